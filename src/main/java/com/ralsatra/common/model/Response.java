/*
 * Envelope pairing a Data payload with error and message strings.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

public class Response extends BaseBean {
    public Data data;
    public String error;
    public String message;

}
