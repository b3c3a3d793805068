/*
 * Holds a link, title and thumb as public strings, each null until assigned.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

public class Adv extends BaseBean {
    public String link, title, thumb;
}
