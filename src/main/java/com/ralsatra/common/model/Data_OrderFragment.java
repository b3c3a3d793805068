/*
 * Holds the order list as a public ArrayList, read and written directly with no accessors.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

import java.util.ArrayList;

public class Data_OrderFragment extends BaseBean{
    public ArrayList<CommonOrderItemBean> items;
}
