package com.ralsatra.mall.model;

import com.ralsatra.core.common.BaseBean;

/**
 * What an activity share carries: the link with its title, text and photo, and the mini program
 * to open instead when have_wx_app is "1".
 */
public class ShareInfoBean extends BaseBean {

    public String title;
    public String info;
    public String photo;
    public String link;
    public String have_wx_app;
    public String wx_app_id;
    public String wx_app_url;
}
