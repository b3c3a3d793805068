package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

public class Data_WaiMai_PreinfoOrder extends BaseBean {
}
