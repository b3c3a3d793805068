/*
 * Holds a list of grildmodel entries behind a getter and setter that store and return the list as
 * given.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

import java.util.ArrayList;

public class Data_Recharge extends BaseBean{
        private ArrayList<grildmodel> items;

        public ArrayList<grildmodel> getItems() {
                return items;
        }

        public void setItems(ArrayList<grildmodel> items) {
                this.items = items;
        }

}
