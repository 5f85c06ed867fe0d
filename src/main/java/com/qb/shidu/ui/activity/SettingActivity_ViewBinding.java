/*
 * Binds SettingActivity's five row layouts and its cache-size label from a view tree and sends
 * clicks on the five rows to the activity's single onClick. Each clickable view is also kept in
 * its own field so that unbind can later remove that view's listener. unbind nulls the activity's
 * fields, detaches the listeners, and may be called only once.
 */
package com.qb.shidu.ui.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qb.shidu.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Kept only so that unbind can detach the listener; the matching activity field is nulled
   * separately.
   */
  private View changePwdView;

  private View clearCacheView;

  private View aboutUsView;

  private View logoutView;

  private View myReportView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Passing the decor view makes the lookups search the whole window, so the content view must
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. castView then throws if the view found is not a
    // FrameLayout; both messages name the field.
    view = Utils.findRequiredView(source, R.id.layout_change_pwd, "field 'layoutChangePwd' and method 'onClick'");
    target.layoutChangePwd = Utils.castView(view, R.id.layout_change_pwd, "field 'layoutChangePwd'", FrameLayout.class);
    changePwdView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has finished
    // with the current one, so a quick double tap normally reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_clear_cache, "field 'layoutClearCache' and method 'onClick'");
    target.layoutClearCache = Utils.castView(view, R.id.layout_clear_cache, "field 'layoutClearCache'", FrameLayout.class);
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about_us, "field 'layoutAboutUs' and method 'onClick'");
    target.layoutAboutUs = Utils.castView(view, R.id.layout_about_us, "field 'layoutAboutUs'", FrameLayout.class);
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_logout, "field 'layoutLogout' and method 'onClick'");
    target.layoutLogout = Utils.castView(view, R.id.layout_logout, "field 'layoutLogout'", FrameLayout.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_my_report, "field 'layoutMyReport' and method 'onClick'");
    target.layoutMyReport = Utils.castView(view, R.id.layout_my_report, "field 'layoutMyReport'", FrameLayout.class);
    myReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The label has no listener, so no view reference is saved for it.
    target.txtCacheSize = Utils.findRequiredViewAsType(source, R.id.txt_cache_size, "field 'txtCacheSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutChangePwd = null;
    target.layoutClearCache = null;
    target.layoutAboutUs = null;
    target.layoutLogout = null;
    target.layoutMyReport = null;
    target.txtCacheSize = null;

    // Removing the listeners releases the anonymous classes, each of which holds the activity
    // through the captured target.
    changePwdView.setOnClickListener(null);
    changePwdView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    myReportView.setOnClickListener(null);
    myReportView = null;
  }
}
