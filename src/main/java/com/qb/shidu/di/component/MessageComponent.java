/*
 * Declares a NormalScope Dagger component that injects MessageActivity using MessageModule and the
 * bindings AppComponent exposes.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.MessageModule;
import com.qb.shidu.ui.activity.MessageActivity;

import dagger.Component;

@NormalScope
@Component(dependencies = AppComponent.class, modules = MessageModule.class)
public interface MessageComponent {
    void inject(MessageActivity activity);
}
