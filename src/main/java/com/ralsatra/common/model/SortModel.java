package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

/**
 * A sort or category choice of the shop list filter.
 */
public class SortModel extends BaseBean {
    public String title;
}
