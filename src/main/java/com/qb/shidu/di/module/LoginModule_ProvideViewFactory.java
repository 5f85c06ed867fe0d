/*
 * Hands out the login view held by a LoginModule, and throws NullPointerException with the given
 * message when provideView() returns null.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideViewFactory implements Factory<LoginContract.ILoginView> {
    private final LoginModule module;

    public LoginModule_ProvideViewFactory(LoginModule module) {
        // This check runs only when assertions are enabled; otherwise a null module surfaces as an
        // exception on the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public LoginContract.ILoginView get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginContract.ILoginView> create(LoginModule module) {
        return new LoginModule_ProvideViewFactory(module);
    }
}
