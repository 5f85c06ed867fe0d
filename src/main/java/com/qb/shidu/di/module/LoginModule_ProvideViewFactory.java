package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.LoginContract;

import d.a.e_2;
import d.a.k;

/**
 * Hands out the view instance held by the login module, checked against null on each get().
 */
public final class LoginModule_ProvideViewFactory implements e_2<LoginContract.ILoginView> {
    private final LoginModule module;

    public LoginModule_ProvideViewFactory(LoginModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public LoginContract.ILoginView get() {
        // Fails at this point if the module was built with a null view.
        return k.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static e_2<LoginContract.ILoginView> create(LoginModule module) {
        return new LoginModule_ProvideViewFactory(module);
    }
}
