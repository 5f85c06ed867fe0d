package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.RechargeModule;
import com.qb.shidu.ui.activity.RechargeActivity;

import d.d_2;

/**
 * Needs an AppComponent instance plus RechargeModule to build; injects RechargeActivity.
 */
@NormalScope
@d_2(dependencies = AppComponent.class, modules = RechargeModule.class)
public interface RechargeComponent {
    void inject(RechargeActivity activity);
}
