/*
 * Shows a comment-report dialog listing reasons from the comment_report_reason string array, of
 * which the user may select at most one. On confirm, it hands the selected reason's text to a
 * ReportReasonListener. The reason beans are built once in the constructor and shared between the
 * dialog and its adapter: the adapter flips their select flags on taps, and submitReport reads
 * them. Close and cancel both just dismiss, while confirming with nothing selected shows a hint
 * and keeps the dialog open.
 */
package com.ralsatra.waimai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsatra.common.adapter.BaseRvAdapter;
import com.ralsatra.common.adapter.BaseViewHolder;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.DividerListItemDecoration;
import com.ralsatra.core.common.BaseBean;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.waimai.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论举报对话框
 */

public class ReportCommentDialog extends Dialog {
    /**
     * One bean per reason, in array order, all starting unselected; positions in this list match
     * adapter positions.
     */
    private List<CommentReasonBean> reasonBeans = new ArrayList<>();

    /**
     * Optional; submitReport still dismisses when it is null.
     */
    ReportReasonListener listener;

    public interface ReportReasonListener {
        void onReasonSelected(String reason);
    }

    /**
     * Pairs a reason's text with whether it is currently picked.
     */
    class CommentReasonBean extends BaseBean {
        String name;
        boolean select;

        CommentReasonBean(String name, boolean select) {
            this.name = name;
            this.select = select;
        }
    }

    public ReportCommentDialog(@NonNull Context context) {
        super(context, R.style.commonDialogTheme);
        String[] reasions = context.getResources().getStringArray(R.array.comment_report_reason);
        for (String str : reasions) {
            reasonBeans.add(new CommentReasonBean(str, false));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment_report);
        Window window = this.getWindow();
        if (null != window) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Four fifths of the screen width, e.g. 1080 px gives 864; this is skipped when there
            // is no window.
            lp.width = CommonUtils.getScreenWidth(getContext()) * 4 / 5;
            window.setAttributes(lp);
        }

        findViewById(R.id.close).setOnClickListener(this::onCloseClick);
        findViewById(R.id.dialog_comment_negative).setOnClickListener(this::onNegativeClick);
        findViewById(R.id.dialog_comment_positive).setOnClickListener(this::submitReport);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.dialog_comment_report_list_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerListItemDecoration itemDecoration = new DividerListItemDecoration.Builder(getContext()).setDividerHeight(R.dimen.dp_1)
                .setColor(R.color.background)
                .build();
        recyclerView.addItemDecoration(itemDecoration);
        BaseRvAdapter reasonAdapter = new ReasonAdapter(getContext());
        // Adds the same bean objects, so select flags changed by the adapter are seen by
        // submitReport.
        reasonAdapter.addItems(reasonBeans);
        recyclerView.setAdapter(reasonAdapter);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onNegativeClick(View v) {
        dismiss();
    }

    /**
     * Takes the first selected bean; since the adapter keeps at most one selected, that is the
     * user's choice.
     */
    private void submitReport(View v) {
        CommentReasonBean commentReasonBean = null;
        for (CommentReasonBean b : reasonBeans) {
            if (b.select) {
                commentReasonBean = b;
                break;
            }
        }
        if (null != commentReasonBean) {
            if (null != listener) {
                listener.onReasonSelected(commentReasonBean.name);
            }
            dismiss();
        } else {
            ToastUtils.show(getContext().getString(R.string.comment_report_content_tip));
        }
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public ReportCommentDialog setListener(ReportReasonListener listener) {
        this.listener = listener;
        return this;
    }

    class ReasonAdapter extends BaseRvAdapter<CommentReasonBean> {
        /**
         * Position of the currently selected reason, or -1 when none is selected.
         */
        private int selectedPosition = -1;

        public ReasonAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.dialog_comment_reason_item;
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            View itemView = holder.itemView.findViewById(R.id.item_comment_reason_cl);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the tapped reason; if it becomes selected, the earlier one is
                    // cleared and redrawn. For example, with 2 selected, tapping 4 leaves only 4
                    // selected, while tapping 2 again leaves none.
                    CommentReasonBean b = reasonBeans.get(position);
                    b.select = !b.select;
                    notifyItemChanged(position);
                    if (b.select) {
                        if (selectedPosition != -1) {
                            reasonBeans.get(selectedPosition).select = false;
                            notifyItemChanged(selectedPosition);
                        }
                        selectedPosition = position;
                    } else {
                        selectedPosition = -1;
                    }
                }
            });
            // Selected rows are gray and others white, so each rebind after notifyItemChanged
            // shows the current flag.
            itemView.setBackgroundColor(reasonBeans.get(position).select ? context.getResources()
                    .getColor(R.color.gray) : context.getResources()
                    .getColor(R.color.white));
            TextView tv = (TextView) holder.findView(R.id.item_comment_reason_tv);
            tv.setText(reasonBeans.get(position).name);
        }
    }
}
