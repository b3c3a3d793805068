/*
 * Read-only delivery tag: its label text plus text and border colors.
 */
package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

/**
 * 店铺的配送方式标签：文字、文字颜色与边框颜色（不带 # 的十六进制颜色）
 */
public class PeiTypeBean extends BaseBean {

    private String label;
    private String color;
    /**
     * Like color, a hex string without a leading #, so it needs a prefix before it is parsed as a
     * color.
     */
    private String line_color;

    public String getLabel() {
        return label;
    }

    public String getColor() {
        return color;
    }

    public String getLine_color() {
        return line_color;
    }
}
