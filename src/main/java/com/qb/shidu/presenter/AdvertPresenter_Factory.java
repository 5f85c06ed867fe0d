/*
 * Supplies AdvertPresenter instances on request. get() pulls a model and a view from the two
 * providers, builds a new presenter with them, then runs the members injector on it. The factory
 * keeps no presenter, so each get() call yields a separate instance; create is a static shortcut
 * to the constructor.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.AdvertContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvertPresenter_Factory implements Factory<AdvertPresenter> {
  /**
   * Applied to each presenter after its constructor has run.
   */
  private final MembersInjector<AdvertPresenter> advertPresenterMembersInjector;

  private final Provider<AdvertContract.IAdvertModel> modelProvider;

  private final Provider<AdvertContract.IAdvertView> viewProvider;

  public AdvertPresenter_Factory(
      MembersInjector<AdvertPresenter> advertPresenterMembersInjector,
      Provider<AdvertContract.IAdvertModel> modelProvider,
      Provider<AdvertContract.IAdvertView> viewProvider) {
    // These asserts only check when the JVM runs with assertions enabled. Otherwise a null
    // argument is stored and fails later, when get() dereferences it.
    assert advertPresenterMembersInjector != null;
    this.advertPresenterMembersInjector = advertPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public AdvertPresenter get() {
    // injectMembers hands back the same presenter it was given, so constructor injection always
    // comes before field or method injection.
    return MembersInjectors.injectMembers(
        advertPresenterMembersInjector,
        new AdvertPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<AdvertPresenter> create(
      MembersInjector<AdvertPresenter> advertPresenterMembersInjector,
      Provider<AdvertContract.IAdvertModel> modelProvider,
      Provider<AdvertContract.IAdvertView> viewProvider) {
    return new AdvertPresenter_Factory(advertPresenterMembersInjector, modelProvider, viewProvider);
  }
}
