/*
 * Binds the three view fields of CommentDetailActivity to views found by id, and clears them again
 * on unbind. The one-argument constructor searches the activity's decor view, so the layout must
 * already be set. Any id that is missing or has the wrong view type makes findRequiredViewAsType
 * throw.
 */
package com.qb.shidu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qb.shidu.R;

public class CommentDetailActivity_ViewBinding implements Unbinder {
  private CommentDetailActivity target;

  @UiThread
  public CommentDetailActivity_ViewBinding(CommentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentDetailActivity_ViewBinding(CommentDetailActivity target, View source) {
    this.target = target;

    target.txtNewCount = Utils.findRequiredViewAsType(source, R.id.txt_new_count, "field 'txtNewCount'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llAllreply = Utils.findRequiredViewAsType(source, R.id.ll_allreply, "field 'llAllreply'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbind.
    target.txtNewCount = null;
    target.recycler = null;
    target.llAllreply = null;
  }
}
