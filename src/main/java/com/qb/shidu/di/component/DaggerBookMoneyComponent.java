/*
 * Injects a BookMoneyActivity with a presenter assembled from a model, which needs the ApiService,
 * and a view, both from BookMoneyModule. The ApiService comes from a parent AppComponent through a
 * small provider adapter, so this component relies on that component instead of building its own
 * HTTP stack. initialize wires providers in dependency order: API service, model, view, presenter,
 * and then the activity's members injector, which inject() runs. None of these providers is
 * wrapped in DoubleCheck, so nothing in this class keeps a model or presenter between injections.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.di.module.BookMoneyModule;
import com.qb.shidu.di.module.BookMoneyModule_ProvideModelFactory;
import com.qb.shidu.di.module.BookMoneyModule_ProvideViewFactory;
import com.qb.shidu.presenter.BookMoneyPresenter;
import com.qb.shidu.presenter.BookMoneyPresenter_Factory;
import com.qb.shidu.presenter.contract.BookMoneyContract;
import com.qb.shidu.ui.activity.BookMoneyActivity;
import com.qb.shidu.ui.activity.BookMoneyActivity_MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerBookMoneyComponent implements BookMoneyComponent {
  private MembersInjector<BookMoneyActivity> bookMoneyActivityMembersInjector;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<BookMoneyContract.IBookMoneyModel> provideModelProvider;

  private Provider<BookMoneyContract.IBookMoneyView> provideViewProvider;

  private Provider<BookMoneyPresenter> bookMoneyPresenterProvider;

  private DaggerBookMoneyComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Wraps the parent component instead of calling getApiService now, so the service is fetched
    // only when the model factory asks for it.
    this.getApiServiceProvider = new ApiServiceProvider(builder.appComponent);
    this.provideModelProvider =
        BookMoneyModule_ProvideModelFactory.create(
            builder.bookMoneyModule, getApiServiceProvider);
    this.provideViewProvider =
        BookMoneyModule_ProvideViewFactory.create(builder.bookMoneyModule);
    // Dagger's no-op members injector means no field injection is applied to the presenter after
    // the factory produces it.
    this.bookMoneyPresenterProvider =
        BookMoneyPresenter_Factory.create(
            MembersInjectors.noOp(),
            provideModelProvider,
            provideViewProvider);
    this.bookMoneyActivityMembersInjector =
        BookMoneyActivity_MembersInjector.create(bookMoneyPresenterProvider);
  }

  @Override
  public void inject(BookMoneyActivity bookMoneyActivity) {
    bookMoneyActivityMembersInjector.injectMembers(bookMoneyActivity);
  }

  private static class ApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      // Each get asks the parent again, and a null result throws NullPointerException with this
      // message before it reaches the model factory. With DaggerAppComponent as the parent, its
      // DoubleCheck makes every call return the same ApiService.
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private BookMoneyModule bookMoneyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. Unlike HttpModule in DaggerAppComponent, neither has a default, so
     * a missing one throws IllegalStateException naming its class.
     */
    public BookMoneyComponent build() {
      if (bookMoneyModule == null) {
        throw new IllegalStateException(BookMoneyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBookMoneyComponent(this);
    }

    public Builder bookMoneyModule(BookMoneyModule bookMoneyModule) {
      this.bookMoneyModule = Preconditions.checkNotNull(bookMoneyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
