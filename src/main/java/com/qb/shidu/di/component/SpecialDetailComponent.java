/*
 * Declares the NormalScope component that DaggerSpecialDetailComponent implements, injecting
 * SpecialDetailActivity from SpecialDetailModule and the bindings AppComponent exposes.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.SpecialDetailModule;
import com.qb.shidu.ui.activity.SpecialDetailActivity;

import dagger.Component;

@NormalScope
@Component(dependencies = AppComponent.class, modules = SpecialDetailModule.class)
public interface SpecialDetailComponent {
    void inject(SpecialDetailActivity activity);
}
