package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

import java.util.HashMap;

/**
 * An order's detail; the order list reads the buttons to show and the status message from it.
 */
public class Data_WaiMai_OrderDetail extends BaseBean {
    public DetailBean detail;

    public static class DetailBean extends BaseBean {
        public HashMap<String, String> show_btn;
        public String msg;
    }
}
