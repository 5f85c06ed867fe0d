/*
 * Failure raised for a reply whose status marks it unsuccessful, passing the code and display
 * message to BaseException.
 */
package com.qb.shidu.common.exception;

/**
 * 操作不成功
 */
public class ApiException extends BaseException {
    public ApiException(int code, String displayMessage) {
        super(code, displayMessage);
    }
}
