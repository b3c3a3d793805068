/*
 * Holds one log entry as six private strings that are reached only through getter and setter
 * pairs. Every value stays text, including number and dateline, so a caller that needs arithmetic
 * or dates must parse it.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

public class Balancemodel extends BaseBean {
	private String uid;
	private String log_id;
	/**
	 * setNumber stores whatever text it is given, null or non-numeric included, without any check.
	 */
	private String number;
	private String type;
	private String dateline;
	private String intro;
	public String getUid() {
		return uid;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public String getLog_id() {
		return log_id;
	}
	public void setLog_id(String log_id) {
		this.log_id = log_id;
	}
	public String getNumber() {
		return number;
	}
	public void setNumber(String number) {
		this.number = number;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getDateline() {
		return dateline;
	}
	public void setDateline(String dateline) {
		this.dateline = dateline;
	}
	public String getIntro() {
		return intro;
	}
	public void setIntro(String intro) {
		this.intro = intro;
	}

	



}
