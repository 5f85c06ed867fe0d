/*
 * Dagger module for feedback: it hands back the view passed to its constructor and wraps the
 * graph's ApiService in a new FeedbackModel on each call.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.FeedbackModel;
import com.qb.shidu.presenter.contract.FeedbackContract;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedbackModule {
    private FeedbackContract.IFeedbackView view;

    public FeedbackModule(FeedbackContract.IFeedbackView view) {
        this.view = view;
    }

    @Provides
    public FeedbackContract.IFeedbackView provideView() {
        return view;
    }

    @Provides
    public FeedbackContract.IFeedbackModel provideModel(ApiService api) {
        return new FeedbackModel(api);
    }
}
