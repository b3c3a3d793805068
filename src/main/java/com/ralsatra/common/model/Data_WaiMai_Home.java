/*
 * Bundles lists and objects for one screen. Some pairs share a type but are separate fields: items
 * and shop_items (ShopItems), adv and advs (Adv), banner and banners (Banner).
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;
import com.ralsatra.waimai.model.ShopItems;

import java.util.List;

public class Data_WaiMai_Home extends BaseBean {
    public List<ShopLikes> likes;
    public List<IndexCate> index_cate;
    public List<Banner> banner;
    public List<Adv> adv;
    public List<IndexCate> cate_adv;
    public ShopDetail detail;
    public List<ShopItems> items;
    public List<Adv> advs;
    public List<Banner> banners;
    public List<ShopItems> shop_items;
    public ShopHongBao hongbao;
}
