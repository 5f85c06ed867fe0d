/*
 * Groups four int values: a book store id, a recommend type, a page number and a page size.
 */
package com.qb.shidu.data.bean.request;

import com.qb.shidu.common.base.BaseEntity;

public class StoreBody extends BaseEntity {
    private int bookStoreId;
    private int recommendType;
    private int pageNo;
    private int pageSize;

    /**
     * Leaves all four fields at 0 until they are set.
     */
    public StoreBody() {
    }

    /**
     * All four parameters are ints, so passing them in the wrong order still compiles. The order
     * is bookStoreId, recommendType, pageNo, pageSize.
     */
    public StoreBody(int bookStoreId, int recommendType, int pageNo, int pageSize) {
        this.bookStoreId = bookStoreId;
        this.recommendType = recommendType;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public int getBookStoreId() {
        return bookStoreId;
    }

    public void setBookStoreId(int bookStoreId) {
        this.bookStoreId = bookStoreId;
    }

    public int getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
