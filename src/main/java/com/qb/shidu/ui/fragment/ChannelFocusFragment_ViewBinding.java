/*
 * Binds the views of ChannelFocusFragment's layout to its fields, routes clicks on the two buttons
 * to onViewClicked, and undoes all of it in unbind. Every lookup is required, so a layout that
 * lacks one of these ids, or holds the wrong view type, fails at bind time with a message naming
 * the field. The clickable views are kept in their own fields so unbind can detach their listeners
 * after the target's fields are cleared.
 */
package com.qb.shidu.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qb.shidu.R;

public class ChannelFocusFragment_ViewBinding implements Unbinder {
  private ChannelFocusFragment target;

  private View btnLoadView;

  private View btnDoView;

  @UiThread
  public ChannelFocusFragment_ViewBinding(final ChannelFocusFragment target, View source) {
    this.target = target;

    View view;
    target.cycChannelFocus = Utils.findRequiredViewAsType(source, R.id.cyc_channel_focus, "field 'cycChannelFocus'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_load, "field 'btnLoad' and method 'onViewClicked'");
    target.btnLoad = Utils.castView(view, R.id.btn_load, "field 'btnLoad'", Button.class);
    btnLoadView = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a quick double tap yields only one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutTips = Utils.findRequiredViewAsType(source, R.id.layout_tips, "field 'layoutTips'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_do, "field 'btnDo' and method 'onViewClicked'");
    target.btnDo = Utils.castView(view, R.id.btn_do, "field 'btnDo'", Button.class);
    btnDoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelFocusFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cycChannelFocus = null;
    target.btnLoad = null;
    target.layoutTips = null;
    target.btnDo = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the fragment.
    btnLoadView.setOnClickListener(null);
    btnLoadView = null;
    btnDoView.setOnClickListener(null);
    btnDoView = null;
  }
}
