package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

/**
 * A delivery time choice: the date label and the minutes it takes.
 */
public class TimeModel extends BaseBean {
    private String date;
    private String minute;

    public String getDate() {
        return date;
    }

    public String getMinute() {
        return minute;
    }
}
