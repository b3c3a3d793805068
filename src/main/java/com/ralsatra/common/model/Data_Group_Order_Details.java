/*
 * Adds nothing to BaseBean: no fields, no methods are declared here.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

public class Data_Group_Order_Details extends BaseBean {
}
