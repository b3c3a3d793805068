/*
 * An empty subclass of BaseBean with no fields or methods.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

public class Data_WaiMai_ConfirmOrder extends BaseBean {
}
