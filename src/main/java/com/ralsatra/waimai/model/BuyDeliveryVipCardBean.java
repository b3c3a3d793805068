/*
 * Holds one purchasable card as seven string fields with plain getters and setters. No field is
 * parsed, so amount, reduce, days and limits reach callers as raw text; any arithmetic must
 * convert them first and handle null when a field is missing.
 */
package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

/**
 * 可购买的会员卡bean
 */

public class BuyDeliveryVipCardBean extends BaseBean {

  private String card_id;  // (会员卡ID)
  private String cid;  // (对应feature表ID)
  private String title;
  private String amount;
  private String reduce;
  private String days;
  private String limits;

  public String getCard_id() {
    return card_id;
  }

  public void setCard_id(String card_id) {
    this.card_id = card_id;
  }

  public String getCid() {
    return cid;
  }

  public void setCid(String cid) {
    this.cid = cid;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public String getReduce() {
    return reduce;
  }

  public void setReduce(String reduce) {
    this.reduce = reduce;
  }

  public String getDays() {
    return days;
  }

  public void setDays(String days) {
    this.days = days;
  }

  public String getLimits() {
    return limits;
  }

  public void setLimits(String limits) {
    this.limits = limits;
  }
}
