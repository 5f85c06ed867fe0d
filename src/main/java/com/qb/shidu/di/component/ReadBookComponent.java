/*
 * Declares a NormalScope Dagger component that injects ReadBookActivity using ReadBookModule
 * together with the bindings AppComponent exposes.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.ReadBookModule;
import com.qb.shidu.ui.activity.ReadBookActivity;

import dagger.Component;

@NormalScope
@Component(dependencies = AppComponent.class, modules = ReadBookModule.class)
public interface ReadBookComponent {
    void inject(ReadBookActivity activity);
}
