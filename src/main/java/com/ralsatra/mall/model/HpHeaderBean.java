/*
 * Header module settings: arrowd, background color, color, default value, location, module name,
 * so and so_title. It also holds a nested WeatherBean with icon, indicator, temperature, title and
 * type. Every value is a raw string, including temperature, so callers parse numbers before using
 * them.
 */
package com.ralsatra.mall.model;

import com.google.gson.annotations.SerializedName;
import com.ralsatra.core.common.BaseBean;

public class HpHeaderBean extends BaseBean {

    private String arrowd;
    private String background_color;
    private String color;
    @SerializedName("default")
    private String defaultValue;
    private String location;
    private String module;
    private String so;
    private String so_title;
    /**
     * Weather fields live in this separate bean and are not flattened into the header.
     */
    private WeatherBean weather;

    public String getArrowd() {
        return arrowd;
    }

    public String getBackground_color() {
        return background_color;
    }

    public String getColor() {
        return color;
    }

    public String getDefaultX() {
        return defaultValue;
    }

    public String getLocation() {
        return location;
    }

    public String getModule() {
        return module;
    }

    public String getSo() {
        return so;
    }

    public String getSo_title() {
        return so_title;
    }

    public WeatherBean getWeather() {
        return weather;
    }

    public void setArrowd(String arrowd) {
        this.arrowd = arrowd;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDefaultX(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setSo(String so) {
        this.so = so;
    }

    public void setSo_title(String so_title) {
        this.so_title = so_title;
    }

    public void setWeather(WeatherBean weather) {
        this.weather = weather;
    }

    public static class WeatherBean extends BaseBean {

        private String icon;
        private String indicator;
        /**
         * Text, so parse it before doing any arithmetic.
         */
        private String temperature;
        private String title;
        private String type;

        public String getIcon() {
            return icon;
        }

        public String getIndicator() {
            return indicator;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIndicator(String indicator) {
            this.indicator = indicator;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
