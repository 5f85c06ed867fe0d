package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.ChannelOrderModule;
import com.qb.shidu.ui.fragment.ChannelOrderFragment;

import dagger.Component;

/**
 * Needs an AppComponent instance plus ChannelOrderModule to build; injects ChannelOrderFragment.
 */
@NormalScope
@Component(dependencies = AppComponent.class, modules = ChannelOrderModule.class)
public interface ChannelOrderComponent {
    /**
     * ChannelOrderFragment must call this before using its injected fields.
     */
    void inject(ChannelOrderFragment fragment);
}
