/*
 * No fields here: DetailBean nests TuanBean, which nests ProductBean, all plain BaseBean
 * subclasses.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

public class Data_Group_Shop_Detail extends BaseBean {
    public static class DetailBean extends BaseBean {
        public static class TuanBean extends BaseBean {
            public static class ProductBean extends BaseBean {
            }
        }
    }
}
