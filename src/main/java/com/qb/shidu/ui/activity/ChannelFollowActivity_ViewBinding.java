/*
 * Binds the list and the button of ChannelFollowActivity from the root view, the window's decor
 * view by default. A debounced click on the button calls target.onClick. unbind nulls both fields,
 * detaches the listener and nulls target, so a second call throws IllegalStateException.
 */
package com.qb.shidu.ui.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qb.shidu.R;

public class ChannelFollowActivity_ViewBinding implements Unbinder {
  private ChannelFollowActivity target;

  private View btnDoView;

  @UiThread
  public ChannelFollowActivity_ViewBinding(ChannelFollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelFollowActivity_ViewBinding(final ChannelFollowActivity target, View view) {
    this.target = target;

    View view1;
    target.recyclerview = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view1 = Utils.findRequiredView(view, R.id.btn_do, "field 'btnDo' and method 'onClick'");
    target.btnDo = Utils.castView(view1, R.id.btn_do, "field 'btnDo'", Button.class);
    btnDoView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelFollowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.btnDo = null;

    btnDoView.setOnClickListener(null);
    btnDoView = null;
  }
}
