package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

/**
 * Reply of client/waimai/index/getTjHongbao: the red packet to offer on the home page, if any.
 */
public class HongbaoData extends BaseBean {
    private ShopHongBao hongBao;

    public ShopHongBao getHongBao() {
        return hongBao;
    }
}
