package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

/**
 * 可选的国家及其城市；select 为列表中的选中状态
 */
public class SelectCountryCityBean extends BaseBean {

    private String country_name;
    private List<City> citys;
    private transient boolean select;

    public String getCountry_name() {
        return country_name;
    }

    public List<City> getCitys() {
        return citys;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * 城市：名称与坐标（文本）
     */
    public static class City extends BaseBean {

        private String city_name;
        private String lat;
        private String lng;

        public String getCity_name() {
            return city_name;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }
}
