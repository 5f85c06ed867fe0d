/*
 * Presenter stub: start is empty, so starting it does nothing.
 */
package com.qb.shidu.myreader.ui.home.bookstore;

import com.qb.shidu.myreader.base.BasePresenter;

public class BookStorePresenter implements BasePresenter {
    @Override
    public void start() {

    }
}
