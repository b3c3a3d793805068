/*
 * Holds one payment method, either built locally by the repository or parsed from the server list,
 * and also carries that row's UI state. The controller changes select and enable, and the adapter
 * reads them; getPayments resets select on every rebuild.
 */
package com.ralsatra.waimai.pay;

import com.ralsatra.core.common.BaseBean;

public class PaymentBean extends BaseBean {

    private String code;
    private String name;
    private String decr;
    /**
     * When this is non-empty, the adapter loads it instead of showing resId.
     */
    private String icon;
    private int resId;
    /**
     * Defaults to true, so a method can be picked until something disables it, as updateBalance
     * does for row 0.
     */
    private boolean enable = true;
    private boolean isOnline;
    private boolean select;
    /**
     * The repository sets NATIVE, WEB and QRCODE here.
     */
    private String apply_scene;
    private String payment_way;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDecr() {
        return decr;
    }

    public void setDecr(String decr) {
        this.decr = decr;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getApply_scene() {
        return apply_scene;
    }

    public void setApply_scene(String apply_scene) {
        this.apply_scene = apply_scene;
    }

    public String getPayment_way() {
        return payment_way;
    }

    public void setPayment_way(String payment_way) {
        this.payment_way = payment_way;
    }
}
