/*
 * Renders the list footer from an Integer state held in the item's data. The loading state shows a
 * spinner and, 50 ms later, posts a LoadMoreEvent on the default EventBus; the no-more and error
 * states show text only. errorCount makes a second consecutive error bind behave like loading, so
 * the footer retries on its own.
 */
package com.ralsatra.waimai.home.ViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.waimai.R;
import com.ralsatra.waimai.event.LoadMoreEvent;
import com.ralsatra.waimai.home.adapter.HomeAdapter;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.EventBus;

import items.HomeItem;

public class ModultFootLoadingViewHolder extends HomeAdapter.AbsCommonHomeViewHolder {
    public static int stateLoading = 1;
    public static int stateNoMore = 2;
    public static int stateError = 3;

    /**
     * Counts error binds since the last loading or no-more bind.
     */
    private int errorCount = 0;
    private Context context;
    private ProgressDrawable spinner;

    @BindView(R.id.tip)
    TextView tip;

    @BindView(R.id.progress)
    ImageView progress;

    public ModultFootLoadingViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    @Override
    public void bind(@NonNull HomeItem homeModuleBean) {
        Integer loadingState = (Integer) homeModuleBean.getData();

        // The Integer is unboxed for these comparisons, so a null state throws. For example, the
        // first stateError bind sets errorCount to 1 and shows the retry text; the next stateError
        // bind sees errorCount > 0, resets it and loads again.
        if (loadingState == stateLoading || (loadingState == stateError && errorCount > 0)) { // 加载更多 或 自动重试
            errorCount = 0;
            tip.setText(R.string.load_more);
            // Stops the previous spinner before replacing it, so the old drawable does not keep
            // animating.
            if (spinner != null) spinner.stop();
            spinner = new ProgressDrawable();
            spinner.setColor(0xff666666);
            progress.setVisibility(View.VISIBLE);
            progress.setImageDrawable(spinner);
            spinner.start();

            progress.postDelayed(this::postLoadMore, 50);
        } else if (loadingState == stateNoMore) {
            errorCount = 0;
            tip.setText(R.string.load_all);
            progress.setVisibility(View.GONE);
            if (spinner != null) spinner.stop();
        } else if (loadingState == stateError) {
            errorCount++;
            tip.setText(R.string.load_retry);
            progress.setVisibility(View.GONE);
            if (spinner != null) spinner.stop();
        }
    }

    private void postLoadMore() {
        // progress is nulled on unbind, so a delayed post that fires after unbinding sends no
        // event.
        if (progress != null) EventBus.getDefault().post(new LoadMoreEvent("加载更多"));
    }
}
