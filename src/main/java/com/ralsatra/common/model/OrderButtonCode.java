package com.ralsatra.common.model;

/**
 * Action-button codes of an errand order row: 103 hurry, 104 none, 105 pay or cancel, 106 pay,
 * 107 cancel, 108 rate or re-order, 109 re-order, 110 confirm.
 */
public class OrderButtonCode {

    /**
     * The row's code, or 0 (both buttons hidden) when the order carries none.
     */
    public static int codeOf(Data_Run_Order_UnDone.ItemsBean.BtnBean btn) {
        return btn == null ? 0 : btn.code;
    }
}
