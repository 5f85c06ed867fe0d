/*
 * Groups a range label with its list of ChapterBean entries, plus three UI flags for expansion,
 * purchase and selection. Whether the group counts as free is computed from freeField instead of
 * being read from a stored flag.
 */
package com.qb.shidu.data.bean.response;

import com.qb.shidu.common.base.BaseEntity;

import java.util.List;

public class ChapterListBean extends BaseEntity {

    /**
     * chapterRange: "VIP卷"
     * freeField : 是否为免费章节
     * chaptersContentList: [......]
     */
    private int freeField;
    private String chapterRange;
    /**
     * Null until set. The getter returns the same list object that was stored, so changes made
     * through it affect this bean.
     */
    private List<ChapterBean> chaptersContentList;
    private boolean isFree;//是否免费
    private boolean isOpenList = false;//列表是否展开（UI使用）
    private boolean isAlreadBuy = false;//本卷是否已购买（UI使用）
    private boolean isSelect = false;//是否选中

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isAlreadBuy() {
        return isAlreadBuy;
    }

    public void setAlreadBuy(boolean alreadBuy) {
        isAlreadBuy = alreadBuy;
    }

    public boolean isOpenList() {
        return isOpenList;
    }

    public void setOpenList(boolean openList) {
        isOpenList = openList;
    }

    /**
     * Derives the answer from freeField: 0 gives true, and any other value, for example 1, gives
     * false.
     */
    public boolean isFree() {
        return freeField == 0;
    }

    /**
     * Writes the isFree field, which isFree() does not read. The value that isFree() returns
     * changes only through setFreeField.
     */
    public void setFree(boolean free) {
        isFree = free;
    }

    public List<ChapterBean> getChaptersContentList() {
        return chaptersContentList;
    }

    public void setChaptersContentList(List<ChapterBean> chaptersContentList) {
        this.chaptersContentList = chaptersContentList;
    }

    public String getChapterRange() {
        return chapterRange;
    }

    public void setChapterRange(String chapterRange) {
        this.chapterRange = chapterRange;
    }

    public int getFreeField() {
        return freeField;
    }

    public void setFreeField(int freeField) {
        this.freeField = freeField;
    }
}
