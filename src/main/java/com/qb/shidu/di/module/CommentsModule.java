/*
 * Holds the comments view passed to its constructor and returns it from provideView. Each time
 * provideModel runs, it creates a new CommentsModel wrapping the injected ApiService.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.CommentsModel;
import com.qb.shidu.presenter.contract.CommentsContract;

import dagger.Module;
import dagger.Provides;

@Module
public class CommentsModule {

    CommentsContract.ICommentsView view;

    public CommentsModule(CommentsContract.ICommentsView view) {
        this.view = view;
    }

    @Provides
    public CommentsContract.ICommentsView provideView() {
        return view;
    }

    @Provides
    public CommentsContract.ICommentsModel provideModel(ApiService apiService){
        return new CommentsModel(apiService);
    }
}
