// Stand-in for XPopup 1.x (com.lxj.xpopup.core.BasePopupView): a popup drawn as a view over the
// activity's window; back and a touch outside its content dismiss it, and onShow/onDismiss run
// (with the XPopupCallback) once it is shown or gone.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {

    private boolean showing;
    private XPopupCallback xPopupCallback;
    private View atView;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** The view the popup is laid out against, or null. */
    protected View getAtView() {
        return atView;
    }

    /** Where this popup goes inside the window's decor view. */
    protected ViewGroup.LayoutParams createWindowLayoutParams(ViewGroup decorView) {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** The view a touch must fall outside of to dismiss the popup. */
    protected View getPopupContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    public BasePopupView show(View atView, XPopupCallback callback) {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        this.atView = atView;
        this.xPopupCallback = callback;
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        decorView.addView(this, createWindowLayoutParams(decorView));
        showing = true;
        requestFocus();
        post(() -> {
            if (!showing) return;
            onShow();
            if (xPopupCallback != null) xPopupCallback.onShow();
        });
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        post(() -> {
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(BasePopupView.this);
            }
            onDismiss();
            if (xPopupCallback != null) xPopupCallback.onDismiss();
        });
    }

    public boolean isShow() {
        return showing;
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            View content = getPopupContentView();
            Rect rect = new Rect();
            if (content != null) {
                content.getHitRect(rect);
            }
            if (content == null || !rect.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && showing) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
