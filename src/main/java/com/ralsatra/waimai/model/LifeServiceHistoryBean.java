package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

/**
 * 生活缴费记录中的一条（按组返回，每组第一条显示组标题）
 */
public class LifeServiceHistoryBean extends BaseBean {

    private List<Params> params;
    private boolean showTitle;

    public List<Params> getParams() {
        return params;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    /**
     * 缴费时填写的一项（如户号）：名称与值
     */
    public static class Params extends BaseBean {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
