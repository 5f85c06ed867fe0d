package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.CollectModule;
import com.qb.shidu.ui.activity.CollectActivity;

import dagger.Component;

/**
 * Needs an AppComponent instance plus CollectModule to build; injects CollectActivity.
 */
@NormalScope
@Component(dependencies = AppComponent.class, modules = CollectModule.class)
public interface CollectComponent {
    /**
     * Fills CollectActivity's injected fields; call before the activity reads any of them.
     */
    void inject(CollectActivity activity);
}
