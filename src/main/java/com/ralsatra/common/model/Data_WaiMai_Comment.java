/*
 * Groups one detail object with two lists, switchnav and items; it has no methods, and any field
 * may stay null.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

/**
 * 功能介绍：获取点评数据
 */
public class Data_WaiMai_Comment extends BaseBean {
    public ShopCommentDetail detail;
    public List<ShopCommentSwitch> switchnav;
    public List<ShopComment> items;
}
