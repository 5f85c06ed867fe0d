package com.qb.shidu.data.bean.response;

/**
 * 描述：消费记录。createDate 为毫秒时间戳字符串；chapterCounts 为购买章节数；money 为消费金额。
 */
public class ConsumeRecordBean {

    private String linkNo;
    private String createDate;
    private String bookName;
    private int chapterCounts;
    private double money;

    public String getLinkNo() {
        return linkNo;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getBookName() {
        return bookName;
    }

    public int getChapterCounts() {
        return chapterCounts;
    }

    public double getMoney() {
        return money;
    }
}
