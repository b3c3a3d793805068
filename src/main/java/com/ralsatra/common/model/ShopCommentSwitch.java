/*
 * Pairs a name with a num value, both plain public strings.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

public class ShopCommentSwitch extends BaseBean {
    public String name;
    public String num;
}
