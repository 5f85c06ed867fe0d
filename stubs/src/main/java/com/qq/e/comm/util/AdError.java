/*
 * Keeps only the message and drops the error code, unlike GDT's AdError, which gives it back from
 * getErrorCode.
 */
package com.qq.e.comm.util;

/**
 * Stand-in for Tencent GDT's AdError.
 */
public class AdError {
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
