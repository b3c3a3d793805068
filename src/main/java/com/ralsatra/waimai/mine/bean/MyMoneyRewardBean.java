/*
 * Read-only model of one invitation reward row: the invitee, their face image, a description and
 * the amount earned.
 */
package com.ralsatra.waimai.mine.bean;

import com.ralsatra.core.common.BaseBean;

/**
 * 邀请赏金：被邀请人（buyer、face）与所得赏金
 */
public class MyMoneyRewardBean extends BaseBean {
    private String buyer;
    private String face;
    private String intro;
    /**
     * Held as text; nothing in this class parses it.
     */
    private String money;

    public String getBuyer() {
        return buyer;
    }

    public String getFace() {
        return face;
    }

    public String getIntro() {
        return intro;
    }

    public String getMoney() {
        return money;
    }
}
