package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.BookMoneyModule;
import com.qb.shidu.ui.activity.BookMoneyActivity;

import dagger.Component;

/**
 * Needs an AppComponent instance plus BookMoneyModule to build; DaggerBookMoneyComponent implements it.
 */
@NormalScope
@Component(dependencies = AppComponent.class, modules = BookMoneyModule.class)
public interface BookMoneyComponent {
    /**
     * It fills BookMoneyActivity's injected fields. The activity must call it before using them.
     */
    void inject(BookMoneyActivity activity);
}
