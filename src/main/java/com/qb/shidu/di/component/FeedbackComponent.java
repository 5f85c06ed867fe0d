/*
 * Declares a NormalScope Dagger component that fills a FeedbackActivity using FeedbackModule
 * together with bindings exposed by AppComponent.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.FeedbackModule;
import com.qb.shidu.ui.activity.FeedbackActivity;

import dagger.Component;

@NormalScope
@Component(dependencies = AppComponent.class, modules = FeedbackModule.class)
public interface FeedbackComponent {
    void inject(FeedbackActivity activity);
}
