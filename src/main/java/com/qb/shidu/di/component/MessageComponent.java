package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.MessageModule;
import com.qb.shidu.ui.activity.MessageActivity;

import d.d_2;

/**
 * Needs an AppComponent instance plus MessageModule to build; injects MessageActivity.
 */
@NormalScope
@d_2(dependencies = AppComponent.class, modules = MessageModule.class)
public interface MessageComponent {
    void inject(MessageActivity activity);
}
