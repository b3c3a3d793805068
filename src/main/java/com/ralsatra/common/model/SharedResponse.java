/*
 * Base of the typed responses here: public message and error strings, no payload.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

public class SharedResponse extends BaseBean {
    public String message;
    public String error;

}
