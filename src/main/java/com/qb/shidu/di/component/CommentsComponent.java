package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.CommentsModule;
import com.qb.shidu.ui.activity.CommentsActivity;

import dagger.Component;

/**
 * Needs an AppComponent instance plus CommentsModule to build; DaggerCommentsComponent implements it.
 */
@NormalScope
@Component(dependencies = AppComponent.class, modules = CommentsModule.class)
public interface CommentsComponent {
    /**
     * Fills CommentsActivity's injected fields; the activity must call this before using any of
     * them.
     */
    void inject(CommentsActivity activity);
}
