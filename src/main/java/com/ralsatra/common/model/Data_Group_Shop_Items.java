/*
 * Declares nothing of its own; only the BaseBean superclass shapes it.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

public class Data_Group_Shop_Items extends BaseBean {
}
