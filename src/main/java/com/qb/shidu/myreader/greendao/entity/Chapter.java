package com.qb.shidu.myreader.greendao.entity;

/**
 * 描述：阅读器的章节（目录和章节内容接口返回）。chapterPrice 为章节价格。
 */
public class Chapter {

    private double chapterPrice;

    public double getChapterPrice() {
        return chapterPrice;
    }
}
