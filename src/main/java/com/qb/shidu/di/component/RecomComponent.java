package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.RecomModule;
import com.qb.shidu.ui.fragment.RecomFragment;

import d.d_2;

/**
 * Needs an AppComponent instance plus RecomModule to build; injects RecomFragment.
 */
@NormalScope
@d_2(dependencies = AppComponent.class, modules = RecomModule.class)
public interface RecomComponent {
    void inject(RecomFragment fragment);
}
