package com.qb.shidu.data.bean;

/**
 * 描述：老用户登录返回信息（loginOld 接口，无调用方读取其字段）。
 */
public class LoginInfo {
}
