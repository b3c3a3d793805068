package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

/**
 * Order detail parts.
 */
public class OrderdetailModel extends BaseBean {

    /**
     * A group of an order's products.
     */
    public static class ProductBean extends BaseBean {
        public List<ProductModle> product;
    }
}
