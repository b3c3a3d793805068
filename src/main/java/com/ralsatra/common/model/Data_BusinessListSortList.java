/*
 * Pairs a list of area entries with an ArrayList of SortModel items.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class Data_BusinessListSortList extends BaseBean {
	public List<AreaItemsBean> area_items;
	public ArrayList<SortModel> items;

	/**
	 * This is an inner class, not a static one, so new AreaItemsBean needs an enclosing
	 * Data_BusinessListSortList instance, and BusinessBean in turn needs an AreaItemsBean.
	 */
	public class AreaItemsBean extends BaseBean {
		public List<BusinessBean> business;
		public String dateline, city_id, orderby;
		public int area_id;
		public String area_name;

		public class BusinessBean extends BaseBean {
			public int business_id;
			public String business_name;
		}
	}
}
