package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.ProfileContract;

import d.a.e_2;
import d.a.k;

/**
 * Returns the view stored in the profile module, checked against null each time get() runs.
 */
public final class ProfileModule_ProvideViewFactory implements e_2<ProfileContract.IProfileView> {
    private final ProfileModule module;

    public ProfileModule_ProvideViewFactory(ProfileModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ProfileContract.IProfileView get() {
        // Fails at this point if ProfileModule's view is null.
        return k.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static e_2<ProfileContract.IProfileView> create(ProfileModule module) {
        return new ProfileModule_ProvideViewFactory(module);
    }
}
