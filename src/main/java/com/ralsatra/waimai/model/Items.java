/*
 * Holds only the title of one sort option, as a public field.
 */
package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

/**
 * 排序弹窗中的一项
 */
public class Items extends BaseBean {

    public String title;
}
