/*
 * Links the block confirm dialog to CommentAdapter. Confirming blocks the author of the adapter's
 * selectedComment, and cancelling does nothing.
 */
package com.ralsatra.waimai.adapter;

import com.ralsatra.common.dialog.TipDialog;

class CommentBlockCallback implements TipDialog.OnTipClickListener {

    final CommentAdapter adapter;

    CommentBlockCallback(CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onConfirm() {
        adapter.blockUser();
    }

    @Override
    public void onCancel() {
    }
}
