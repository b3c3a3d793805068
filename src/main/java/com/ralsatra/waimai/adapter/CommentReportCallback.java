/*
 * Receives the reason picked in the report dialog and has CommentAdapter report selectedComment's
 * comment with it. selectedComment is read at the moment the reason arrives.
 */
package com.ralsatra.waimai.adapter;

import com.ralsatra.waimai.dialog.ReportCommentDialog;

class CommentReportCallback implements ReportCommentDialog.ReportReasonListener {

    final CommentAdapter adapter;

    CommentReportCallback(CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onReasonSelected(String reason) {
        adapter.complainComment(adapter.selectedComment.comment_id, reason);
    }
}
