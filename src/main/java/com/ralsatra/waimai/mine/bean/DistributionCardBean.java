/*
 * Extends the purchasable delivery membership card model with one read-only photo string for the
 * card face.
 */
package com.ralsatra.waimai.mine.bean;

import com.ralsatra.waimai.model.BuyDeliveryVipCardBean;

/**
 * 可购买的配送会员卡，带卡面图片
 */
public class DistributionCardBean extends BuyDeliveryVipCardBean {

    private String photo;

    public String getPhoto() {
        return photo;
    }
}
