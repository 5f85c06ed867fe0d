/*
 * Lets the user change their password: it reads the old, new and confirmation values, checks them
 * locally and hands a ResetPWDBody to the injected presenter. setupActivityComponent must run
 * before any tap, because the button handler uses the mPresenter that injection fills in.
 * resetPasswordSuccess is the success path and closes the screen.
 */
package com.qb.shidu.ui.activity;

import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseActivity;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.common.util.StringUtil;
import com.qb.shidu.common.util.ToastUtil;
import com.qb.shidu.data.bean.request.ResetPWDBody;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.di.component.DaggerResetPWDComponent;
import com.qb.shidu.di.module.ResetPWDModule;
import com.qb.shidu.presenter.ResetPWDPresenter;
import com.qb.shidu.presenter.contract.ResetPWDContract;

/**
 * 重置密码
 */

public class ResetPWDActivity extends BaseActivity<ResetPWDPresenter> implements ResetPWDContract.IResetPWDView {

    @BindView(R.id.edit_old_pwd)
    EditText editOldPwd;
    @BindView(R.id.edit_new_pwd)
    EditText editNewPwd;
    @BindView(R.id.edit_confirm_pwd)
    EditText editConfirmPwd;
    @BindView(R.id.btn_update)
    Button btnUpdate;

    /**
     * Snapshot of the three inputs, taken again on each tap of the update button.
     */
    String oldPassword;
    String newPassword;
    String confirmPassword;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The module is built with this activity, and inject fills mPresenter, which onClick
        // relies on.
        DaggerResetPWDComponent.builder()
                .appComponent(appComponent)
                .resetPWDModule(new ResetPWDModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        // Only the toolbar title needs setting; the views are already bound.
        initToolbar(getString(R.string.reset_pwd_title));

    }


    @Override
    public void resetPasswordSuccess() {
        finish();
    }

    @OnClick(R.id.btn_update)
    public void onClick() {
        oldPassword = editOldPwd.getText().toString();
        newPassword = editNewPwd.getText().toString();
        confirmPassword = editConfirmPwd.getText().toString();

        // Only the old and new values go through isValidPassword. The confirmation is compared to
        // the new value by exact, case-sensitive equality. For example, with valid values and new
        // "abc123" but confirmation "abc124", the tips2 toast shows and no request is made.
        if (StringUtil.isValidPassword(oldPassword) && StringUtil.isValidPassword(newPassword)) {
            if (!editConfirmPwd.getText().toString().equals(editNewPwd.getText().toString())) {
                ToastUtil.showToast(mContext, getString(R.string.reset_pwd_tips2));
            } else {
                ResetPWDBody body = new ResetPWDBody();
                body.setNewPass(editNewPwd.getText().toString());
                body.setOldPass(editOldPwd.getText().toString());
                // The body carries both passwords and the cached session id.
                body.setSessionid(ACacheUtil.getSessoinid());
                mPresenter.resetPassword(body);
            }
        } else {
            // An invalid old or new value shows tips1, and the confirmation is never compared.
            ToastUtil.showToast(mContext, getString(R.string.reset_pwd_tips1));
        }
    }
}
