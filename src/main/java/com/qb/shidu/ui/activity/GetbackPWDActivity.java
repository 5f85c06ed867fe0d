/*
 * Password-recovery screen that collects a phone number, an SMS code and a new password, then asks
 * its presenter to reset the password. init() sets up several RxJava streams. One stream per field
 * copies trimmed text into phone, password and message. A combined stream enables the submit
 * button only when all three fields hold valid values. A throttled submit stream validates and
 * calls the presenter. A send-code stream requests the SMS and runs a 60-second countdown on the
 * send label. The presenter comes from Dagger in setupActivityComponent, and getPasswordSuccess()
 * closes the screen.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseActivity;
import com.qb.shidu.common.util.PropertyUtil;
import com.qb.shidu.common.util.StringStyleUtil;
import com.qb.shidu.common.util.StringUtil;
import com.qb.shidu.common.util.ToastUtil;
import com.qb.shidu.data.bean.request.GetPWDBody;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.di.component.DaggerGetbackPWDComponent;
import com.qb.shidu.di.module.GetbackPWDModule;
import com.qb.shidu.presenter.GetbackPWDPresenter;
import com.qb.shidu.presenter.contract.GetbackPWDContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class GetbackPWDActivity extends BaseActivity<GetbackPWDPresenter> implements GetbackPWDContract.IGetbackPWDView {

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

    /**
     * Latest trimmed values of the three inputs, written only by the setValue subscriptions and
     * read when sending the code or submitting.
     */
    private String phone;
    private String password;
    private String message;

    /**
     * Tags passed to setValue that choose which of the three string fields a text stream updates.
     */
    private final int INT_PHONE = 100;
    private final int INT_PASSWORD = 101;
    private final int INT_MESSAGE = 102;

    /**
     * Countdown length in seconds; it sets both the first label value and the number of interval
     * ticks taken.
     */
    private int MAX_COUNT_TIME = 60;
    /**
     * Holds only the send-code countdown subscription, so onDestroy can stop it.
     */
    private Disposable mDisposable;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_getback_pwd;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Building the component with this activity in the module and injecting it fills
        // mPresenter before init() uses it.
        DaggerGetbackPWDComponent.builder().appComponent(appComponent).getbackPWDModule(new GetbackPWDModule(this)).build().inject(this);
    }

    @Override
    protected void init() {
        initToolbar(getString(R.string.getback_pwd_title));
        initTxtSpan();

        // These run before the click streams are set up, so phone, password and message track the
        // fields from the start.
        setValue(editPhone, INT_PHONE);
        setValue(editPassword, INT_PASSWORD);
        setValue(editVerify, INT_MESSAGE);

        // combineLatest emits only once each field has produced a value, then on every later
        // change in any field, recomputing whether all three trimmed values pass isValidValue.
        Observable.combineLatest(RxTextView.textChanges(editPhone), RxTextView.textChanges(editPassword), RxTextView.textChanges(editVerify),
                new Function3<CharSequence, CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull CharSequence phone, @NonNull CharSequence password, @NonNull CharSequence reCode) throws Exception {
                        return StringUtil.isValidValue(phone.toString().trim()) &&
                                StringUtil.isValidValue(password.toString().trim()) &&
                                StringUtil.isValidValue(reCode.toString().trim()
                                );
                    }
                }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean isValid) throws Exception {
                RxView.enabled(btnRegister).accept(isValid);
            }
        });

        // throttleFirst keeps the first click and drops any more within one second, so quick
        // double taps send one request.
        RxView.clicks(btnRegister).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // The presenter is called only when checkValueValid passes, but the keyboard is
                // hidden after every click either way.
                if (checkValueValid()) {
                    mPresenter.getPassword(new GetPWDBody(message, phone, password));
                }
                hideSoftKeyBoard(mContext, btnRegister);
            }
        });

        // The first flatMap turns a click with an empty phone into an empty stream, so no code is
        // requested and the countdown never starts.
        mDisposable = RxView.clicks(txtSendMsg).throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<Object, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Object o) throws Exception {
                        // Checks the trimmed text, the phone that gets sent.
                        if (TextUtils.isEmpty(editPhone.getText().toString().trim())) {
                            Toast.makeText(mContext, getString(R.string.phone_empty_note), Toast.LENGTH_SHORT).show();
                            return Observable.empty();
                        }
                        return Observable.just(true);
                    }
                }).flatMap(new Function<Object, ObservableSource<Long>>() {
                    @Override
                    public ObservableSource<Long> apply(Object ignored) throws Exception {
                        // The label is disabled and shows the full count at once, because the
                        // first interval tick arrives only after one second.
                        RxView.enabled(txtSendMsg).accept(false);
                        RxTextView.text(txtSendMsg).accept(MAX_COUNT_TIME + getString(R.string.time_to_send_msg));

                        // Sends the phone field, the trimmed copy kept by setValue, not a fresh
                        // read of the EditText.
                        mPresenter.getPWDSmsCode(phone);

                        // Ticks run on the io scheduler, and take(MAX_COUNT_TIME) stops after 60
                        // of them, which completes the stream.
                        return Observable.interval(1, TimeUnit.SECONDS, io.reactivex.schedulers.Schedulers.io()).take(MAX_COUNT_TIME)
                                .map(new Function<Long, Long>() {
                                    @Override
                                    public Long apply(@NonNull Long aLong) throws Exception {
                                        // Tick indexes start at 0, so with 60 seconds the first
                                        // tick gives 60 - 1 = 59 and the 60th tick (index 59)
                                        // gives 0.
                                        return MAX_COUNT_TIME - (aLong + 1);
                                    }
                                });
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {

                        // Zero is the last value the countdown emits; it re-enables the label and
                        // swaps in the send-again text.
                        if (aLong == 0) {
                            RxView.enabled(txtSendMsg).accept(true);
                            RxTextView.text(txtSendMsg).accept(getString(R.string.send_msg_again));
                        } else {
                            RxTextView.text(txtSendMsg).accept(aLong + getString(R.string.time_to_send_msg));
                        }
                    }
                });
    }

    /**
     * Toggled by the eye icon; false means the password is hidden.
     */
    private boolean isPwdShow = false;

    /**
     * Makes part of the register note a red clickable link that opens the agreement page in a web
     * view activity.
     */
    private void initTxtSpan() {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#FF3131"));
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(GetbackPWDActivity.this, WebViewUsemoreActivity.class);
                intent.putExtra("webview_title", getString(R.string.about_us_agreement));
                // The page address is the configured server base URL with the agreement path
                // appended.
                intent.putExtra("webview_url", PropertyUtil.getServerUrl(GetbackPWDActivity.this) + "agreement/agreement.html");
                startActivity(intent);
            }
        };
        txtRegister.setText(StringStyleUtil.matcherSearchTitle(clickableSpan, getString(R.string.register_note), getString(R.string.register_note_span)));
        // A ClickableSpan only gets taps when the TextView uses LinkMovementMethod.
        txtRegister.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Checks the values in order (mobile number for code 86, then password, then SMS code), shows
     * a toast for the first failure, and returns true only when all pass.
     */
    private boolean checkValueValid() {
        if (!StringUtil.isValidMobile("86", phone)) {
            ToastUtil.showToast(getString(R.string.toast_mobile_wrong));
        } else if (StringUtil.isValidPassword(password)) {
            // The SMS code is checked only after the password passes, so at most one toast appears
            // per submit.
            if (!StringUtil.isNumber(message)) {
                ToastUtil.showToast(getString(R.string.toast_verify_wrong));
            } else {
                return true;
            }
        } else {
            // When isValidPassword fails, the length decides the message: for example, "abc" (3
            // chars) gets the format toast, while an 8-char value gets the general password toast.
            if (password.length() > 12 || password.length() < 6) {
                ToastUtil.showToast(getString(R.string.toast_password_format_wrong));
            } else {
                ToastUtil.showToast(getString(R.string.toast_password_wrong));
            }
        }
        return false;
    }

    /**
     * Mirrors the field's trimmed text into phone, password or message, chosen by type; a null
     * sequence becomes "".
     */
    private void setValue(EditText editText, final int type) {
        RxTextView.textChanges(editText).map(new Function<CharSequence, String>() {
            @Override
            public String apply(@NonNull CharSequence charSequence) throws Exception {
                // Trimming means a field holding only spaces is stored as "".
                return charSequence == null ? "" : charSequence.toString().trim();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        // Any type other than the three INT_ constants is ignored.
                        switch (type) {
                            case INT_PHONE:
                                phone = s;
                                break;
                            case INT_PASSWORD:
                                password = s;
                                break;
                            case INT_MESSAGE:
                                message = s;
                                break;
                        }
                    }
                });

    }

    @OnClick(R.id.img_view_pwd)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_view_pwd:
                isPwdShow = !isPwdShow;
                // Flips the flag first, then applies the new state, so each tap alternates between
                // visible and hidden.
                setPasswordState(isPwdShow);
                break;
        }
    }

    /**
     * Switches the input type between visible-password and password variations and swaps the icon
     * to match the state.
     */
    private void setPasswordState(boolean isPwdShow) {
        if (isPwdShow) {
            editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            imgViewPwd.setImageResource(R.mipmap.ic_open_pwd);
        } else {
            editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            imgViewPwd.setImageResource(R.mipmap.ic_close_pwd);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the countdown so no further ticks reach the label after the activity is
        // destroyed.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    public void getPasswordSuccess() {
        finish();
    }
}
