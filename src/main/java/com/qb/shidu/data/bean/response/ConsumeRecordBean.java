package com.qb.shidu.data.bean.response;

/**
 * 描述：消费记录。createDate 为毫秒时间戳字符串；chapterCounts 为购买章节数；money 为消费金额。
 */
public class ConsumeRecordBean {

    /** Id of the record, asked for by user/consumeDetails. */
    private int expensesRecordId;
    /** contentId of the book the chapters were bought from. */
    private int bookId;

    private String linkNo;
    /**
     * createDate is a millisecond timestamp in a string. Parse it to a long, because values like
     * 1700000000000 overflow int.
     */
    private String createDate;
    private String bookName;
    private int chapterCounts;
    private double money;

    public int getExpensesRecordId() {
        return expensesRecordId;
    }

    public int getBookId() {
        return bookId;
    }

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
