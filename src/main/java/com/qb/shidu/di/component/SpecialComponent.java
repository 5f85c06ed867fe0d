/*
 * Declares a NormalScope Dagger component injecting SpecialActivity from SpecialModule and the
 * bindings AppComponent exposes.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.SpecialModule;
import com.qb.shidu.ui.activity.SpecialActivity;

import dagger.Component;

@NormalScope
@Component(dependencies = AppComponent.class, modules = SpecialModule.class)
public interface SpecialComponent {
    void inject(SpecialActivity activity);
}
