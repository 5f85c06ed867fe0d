/*
 * Supplies LoginPresenter instances for injection: get() constructs the presenter from the model
 * and view providers, then runs the members injector on it before returning it. create wraps the
 * three dependencies in a new factory.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private final Provider<LoginContract.ILoginModel> modelProvider;

  private final Provider<LoginContract.ILoginView> viewProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginContract.ILoginModel> modelProvider,
      Provider<LoginContract.ILoginView> viewProvider) {
    // These asserts check nothing unless assertions are enabled; a null provider otherwise fails
    // only when get() runs.
    assert loginPresenterMembersInjector != null;
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each call yields a new, separately injected presenter, so any subscription stored in one
    // instance is not shared with another.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector,
        new LoginPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginContract.ILoginModel> modelProvider,
      Provider<LoginContract.ILoginView> viewProvider) {
    return new LoginPresenter_Factory(loginPresenterMembersInjector, modelProvider, viewProvider);
  }
}
