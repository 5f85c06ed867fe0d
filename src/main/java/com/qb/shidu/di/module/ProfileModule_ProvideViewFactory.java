/*
 * Returns the IProfileView stored in a ProfileModule. Because provideView simply hands back the
 * constructor argument, a module built with null makes get() throw NullPointerException with the
 * message below.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.ProfileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvideViewFactory implements Factory<ProfileContract.IProfileView> {
    private final ProfileModule module;

    public ProfileModule_ProvideViewFactory(ProfileModule module) {
        // Active only under -ea; without it a null module is kept and fails later at get().
        assert module != null;
        this.module = module;
    }

    @Override
    public ProfileContract.IProfileView get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProfileContract.IProfileView> create(ProfileModule module) {
        return new ProfileModule_ProvideViewFactory(module);
    }
}
