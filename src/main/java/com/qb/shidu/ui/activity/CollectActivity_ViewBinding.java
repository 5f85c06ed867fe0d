/*
 * Binds CollectActivity's view fields to views looked up by resource id under a root view, and
 * routes clicks on the edit and remove labels to the activity's onClick. All lookups happen in the
 * constructor. unbind clears the fields and click listeners, and it can succeed only once.
 */
package com.qb.shidu.ui.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qb.shidu.R;

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  /**
   * These keep the two clickable views so that unbind can detach their listeners.
   */
  private View view2131689676;

  private View view2131689679;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    // The window's decor view is the root here, so the activity's content must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    View view;
    // A missing view fails the lookup, and the description string names the field and method in
    // the error.
    view = Utils.findRequiredView(source, R.id.txt_edit, "field 'txtEdit' and method 'onClick'");
    target.txtEdit = Utils.castView(view, R.id.txt_edit, "field 'txtEdit'", TextView.class);
    view2131689676 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtEditSelect = Utils.findRequiredViewAsType(source, R.id.txt_edit_select, "field 'txtEditSelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_edit_remove, "field 'txtEditRemove' and method 'onClick'");
    target.txtEditRemove = Utils.castView(view, R.id.txt_edit_remove, "field 'txtEditRemove'", TextView.class);
    view2131689679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutEdit = Utils.findRequiredViewAsType(source, R.id.layout_edit, "field 'layoutEdit'", FrameLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.imgTipsPic = Utils.findRequiredViewAsType(source, R.id.img_tips_pic, "field 'imgTipsPic'", ImageView.class);
    target.txtTipsContent = Utils.findRequiredViewAsType(source, R.id.txt_tips_content, "field 'txtTipsContent'", TextView.class);
    target.btnDo = Utils.findRequiredViewAsType(source, R.id.btn_do, "field 'btnDo'", Button.class);
    target.layoutTipsInfo = Utils.findRequiredViewAsType(source, R.id.layout_tips_info, "field 'layoutTipsInfo'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectActivity target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtEdit = null;
    target.txtEditSelect = null;
    target.txtEditRemove = null;
    target.layoutEdit = null;
    target.tablayout = null;
    target.viewpager = null;
    target.imgTipsPic = null;
    target.txtTipsContent = null;
    target.btnDo = null;
    target.layoutTipsInfo = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbinding.
    view2131689676.setOnClickListener(null);
    view2131689676 = null;
    view2131689679.setOnClickListener(null);
    view2131689679 = null;
  }
}
