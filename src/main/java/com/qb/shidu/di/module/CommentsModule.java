package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.CommentsModel;
import com.qb.shidu.presenter.contract.CommentsContract;

import d.h;
import d.i;

/**
 * Binds the comments view and model; the view field is package-visible and read at each
 * provideView call.
 */
@h
public class CommentsModule {

    CommentsContract.ICommentsView view;

    public CommentsModule(CommentsContract.ICommentsView view) {
        this.view = view;
    }

    @i
    public CommentsContract.ICommentsView provideView() {
        return view;
    }

    @i
    public CommentsContract.ICommentsModel provideModel(ApiService apiService){
        return new CommentsModel(apiService);
    }
}
