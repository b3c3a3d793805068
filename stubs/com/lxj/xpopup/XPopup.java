// Stand-in for XPopup 1.x (com.lxj.xpopup.XPopup): XPopup.get(context) collects the popup, the view
// to show it at and a callback, then shows it; dismiss() closes the popup shown last.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

import java.lang.ref.WeakReference;

public class XPopup {

    private static final XPopup instance = new XPopup();

    private WeakReference<Context> contextRef;
    private BasePopupView popupView;
    private View atView;
    private XPopupCallback callback;
    private WeakReference<BasePopupView> shown;

    private XPopup() {
    }

    public static XPopup get(Context context) {
        instance.contextRef = new WeakReference<>(context);
        return instance;
    }

    public XPopup asCustom(BasePopupView popupView) {
        this.popupView = popupView;
        return this;
    }

    public XPopup atView(View view) {
        this.atView = view;
        return this;
    }

    public XPopup setPopupCallback(XPopupCallback callback) {
        this.callback = callback;
        return this;
    }

    public void show() {
        BasePopupView popup = popupView;
        View anchor = atView;
        XPopupCallback popupCallback = callback;
        popupView = null;
        atView = null;
        callback = null;
        if (popup == null) {
            return;
        }
        shown = new WeakReference<>(popup);
        popup.show(anchor, popupCallback);
    }

    public void dismiss() {
        BasePopupView popup = shown == null ? null : shown.get();
        if (popup != null) {
            popup.dismiss();
        }
    }
}
