package com.ralsatra.waimai.service;

import cn.jpush.android.service.JCommonService;

/**
 * Adds no members; it runs entirely on the behavior inherited from JCommonService.
 */
public class MyJPushService extends JCommonService {
}
