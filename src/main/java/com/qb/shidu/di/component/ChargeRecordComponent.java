package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.ChargeRecordModule;
import com.qb.shidu.ui.activity.ChargeRecordActivity;

import dagger.Component;

/**
 * Needs an AppComponent instance plus ChargeRecordModule to build; DaggerChargeRecordComponent implements it.
 */
@NormalScope
@Component(dependencies = AppComponent.class, modules = ChargeRecordModule.class)
public interface ChargeRecordComponent {
    /**
     * Fills ChargeRecordActivity's injected fields; the activity must call this before using any
     * of them.
     */
    void inject(ChargeRecordActivity activity);
}
