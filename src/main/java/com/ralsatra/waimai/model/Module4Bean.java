/*
 * Holds only two Strings, module and open, each returned by its getter exactly as last set and
 * null before any setter call.
 */
package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

public class Module4Bean extends BaseBean {

        private String module;
        private String open;

        public String getModule() {
            return module;
        }

        public String getOpen() {
            return open;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public void setOpen(String open) {
            this.open = open;
        }
}
