/*
 * Supplies FeedbackPresenter instances: each get() asks the two providers for a model and a view,
 * constructs the presenter with them, then passes it to the members injector before returning it.
 * The static create method only wraps the three dependencies in a new factory.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.FeedbackContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final MembersInjector<FeedbackPresenter> feedbackPresenterMembersInjector;

  private final Provider<FeedbackContract.IFeedbackModel> modelProvider;

  private final Provider<FeedbackContract.IFeedbackView> viewProvider;

  public FeedbackPresenter_Factory(
      MembersInjector<FeedbackPresenter> feedbackPresenterMembersInjector,
      Provider<FeedbackContract.IFeedbackModel> modelProvider,
      Provider<FeedbackContract.IFeedbackView> viewProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null dependency is
    // stored and the failure shows up later, inside get().
    assert feedbackPresenterMembersInjector != null;
    this.feedbackPresenterMembersInjector = feedbackPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // Every call builds a fresh presenter with fresh provider results, so any reuse of one
    // instance has to come from outside this class.
    return MembersInjectors.injectMembers(
        feedbackPresenterMembersInjector,
        new FeedbackPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<FeedbackPresenter> create(
      MembersInjector<FeedbackPresenter> feedbackPresenterMembersInjector,
      Provider<FeedbackContract.IFeedbackModel> modelProvider,
      Provider<FeedbackContract.IFeedbackView> viewProvider) {
    return new FeedbackPresenter_Factory(feedbackPresenterMembersInjector, modelProvider, viewProvider);
  }
}
