/*
 * Carries a single list of strings, hots, on top of BaseBean.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

public class Data_SearchGoodsActivity_HotSearch extends BaseBean {
    public List<String> hots;
}
