/*
 * Holds nine public string fields, with numeric-looking values such as score and freight kept as
 * text.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

public class CollectModel extends BaseBean {

	public String logo,title,shop_id,score,orders,min_amount,freight,juli_label,pei_time ;

}
