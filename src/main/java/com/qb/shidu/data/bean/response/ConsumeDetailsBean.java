/*
 * Holds the same chapter fields as ChapterBean (ids, name, charge flag, price, dates, buy count,
 * suffix, ordering and content) but has no purchase or selection flags. Each getter returns the
 * stored value unchanged, and each setter overwrites it.
 */
package com.qb.shidu.data.bean.response;

import com.qb.shidu.common.base.BaseEntity;

public class ConsumeDetailsBean extends BaseEntity {
    /**
     * id : 3
     * bookId : 6
     * chapterName : 7777777777
     * chapterContent:""      章节内容
     * chapterOrders : 0
     * txtIsCharge : 1
     * chapterPrice : 5.5
     * updateDate
     * addDate
     * isDelete : 0
     * buyNum : 4
     * chapterBackName : 测试后缀
     */

    private int id;
    private int bookId;
    private String chapterName;
    /**
     * A raw int code, passed through without conversion.
     */
    private int txtIsCharge;
    /**
     * A boxed Double, unlike the double in ChapterBean, so it is null until set. Unboxing that
     * null, as in double p = getChapterPrice(), throws NullPointerException.
     */
    private Double chapterPrice;
    /**
     * Both dates are kept as plain strings, and nothing here parses them or checks their format.
     */
    private String updateDate;
    private String addDate;
    private int isDelete;
    private int buyNum;
    private String chapterBackName;
    /**
     * An int ordering key, and nothing in this class sorts by it.
     */
    private int chapterOrders;
    /**
     * Null until set. The sample above shows an empty string, so a reader may see either null or
     * an empty string.
     */
    private String chapterContent;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public int getTxtIsCharge() {
        return txtIsCharge;
    }

    public void setTxtIsCharge(int txtIsCharge) {
        this.txtIsCharge = txtIsCharge;
    }

    public Double getChapterPrice() {
        return chapterPrice;
    }

    /**
     * Accepts null, which getChapterPrice then returns unchanged.
     */
    public void setChapterPrice(Double chapterPrice) {
        this.chapterPrice = chapterPrice;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getAddDate() {
        return addDate;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public String getChapterBackName() {
        return chapterBackName;
    }

    public void setChapterBackName(String chapterBackName) {
        this.chapterBackName = chapterBackName;
    }

    public int getChapterOrders() {
        return chapterOrders;
    }

    public void setChapterOrders(int chapterOrders) {
        this.chapterOrders = chapterOrders;
    }

    public String getChapterContent() {
        return chapterContent;
    }

    public void setChapterContent(String chapterContent) {
        this.chapterContent = chapterContent;
    }
}
