/*
 * Generic reply envelope that is read through getters only; T is the payload type each endpoint
 * declares.
 */
package com.qb.shidu.data.bean;

/**
 * 描述：接口统一返回结构。status 为 200 时请求成功，data 为业务数据；
 * 分页接口另带 pageNo（当前页）、pages（总页数）、counts（总条数）。
 */
public class BaseBean<T> {

    private int status;
    private String message;
    private T data;
    private int pageNo;
    private int pages;
    private int counts;

    /**
     * True when the server answered with status 200.
     */
    public boolean success() {
        // Any other code counts as failure, including 0 when status was left at its default.
        return status == 200;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPages() {
        return pages;
    }

    public int getCounts() {
        return counts;
    }
}
