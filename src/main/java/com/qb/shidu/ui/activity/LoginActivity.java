/*
 * Runs the login screen. Two text-change streams keep trimmed copies of the inputs in phone and
 * password. A combineLatest of the same fields enables the login button only while
 * StringUtil.isValidValue accepts both trimmed texts. A throttled button click validates those
 * copies and, if they pass, hands them to the presenter's login. The Weibo and WeChat icons start
 * a Umeng platform-info request whose listener builds a ThirdLoginBody for thirdLogin, and
 * onActivityResult hands results back to UMShareAPI. When the presenter calls success, a
 * login_success event is posted and the screen closes.
 */
package com.qb.shidu.ui.activity;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseActivity;
import com.qb.shidu.common.eventbus.BaseEvent;
import com.qb.shidu.common.util.StringUtil;
import com.qb.shidu.common.util.ToastUtil;
import com.qb.shidu.data.bean.request.ThirdLoginBody;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.di.component.DaggerLoginComponent;
import com.qb.shidu.di.module.LoginModule;
import com.qb.shidu.presenter.LoginPresenter;
import com.qb.shidu.presenter.contract.LoginContract;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.ILoginView {
    @BindView(R.id.login_close)
    ImageView loginClose;
    @BindView(R.id.txt_forget)
    TextView txtForget;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.img_view_pwd)
    ImageView imgViewPwd;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.txt_register)
    TextView txtRegister;
    @BindView(R.id.img_qq)
    ImageView imgQq;
    @BindView(R.id.img_weibo)
    ImageView imgWeibo;
    @BindView(R.id.img_weixin)
    ImageView imgWeixin;
    /**
     * Trimmed mirrors of the two input fields, written only by setValue's subscriptions;
     * validation and login read these values, not the EditTexts.
     */
    private String phone, password;
    /**
     * Tags that tell setValue which field to write; any other tag value writes nothing.
     */
    private final int INT_PHONE = 100, INT_PASSWORD = 101;
    private boolean isPwdShow = false;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_login;
    }

    /**
     * This injection is what sets mPresenter; the module receives this activity as the login view.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        setValue(editPhone, INT_PHONE);
        setValue(editPassword, INT_PASSWORD);

        // combineLatest waits until each field has emitted once, then re-checks both texts on
        // every change to either, using the last text of the other.
        Observable.combineLatest(RxTextView.textChanges(editPhone), RxTextView
                        .textChanges(editPassword),
                new BiFunction<CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull CharSequence charSequence,
                                             @NonNull CharSequence charSequence2) throws Exception {
                        return StringUtil.isValidValue(charSequence.toString().trim()) && StringUtil
                                .isValidValue(charSequence2.toString().trim());
                    }

                }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean s) throws Exception {
                RxView.enabled(btnLogin).accept(s);
            }
        });

        // throttleFirst passes only the first click in each one-second window, so a quick double
        // tap sends one request; the keyboard is hidden even when validation fails.
        RxView.clicks(btnLogin).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                if (checkValueValid()) {
                    mPresenter.login(phone, password);
                }
                hideSoftKeyBoard(mContext, btnLogin);
            }
        });
    }

    /**
     * Trims each emitted text, with null becoming an empty string, and on the main thread stores
     * it in phone or password according to type.
     */
    private void setValue(EditText editText, final int type) {
        RxTextView.textChanges(editText).map(new Function<CharSequence, String>() {
            @Override
            public String apply(@NonNull CharSequence charSequence) throws Exception {
                return charSequence == null ? "" : charSequence.toString().trim();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) throws Exception {
                switch (type) {
                    case INT_PHONE:
                        phone = s;
                        break;
                    case INT_PASSWORD:
                        password = s;
                        break;
                }
            }
        });
    }

    /**
     * Register starts RegisterActivity and finishes this screen. The eye icon flips isPwdShow and
     * reapplies the input type. Weibo and WeChat start the Umeng request handled by authListener,
     * while QQ only shows a notice.
     */
    @OnClick({R.id.login_close, R.id.txt_forget, R.id.btn_login, R.id.txt_register, R.id
            .img_view_pwd, R.id.img_qq, R.id.img_weibo, R.id.img_weixin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_close:
                finish();
                break;
            case R.id.txt_forget:
                gotoActivity(GetbackPWDActivity.class);
                break;
            case R.id.btn_login:
                mPresenter.login(phone, password);
                break;
            case R.id.txt_register:
                startActivity(new Intent(mContext, RegisterActivity.class));
                finish();
                break;
            case R.id.img_view_pwd:
                isPwdShow = !isPwdShow;
                setPasswordState(isPwdShow);
                break;
            case R.id.img_qq:
                ToastUtil.showToast("QQ登录尚未接入，敬请期待");
                break;
            case R.id.img_weibo:
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.SINA, authListener);
                break;
            case R.id.img_weixin:
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                break;
        }
    }

    /**
     * Both branches keep the text class and differ only in the visible or masked password
     * variation; the eye icon is swapped to match.
     */
    private void setPasswordState(boolean isShow) {
        if (isShow) {
            editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            imgViewPwd.setImageResource(R.mipmap.ic_open_pwd);
        } else {
            editPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType
                    .TYPE_CLASS_TEXT);
            imgViewPwd.setImageResource(R.mipmap.ic_close_pwd);
        }
    }

    //验证字段合法性
    private boolean checkValueValid() {
        // Checks in order and stops at the first failure: first the phone as a mobile number with
        // country code 86, then the password; each failure shows its own toast and returns false.
        if (!StringUtil.isValidMobile("86", phone)) {
            ToastUtil.showToast(getString(R.string.toast_mobile_wrong));
        } else if (!StringUtil.isValidPassword(password)) {
            ToastUtil.showToast(getString(R.string.toast_password_wrong));
        } else {
            return true;
        }
        return false;
    }

    /**
     * Error and cancel show the same failure toast; only onComplete reaches the presenter.
     */
    UMAuthListener authListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> info) {
            // Builds the body from Umeng's profile map: uid as action key, name as nickname,
            // iconurl as photo, the platform via getLoginType, and an empty city; a key missing
            // from the map leaves that field null. Sex is 1 only for the exact gender string
            // compared below, otherwise 2, including when gender is missing.
            ToastUtil.showToast(LoginActivity.this.getString(R.string.login_success));
            ThirdLoginBody thirdLoginBody = new ThirdLoginBody();
            thirdLoginBody.setLoginType(getLoginType(share_media));
            thirdLoginBody.setActionKey(info.get("uid"));
            thirdLoginBody.setNickname(info.get("name"));
            thirdLoginBody.setSex("男".equals(info.get("gender")) ? 1 : 2);
            thirdLoginBody.setCity("");
            thirdLoginBody.setPhoto(info.get("iconurl"));

            mPresenter.thirdLogin(thirdLoginBody);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            ToastUtil.showToast(LoginActivity.this.getString(R.string.login_fail));
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            ToastUtil.showToast(LoginActivity.this.getString(R.string.login_fail));
        }
    };

    /**
     * The presenter calls this after a login succeeds; the event tagged login_success informs
     * EventBus subscribers before the screen finishes.
     */
    @Override
    public void success() {
        ToastUtil.showToast(mContext, "登录成功");
        org.greenrobot.eventbus.EventBus.getDefault().post(new BaseEvent("login_success"));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results from the platform authorization screens so UMShareAPI can report them
        // to authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Codes the platform for the request body: Sina 4, QQ 2, WeChat 3, anything else 0; for
     * example, a WeChat callback yields 3.
     */
    private int getLoginType(SHARE_MEDIA share_media) {
        int loginType = 0;
        if (share_media.equals(SHARE_MEDIA.SINA)) {
            loginType = 4;
        } else if (share_media.equals(SHARE_MEDIA.QQ)) {
            loginType = 2;
        } else if (share_media.equals(SHARE_MEDIA.WEIXIN)) {
            loginType = 3;
        }
        return loginType;
    }

}
