// Stand-in for MultipleStatusView 1.x (com.classic.common.MultipleStatusView): a layout that shows
// either its content children or one of the loading, empty, error and no-network views. Those views
// come from the emptyView/errorView/loadingView/noNetworkView layout attributes when the app's
// resources declare them, otherwise simple views are built in code.
package com.classic.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

public class MultipleStatusView extends RelativeLayout {

    public static final int STATUS_CONTENT = 0x00;
    public static final int STATUS_LOADING = 0x01;
    public static final int STATUS_EMPTY = 0x02;
    public static final int STATUS_ERROR = 0x03;
    public static final int STATUS_NO_NETWORK = 0x04;

    private static final String[] ATTRS = {"emptyView", "errorView", "loadingView", "noNetworkView"};

    private final int[] layoutIds = new int[ATTRS.length];
    private View mEmptyView;
    private View mErrorView;
    private View mLoadingView;
    private View mNoNetworkView;
    private final ArrayList<View> statusViews = new ArrayList<>();
    private int mViewStatus = STATUS_CONTENT;
    private OnClickListener mOnRetryClickListener;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            readLayoutIds(context, attrs);
        }
    }

    private void readLayoutIds(Context context, AttributeSet attrs) {
        int[] ids = new int[ATTRS.length];
        for (int i = 0; i < ATTRS.length; i++) {
            ids[i] = context.getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
            if (ids[i] == 0) {
                return;
            }
        }
        int[] sorted = ids.clone();
        Arrays.sort(sorted);
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        try {
            for (int i = 0; i < ids.length; i++) {
                layoutIds[i] = a.getResourceId(Arrays.binarySearch(sorted, ids[i]), 0);
            }
        } finally {
            a.recycle();
        }
    }

    public int getViewStatus() {
        return mViewStatus;
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.mOnRetryClickListener = onRetryClickListener;
        if (mErrorView != null) mErrorView.setOnClickListener(onRetryClickListener);
        if (mNoNetworkView != null) mNoNetworkView.setOnClickListener(onRetryClickListener);
    }

    public final void showEmpty() {
        // If any of the four attributes is missing from the app's resources, readLayoutIds returns
        // early and none is read, so every status view falls back to the ones built in code. The
        // library declares these attributes itself.
        if (mEmptyView == null) {
            mEmptyView = buildView(0, "暂无数据", false);
        }
        showStatusView(STATUS_EMPTY, mEmptyView);
    }

    public final void showEmpty(View view, ViewGroup.LayoutParams layoutParams) {
        replace(mEmptyView, view, layoutParams);
        mEmptyView = view;
        showStatusView(STATUS_EMPTY, view);
    }

    public final void showError() {
        if (mErrorView == null) {
            mErrorView = buildView(1, "加载失败，点击重试", false);
            mErrorView.setOnClickListener(mOnRetryClickListener);
        }
        showStatusView(STATUS_ERROR, mErrorView);
    }

    public final void showError(View view, ViewGroup.LayoutParams layoutParams) {
        replace(mErrorView, view, layoutParams);
        mErrorView = view;
        view.setOnClickListener(mOnRetryClickListener);
        showStatusView(STATUS_ERROR, view);
    }

    public final void showLoading() {
        if (mLoadingView == null) {
            mLoadingView = buildView(2, null, true);
        }
        showStatusView(STATUS_LOADING, mLoadingView);
    }

    public final void showNoNetwork() {
        if (mNoNetworkView == null) {
            mNoNetworkView = buildView(3, "网络异常，点击重试", false);
            mNoNetworkView.setOnClickListener(mOnRetryClickListener);
        }
        showStatusView(STATUS_NO_NETWORK, mNoNetworkView);
    }

    public final void showContent() {
        mViewStatus = STATUS_CONTENT;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(statusViews.contains(child) ? View.GONE : View.VISIBLE);
        }
    }

    private View buildView(int index, String text, boolean progress) {
        View view;
        if (layoutIds[index] != 0) {
            view = LayoutInflater.from(getContext()).inflate(layoutIds[index], this, false);
        } else if (progress) {
            view = new ProgressBar(getContext());
        } else {
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setText(text);
            view = textView;
        }
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (progress && layoutIds[index] == 0) {
            lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(CENTER_IN_PARENT);
        }
        addView(view, 0, view.getLayoutParams() != null ? view.getLayoutParams() : lp);
        statusViews.add(view);
        return view;
    }

    private void replace(View old, View view, ViewGroup.LayoutParams layoutParams) {
        if (old != null) {
            removeView(old);
            statusViews.remove(old);
        }
        addView(view, 0, layoutParams);
        statusViews.add(view);
    }

    private void showStatusView(int status, View shown) {
        mViewStatus = status;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == shown ? View.VISIBLE : View.GONE);
        }
    }
}
