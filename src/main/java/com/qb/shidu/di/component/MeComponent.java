/*
 * Declares a NormalScope Dagger component injecting MeFragment through MeModule and the bindings
 * AppComponent exposes.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.MeModule;
import com.qb.shidu.ui.fragment.MeFragment;

import dagger.Component;

@NormalScope
@Component(dependencies = AppComponent.class, modules = MeModule.class)
public interface MeComponent {
    void inject(MeFragment fragment);
}
