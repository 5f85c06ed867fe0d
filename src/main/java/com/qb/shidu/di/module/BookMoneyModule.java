/*
 * Supplies the BookMoney screen's view, fixed when the module is built, and a new BookMoneyModel
 * wrapping the injected ApiService on every provideModel call.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.BookMoneyModel;
import com.qb.shidu.presenter.contract.BookMoneyContract;

import dagger.Module;
import dagger.Provides;

/**
 * 书币提供者
 */
@Module
public class BookMoneyModule {
    private BookMoneyContract.IBookMoneyView mView;

    public BookMoneyModule(BookMoneyContract.IBookMoneyView mView) {
        this.mView = mView;
    }

    @Provides
    public BookMoneyContract.IBookMoneyView provideView() {
        return mView;
    }

    /**
     * Package-private, so only classes in com.qb.shidu.di.module can call it.
     */
    @Provides
    BookMoneyContract.IBookMoneyModel provideModel(ApiService api) {
        return new BookMoneyModel(api);
    }
}
