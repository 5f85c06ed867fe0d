/*
 * Declares a NormalScope Dagger component that injects SearchActivity through SearchModule plus
 * the bindings AppComponent exposes.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.SearchModule;
import com.qb.shidu.ui.activity.SearchActivity;

import dagger.Component;

@NormalScope
@Component(dependencies = AppComponent.class, modules = SearchModule.class)
public interface SearchComponent {
    void inject(SearchActivity activity);
}
