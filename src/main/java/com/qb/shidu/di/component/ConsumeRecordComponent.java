package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.ConsumeRecordModule;
import com.qb.shidu.ui.activity.ConsumeRecordActivity;

import dagger.Component;

/**
 * Needs an AppComponent instance plus ConsumeRecordModule to build; DaggerConsumeRecordComponent implements it.
 */
@NormalScope
@Component(dependencies = AppComponent.class, modules = ConsumeRecordModule.class)
public interface ConsumeRecordComponent {
    /**
     * Fills ConsumeRecordActivity's injected fields; the activity must call this before using any
     * of them.
     */
    void inject(ConsumeRecordActivity activity);
}
