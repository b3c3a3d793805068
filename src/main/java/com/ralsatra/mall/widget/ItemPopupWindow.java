package com.ralsatra.mall.widget;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Drop-down window holding the web page's extra title-bar buttons as a list.
 */
public class ItemPopupWindow extends PopupWindow {

    public ItemPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }
}
