/*
 * Models a two-level category tree: items holds top-level CategoryBean entries, each listing its
 * children as ChildrensBean, whose own childrens list is untyped. Every value is a string or a
 * list, so ordering, dates and week data stay raw text for callers to interpret.
 */
package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

public class HomeCategory extends BaseBean {


  /**
   * items is null until set, so callers must check it before iterating.
   */
  private List<CategoryBean> items;

  public List<CategoryBean> getItems() {
    return items;
  }

  public void setItems(List<CategoryBean> items) {
    this.items = items;
  }

  public static class CategoryBean extends BaseBean {


    private String cate_id;
    private String parent_id;
    private String title;
    private String show_time;
    /**
     * Compared as strings, "10" sorts before "9", so convert orderby to a number before using it
     * for ordering.
     */
    private String orderby;
    private String dateline;
    private String photo;
    private String icon;
    private String yy_weeks;
    /**
     * childrens is null when unset; the getter returns the stored list itself.
     */
    private List<ChildrensBean> childrens;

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

    public String getShow_time() {
      return show_time;
    }

    public void setShow_time(String show_time) {
      this.show_time = show_time;
    }

    public String getOrderby() {
      return orderby;
    }

    public void setOrderby(String orderby) {
      this.orderby = orderby;
    }

    public String getDateline() {
      return dateline;
    }

    public void setDateline(String dateline) {
      this.dateline = dateline;
    }

    public String getPhoto() {
      return photo;
    }

    public void setPhoto(String photo) {
      this.photo = photo;
    }

    public String getIcon() {
      return icon;
    }

    public void setIcon(String icon) {
      this.icon = icon;
    }

    public String getYy_weeks() {
      return yy_weeks;
    }

    public void setYy_weeks(String yy_weeks) {
      this.yy_weeks = yy_weeks;
    }

    public List<ChildrensBean> getChildrens() {
      return childrens;
    }

    public void setChildrens(List<ChildrensBean> childrens) {
      this.childrens = childrens;
    }

    public static class ChildrensBean extends BaseBean {

      private String cate_id;
      private String title;
      /**
       * With List<?>, elements read back as Object, and nothing except null can be added through
       * this reference.
       */
      private List<?> childrens;

      public String getCate_id() {
        return cate_id;
      }

      public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
      }

      public String getTitle() {
        return title;
      }

      public void setTitle(String title) {
        this.title = title;
      }

      public List<?> getChildrens() {
        return childrens;
      }

      public void setChildrens(List<?> childrens) {
        this.childrens = childrens;
      }
    }
  }
}
