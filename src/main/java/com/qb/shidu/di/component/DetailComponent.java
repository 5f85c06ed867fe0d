/*
 * Declares a NormalScope Dagger component that injects DetailActivity from DetailModule and the
 * bindings AppComponent exposes.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.DetailModule;
import com.qb.shidu.ui.activity.DetailActivity;

import dagger.Component;

@NormalScope
@Component(dependencies = AppComponent.class, modules = DetailModule.class)
public interface DetailComponent {
    void inject(DetailActivity activity);
}
