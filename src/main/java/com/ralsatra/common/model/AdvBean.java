/*
 * Wraps a public list of ItemsEntity records, each null until assigned.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

public class AdvBean extends BaseBean {

    public List<ItemsEntity> items;

    public static class ItemsEntity extends BaseBean {
        public String adv_id, title, thumb, link;
        /**
         * Both long values read 0 until set, unlike the string fields beside them, which start
         * null.
         */
        public long stime, ltime;
    }
}
