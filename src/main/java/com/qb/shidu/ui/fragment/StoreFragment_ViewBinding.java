/*
 * Binds StoreFragment's view fields to views found under a source view and sends clicks on the
 * search icon, both tab texts and btn_do to the fragment's single onClick. The constructor does
 * every lookup and listener setup; unbind reverses it by nulling the fragment's fields and
 * removing each listener it set. Each clickable view is kept in its own field, so unbind can still
 * reach it after the fragment's references are cleared.
 */
package com.qb.shidu.ui.fragment;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qb.shidu.R;

public class StoreFragment_ViewBinding implements Unbinder {
  private StoreFragment target;

  private View view2131690133;

  private View view2131690149;

  private View view2131690151;

  private View view2131690520;

  @UiThread
  public StoreFragment_ViewBinding(final StoreFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent under source; the string names the binding in
    // that error.
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onClick'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    view2131690133 = view;
    // DebouncingOnClickListener ignores a repeat click that comes in quick succession, so a fast
    // double tap on a tab doesn't toggle a popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_category, "field 'txtCategory' and method 'onClick'");
    target.txtCategory = Utils.castView(view, R.id.txt_category, "field 'txtCategory'", TextView.class);
    view2131690149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgCategory = Utils.findRequiredViewAsType(source, R.id.img_category, "field 'imgCategory'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_recommend, "field 'txtRecommend' and method 'onClick'");
    target.txtRecommend = Utils.castView(view, R.id.txt_recommend, "field 'txtRecommend'", TextView.class);
    view2131690151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgRecommend = Utils.findRequiredViewAsType(source, R.id.img_recommend, "field 'imgRecommend'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // btn_do has no field; it is looked up only to get its click listener.
    view = Utils.findRequiredView(source, R.id.btn_do, "method 'onClick'");
    view2131690520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSearch = null;
    target.txtCategory = null;
    target.imgCategory = null;
    target.txtRecommend = null;
    target.imgRecommend = null;
    target.recycler = null;

    // Removing the listeners stops these views from keeping the fragment reachable through the
    // anonymous listeners.
    view2131690133.setOnClickListener(null);
    view2131690133 = null;
    view2131690149.setOnClickListener(null);
    view2131690149 = null;
    view2131690151.setOnClickListener(null);
    view2131690151 = null;
    view2131690520.setOnClickListener(null);
    view2131690520 = null;
  }
}
