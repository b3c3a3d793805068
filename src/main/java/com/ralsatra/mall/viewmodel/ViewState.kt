package com.ralsatra.mall.viewmodel

/**
 * Screen states, from normal content to no network.
 */
enum class ViewState {
    STATE_CONTENT,//正常
    STATE_ERROR,//加载失败
    STATE_EMPTY,//空布局
    STATE_LOADING,//加载中
    STATE_NO_NETWORK//无网络
}
