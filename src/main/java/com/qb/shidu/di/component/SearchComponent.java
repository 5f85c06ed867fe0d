package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.SearchModule;
import com.qb.shidu.ui.activity.SearchActivity;

import d.d_2;

/**
 * Needs an AppComponent instance plus SearchModule to build; injects SearchActivity.
 */
@NormalScope
@d_2(dependencies = AppComponent.class, modules = SearchModule.class)
public interface SearchComponent {
    void inject(SearchActivity activity);
}
