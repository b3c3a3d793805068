/*
 * Carries public function_name and params strings, set and read directly without accessors.
 */
package com.ralsatra.mall.web.pojo;

import com.ralsatra.core.common.BaseBean;

public class NativMethodBean extends BaseBean {

    public String function_name;
    public String params;

}
