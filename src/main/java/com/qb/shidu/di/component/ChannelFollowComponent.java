package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.ChannelFollowModule;
import com.qb.shidu.ui.activity.ChannelFollowActivity;

import dagger.Component;

/**
 * Needs an AppComponent instance plus ChannelFollowModule to build; injects ChannelFollowActivity.
 */
@NormalScope
@Component(dependencies = AppComponent.class, modules = ChannelFollowModule.class)
public interface ChannelFollowComponent {
    /**
     * It fills ChannelFollowActivity's injected fields. They stay null until this call.
     */
    void inject(ChannelFollowActivity activity);
}
