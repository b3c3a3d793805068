/*
 * Models one person ordering with their cart items. The no-argument constructor leaves id "-1"
 * with multi-person ordering off. The three-argument constructor turns multi-person ordering on
 * and stamps the current time. clone makes a new commodity list that shares the Commodity
 * elements.
 */
package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;
import com.ralsatra.waimai.litepal.Commodity;

import java.util.ArrayList;
import java.util.List;

/**
 * 订餐人。无参构造的是普通下单（id "-1"，非多人订餐）；
 * 多人订餐时每个订餐人有自己的 id、名称、序号和购物车商品。
 */
public class OrderingPersonBean extends BaseBean implements Cloneable {

    /**
     * "-1" stays the id unless the three-argument constructor sets another one.
     */
    private String orderingPersonId = "-1";
    private String orderingPersonName;
    private int index;
    /**
     * No setter; only the three-argument constructor sets this to true.
     */
    private boolean mutiPersonOrdering;
    /**
     * Milliseconds since the epoch; it is 0 for the no-argument constructor and can be updated
     * with setLastModifyTime.
     */
    private long lastModifyTime;
    private List<Commodity> commodities;

    public OrderingPersonBean() {
    }

    public OrderingPersonBean(String orderingPersonId, String orderingPersonName, int index) {
        this.orderingPersonId = orderingPersonId;
        this.orderingPersonName = orderingPersonName;
        this.index = index;
        this.mutiPersonOrdering = true;
        this.lastModifyTime = System.currentTimeMillis();
    }

    public String getOrderingPersonId() {
        return orderingPersonId;
    }

    public String getOrderingPersonName() {
        return orderingPersonName;
    }

    public void setOrderingPersonName(String orderingPersonName) {
        this.orderingPersonName = orderingPersonName;
    }

    public int getIndex() {
        return index;
    }

    public boolean isMutiPersonOrdering() {
        return mutiPersonOrdering;
    }

    public long getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(long lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public List<Commodity> getCommodities() {
        return commodities;
    }

    public void setCommodities(List<Commodity> commodities) {
        this.commodities = commodities;
    }

    /**
     * False for both a null list and an empty one.
     */
    public boolean hasCommodities() {
        return commodities != null && !commodities.isEmpty();
    }

    /** 复制订餐人，商品列表为新列表（元素共用） */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // The copy gets its own list, so adding or removing items on it leaves the original list
        // alone, but edits to a shared Commodity show in both.
        try {
            OrderingPersonBean copy = (OrderingPersonBean) super.clone();
            if (commodities != null) {
                copy.commodities = new ArrayList<>(commodities);
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            // super.clone cannot throw here because the class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
