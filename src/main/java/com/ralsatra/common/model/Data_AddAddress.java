/*
 * Wraps a list of AddressBean plus a total_count string. The public fields and their accessors
 * reach the same references.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

public class Data_AddAddress extends BaseBean {
	public List<AddressBean> items;
	/**
	 * Nothing here ties this text to items.size(); it keeps whatever value was set.
	 */
	public String total_count;
	public List<AddressBean> getItems() {
		return items;
	}
	public void setItems(List<AddressBean> items) {
		this.items = items;
	}
	public String getTotal_count() {
		return total_count;
	}
	public void setTotal_count(String total_count) {
		this.total_count = total_count;
	}
	
}
