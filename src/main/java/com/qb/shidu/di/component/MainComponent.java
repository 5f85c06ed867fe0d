/*
 * Declares a NormalScope Dagger component that injects MainActivity from MainModule plus the
 * bindings exposed by AppComponent.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.MainModule;
import com.qb.shidu.ui.activity.MainActivity;

import dagger.Component;

@NormalScope
@Component(dependencies = AppComponent.class, modules = MainModule.class)
public interface MainComponent {
    void inject(MainActivity activity);
}
