/*
 * Holds three string values for a goods item, product_id, huodong_type and true_type, each stored
 * and returned unchanged by its getter and setter, with no parsing or checks.
 */
package com.ralsatra.mall.web.pojo;

import com.ralsatra.core.common.BaseBean;

public class GoodsInfoBean extends BaseBean {

    /**
     * Fields stay null until their setter is called.
     */
    private String product_id;
    private String huodong_type;
    private String true_type;

    public String getHuodong_type() {
        return huodong_type;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getTrue_type() {
        return true_type;
    }

    public void setHuodong_type(String huodong_type) {
        this.huodong_type = huodong_type;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setTrue_type(String true_type) {
        this.true_type = true_type;
    }
}
