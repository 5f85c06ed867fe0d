/*
 * Binds the SearchContract view passed to its constructor and a SearchModel wrapping the injected
 * ApiService, for injection wherever those contract types are required.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.SearchModel;
import com.qb.shidu.presenter.contract.SearchContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchModule {
    private SearchContract.ISearchView mView;

    public SearchModule(SearchContract.ISearchView view) {
        // Stored without a null check; a null view only fails when
        // SearchModule_ProvideViewFactory.get() runs.
        this.mView = view;
    }

    @Provides
    public SearchContract.ISearchModel provideModel(ApiService apiService) {
        // A fresh SearchModel is created per call; the module keeps no model reference.
        return new SearchModel(apiService);
    }

    @Provides
    public SearchContract.ISearchView provideView(){
        return mView;
    }
}
