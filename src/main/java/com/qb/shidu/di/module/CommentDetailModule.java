/*
 * Stores the comment-detail view given at construction and builds a new CommentDetailModel from
 * the injected ApiService on each provideModel call.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.CommentDetailModel;
import com.qb.shidu.presenter.contract.CommentDetailContract;

import dagger.Module;
import dagger.Provides;

@Module
public class CommentDetailModule {

    /**
     * This field is package-private and not final, so provideView returns whatever it holds at the
     * time of the call.
     */
    CommentDetailContract.ICommentDetailView view;

    public CommentDetailModule(CommentDetailContract.ICommentDetailView view) {
        this.view = view;
    }

    @Provides
    public CommentDetailContract.ICommentDetailView provideView() {
        return view;
    }

    @Provides
    public CommentDetailContract.ICommentDetailModel provideModel(ApiService apiService) {
        return new CommentDetailModel(apiService);
    }
}
