/*
 * Read-only profile of the logged-in user. It is Serializable so it can be stored whole in a cache
 * and read back later.
 */
package com.qb.shidu.data.bean.response;

import java.io.Serializable;

/**
 * 描述：登录用户信息（登录、第三方登录、书币查询返回），整个对象存入 ACache。
 * sex 0 未设置，1 男，2 女；money 为书币余额。
 */
public class UserInfo implements Serializable {

    /**
     * The session string that the models here pass as their sessionid argument. If it is null,
     * requests carry no session.
     */
    private String sessionid;
    private int userId;
    /**
     * An int code. An absent value reads as 0, which means not set.
     */
    private int sex;
    private String city;
    private String nickName;
    private String avator;
    /**
     * The coin balance as a double. It reads 0 if the response omitted it.
     */
    private double money;

    public String getSessionid() {
        return sessionid;
    }

    public int getUserId() {
        return userId;
    }

    public int getSex() {
        return sex;
    }

    public String getCity() {
        return city;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvator() {
        return avator;
    }

    public double getMoney() {
        return money;
    }
}
