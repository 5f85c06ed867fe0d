/*
 * Holds the comment-list view given to its constructor and returns it unchanged from provideView.
 * Its provideModel wraps the injected ApiService in a new CmtListModel on each call.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.CmtListModel;
import com.qb.shidu.presenter.contract.CmtListContract;

import dagger.Module;
import dagger.Provides;

@Module
public class CmtListModule {
    private CmtListContract.ICmtListView mView;

    public CmtListModule(CmtListContract.ICmtListView view) {
        mView = view;
    }

    @Provides
    public CmtListContract.ICmtListModel provideModel(ApiService apiService) {
        return new CmtListModel(apiService);
    }

    @Provides
    public CmtListContract.ICmtListView provideView() {
        return mView;
    }

}
