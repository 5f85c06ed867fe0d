package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.CommonModule;
import com.qb.shidu.ui.activity.CommonActivity;

import dagger.Component;

/**
 * Needs an AppComponent instance plus CommonModule to build; injects CommonActivity.
 */
@NormalScope
@Component(dependencies = AppComponent.class, modules = CommonModule.class)
public interface CommonComponent {
    /**
     * Fills CommonActivity's injected fields; call before the activity reads any of them.
     */
    void inject(CommonActivity activity);
}
