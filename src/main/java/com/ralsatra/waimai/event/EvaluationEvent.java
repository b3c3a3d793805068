/*
 * Immutable event object that carries a single text message on top of BaseBean.
 */
package com.ralsatra.waimai.event;

import com.ralsatra.core.common.BaseBean;

public class EvaluationEvent extends BaseBean {

    public final String message;

    public EvaluationEvent(String message) {
        this.message = message;
    }
}
