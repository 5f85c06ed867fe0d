package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.ChannelModule;
import com.qb.shidu.ui.fragment.ChannelFragment;

import dagger.Component;

/**
 * Needs an AppComponent instance plus ChannelModule to build; injects ChannelFragment.
 */
@NormalScope
@Component(dependencies = AppComponent.class, modules = ChannelModule.class)
public interface ChannelComponent {
    /**
     * ChannelFragment's injected fields are set only when this is called.
     */
    void inject(ChannelFragment fragment);
}
