package com.qb.shidu.ui.activity;

import android.support.annotation.ar;
import android.support.annotation.i;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.e_2;

import com.qb.shidu.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131689709;

  private View view2131689705;

  private View view2131689710;

  private View view2131689711;

  private View view2131689708;

  private View view2131689712;

  private View view2131689713;

  private View view2131689714;

  @ar
  public LoginActivity_ViewBinding(LoginActivity target) {  
    this(target, target.getWindow().getDecorView());
  }

  @ar
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {  
    this.target = target;

    View view;
    view = e_2.findRequiredView(source, R.id.login_close, "field 'loginClose' and method 'onViewClicked'");
    target.loginClose = e_2.castView(view, R.id.login_close, "field 'loginClose'", ImageView.class);
    view2131689709 = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void doClick(View p0) {  
        target.onViewClicked(p0);
      }
    });
    view = e_2.findRequiredView(source, R.id.txt_forget, "field 'txtForget' and method 'onViewClicked'");
    target.txtForget = e_2.castView(view, R.id.txt_forget, "field 'txtForget'", TextView.class);
    view2131689710 = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void doClick(View p0) {  
        target.onViewClicked(p0);
      }
    });
    target.editPhone = e_2.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    view = e_2.findRequiredView(source, R.id.img_view_pwd, "field 'imgViewPwd' and method 'onViewClicked'");
    target.imgViewPwd = e_2.castView(view, R.id.img_view_pwd, "field 'imgViewPwd'", ImageView.class);
    view2131689705 = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void doClick(View p0) {  
        target.onViewClicked(p0);
      }
    });
    target.editPassword = e_2.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    view = e_2.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = e_2.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131689711 = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void doClick(View p0) {  
        target.onViewClicked(p0);
      }
    });
    view = e_2.findRequiredView(source, R.id.txt_register, "field 'txtRegister' and method 'onViewClicked'");
    target.txtRegister = e_2.castView(view, R.id.txt_register, "field 'txtRegister'", TextView.class);
    view2131689708 = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void doClick(View p0) {  
        target.onViewClicked(p0);
      }
    });
    view = e_2.findRequiredView(source, R.id.img_qq, "field 'imgQq' and method 'onViewClicked'");
    target.imgQq = e_2.castView(view, R.id.img_qq, "field 'imgQq'", ImageView.class);
    view2131689712 = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void doClick(View p0) {  
        target.onViewClicked(p0);
      }
    });
    view = e_2.findRequiredView(source, R.id.img_weibo, "field 'imgWeibo' and method 'onViewClicked'");
    target.imgWeibo = e_2.castView(view, R.id.img_weibo, "field 'imgWeibo'", ImageView.class);
    view2131689713 = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void doClick(View p0) {  
        target.onViewClicked(p0);
      }
    });
    view = e_2.findRequiredView(source, R.id.img_weixin, "field 'imgWeixin' and method 'onViewClicked'");
    target.imgWeixin = e_2.castView(view, R.id.img_weixin, "field 'imgWeixin'", ImageView.class);
    view2131689714 = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void doClick(View p0) {  
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @i
  public void unbind() {  
    LoginActivity target = this.target;
    if (target == null) {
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
