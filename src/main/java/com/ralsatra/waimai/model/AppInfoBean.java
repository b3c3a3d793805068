/*
 * Holds configuration fields that Gson fills from JSON: phone, message-centre address, currency,
 * exchange rate, area codes, a gold switch and two sets of menu data. config is a list of
 * ConfigBean modules, each with checked and unchecked colours and a list of ContentBean entries
 * carrying a title, icons, a link and switches. customModule is a list of lists of MineFunctions.
 * The only logic is hadHaveGold; every other member is a plain get or set on a field that stays
 * null or zero when no value arrives.
 */
package com.ralsatra.waimai.model;

import com.google.gson.annotations.SerializedName;
import com.ralsatra.core.common.BaseBean;
import com.ralsatra.shequ.model.CountryCodeInfo;
import com.ralsatra.shequ.model.Currency;

import java.util.List;

public class AppInfoBean extends BaseBean {

  /**
   * open_daofu and the other switch-like fields are kept as strings; nothing here converts them,
   * so callers compare the raw text.
   */
  private String open_daofu;
  private String phone;
  private String msg_url;   // (信息中心地址)
  private List<ConfigBean> config;// (和个人中心紧密有关系,外卖,团购,商城中间的东西)
  private List<List<MineFunctions>> customModule; // 直接设置好的
  private Currency currency;
  private String have_gold; // (是否开启宝箱，1 开启 ，2 不开启)
  /**
   * The rate stays a string, and whoever uses it must parse it; a null or malformed value is not
   * checked here.
   */
  private String exchange_rate; // (汇率)
  private List<CountryCodeInfo> area_code;

  /**
   * True only for the exact string "1"; null, "2" or any other text, including " 1", gives false.
   */
  public boolean hadHaveGold() {
    return "1".equals(have_gold);
  }

  /**
   * The stored list itself is returned, so changes made through it alter this bean.
   */
  public List<CountryCodeInfo> getArea_code() {
    return area_code;
  }

  public void setArea_code(List<CountryCodeInfo> area_code) {
    this.area_code = area_code;
  }

  /**
   * ConfigBean and ContentBean are static nested classes, so Gson can create them without an
   * enclosing AppInfoBean instance.
   */
  public static class ConfigBean extends BaseBean {

    private String color_checked;
    private String color_nochecked;
    private String module;
    private List<ContentBean> content;

    public String getColor_checked() {
      return color_checked;
    }

    public void setColor_checked(String color_checked) {
      this.color_checked = color_checked;
    }

    public String getColor_nochecked() {
      return color_nochecked;
    }

    public void setColor_nochecked(String color_nochecked) {
      this.color_nochecked = color_nochecked;
    }

    public String getModule() {
      return module;
    }

    public void setModule(String module) {
      this.module = module;
    }

    public List<ContentBean> getContent() {
      return content;
    }



    public void setContent(List<ContentBean> content) {
      this.content = content;
    }

    public static class ContentBean extends BaseBean {

      private String title;
      private String icon_checked;
      private String icon_nochecked;
      private String link;             //(用户跳转页面的链接)
      @SerializedName("default")
      private String defaultX;       //(是否需要默认图片)
      private String module;
      /**
       * These two ints stay 0 unless the JSON has a matching key or a setter assigns them.
       */
      private int icon_checked_default;
      private int icon_nochecked_default;
      private String open;

      public String getTitle() {
        return title;
      }

      public void setTitle(String title) {
        this.title = title;
      }

      public String getIcon_checked() {
        return icon_checked;
      }

      public void setIcon_checked(String icon_checked) {
        this.icon_checked = icon_checked;
      }

      public String getIcon_nochecked() {
        return icon_nochecked;
      }

      public void setIcon_nochecked(String icon_nochecked) {
        this.icon_nochecked = icon_nochecked;
      }

      public String getLink() {
        return link;
      }

      public void setLink(String link) {
        this.link = link;
      }

      public String getDefaultX() {
        return defaultX;
      }

      public void setDefaultX(String defaultX) {
        this.defaultX = defaultX;
      }

      public String getModule() {
        return module;
      }

      public void setModule(String module) {
        this.module = module;
      }

      public int getIcon_checked_default() {
        return icon_checked_default;
      }

      public void setIcon_checked_default(int icon_checked_default) {
        this.icon_checked_default = icon_checked_default;
      }

      public int getIcon_nochecked_default() {
        return icon_nochecked_default;
      }

      public void setIcon_nochecked_default(int icon_nochecked_default) {
        this.icon_nochecked_default = icon_nochecked_default;
      }

      public String getOpen() {
        return open;
      }

      public void setOpen(String open) {
        this.open = open;
      }
    }
  }

  public String getOpen_daofu() {
    return open_daofu;
  }

  public void setOpen_daofu(String open_daofu) {
    this.open_daofu = open_daofu;
  }

  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public String getMsg_url() {
    return msg_url;
  }

  public void setMsg_url(String msg_url) {
    this.msg_url = msg_url;
  }

  public List<ConfigBean> getConfig() {
    return config;
  }

  public void setConfig(List<ConfigBean> config) {
    this.config = config;
  }

  public List<List<MineFunctions>> getCustomModule() {
    return customModule;
  }

  public void setCustomModule(List<List<MineFunctions>> customModule) {
    this.customModule = customModule;
  }

  public Currency getCurrency() {
    return currency;
  }

  public void setCurrency(Currency currency) {
    this.currency = currency;
  }

  public String getHave_gold() {
    return have_gold;
  }

  public void setHave_gold(String have_gold) {
    this.have_gold = have_gold;
  }

  public String getExchange_rate() {
    return exchange_rate;
  }

  public void setExchange_rate(String exchange_rate) {
    this.exchange_rate = exchange_rate;
  }

}
