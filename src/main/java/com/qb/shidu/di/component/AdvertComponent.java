package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.AdvertModule;
import com.qb.shidu.ui.fragment.SplashFragment;

import dagger.Component;

/**
 * Needs an AppComponent instance plus AdvertModule to build; injects SplashFragment.
 */
@NormalScope
@Component(dependencies = AppComponent.class, modules = AdvertModule.class)
public interface AdvertComponent {
    /**
     * SplashFragment's injected fields stay null until this is called on it.
     */
    void inject(SplashFragment fragment);
}
