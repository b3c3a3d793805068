/*
 * Carries either an enable flag or a message: each constructor sets one field, leaving the other
 * false or null.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

public class RefreshEvent extends BaseBean {
    private boolean mEnable;
    private String mMsg;

    public RefreshEvent(boolean mEnable) {
        this.mEnable = mEnable;
    }

    public RefreshEvent(String mMsg) {
        this.mMsg = mMsg;
    }

    /**
     * Autoboxes the primitive field, so this never returns null.
     */
    public Boolean getmEnable() {
        return mEnable;
    }

    public String getmMsg() {
        return mMsg;
    }

}
