/*
 * Wraps one public url string, set and read directly, with no checks.
 */
package com.ralsatra.mall.web.pojo;

import com.ralsatra.core.common.BaseBean;

public class UrlBean extends BaseBean {

    public String url;

}
