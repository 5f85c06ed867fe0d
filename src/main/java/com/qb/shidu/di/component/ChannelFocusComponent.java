package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.ChannelFocusModule;
import com.qb.shidu.ui.fragment.ChannelFocusFragment;

import dagger.Component;

/**
 * Needs an AppComponent instance plus ChannelFocusModule to build; injects ChannelFocusFragment.
 */
@NormalScope
@Component(dependencies = AppComponent.class, modules = ChannelFocusModule.class)
public interface ChannelFocusComponent {
    /**
     * ChannelFocusFragment must call this before touching its injected fields.
     */
    void inject(ChannelFocusFragment fragment);
}
