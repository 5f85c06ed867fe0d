package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.SpecialModule;
import com.qb.shidu.ui.activity.SpecialActivity;

import d.d_2;

/**
 * Needs an AppComponent instance plus SpecialModule to build; injects SpecialActivity.
 */
@NormalScope
@d_2(dependencies = AppComponent.class, modules = SpecialModule.class)
public interface SpecialComponent {
    void inject(SpecialActivity activity);
}
