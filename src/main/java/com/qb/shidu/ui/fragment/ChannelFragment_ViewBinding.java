/*
 * Finds ChannelFragment's tab view and pager by id and assigns them to its fields; unbind clears
 * both fields so the fragment drops its view references. Each lookup is required, so a missing id
 * or a wrong view type fails at bind time with the field named in the message.
 */
package com.qb.shidu.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qb.shidu.R;
import com.qb.shidu.ui.view.ChannelTabView;

public class ChannelFragment_ViewBinding implements Unbinder {
  private ChannelFragment target;

  @UiThread
  public ChannelFragment_ViewBinding(ChannelFragment target, View source) {
    this.target = target;

    target.tabview = Utils.findRequiredViewAsType(source, R.id.tabview, "field 'tabview'", ChannelTabView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabview = null;
    target.viewpager = null;
  }
}
