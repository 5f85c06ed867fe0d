/*
 * Gives MessageActivity a MessagePresenter built from MessageModule's model and view, and the
 * model also takes the ApiService exposed by AppComponent. A caller must set both inputs on the
 * builder before calling build(). The constructor then links the providers in initialize(), and
 * inject() uses the resulting members injector.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.di.module.MessageModule;
import com.qb.shidu.di.module.MessageModule_ProvideModelFactory;
import com.qb.shidu.di.module.MessageModule_ProvideViewFactory;
import com.qb.shidu.presenter.MessagePresenter;
import com.qb.shidu.presenter.MessagePresenter_Factory;
import com.qb.shidu.presenter.contract.MessageContract;
import com.qb.shidu.ui.activity.MessageActivity;
import com.qb.shidu.ui.activity.MessageActivity_MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 消息component
 */

@SuppressWarnings("unused")
public final class DaggerMessageComponent implements MessageComponent {
    private Provider<ApiService> getApiServiceProvider;
    private Provider<MessageContract.IMessageModel> provideModelProvider;
    private Provider<MessageContract.IMessageView> provideViewProvider;
    /**
     * A plain factory-backed provider with no caching in this class, so each get() asks the
     * factory again.
     */
    private Provider<MessagePresenter> messagePresenterProvider;
    private MembersInjector<MessageActivity> messageActivityMembersInjector;

    /**
     * build() is the only caller; the assert fires only when JVM assertions are enabled.
     */
    private DaggerMessageComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Steps run in dependency order because each create() receives providers set on earlier lines;
     * reordering would hand it a null field.
     */
    private void initialize(final Builder builder) {

        this.getApiServiceProvider = new AppComponentApiServiceProvider(builder.appComponent);

        this.provideModelProvider =
                MessageModule_ProvideModelFactory.create(
                        builder.messageModule, getApiServiceProvider);

        this.provideViewProvider =
                MessageModule_ProvideViewFactory.create(builder.messageModule);

        // Passing a no-op members injector means nothing is injected into the presenter beyond its
        // constructor arguments.
        this.messagePresenterProvider =
                MessagePresenter_Factory.create(
                        MembersInjectors.noOp(), provideModelProvider, provideViewProvider);

        this.messageActivityMembersInjector =
                MessageActivity_MembersInjector.create(messagePresenterProvider);
    }

    /**
     * The members injector fills the activity's injected members from the presenter provider.
     */
    @Override
    public void inject(MessageActivity activity) {
        messageActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private MessageModule messageModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module check comes first, so missing both inputs yields the MessageModule message;
         * both failures are IllegalStateException.
         */
        public MessageComponent build() {
            if (messageModule == null) {
                throw new IllegalStateException(MessageModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMessageComponent(this);
        }

        public Builder messageModule(MessageModule messageModule) {
            this.messageModule = Preconditions.checkNotNull(messageModule);
            return this;
        }

        /**
         * checkNotNull throws NullPointerException on null here instead of deferring to build();
         * calling again replaces the stored value.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private static class AppComponentApiServiceProvider implements Provider<ApiService> {
        private final AppComponent appComponent;

        AppComponentApiServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Re-reads AppComponent on each call; a null service becomes a NullPointerException with
         * this message.
         */
        @Override
        public ApiService get() {
            return Preconditions.checkNotNull(
                    appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
