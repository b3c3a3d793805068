package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

/**
 * Red packets the platform gives the user, with the pop-up's look and link.
 */
public class PlatformRedPacket extends BaseBean {
    public String background_color;
    public String background;
    public String link_url;
    public List<ItemsBean> items;

    public static class ItemsBean extends BaseBean {
        public String title;
        public String amount;
        public String min_amount;
        /** Expiry, Unix seconds as text. */
        public String ltime;
    }
}
