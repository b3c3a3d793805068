/*
 * Holds a notice module: its type, its on/off switch and a nested GonggaoBean with the notice id,
 * title and link.
 */
package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

public class HomeGonggaoBean extends BaseBean {

  /**
   * The fields are public and also have getters and setters, so they can be changed either way.
   * Nothing here checks open or module; callers compare the strings themselves.
   */
  public String module; // (组件类型，公告：gonggao)
  public String open; // (是否开启，1：开启，2关闭)
  public GonggaoBean gonggao;

  public String getModule() {
    return module;
  }

  public void setModule(String module) {
    this.module = module;
  }

  public String getOpen() {
    return open;
  }

  public void setOpen(String open) {
    this.open = open;
  }

  public GonggaoBean getGonggao() {
    return gonggao;
  }

  public void setGonggao(GonggaoBean gonggao) {
    this.gonggao = gonggao;
  }

  public static class GonggaoBean extends BaseBean {

    public String notice_id; // (公告ID)
    public String title; // (公告标题)
    public String link; // (公告链接)

    public String getNotice_id() {
      return notice_id;
    }

    public void setNotice_id(String notice_id) {
      this.notice_id = notice_id;
    }

    public String getTitle() {
      return title;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public String getLink() {
      return link;
    }

    public void setLink(String link) {
      this.link = link;
    }
  }
}
