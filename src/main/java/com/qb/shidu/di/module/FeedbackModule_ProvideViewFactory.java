/*
 * Supplies the feedback view by forwarding each get() to FeedbackModule.provideView(); a null view
 * stored in the module makes get() throw NullPointerException carrying this message.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.FeedbackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackModule_ProvideViewFactory implements Factory<FeedbackContract.IFeedbackView> {
  private final FeedbackModule module;

  public FeedbackModule_ProvideViewFactory(FeedbackModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public FeedbackContract.IFeedbackView get() {  
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<FeedbackContract.IFeedbackView> create(FeedbackModule module) {  
    return new FeedbackModule_ProvideViewFactory(module);
  }
}
