// Stand-in for XPopup 1.x (com.lxj.xpopup.impl.PartShadowPopupView): a popup placed just below the
// view it is shown at, with its content at the top and a shadow over the rest of the window.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(Color.argb(0x7f, 0, 0, 0));
        // The content exists from construction on, so subclasses can look up its views at once.
        if (getImplLayoutId() != 0) {
            View content = LayoutInflater.from(context).inflate(getImplLayoutId(), this, false);
            addView(content);
        }
    }

    @Override
    protected ViewGroup.LayoutParams createWindowLayoutParams(ViewGroup decorView) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View atView = getAtView();
        if (atView != null) {
            int[] anchor = new int[2];
            atView.getLocationInWindow(anchor);
            int[] decor = new int[2];
            decorView.getLocationInWindow(decor);
            params.topMargin = anchor[1] - decor[1] + atView.getHeight();
        }
        return params;
    }
}
