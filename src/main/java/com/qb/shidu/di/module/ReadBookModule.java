/*
 * Provides the IReadBookView passed to the constructor and a new ReadBookModel over the injected
 * ApiService. provideModel is package-private, which is why the matching factory in this package
 * offers a public static proxy for it.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.ReadBookModel;
import com.qb.shidu.presenter.contract.ReadBookContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ReadBookModule {
    private ReadBookContract.IReadBookView mView;

    public ReadBookModule(ReadBookContract.IReadBookView view) {
        this.mView = view;
    }

    @Provides
    public ReadBookContract.IReadBookView provideView() {
        return mView;
    }

    @Provides
    ReadBookContract.IReadBookModel provideModel(ApiService apiService) {
        return new ReadBookModel(apiService);
    }
}
