package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.ConsumeDetailsModule;
import com.qb.shidu.ui.activity.ConsumeDetailsActivity;

import dagger.Component;

/**
 * Needs an AppComponent instance plus ConsumeDetailsModule to build; DaggerConsumeDetailsComponent implements it.
 */
@NormalScope
@Component(dependencies = AppComponent.class, modules = ConsumeDetailsModule.class)
public interface ConsumeDetailsComponent {
    /**
     * Fills ConsumeDetailsActivity's injected fields; the activity must call this before using any
     * of them.
     */
    void inject(ConsumeDetailsActivity activity);
}
