package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

/**
 * 首页优惠券图片模块
 */
public class Module5Bean extends BaseBean {

    /**
     * 一张优惠券图片与点击链接
     */
    public static class ContentBean extends Module2Bean.ContentBean {
    }
}
