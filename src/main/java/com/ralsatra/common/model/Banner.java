package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

/**
 * Adds adv_id and item_id to the same link, title and thumb strings as Adv.
 */
public class Banner extends BaseBean {
    public String adv_id, title, item_id, link, thumb;
}
