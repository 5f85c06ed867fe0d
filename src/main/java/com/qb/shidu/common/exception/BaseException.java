/*
 * Checked exception holding an error code and a message meant for users; the two-argument
 * constructor also hands that message to Exception.
 */
package com.qb.shidu.common.exception;

/**
 * 异常基类：错误码加上给用户看的文字
 */
public class BaseException extends Exception {
    private int code;
    private String displayMessage;

    public BaseException() {
    }

    public BaseException(int code, String displayMessage) {
        super(displayMessage);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    /**
     * Changes only the display text; getMessage() keeps the value passed to the constructor.
     */
    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }
}
