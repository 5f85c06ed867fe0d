/*
 * Declares a NormalScope Dagger component that injects GetbackPWDActivity, drawing on
 * GetbackPWDModule and on bindings that AppComponent exposes.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.GetbackPWDModule;
import com.qb.shidu.ui.activity.GetbackPWDActivity;

import dagger.Component;

@NormalScope
@Component(dependencies = AppComponent.class, modules = GetbackPWDModule.class)
public interface GetbackPWDComponent {
    void inject(GetbackPWDActivity activity);
}
