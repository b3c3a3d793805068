package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

/**
 * The data object that several replies share: the logged-in user (login, signup and member
 * replies, also kept in Hawk under "user") and the app version check. Flags are text, "1" for
 * yes.
 */
public class Data extends BaseBean {
    public String uid;
    public String token;
    public String mobile;
    /** "1" when the login needs an SMS code. */
    public String sms_code;
    /** "wxbind" when a WeChat login still has to be bound to a phone number. */
    public String wxtype;
    /** "1" when a new-user red packet waits at newhb_link. */
    public String have_newhb;
    public String newhb_link;
    public String apk_client_version;
    public String apk_client_intro;
    public String apk_client_force_update;
    public String apk_client_download;
}
