/*
 * Describes a module's settings: String fields for module, open, type, colors and icons, plus
 * nested SearchBoxBean and WeatherBean objects. Every accessor passes its value straight through,
 * so each field, including the two nested objects, stays null until its setter runs. Callers
 * reading searchBox or weather must check for null before touching their fields.
 */
package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

public class Module1Bean extends BaseBean {

        private String module;
        /**
         * open is text rather than a boolean; SearchBoxBean has its own open field, and the two
         * are set independently.
         */
        private String open;
        /**
         * background, color and background_color are separate Strings with no precedence defined
         * here; code that reads them chooses which one wins.
         */
        private String background;
        private String color;
        private String background_color;
        private String icon_location;
        private String icon_down;
        private String type;
        /**
         * searchBox and weather hold the references given to their setters; no copy is made, so
         * edits through a getter change this bean's nested object.
         */
        private SearchBoxBean searchBox;
        private WeatherBean weather;

        public String getBackground() {
            return background;
        }

        public String getBackground_color() {
            return background_color;
        }

        public String getColor() {
            return color;
        }

        public String getIcon_down() {
            return icon_down;
        }

        public String getIcon_location() {
            return icon_location;
        }

        public String getModule() {
            return module;
        }

        public String getOpen() {
            return open;
        }

        public SearchBoxBean getSearchBox() {
            return searchBox;
        }

        public String getType() {
            return type;
        }

        public WeatherBean getWeather() {
            return weather;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public void setBackground_color(String background_color) {
            this.background_color = background_color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setIcon_down(String icon_down) {
            this.icon_down = icon_down;
        }

        public void setIcon_location(String icon_location) {
            this.icon_location = icon_location;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public void setOpen(String open) {
            this.open = open;
        }

        public void setSearchBox(SearchBoxBean searchBox) {
            this.searchBox = searchBox;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setWeather(WeatherBean weather) {
            this.weather = weather;
        }

        /**
         * Static nested type extending BaseBean; keywords is a List<String> stored and returned as
         * the same reference, so it may be null, empty or shared with the caller.
         */
        public static class SearchBoxBean extends BaseBean {

            private String open;
            private String color;
            private List<String> keywords;

            public String getColor() {
                return color;
            }

            public List<String> getKeywords() {
                return keywords;
            }

            public String getOpen() {
                return open;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setKeywords(List<String> keywords) {
                this.keywords = keywords;
            }

            public void setOpen(String open) {
                this.open = open;
            }
        }

        /**
         * Static nested type extending BaseBean whose fields, including temperature, are all
         * Strings, so any numeric use needs parsing by the caller, which must allow for null.
         */
        public static class WeatherBean extends BaseBean {

                private String indicator;
                private String icon;
                private String title;
                private String temperature;
                /**
                 * This type field belongs to WeatherBean and is separate from Module1Bean.type;
                 * setting one leaves the other untouched.
                 */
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
