/*
 * Carries a single public addr_id string, null until assigned.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

public class Data_AddressResult extends BaseBean {
	public String addr_id;
}
