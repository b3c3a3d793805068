/*
 * Holds public img, title, function_name and params strings, read and written directly.
 */
package com.ralsatra.mall.web.pojo;

import com.ralsatra.core.common.BaseBean;

public class RightButtonConfigBean extends BaseBean {

    public String img;
    public String title;
    public String function_name;
    public String params;

    /**
     * Gives title alone, which is null if never set.
     */
    @Override
    public String toString() {
        return title;
    }
}
