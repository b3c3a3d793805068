/*
 * An unchecked exception for a reply with a non-zero error; the constructor passes the message to
 * RuntimeException and keeps the code in errorCode.
 */
package com.ralsatra.core.utils.http;

/**
 * 服务器返回的error不为0,且未对错误进行处理时
 * 用于代表响应异常的异常类
 */

public class ResponseException extends RuntimeException {
    private String message;
    private int errorCode;

    public ResponseException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
