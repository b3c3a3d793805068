/*
 * Holds a text color and a list of entries, each adding a title to Module2Bean.ContentBean.
 */
package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

/**
 * 首页分类入口模块：文字颜色与各入口
 */
public class Module3Bean extends BaseBean {

    private String color;
    private List<ContentBean> content;

    public String getColor() {
        return color;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * 一个分类入口：图标、名称与链接
     */
    public static class ContentBean extends Module2Bean.ContentBean {

        /**
         * The only field added on top of Module2Bean.ContentBean.
         */
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
