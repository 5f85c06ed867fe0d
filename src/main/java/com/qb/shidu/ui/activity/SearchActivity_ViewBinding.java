/*
 * Looks up each view SearchActivity's fields need in a source view tree, assigns it to that field,
 * and clears the fields again on unbind. The one-argument constructor searches the activity's
 * window decor view, so the layout must already be set when it runs. unbind may run only once;
 * afterwards the target reference is null.
 */
package com.qb.shidu.ui.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qb.shidu.R;
import com.qb.shidu.ui.widget.FlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Every lookup is required: if an id is absent or the view is not of the given class,
    // findRequiredViewAsType throws, and the quoted field name appears in the message.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mLlHotSearch = Utils.findRequiredViewAsType(source, R.id.ll_hot_search, "field 'mLlHotSearch'", LinearLayout.class);
    target.mFlHotSearck = Utils.findRequiredViewAsType(source, R.id.fl_hot_searck, "field 'mFlHotSearck'", FlowLayout.class);
    target.mClear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'mClear'", TextView.class);
    target.mFlHistory = Utils.findRequiredViewAsType(source, R.id.fl_history, "field 'mFlHistory'", FlowLayout.class);
    target.mLlHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'mLlHistory'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so from this point the binding no
    // longer holds the activity.
    this.target = null;

    target.mEtSearch = null;
    target.mTvCancel = null;
    target.mLlHotSearch = null;
    target.mFlHotSearck = null;
    target.mClear = null;
    target.mFlHistory = null;
    target.mLlHistory = null;
    target.mRecycler = null;
  }
}
