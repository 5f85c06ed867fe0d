/*
 * Declares a NormalScope Dagger component that injects PlanFragment from PlanModule plus the
 * bindings AppComponent exposes.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.PlanModule;
import com.qb.shidu.ui.fragment.PlanFragment;

import dagger.Component;

@NormalScope
@Component(dependencies = AppComponent.class, modules = PlanModule.class)
public interface PlanComponent {
    void inject(PlanFragment fragment);
}
