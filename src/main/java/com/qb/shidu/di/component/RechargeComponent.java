/*
 * Declares a NormalScope Dagger component that injects RechargeActivity, built from RechargeModule
 * and the bindings that AppComponent exposes.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.RechargeModule;
import com.qb.shidu.ui.activity.RechargeActivity;

import dagger.Component;

@NormalScope
@Component(dependencies = AppComponent.class, modules = RechargeModule.class)
public interface RechargeComponent {
    void inject(RechargeActivity activity);
}
