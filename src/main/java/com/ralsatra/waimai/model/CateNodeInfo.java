/*
 * Describes one goods category of a shop, together with a list of Goods and the sort order
 * currently applied to it, which is one of the five SORT_TYPE constants.
 */
package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

import java.util.ArrayList;

public class CateNodeInfo extends BaseBean {

  private String cate_id;
  private String parent_id;
  private String title;
  private String shop_id;
  private ArrayList<Goods> copyData;
  public static final int SORT_TYPE_YOUHUI = 1;
  public static final int SORT_TYPE_SALE = 2;
  public static final int SORT_TYPE_NON = 3;
  public static final int SORT_TYPE_PRICE_AESC = 4;
  public static final int SORT_TYPE_PRICE_DESC = 5;
  /**
   * Starts at SORT_TYPE_NON, so a new node reports itself as unsorted. setCurrentSortType accepts
   * any int without checking that it lies in 1 to 5.
   */
  private int currentSortType = SORT_TYPE_NON;

  public String getCate_id() {
    return cate_id;
  }

  public void setCate_id(String cate_id) {
    this.cate_id = cate_id;
  }

  public String getParent_id() {
    return parent_id;
  }

  public void setParent_id(String parent_id) {
    this.parent_id = parent_id;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getShop_id() {
    return shop_id;
  }

  public void setShop_id(String shop_id) {
    this.shop_id = shop_id;
  }

  /**
   * The stored list itself is returned, not a copy.
   */
  public ArrayList<Goods> getCopyData() {
    return copyData;
  }

  public void setCopyData(ArrayList<Goods> copyData) {
    this.copyData = copyData;
  }

  public int getCurrentSortType() {
    return currentSortType;
  }

  public void setCurrentSortType(int currentSortType) {
    this.currentSortType = currentSortType;
  }
}
