/*
 * Wraps a public list of ItemsBean records.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

public class Data_Group_Shop_Album extends BaseBean {
	public List<ItemsBean> items;

	/**
	 * This static nested class holds seven public strings, each null until assigned.
	 */
	public static class ItemsBean extends BaseBean {
		public String title, dateline, album_id, shop_id, photo_id, type, photo;
	}
}
