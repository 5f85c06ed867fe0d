package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.ChannelIndexModule;
import com.qb.shidu.ui.activity.ChannelIndexActivity;

import dagger.Component;

/**
 * Needs an AppComponent instance plus ChannelIndexModule to build; injects ChannelIndexActivity.
 */
@NormalScope
@Component(dependencies = AppComponent.class, modules = ChannelIndexModule.class)
public interface ChannelIndexComponent {
    /**
     * ChannelIndexActivity's injected fields are set only by this call.
     */
    void inject(ChannelIndexActivity activity);
}
