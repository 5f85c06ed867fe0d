package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.BuyBookModule;
import com.qb.shidu.ui.activity.BuyBookActivity;

import dagger.Component;

/**
 * Needs an AppComponent instance plus BuyBookModule to build; DaggerBuyBookComponent implements it.
 */
@NormalScope
@Component(dependencies = AppComponent.class, modules = BuyBookModule.class)
public interface BuyBookComponent {
    /**
     * It fills BuyBookActivity's injected fields. They stay null until this runs.
     */
    void inject(BuyBookActivity activity);
}
