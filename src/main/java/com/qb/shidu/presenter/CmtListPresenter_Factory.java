/*
 * Dagger factory for CmtListPresenter. get() pulls a model and a view from the providers,
 * constructs the presenter, then applies the members injector to the new instance before returning
 * it; a fresh presenter is made on each call.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.CmtListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CmtListPresenter_Factory implements Factory<CmtListPresenter> {
  private final MembersInjector<CmtListPresenter> cmtListPresenterMembersInjector;

  private final Provider<CmtListContract.ICmtListModel> modelProvider;

  private final Provider<CmtListContract.ICmtListView> viewProvider;

  public CmtListPresenter_Factory(
      MembersInjector<CmtListPresenter> cmtListPresenterMembersInjector,
      Provider<CmtListContract.ICmtListModel> modelProvider,
      Provider<CmtListContract.ICmtListView> viewProvider) {
    // Each assert checks a constructor argument only when JVM assertions are enabled; with them
    // off a null is kept and breaks later in get().
    assert cmtListPresenterMembersInjector != null;
    this.cmtListPresenterMembersInjector = cmtListPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public CmtListPresenter get() {
    return MembersInjectors.injectMembers(
        cmtListPresenterMembersInjector,
        new CmtListPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<CmtListPresenter> create(
      MembersInjector<CmtListPresenter> cmtListPresenterMembersInjector,
      Provider<CmtListContract.ICmtListModel> modelProvider,
      Provider<CmtListContract.ICmtListView> viewProvider) {
    // create() just forwards its three arguments to the constructor.
    return new CmtListPresenter_Factory(cmtListPresenterMembersInjector, modelProvider, viewProvider);
  }
}
