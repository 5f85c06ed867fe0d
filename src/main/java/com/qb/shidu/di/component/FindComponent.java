/*
 * Declares a NormalScope Dagger component injecting FindFragment, built from FindModule plus the
 * bindings AppComponent exposes.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.FindModule;
import com.qb.shidu.ui.fragment.FindFragment;

import dagger.Component;

@NormalScope
@Component(dependencies = AppComponent.class, modules = FindModule.class)
public interface FindComponent {
    void inject(FindFragment fragment);
}
