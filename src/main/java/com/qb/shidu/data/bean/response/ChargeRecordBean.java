/*
 * Read-only row of the recharge history. All values stay exactly as they were parsed.
 */
package com.qb.shidu.data.bean.response;

/**
 * 描述：充值记录。payWay 1 支付宝，2 微信；addTime 为毫秒时间戳字符串；money 为充值金额。
 */
public class ChargeRecordBean {

    /**
     * An unfilled value reads as 0, which is neither of the two listed pay ways.
     */
    private int payWay;
    private String linkNo;
    /**
     * This is text, so parse it to a long before using it as a millisecond time.
     */
    private String addTime;
    private double money;

    public int getPayWay() {
        return payWay;
    }

    public String getLinkNo() {
        return linkNo;
    }

    public String getAddTime() {
        return addTime;
    }

    public double getMoney() {
        return money;
    }
}
