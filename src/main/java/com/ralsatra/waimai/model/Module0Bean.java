/*
 * Holds two String settings, background and background_color, each passed through its getter and
 * setter unchanged and null until set; no check ties one to the other.
 */
package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

public class Module0Bean extends BaseBean {

        private String background_color;
        private String background;

        public String getBackground() {
            return background;
        }

        public String getBackground_color() {
            return background_color;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public void setBackground_color(String background_color) {
            this.background_color = background_color;
        }
}
