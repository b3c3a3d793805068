/*
 * Wraps one DataEntity in a public data field, null until assigned.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

public class Data_Get_WeChat extends BaseBean {
	
	public DataEntity data;

	/**
	 * This static nested class holds only public string values, so it can be built on its own.
	 */
	public static class DataEntity extends BaseBean{
		public String app_appid, app_appsecret, wxapp_appid, wxapp_secret, type, wechat_token, wechat_aeskey,
				appid, appsecret, open_mp_appid, open_mp_appsecret, open_mp_aeskey, open_mp_token, wx_friendpay;
	}


}
