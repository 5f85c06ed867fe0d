/*
 * Butter Knife binding for the password-recovery screen. The constructor looks up seven views by
 * id, casts each to its field type, and stores it in the activity's fields. Only the eye icon gets
 * a click listener, which forwards debounced taps to onViewClicked() with the tapped view.
 * unbind() nulls all seven fields, removes that listener, and clears its own target, so a second
 * call throws IllegalStateException. The activity's other clicks are set up through RxView streams
 * instead, so they are not bound here.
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

public class GetbackPWDActivity_ViewBinding implements Unbinder {
  private GetbackPWDActivity target;

  private View imgViewPwdClickView;

  @UiThread
  public GetbackPWDActivity_ViewBinding(GetbackPWDActivity target) {
    // The decor view is the root searched for every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetbackPWDActivity_ViewBinding(final GetbackPWDActivity target, View source) {
    this.target = target;

    View view;
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.txtSendMsg = Utils.findRequiredViewAsType(source, R.id.txt_send_msg, "field 'txtSendMsg'", TextView.class);
    target.editVerify = Utils.findRequiredViewAsType(source, R.id.edit_verify, "field 'editVerify'", EditText.class);
    // The icon is looked up once as a plain View so the same reference can be cast into the field,
    // kept for unbind(), and given the listener.
    view = Utils.findRequiredView(source, R.id.img_view_pwd, "field 'imgViewPwd' and method 'onViewClicked'");
    target.imgViewPwd = Utils.castView(view, R.id.img_view_pwd, "field 'imgViewPwd'", ImageView.class);
    imgViewPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through, because onViewClicked picks its action by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
    target.txtRegister = Utils.findRequiredViewAsType(source, R.id.txt_register, "field 'txtRegister'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetbackPWDActivity target = this.target;
    // The null check makes unbind() one-shot: the first call clears target and any later call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhone = null;
    target.txtSendMsg = null;
    target.editVerify = null;
    target.imgViewPwd = null;
    target.editPassword = null;
    target.btnRegister = null;
    target.txtRegister = null;

    // Removing the listener drops the anonymous class's hold on the activity through the captured
    // target.
    imgViewPwdClickView.setOnClickListener(null);
    imgViewPwdClickView = null;
  }
}
