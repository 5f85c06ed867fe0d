package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.MainModule;
import com.qb.shidu.ui.activity.MainActivity;

import d.d_2;

/**
 * Needs an AppComponent instance plus MainModule to build; injects MainActivity.
 */
@NormalScope
@d_2(dependencies = AppComponent.class, modules = MainModule.class)
public interface MainComponent {
    void inject(MainActivity activity);
}
