/*
 * Wraps a public list of ItemsEntity records, each holding only public string fields.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

public class Data_GetCity extends BaseBean {

	public List<ItemsEntity> items;

	/**
	 * As a static nested class it can be created without a Data_GetCity instance, and every field
	 * stays null until assigned.
	 */
	public static class ItemsEntity extends BaseBean {
		public String city_id, province_id, city_code, city_name, dateline, domain,
				siteurl, logo, theme_id, mobile, phone, mail, audit, province_name,
				py, pinyin, kfqq, orderby;
	}
}
