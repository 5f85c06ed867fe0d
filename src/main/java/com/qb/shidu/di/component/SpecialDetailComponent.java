package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.SpecialDetailModule;
import com.qb.shidu.ui.activity.SpecialDetailActivity;

import d.d_2;

/**
 * Needs an AppComponent instance plus SpecialDetailModule to build; DaggerSpecialDetailComponent
 * implements it.
 */
@NormalScope
@d_2(dependencies = AppComponent.class, modules = SpecialDetailModule.class)
public interface SpecialDetailComponent {
    void inject(SpecialDetailActivity activity);
}
