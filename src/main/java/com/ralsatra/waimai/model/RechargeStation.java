package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

/**
 * 附近的充值点列表（整个回复，data 为列表）
 */
public class RechargeStation extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 一个充值点：名称、图标、地址、坐标、距离文字与已充值次数
     */
    public static class DataBean extends BaseBean {

        private String title;
        private String logo;
        private String addr;
        private String lat;
        private String lng;
        private String distance_str;
        private String recharge_count;

        public String getTitle() {
            return title;
        }

        public String getLogo() {
            return logo;
        }

        public String getAddr() {
            return addr;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getDistance_str() {
            return distance_str;
        }

        public String getRecharge_count() {
            return recharge_count;
        }
    }
}
