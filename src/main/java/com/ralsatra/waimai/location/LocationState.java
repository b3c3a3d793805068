package com.ralsatra.waimai.location;

/**
 * 获取地理位置的状态
 */
public enum LocationState {
    /**
     * Only these three states exist; no value marks a failed request.
     */
    INIT,//初始状态
    REQUESTING,//获取中
    FINISHED,//已完成
}
