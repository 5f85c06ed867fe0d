package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.DetailModule;
import com.qb.shidu.ui.activity.DetailActivity;

import d.d_2;

/**
 * Needs an AppComponent instance plus DetailModule to build; injects DetailActivity.
 */
@NormalScope
@d_2(dependencies = AppComponent.class, modules = DetailModule.class)
public interface DetailComponent {
    void inject(DetailActivity activity);
}
