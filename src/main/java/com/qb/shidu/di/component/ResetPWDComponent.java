/*
 * Declares a NormalScope Dagger component that injects ResetPWDActivity, drawing on ResetPWDModule
 * and the bindings AppComponent exposes.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.ResetPWDModule;
import com.qb.shidu.ui.activity.ResetPWDActivity;

import dagger.Component;

@NormalScope
@Component(dependencies = AppComponent.class, modules = ResetPWDModule.class)
public interface ResetPWDComponent {
    void inject(ResetPWDActivity activity);
}
