package com.ralsatra.waimai.location.geo;

/**
 * 地理位置翻译状态
 */
public enum GeocodeState {
    /**
     * Only these three states exist; no value marks a failed lookup.
     */
    INIT,//初始状态
    REQUESTING,//获取中
    FINISHED,//已完成
}
