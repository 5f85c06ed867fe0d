package com.qb.shidu.myreader.base;

/**
 * 阅读器页面的 presenter：页面建好视图后调用 start()。
 */
public interface BasePresenter {
    /**
     * Implementations may touch the page's views here, since they already exist by then.
     */
    void start();
}
