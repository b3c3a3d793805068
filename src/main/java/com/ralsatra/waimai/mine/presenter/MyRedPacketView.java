package com.ralsatra.waimai.mine.presenter;

import com.ralsatra.waimai.mine.bean.MyRedPacketBean;

import java.util.List;

/**
 * what receives the requested page number from MyRedPacketPresenter.loadRedPackets.
 */
public interface MyRedPacketView {

  void showRedPackets(int what, List<MyRedPacketBean> collect);
}
