/*
 * Same shape as Data_SearchGoodsActivity_HotSearch: one string list named hots.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

public class Data_WaiMai_SearchHot extends BaseBean {
    public List<String> hots;
}
