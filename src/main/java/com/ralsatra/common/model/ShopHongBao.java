/*
 * Describes a titled block with intro, background, type and url strings, plus a list of item
 * entities carrying amount, min_amount, title and dateline.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

public class ShopHongBao extends BaseBean {

    /**
     * Final instance fields rather than static ones, so they are read through an object.
     */
    public final String HONGBAO_LOOK = "3";

    public final String HONGBAO_NO_LOGIN = "2";
    public String background;
    public String background_color;

    public String intro;
    public List<ItemsEntity> items;
    public String title;
    public String type;
    public String url;

    public static class ItemsEntity extends BaseBean {
        public String amount;
        public String dateline;
        public String min_amount;
        public String title;
    }
}
