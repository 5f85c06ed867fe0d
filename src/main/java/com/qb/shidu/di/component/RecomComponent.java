/*
 * Declares a NormalScope Dagger component injecting RecomFragment from RecomModule plus the
 * bindings AppComponent exposes.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.RecomModule;
import com.qb.shidu.ui.fragment.RecomFragment;

import dagger.Component;

@NormalScope
@Component(dependencies = AppComponent.class, modules = RecomModule.class)
public interface RecomComponent {
    void inject(RecomFragment fragment);
}
