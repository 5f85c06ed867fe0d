package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.ReadBookModule;
import com.qb.shidu.ui.activity.ReadBookActivity;

import d.d_2;

/**
 * Needs an AppComponent instance plus ReadBookModule to build; injects ReadBookActivity.
 */
@NormalScope
@d_2(dependencies = AppComponent.class, modules = ReadBookModule.class)
public interface ReadBookComponent {
    void inject(ReadBookActivity activity);
}
