package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

/**
 * 首页优惠券图片模块（第二种样式）
 */
public class Module6Bean extends BaseBean {

    /**
     * 一张优惠券图片与点击链接
     */
    public static class ContentBean extends Module2Bean.ContentBean {
    }
}
