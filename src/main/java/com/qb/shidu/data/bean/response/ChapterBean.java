/*
 * Holds one chapter's fields: ids, name, charge flag, price, dates, buy count, suffix, ordering
 * and content, plus an isBuyChapter code and an isSelect flag that are not in the documented field
 * list. Every field has a plain getter and setter with no checks or conversions, so whatever value
 * is set is returned unchanged.
 */
package com.qb.shidu.data.bean.response;

import com.qb.shidu.common.base.BaseEntity;

/**
 * 描述：章节
 */
public class ChapterBean extends BaseEntity {

    /**
     * id : 章节id
     * bookId : 小说id
     * chapterName : 章节名称
     * chapterContent: ""
     * chapterOrders : 章节排序
     * txtIsCharge : 是否收费 0:免费；1：收费
     * chapterPrice : 章节价格
     * updateDate : 更新时间
     * addDate : 添加时间
     * isDelete : 是否删除 0:正常，1标记删除
     * buyNum : 购买人数
     * chapterBackName : 章节后缀
     */

    private int id;
    private int bookId;
    private String chapterName;
    /**
     * Stored as the raw int code. No method here turns it into a boolean, so values other than 0
     * and 1 pass through unchanged.
     */
    private int txtIsCharge;
    /**
     * Stored as a double, so an amount such as 5.5 is held as binary floating point. It is 0.0
     * when never set.
     */
    private double chapterPrice;
    /**
     * Dates are kept as unparsed strings, and no format is enforced here.
     */
    private String updateDate;
    private String addDate;
    private int isDelete;
    private int buyNum;
    private String chapterBackName;
    /**
     * An int ordering key. This class never sorts or compares chapters by it.
     */
    private int chapterOrders;
    private String chapterContent;
    /**
     * An int code with no conversion here. It defaults to 0 and is kept separately from
     * txtIsCharge.
     */
    private int isBuyChapter;
    /**
     * Its accessors are isSelect and setSelect, following the boolean naming style, and it is
     * explicitly initialised to false.
     */
    private boolean isSelect = false;//是否选中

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

    public double getChapterPrice() {
        return chapterPrice;
    }

    public void setChapterPrice(double chapterPrice) {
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

    public int getIsBuyChapter() {
        return isBuyChapter;
    }

    public void setIsBuyChapter(int isBuyChapter) {
        this.isBuyChapter = isBuyChapter;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
