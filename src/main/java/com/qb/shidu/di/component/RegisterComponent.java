/*
 * Declares a NormalScope Dagger component that injects RegisterActivity using RegisterModule
 * together with the bindings AppComponent exposes.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.RegisterModule;
import com.qb.shidu.ui.activity.RegisterActivity;

import dagger.Component;

@NormalScope
@Component(dependencies = AppComponent.class, modules = RegisterModule.class)
public interface RegisterComponent {
    void inject(RegisterActivity activity);
}
