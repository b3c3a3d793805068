/*
 * Groups seven String values, one per link kind named by its field, with only a getter and a
 * setter for each. Nothing is checked, joined or derived, so each value is null until set and
 * comes back exactly as stored.
 */
package com.ralsatra.mall.model;

import com.ralsatra.core.common.BaseBean;

public class LinkInfoBean extends BaseBean{

    /**
     * Field names keep their underscores and the accessor names copy them, as in getCha_pingjia,
     * so renaming a field also means renaming its public getter and setter.
     */
    private String cha_pingjia;
    private String cut_detail;
    private String order_detail;
    private String pingjia;
    private String pintuan_share;
    private String tuikuan;
    /**
     * tuikuan and tuikuan_info are separate fields; setting one leaves the other unchanged.
     */
    private String tuikuan_info;

    public String getCha_pingjia() {
        return cha_pingjia;
    }

    public String getCut_detail() {
        return cut_detail;
    }

    public String getOrder_detail() {
        return order_detail;
    }

    public String getPingjia() {
        return pingjia;
    }

    public String getPintuan_share() {
        return pintuan_share;
    }

    public String getTuikuan() {
        return tuikuan;
    }

    public String getTuikuan_info() {
        return tuikuan_info;
    }

    public void setCha_pingjia(String cha_pingjia) {
        this.cha_pingjia = cha_pingjia;
    }

    public void setCut_detail(String cut_detail) {
        this.cut_detail = cut_detail;
    }

    public void setOrder_detail(String order_detail) {
        this.order_detail = order_detail;
    }

    public void setPingjia(String pingjia) {
        this.pingjia = pingjia;
    }

    public void setPintuan_share(String pintuan_share) {
        this.pintuan_share = pintuan_share;
    }

    public void setTuikuan(String tuikuan) {
        this.tuikuan = tuikuan;
    }

    public void setTuikuan_info(String tuikuan_info) {
        this.tuikuan_info = tuikuan_info;
    }
}
