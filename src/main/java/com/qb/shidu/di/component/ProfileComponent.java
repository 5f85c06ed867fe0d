package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.ProfileModule;
import com.qb.shidu.ui.activity.ProfileActivity;

import d.d_2;

/**
 * Needs an AppComponent instance plus ProfileModule to build; injects ProfileActivity.
 */
@NormalScope
@d_2(dependencies = AppComponent.class, modules = ProfileModule.class)
public interface ProfileComponent {
    void inject(ProfileActivity activity);
}
