/*
 * Container with only nested types: RecommendItem has no fields of its own and holds ItemSpec,
 * which has public author and content strings.
 */
package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

/**
 * 首页同城信息推荐
 */
public class HomeSameCityInfoRecommend extends BaseBean {

    /**
     * 一条推荐
     */
    public static class RecommendItem extends BaseBean {

        /**
         * 推荐下的一条评论：作者与内容
         */
        public static class ItemSpec extends BaseBean {
            public String author;
            public String content;
        }
    }
}
