/*
 * Carries a message and an integer code as an event payload; code stays 0 unless the two-argument
 * constructor or setCode supplies one.
 */
package com.qb.shidu.common.eventbus;

/**
       * 事件基类
 */
public class BaseEvent {
    private int code=0;
    private String messgae;

    public BaseEvent(String messgae) {
        this.messgae = messgae;
    }

    public BaseEvent(String messgae, int code) {
        this.messgae = messgae;
        this.code = code;
    }

    public String getMessgae() {
        return messgae;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
