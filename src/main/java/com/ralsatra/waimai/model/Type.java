/*
 * Pairs a ShopDetail.ItemsEntity with an int id, both set by the constructor but left public and
 * non-final, so callers can reassign them.
 */
package com.ralsatra.waimai.model;

import com.ralsatra.common.model.ShopDetail;
import com.ralsatra.core.common.BaseBean;

public class Type extends BaseBean {

    public ShopDetail.ItemsEntity itemsEntity;
    public int typeId;// 产品分类ID

    public Type(ShopDetail.ItemsEntity entity, int id){
        this.itemsEntity = entity;
        this.typeId = id;
    }
}
