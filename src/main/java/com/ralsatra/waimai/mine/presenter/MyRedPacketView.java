package com.ralsatra.waimai.mine.presenter;

import com.ralsatra.waimai.mine.bean.MyRedPacketBean;

import java.util.List;

/**
 * Shows one page of red packets. The list is null when the request failed.
 */
public interface MyRedPacketView {

  void showRedPackets(int page, List<MyRedPacketBean> redPackets);
}
