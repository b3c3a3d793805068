/*
 * A two-column time picker: the left list holds labels, and the right list shows the times in
 * rightItems at the same index as the chosen left entry. Tapping a left entry swaps the right list
 * and keeps the earlier time highlighted when that index still fits. Tapping a time records it,
 * dismisses the dialog and reports both indexes to the callback. The constructor's indexes set the
 * starting highlight, and a negative value means nothing is highlighted.
 */
package com.ralsatra.common.dialog;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.FloatRange;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralsatra.common.adapter.LeftTimeAdapter;
import com.ralsatra.common.adapter.RightTimeAdapter;
import com.ralsatra.waimai.R;

import java.util.List;

@SuppressLint("ValidFragment")
public class SelectTimeDialog extends BaseDialog {
    private List<String> leftItems;
    private List<List<String>> rightItems;
    private String title;
    private int leftIndex;
    private int rightIndex;
    private TimeSelectCallback listener;
    private LeftTimeAdapter leftAdapter;
    private RightTimeAdapter rightAdapter;

    private void onLeftItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The index is stored before the bounds check, so leftIndex follows the tap even when
        // nothing below runs.
        leftIndex = position;
        if (position < leftItems.size()) {
            leftAdapter.setSelectedText(leftItems.get(position));
            rightAdapter.setNewData(rightItems.get(position));
            // The earlier rightIndex is applied to the newly chosen day only when that day's list
            // has more than rightIndex entries.
            if (rightIndex >= 0 && rightIndex < rightItems.get(position).size()) {
                rightAdapter.setSelectedTimes(leftItems.get(position), rightItems.get(position).get(rightIndex));
            }
        }
    }

    private void onRightItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The dialog closes before the callback runs. The reported leftIndex is the last tapped
        // left entry, or the constructor's value if no left entry was tapped.
        rightIndex = position;
        rightAdapter.notifyDataSetChanged();
        dismiss();
        if (listener != null) {
            listener.onTimeSelected(leftIndex, rightIndex);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_run_pick_time;
    }

    @Override
    public void onBindView(DialogViewHolder holder, BaseDialog dialog) {
        holder.getView(R.id.iv_close).setOnClickListener(view -> onCloseClick(view));
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        RecyclerView rvLeftDate = (RecyclerView) holder.getView(R.id.rv_left);
        RecyclerView rvRightTime = (RecyclerView) holder.getView(R.id.rv_right);

        rvLeftDate.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRightTime.setLayoutManager(new LinearLayoutManager(getContext()));

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        leftAdapter = new LeftTimeAdapter(leftItems);
        // A non-negative leftIndex must be a valid position in both leftItems and rightItems, and
        // a non-negative rightIndex must be a valid position in that entry's times; otherwise
        // binding throws IndexOutOfBoundsException.
        if (leftIndex >= 0)
            leftAdapter.setSelectedText(leftItems.get(leftIndex));
        leftAdapter.setOnItemClickListener((adapter, view, position) -> onLeftItemClick(adapter, view, position));
        rvLeftDate.setAdapter(leftAdapter);

        // The right adapter is created from leftItems and receives its time list only through
        // setNewData: here when a left index is set, and again on each left tap.
        rightAdapter = new RightTimeAdapter(leftItems);
        if (leftIndex >= 0) {
            rightAdapter.setNewData(rightItems.get(leftIndex));
            if (rightIndex >= 0) {
                rightAdapter.setSelectedTimes(leftItems.get(leftIndex), rightItems.get(leftIndex).get(rightIndex));
            }
        }
        rightAdapter.setOnItemClickListener((a, v, p) -> onRightItemClick(a, v, p));
        rvRightTime.setAdapter(rightAdapter);
    }

    public SelectTimeDialog(List<String> leftItems, List<List<String>> rightItems, String title, int leftIndex, int rightIndex) {
        this.leftItems = leftItems;
        this.rightItems = rightItems;
        this.title = title;
        this.leftIndex = leftIndex;
        this.rightIndex = rightIndex;
    }

    public interface TimeSelectCallback {
        void onTimeSelected(int leftIndex, int rightIndex);
    }

    /**
     * Both getters return the latest taps, even if the dialog was then closed with the close icon
     * instead of by choosing a time.
     */
    public int getLeftIndex() {
        return leftIndex;
    }

    public int getRightIndex() {
        return rightIndex;
    }

    /**
     * For example, a screen 2000 pixels high with ratio 0.6 sets the height to 1200; the cast
     * drops any fraction.
     */
    public void setHeightRatio(@FloatRange(from = 0.0f, to = 1.0f) final float ratio, DisplayMetrics metrics) {
        setHeight((int) (metrics.heightPixels * ratio));
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public void setListener(TimeSelectCallback listener) {
        this.listener = listener;
    }
}
