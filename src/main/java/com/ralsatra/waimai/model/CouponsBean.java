/*
 * Holds one coupon as public string fields that callers read and write directly; amounts, times
 * and is_canuse stay unparsed text.
 */
package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

public class CouponsBean extends BaseBean {

  public String coupon_id;
  public String coupon_amount;
  public String order_amount;
  public String ltime;
  public String title;
  public String is_canuse;
  public String reason;
  public String shop_id;
  public String stime;
  public String uid;
}
