/*
 * Supplies MainPresenter instances: each get() takes a model and a view from the providers,
 * constructs the presenter, then passes it through the members injector. The static create method
 * builds the factory from the same three dependencies.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private final Provider<MainContract.IMainModel> modelProvider;

  private final Provider<MainContract.IMainView> viewProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<MainContract.IMainModel> modelProvider,
      Provider<MainContract.IMainView> viewProvider) {
    // Checked only when assertions are enabled; otherwise a null dependency is stored and fails in
    // get().
    assert mainPresenterMembersInjector != null;
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MainPresenter get() {
    // Builds and injects a fresh presenter on every call.
    return MembersInjectors.injectMembers(
        mainPresenterMembersInjector, new MainPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<MainContract.IMainModel> modelProvider,
      Provider<MainContract.IMainView> viewProvider) {
    return new MainPresenter_Factory(mainPresenterMembersInjector, modelProvider, viewProvider);
  }
}
