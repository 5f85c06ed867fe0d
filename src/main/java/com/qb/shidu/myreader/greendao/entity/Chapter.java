package com.qb.shidu.myreader.greendao.entity;

/**
 * 描述：阅读器的章节（目录和章节内容接口返回）。chapterPrice 为章节价格。
 */
public class Chapter {

    /**
     * With no setters, other classes can only read these values.
     */
    private int id;
    private String chapterName;
    /** Only the content reply carries the text; the directory leaves it out. */
    private String chapterContent;
    /** 0 free, 1 paid. */
    private int txtIsCharge;
    private double chapterPrice;
    /** 1 when the logged-in user has bought it. */
    private int isBuyChapter;

    public int getId() {
        return id;
    }

    public String getChapterName() {
        return chapterName;
    }

    /**
     * Expect null for chapters that came from the directory reply; check before showing the text.
     */
    public String getChapterContent() {
        return chapterContent;
    }

    public int getTxtIsCharge() {
        return txtIsCharge;
    }

    public int getIsBuyChapter() {
        return isBuyChapter;
    }

    public double getChapterPrice() {
        return chapterPrice;
    }
}
