/*
 * Holds one category record as four private strings and a string list, each reached through a
 * getter and setter pair with no checks.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

public class CateInfoModel extends BaseBean {
	private String cate_id;
	private String title;
	private String photo;
	private String desc;
	private List<String> config;
	public String getCate_id() {
		return cate_id;
	}
	public String getTitle() {
		return title;
	}
	public String getPhoto() {
		return photo;
	}
	public String getDesc() {
		return desc;
	}
	/**
	 * Returns the stored list itself, so changes a caller makes show in this object; it is null
	 * until setConfig runs.
	 */
	public List<String> getConfig() {
		return config;
	}
	public void setCate_id(String cate_id) {
		this.cate_id = cate_id;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setPhoto(String photo) {
		this.photo = photo;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	/**
	 * Keeps the reference it is passed without copying it.
	 */
	public void setConfig(List<String> config) {
		this.config = config;
	}
	
}
