/*
 * Declares a NormalScope Dagger component that injects LoginActivity using LoginModule and the
 * bindings AppComponent exposes.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.LoginModule;
import com.qb.shidu.ui.activity.LoginActivity;

import dagger.Component;

@NormalScope
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {
    void inject(LoginActivity activity);
}
