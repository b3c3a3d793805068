// Stand-in for LRecyclerView 1.5.x (com.github.jdsjlzx.recyclerview.LRecyclerView): a RecyclerView
// whose adapter is an LRecyclerViewAdapter; pulling down at the top refreshes, reaching the end
// loads more; refreshComplete ends either, setNoMore shows the end-of-list footer.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends androidx.recyclerview.widget.RecyclerView {

    private boolean mPullRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mLoadingData;
    private boolean isNoMore;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private LRecyclerViewAdapter mWrapAdapter;

    private final LinearLayout mRefreshHeader;
    private final TextView mRefreshHint;
    private final LinearLayout mFootView;
    private final ProgressBar mFootProgress;
    private final TextView mFootHint;
    private final int mRefreshHeight;
    private String mLoadingHint = "正在加载...";
    private String mNoMoreHint = "已经全部为你呈现了";
    private String mNoNetWorkHint = "网络不给力啊，点击再试一次吧";
    private float mLastY = -1;
    private float mPulled;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = context.getResources().getDisplayMetrics().density;
        mRefreshHeight = (int) (50 * density);
        mRefreshHeader = row(context);
        mRefreshHeader.addView(new ProgressBar(context), new LinearLayout.LayoutParams((int) (20 * density), (int) (20 * density)));
        mRefreshHint = new TextView(context);
        mRefreshHint.setText("下拉刷新");
        mRefreshHeader.addView(mRefreshHint);
        mRefreshHeader.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        mFootView = row(context);
        mFootProgress = new ProgressBar(context);
        mFootView.addView(mFootProgress, new LinearLayout.LayoutParams((int) (20 * density), (int) (20 * density)));
        mFootHint = new TextView(context);
        mFootView.addView(mFootHint);
        mFootView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mRefreshHeight));
        mFootView.setVisibility(GONE);
        mFootView.setOnClickListener(v -> {
            if (!isNoMore && !mRefreshing && !mLoadingData) {
                executeLoadMore();
            }
        });
    }

    private static LinearLayout row(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        return layout;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        mWrapAdapter = (LRecyclerViewAdapter) adapter;
        if (mWrapAdapter != null) {
            mWrapAdapter.setRefreshHeader(mRefreshHeader);
            mWrapAdapter.addFooterView(mFootView);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
        if (!enabled) {
            mFootView.setVisibility(GONE);
        }
    }

    public void setRefreshProgressStyle(int style) {
        // One built-in indicator stands for every style.
    }

    public void setLoadingMoreProgressStyle(int style) {
        // One built-in indicator stands for every style.
    }

    public void setHeaderViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        // The indicatorColor argument is ignored in this stub, which draws a stock progress bar;
        // the library also tints its refresh indicator with it.
        mRefreshHint.setTextColor(ContextCompat.getColor(getContext(), hintColor));
        mRefreshHeader.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
    }

    public void setFooterViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        // Here too indicatorColor is ignored, whereas the library applies it to the loading
        // footer's indicator.
        mFootHint.setTextColor(ContextCompat.getColor(getContext(), hintColor));
        mFootView.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
    }

    public void setFooterViewHint(String loading, String noMore, String noNetWork) {
        mLoadingHint = loading;
        mNoMoreHint = noMore;
        // The no-network hint is kept but never displayed, since this stub has no network-error
        // footer state; the library shows it in the footer after a network error is reported to
        // it.
        mNoNetWorkHint = noNetWork;
    }

    /** Shows the refresh header and calls the refresh listener, unless a refresh is running. */
    public void refresh() {
        if (mRefreshing || !mPullRefreshEnabled || mRefreshListener == null) {
            return;
        }
        mRefreshing = true;
        setHeaderHeight(mRefreshHeight);
        mRefreshHint.setText(mLoadingHint);
        mFootView.setVisibility(GONE);
        mRefreshListener.onRefresh();
    }

    public void forceToRefresh() {
        if (mLoadingData) {
            return;
        }
        refresh();
    }

    /** Ends the running refresh or load; pageSize is the number of items the request returned. */
    public void refreshComplete(int pageSize) {
        if (mRefreshing) {
            isNoMore = false;
            mRefreshing = false;
            setHeaderHeight(0);
            mRefreshHint.setText("下拉刷新");
            mFootView.setVisibility(GONE);
        } else if (mLoadingData) {
            mLoadingData = false;
            if (!isNoMore) {
                mFootView.setVisibility(GONE);
            }
        }
    }

    public void setNoMore(boolean noMore) {
        mLoadingData = false;
        isNoMore = noMore;
        if (noMore) {
            mFootProgress.setVisibility(GONE);
            mFootHint.setText(mNoMoreHint);
            mFootView.setVisibility(VISIBLE);
        } else {
            mFootView.setVisibility(GONE);
        }
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = mRefreshHeader.getLayoutParams();
        lp.height = Math.max(0, height);
        mRefreshHeader.setLayoutParams(lp);
    }

    private void executeLoadMore() {
        if (mLoadMoreListener == null || !mLoadMoreEnabled) {
            return;
        }
        mLoadingData = true;
        mFootProgress.setVisibility(VISIBLE);
        mFootHint.setText(mLoadingHint);
        mFootView.setVisibility(VISIBLE);
        mLoadMoreListener.onLoadMore();
    }

    private boolean isOnTop() {
        return !canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                mPulled = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (isOnTop() && mPullRefreshEnabled && !mRefreshing && mRefreshListener != null && (deltaY > 0 || mPulled > 0)) {
                    mPulled = Math.max(0, mPulled + deltaY / 2f);
                    setHeaderHeight((int) mPulled);
                    mRefreshHint.setText(mPulled >= mRefreshHeight ? "释放立即刷新" : "下拉刷新");
                    if (mPulled > 0) {
                        return false;
                    }
                }
                break;
            default:
                mLastY = -1;
                if (mPulled > 0 && !mRefreshing) {
                    boolean trigger = mPulled >= mRefreshHeight;
                    mPulled = 0;
                    setHeaderHeight(0);
                    if (trigger) {
                        refresh();
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadMoreListener == null || !mLoadMoreEnabled) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        // Grids pass this check because GridLayoutManager extends LinearLayoutManager, but a
        // StaggeredGridLayoutManager never loads more in this stub, unlike the library, which also
        // finds the last visible position of a staggered grid.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (visibleItemCount > 0 && lastVisible >= totalItemCount - 1 && totalItemCount > visibleItemCount
                && !isNoMore && !mRefreshing && !mLoadingData) {
            executeLoadMore();
        }
    }

    @NonNull
    public View getFootView() {
        return mFootView;
    }
}
