package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.CmtListModule;
import com.qb.shidu.ui.fragment.CmtListFragment;

import dagger.Component;

/**
 * Needs an AppComponent instance plus CmtListModule to build; DaggerCmtListComponent implements it.
 */
@NormalScope
@Component(dependencies = AppComponent.class, modules = CmtListModule.class)
public interface CmtListComponent {
    /**
     * Fills CmtListFragment's injected fields; the fragment must call this before using any of
     * them.
     */
    void inject(CmtListFragment fragment);
}
