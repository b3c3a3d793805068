/*
 * Holds a money string, a total_count string and an ArrayList of Balancemodel entries, each behind
 * a getter and setter pair.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

import java.util.ArrayList;

public class Data_Balancemodel extends BaseBean {
	private String money;
	private String total_count;
	private ArrayList<Balancemodel> items;
	public String getMoney() {
		return money;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public String getTotal_count() {
		return total_count;
	}
	public void setTotal_count(String total_count) {
		this.total_count = total_count;
	}
	public ArrayList<Balancemodel> getItems() {
		return items;
	}
	/**
	 * Stores the given list itself, so later changes the caller makes to it show through getItems.
	 */
	public void setItems(ArrayList<Balancemodel> items) {
		this.items = items;
	}
	
}
