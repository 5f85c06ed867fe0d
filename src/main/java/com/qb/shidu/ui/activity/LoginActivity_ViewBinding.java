/*
 * Binds LoginActivity's views for ButterKnife. The constructor looks up each required view under
 * the source view, which is the window's decor view by default, and stores it in the activity's
 * field. For the eight clickable views it also installs a DebouncingOnClickListener that forwards
 * to onViewClicked, and keeps the view here so unbind can detach that listener. unbind clears the
 * activity's fields and these references and may run only once; a second call throws
 * IllegalStateException.
 */
package com.qb.shidu.ui.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qb.shidu.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null in unbind, which is how a repeated unbind is detected.
   */
  private LoginActivity target;

  /**
   * Holds the close button so unbind can remove its listener; each following view field does the
   * same for another clickable view.
   */
  private View view2131689709;

  private View view2131689705;

  private View view2131689710;

  private View view2131689711;

  private View view2131689708;

  private View view2131689712;

  private View view2131689713;

  private View view2131689714;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {  
    // Uses the activity's decor view as the root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {  
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method if the id is missing from
    // the layout, and castView then checks that the view has the expected type. Each clickable
    // view follows this same three-step pattern: look up, store in the activity, attach a
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.login_close, "field 'loginClose' and method 'onViewClicked'");
    target.loginClose = Utils.castView(view, R.id.login_close, "field 'loginClose'", ImageView.class);
    view2131689709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {  
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_forget, "field 'txtForget' and method 'onViewClicked'");
    target.txtForget = Utils.castView(view, R.id.txt_forget, "field 'txtForget'", TextView.class);
    view2131689710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {  
        target.onViewClicked(p0);
      }
    });
    // The two text fields get no click listener, so they are bound with findRequiredViewAsType and
    // no reference to them is kept here.
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_view_pwd, "field 'imgViewPwd' and method 'onViewClicked'");
    target.imgViewPwd = Utils.castView(view, R.id.img_view_pwd, "field 'imgViewPwd'", ImageView.class);
    view2131689705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {  
        target.onViewClicked(p0);
      }
    });
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131689711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {  
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_register, "field 'txtRegister' and method 'onViewClicked'");
    target.txtRegister = Utils.castView(view, R.id.txt_register, "field 'txtRegister'", TextView.class);
    view2131689708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {  
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qq, "field 'imgQq' and method 'onViewClicked'");
    target.imgQq = Utils.castView(view, R.id.img_qq, "field 'imgQq'", ImageView.class);
    view2131689712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {  
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_weibo, "field 'imgWeibo' and method 'onViewClicked'");
    target.imgWeibo = Utils.castView(view, R.id.img_weibo, "field 'imgWeibo'", ImageView.class);
    view2131689713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {  
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_weixin, "field 'imgWeixin' and method 'onViewClicked'");
    target.imgWeixin = Utils.castView(view, R.id.img_weixin, "field 'imgWeixin'", ImageView.class);
    view2131689714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {  
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Marks itself unbound first, then nulls the activity's view fields so the activity no longer
   * holds the views, and finally detaches each stored listener and drops the reference.
   */
  @Override
  @CallSuper
  public void unbind() {  
    LoginActivity target = this.target;
    if (target == null) {
      // Reached on a second unbind, since target is set to null just below on the first one.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.loginClose = null;
    target.txtForget = null;
    target.editPhone = null;
    target.imgViewPwd = null;
    target.editPassword = null;
    target.btnLogin = null;
    target.txtRegister = null;
    target.imgQq = null;
    target.imgWeibo = null;
    target.imgWeixin = null;

    view2131689709.setOnClickListener(null);
    view2131689709 = null;
    view2131689705.setOnClickListener(null);
    view2131689705 = null;
    view2131689710.setOnClickListener(null);
    view2131689710 = null;
    view2131689711.setOnClickListener(null);
    view2131689711 = null;
    view2131689708.setOnClickListener(null);
    view2131689708 = null;
    view2131689712.setOnClickListener(null);
    view2131689712 = null;
    view2131689713.setOnClickListener(null);
    view2131689713 = null;
    view2131689714.setOnClickListener(null);
    view2131689714 = null;
  }
}
