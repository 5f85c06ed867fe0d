/*
 * Builds a RegisterPresenter for Dagger each time get() is called. The model and view come from
 * two providers and go into the constructor. The new object is then passed through the members
 * injector before it is returned. Nothing is cached, so every call yields a separate presenter.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.RegisterContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * RegisterPresenter 工厂类
 *
 */
public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  /**
   * This runs after construction, so the presenter's fields are injected only once its constructor
   * has finished with the model and view.
   */
  private final MembersInjector<RegisterPresenter> registerPresenterMembersInjector;
  private final Provider<RegisterContract.IRegisterModel> modelProvider;

  private final Provider<RegisterContract.IRegisterView> viewProvider;

  public RegisterPresenter_Factory(
          MembersInjector<RegisterPresenter> registerPresenterMembersInjector,
          Provider<RegisterContract.IRegisterModel> modelProvider,
          Provider<RegisterContract.IRegisterView> viewProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored unchecked and fails later, in get().
    assert registerPresenterMembersInjector != null;
    this.registerPresenterMembersInjector = registerPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public RegisterPresenter get() {
    // The model provider is called before the view provider, matching the constructor's argument
    // order; injectMembers hands back the same instance it was given.
    return MembersInjectors.injectMembers(registerPresenterMembersInjector, new RegisterPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> registerPresenterMembersInjector,
      Provider<RegisterContract.IRegisterModel> modelProvider,
      Provider<RegisterContract.IRegisterView> viewProvider) {
    // Static entry point that returns the factory through its Factory interface; the arguments are
    // passed through unchanged.
    return new RegisterPresenter_Factory(registerPresenterMembersInjector, modelProvider, viewProvider);
  }
}
