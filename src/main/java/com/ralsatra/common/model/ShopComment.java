/*
 * One shop comment held as public string fields, plus a list of attached photos, each a nested
 * photo and photo_id pair.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

public class ShopComment extends BaseBean {
    public String comment_id;
    public List<CommentPhotosEntity> comment_photos;
    public String content;
    public String dateline;
    public String face;
    public String have_photo;
    public String nickname;
    public String order_id;
    public String pei_time;
    public String reply;
    public String reply_time;
    /**
     * Score is text, so it must be parsed before comparing or averaging.
     */
    public String score;

    public String shop_id;
    public String uid;

    public static class CommentPhotosEntity extends BaseBean {
        public String photo;
        public String photo_id;
    }
}
