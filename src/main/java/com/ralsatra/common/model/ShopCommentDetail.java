/*
 * Three average values, each held as a string with no parsing here.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

public class ShopCommentDetail extends BaseBean {
    public String avg_good;
    public String avg_peisong;
    public String avg_score;
}
