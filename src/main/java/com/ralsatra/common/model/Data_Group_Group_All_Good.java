/*
 * Reuses the product type nested in Data_Group_Shop_Detail for a public items list.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

public class Data_Group_Group_All_Good extends BaseBean {

	public List<Data_Group_Shop_Detail.DetailBean.TuanBean.ProductBean> items;
}
