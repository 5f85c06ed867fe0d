package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.DetailContract;

import d.a.e_2;
import d.a.j;
import d.g_2;

import javax.inject.Provider;

/**
 * Builds a DetailPresenter on each get() call and injects its members after construction.
 */
public final class DetailPresenter_Factory implements e_2<DetailPresenter> {
  private final g_2<DetailPresenter> detailPresenterMembersInjector;
  private final Provider<DetailContract.IDetailModel> modelProvider;
  private final Provider<DetailContract.IDetailView> viewProvider;

  public DetailPresenter_Factory(
      g_2<DetailPresenter> detailPresenterMembersInjector,
      Provider<DetailContract.IDetailModel> modelProvider,
      Provider<DetailContract.IDetailView> viewProvider) {
    // Checked only with assertions enabled.
    assert detailPresenterMembersInjector != null;
    this.detailPresenterMembersInjector = detailPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public DetailPresenter get() {
    // Injection happens after the constructor, so injected fields are unset inside it.
    return j.injectMembers(
        detailPresenterMembersInjector,
        new DetailPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static e_2<DetailPresenter> create(
      g_2<DetailPresenter> detailPresenterMembersInjector,
      Provider<DetailContract.IDetailModel> modelProvider,
      Provider<DetailContract.IDetailView> viewProvider) {
    return new DetailPresenter_Factory(detailPresenterMembersInjector, modelProvider, viewProvider);
  }
}
