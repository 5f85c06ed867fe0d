/*
 * Registration screen. The register button is enabled only while the phone, password and code
 * fields all hold a value. On click the values are checked in order and sent to the presenter as a
 * RegisterBody, and registerSuccess then opens LoginActivity. A send-code tap requests an SMS code
 * and runs a 60-second countdown on the send label; the countdown is held in mDisposable and
 * disposed in onDestroy. The agreement text carries a link to a web page, and the other clicks
 * close the screen, toggle password visibility or switch to login.
 */
package com.qb.shidu.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseActivity;
import com.qb.shidu.common.util.PropertyUtil;
import com.qb.shidu.common.util.StringStyleUtil;
import com.qb.shidu.common.util.StringUtil;
import com.qb.shidu.common.util.ToastUtil;
import com.qb.shidu.data.bean.request.RegisterBody;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.di.component.DaggerRegisterComponent;
import com.qb.shidu.di.module.RegisterModule;
import com.qb.shidu.presenter.RegisterPresenter;
import com.qb.shidu.presenter.contract.RegisterContract;

import java.util.concurrent.TimeUnit;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

/**
 * 注册：手机号、短信验证码和密码
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.IRegisterView {
    @BindView(R.id.register_close)
    ImageView registerClose;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.txt_send_msg)
    TextView txtSendMsg;
    @BindView(R.id.edit_verify)
    EditText editVerify;
    @BindView(R.id.img_view_pwd)
    ImageView imgViewPwd;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.txt_register)
    TextView txtRegister;
    @BindView(R.id.txt_login)
    TextView txtLogin;

    /**
     * Length of the send-code countdown in seconds; it sets both the first label and how many
     * ticks the timer emits.
     */
    private int MAX_COUNT_TIME = 60;
    /**
     * Whether the password is currently shown as plain text; the eye icon flips it.
     */
    private boolean isPwdShow = false;
    private Disposable mDisposable;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_register;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerRegisterComponent.builder().appComponent(appComponent).registerModule(new RegisterModule(this)).build().inject(this);
    }

    @Override
    protected void init() {
        initTxtSpan();
        // combineLatest emits only once every field has emitted. RxBinding's textChanges emits the
        // current text on subscribe, so the button state is set at once and then follows every
        // edit.
        Observable.combineLatest(RxTextView.textChanges(editPhone), RxTextView.textChanges(editPassword), RxTextView.textChanges(editVerify),
                new Function3<CharSequence, CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull CharSequence phone, @NonNull CharSequence password, @NonNull CharSequence code) throws Exception {
                        return StringUtil.isValidValue(phone.toString().trim())
                                && StringUtil.isValidValue(password.toString().trim())
                                && StringUtil.isValidValue(code.toString().trim());
                    }
                }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean isValid) throws Exception {
                RxView.enabled(btnRegister).accept(isValid);
            }
        });

        // throttleFirst keeps the first tap in each second and drops the rest, so a double tap
        // doesn't send two requests.
        mDisposable = RxView.clicks(txtSendMsg).throttleFirst(1, TimeUnit.SECONDS)
                .flatMap(new Function<Object, Observable<Long>>() {
                    @Override
                    public Observable<Long> apply(Object o) throws Exception {
                        String phone = editPhone.getText().toString().trim();
                        // An empty phone shows a toast and returns an empty stream, so no code is
                        // requested and no countdown starts.
                        if (TextUtils.isEmpty(phone)) {
                            Toast.makeText(mContext, getString(R.string.phone_empty_note), Toast.LENGTH_SHORT).show();
                            return Observable.empty();
                        }
                        // The label is disabled and set to the full count before the first tick,
                        // because interval waits one second before its first value.
                        RxView.enabled(txtSendMsg).accept(false);
                        RxTextView.text(txtSendMsg).accept(MAX_COUNT_TIME + getString(R.string.time_to_send_msg));
                        mPresenter.getSmsCode(phone);
                        // interval emits 0, 1, 2… once a second on the io scheduler, and take
                        // stops it after 60 values. The map turns tick n into 60 - (n + 1), so the
                        // label reads 59 after one second and 0 after sixty.
                        return Observable.interval(1, TimeUnit.SECONDS, io.reactivex.schedulers.Schedulers.io()).take(MAX_COUNT_TIME)
                                .map(new Function<Long, Long>() {
                                    @Override
                                    public Long apply(@NonNull Long aLong) throws Exception {
                                        return MAX_COUNT_TIME - (aLong + 1);
                                    }
                                });
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        // Views are touched only after observeOn has switched to the main thread.
                        // At 0 the label is enabled again and offers to send again; otherwise it
                        // shows the seconds left.
                        if (aLong == 0) {
                            RxView.enabled(txtSendMsg).accept(true);
                            RxTextView.text(txtSendMsg).accept(getString(R.string.send_msg_again));
                        } else {
                            RxTextView.text(txtSendMsg).accept(aLong + getString(R.string.time_to_send_msg));
                        }
                    }
                });
    }

    private void initTxtSpan() {
        // The span paints its text red and opens the agreement in WebViewUsemoreActivity, at the
        // configured server URL plus agreement/agreement.html.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#FF3131"));
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(RegisterActivity.this, WebViewUsemoreActivity.class);
                intent.putExtra("webview_title", getString(R.string.about_us_agreement));
                intent.putExtra("webview_url", PropertyUtil.getServerUrl(RegisterActivity.this) + "agreement/agreement.html");
                startActivity(intent);
            }
        };
        txtRegister.setText(StringStyleUtil.matcherSearchTitle(clickableSpan, getString(R.string.register_note), getString(R.string.register_note_span)));
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        txtRegister.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 校验顺序：手机号、密码、验证码，只提示第一个错误
     */
    private boolean checkValueValid(String phone, String password, String code) {
        // The mobile check is called with the 86 country code.
        if (!StringUtil.isValidMobile("86", phone)) {
            ToastUtil.showToast(getString(R.string.toast_mobile_wrong));
        } else if (!StringUtil.isValidPassword(password)) {
            ToastUtil.showToast(getString(R.string.toast_password_format_wrong));
        } else if (!StringUtil.isNumber(code)) {
            ToastUtil.showToast(getString(R.string.toast_verify_wrong));
        } else {
            return true;
        }
        return false;
    }

    /**
     * txt_register is bound here but has no case below, so taps on it are handled only by its
     * span.
     */
    @OnClick({R.id.register_close, R.id.img_view_pwd, R.id.btn_register, R.id.txt_register, R.id.txt_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_close:
                finish();
                break;
            case R.id.img_view_pwd:
                // Switching the input type between the visible and hidden password variations
                // shows or masks the text, and the icon follows the same state.
                isPwdShow = !isPwdShow;
                if (isPwdShow) {
                    editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    imgViewPwd.setImageResource(R.mipmap.ic_open_pwd);
                } else {
                    editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    imgViewPwd.setImageResource(R.mipmap.ic_close_pwd);
                }
                break;
            case R.id.btn_register:
                String phone = editPhone.getText().toString().trim();
                String password = editPassword.getText().toString().trim();
                String code = editVerify.getText().toString().trim();
                // Fields are trimmed before the check, and the request is sent only when
                // checkValueValid passes; its toasts explain any failure.
                if (checkValueValid(phone, password, code)) {
                    RegisterBody body = new RegisterBody();
                    body.setMobile(phone);
                    body.setSmsCode(code);
                    body.setPassword(password);
                    mPresenter.register(body);
                }
                // The keyboard is hidden whether or not the values passed.
                hideSoftKeyBoard(mContext, btnRegister);
                break;
            case R.id.txt_login:
                // Login opens and this screen finishes, so back does not return to registration.
                startActivity(new Intent(mContext, LoginActivity.class));
                finish();
                break;
        }
    }

    /**
     * A toast confirms registration, then the same hand-off to login as in the txt_login case
     * runs.
     */
    @Override
    public void registerSuccess() {
        ToastUtil.showToast(mContext, getString(R.string.register_success));
        startActivity(new Intent(mContext, LoginActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the countdown, so its ticks no longer update views of a destroyed
        // activity; the button-state subscription is not held here.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
