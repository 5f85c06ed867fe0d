package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.CommentDetailModule;
import com.qb.shidu.ui.activity.CommentDetailActivity;

import dagger.Component;

/**
 * Needs an AppComponent instance plus CommentDetailModule to build; DaggerCommentDetailComponent implements it.
 */
@NormalScope
@Component(dependencies = AppComponent.class, modules = CommentDetailModule.class)
public interface CommentDetailComponent {
    /**
     * Fills CommentDetailActivity's injected fields; the activity must call this before using any
     * of them.
     */
    void inject(CommentDetailActivity activity);
}
