/*
 * Declares a NormalScope Dagger component injecting ProfileActivity through ProfileModule along
 * with the bindings AppComponent exposes.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.ProfileModule;
import com.qb.shidu.ui.activity.ProfileActivity;

import dagger.Component;

@NormalScope
@Component(dependencies = AppComponent.class, modules = ProfileModule.class)
public interface ProfileComponent {
    void inject(ProfileActivity activity);
}
