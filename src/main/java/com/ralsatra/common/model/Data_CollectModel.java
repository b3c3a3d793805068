/*
 * Wraps a public list of CollectModel entries in collect, null until assigned.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

public class Data_CollectModel extends BaseBean {

	public List<CollectModel> collect;
}
