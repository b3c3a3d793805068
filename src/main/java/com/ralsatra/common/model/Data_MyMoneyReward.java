/*
 * Holds a money reward summary: total amount, total order count, a bind flag, a current money
 * value and a list of reward entries.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;
import com.ralsatra.waimai.mine.bean.MyMoneyRewardBean;

import java.util.List;

public class Data_MyMoneyReward extends BaseBean {

    /**
     * Amounts and counts are stored as strings and passed through unchanged, so callers parse them
     * before any arithmetic.
     */
    private String allmoney;

    private String allorders;

    /**
     * Unlike the switches in Data_LiseService, is_bind is returned as the raw string rather than
     * turned into a boolean.
     */
    private String is_bind;

    private String money;

    private List<MyMoneyRewardBean> items;


    public String getAllmoney() {
        return allmoney;
    }

    public String getAllorders() {
        return allorders;
    }

    public String getIs_bind() {
        return is_bind;
    }

    public List<MyMoneyRewardBean> getItems() {
        return items;
    }

    public String getMoney() {
        return money;
    }

    public void setAllmoney(String allmoney) {
        this.allmoney = allmoney;
    }

    public void setAllorders(String allorders) {
        this.allorders = allorders;
    }

    public void setIs_bind(String is_bind) {
        this.is_bind = is_bind;
    }

    public void setItems(List<MyMoneyRewardBean> items) {
        this.items = items;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
