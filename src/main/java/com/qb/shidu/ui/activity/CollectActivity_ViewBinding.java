package com.qb.shidu.ui.activity;

import android.support.annotation.ar;
import android.support.annotation.i;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.e_2;

import com.qb.shidu.R;

/**
 * Binds the layout views into CollectActivity's fields and routes clicks on edit and remove to its
 * onClick.
 */
public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  private View view2131689676;

  private View view2131689679;

  @ar
  public CollectActivity_ViewBinding(CollectActivity target) {
    // With no source view given, lookups run against the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @ar
  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    View view;
    view = e_2.findRequiredView(source, R.id.txt_edit, "field 'txtEdit' and method 'onClick'");
    target.txtEdit = e_2.castView(view, R.id.txt_edit, "field 'txtEdit'", TextView.class);
    // The clickable views are kept so unbind can detach their click listeners.
    view2131689676 = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtEditSelect = e_2.findRequiredViewAsType(source, R.id.txt_edit_select, "field 'txtEditSelect'", TextView.class);
    view = e_2.findRequiredView(source, R.id.txt_edit_remove, "field 'txtEditRemove' and method 'onClick'");
    target.txtEditRemove = e_2.castView(view, R.id.txt_edit_remove, "field 'txtEditRemove'", TextView.class);
    view2131689679 = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutEdit = e_2.findRequiredViewAsType(source, R.id.layout_edit, "field 'layoutEdit'", FrameLayout.class);
    target.tablayout = e_2.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = e_2.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.imgTipsPic = e_2.findRequiredViewAsType(source, R.id.img_tips_pic, "field 'imgTipsPic'", ImageView.class);
    target.txtTipsContent = e_2.findRequiredViewAsType(source, R.id.txt_tips_content, "field 'txtTipsContent'", TextView.class);
    target.btnDo = e_2.findRequiredViewAsType(source, R.id.btn_do, "field 'btnDo'", Button.class);
    target.layoutTipsInfo = e_2.findRequiredViewAsType(source, R.id.layout_tips_info, "field 'layoutTipsInfo'", FrameLayout.class);
  }

  @Override
  @i
  public void unbind() {
    CollectActivity target = this.target;
    // Unbinding twice is an error; target is cleared first so the second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are set to null so the activity no longer keeps the views after unbinding.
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

    view2131689676.setOnClickListener(null);
    view2131689676 = null;
    view2131689679.setOnClickListener(null);
    view2131689679 = null;
  }
}
