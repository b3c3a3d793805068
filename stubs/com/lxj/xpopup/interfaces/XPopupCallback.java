// Stand-in for XPopup 1.x (com.lxj.xpopup.interfaces.XPopupCallback): told when a popup has been
// shown and when it has been dismissed.
package com.lxj.xpopup.interfaces;

public interface XPopupCallback {
    void onShow();

    void onDismiss();
}
