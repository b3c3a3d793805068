/*
 * Base activity that hides the soft keyboard when a touch is released outside the focused EditText
 * and dismisses the loading dialog on destroy. dispatchTouchEvent checks each ACTION_UP against
 * the focused view's window bounds, then always passes the event on, so children still receive
 * every touch.
 */
package com.ralsatra.waimai.activity;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ralsatra.core.utils.LoadingDialogUtils;

public abstract class SwipeBaseActivity extends BaseActivity {

    /**
     * True only when the focused view is an EditText and the touch is not strictly inside it; for
     * a field at (100,200) sized 300x50, touches with 100<x<400 and 200<y<250 count as inside, so
     * a tap at (50,220) or exactly on an edge counts as outside.
     */
    private boolean isOutsideEditText(View v, MotionEvent event) {
        if ((v == null) || (!(v instanceof EditText))) return false;
        int[] leftTop = {0, 0};
        //获取输入框当前的location位置
        v.getLocationInWindow(leftTop);
        int left = leftTop[0];
        int top = leftTop[1];
        int bottom = top + v.getHeight();
        int right = left + v.getWidth();
        // 点击的是输入框区域，保留点击EditText的事件
        return !(event.getX() > left) || !(event.getX() < right)
                || !(event.getY() > top) || !(event.getY() < bottom);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View v = getCurrentFocus();
            if (isOutsideEditText(v, ev)) {
                //获取InputMethodManager，隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        // Loading dialog is dismissed before super.onDestroy; prepareResources is the matching
        // call that shows it.
        releaseResources(this);
        super.onDestroy();
    }

    public void releaseResources(Context context) {
        LoadingDialogUtils.dismissLoading(context);
    }

    public void prepareResources(Context context) {
        LoadingDialogUtils.showLoading(context);
    }
}
