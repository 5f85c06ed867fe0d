/*
 * Gives every screen the same start-up order. It sets the layout, binds the views with ButterKnife
 * and lets the subclass inject itself from the application's AppComponent. Then it calls init(),
 * so views and presenter are ready there. On destroy it unbinds the views and detaches the
 * presenter. It also supplies helpers for the title bar, the tips page, starting activities and
 * the keyboard, plus IBaseView defaults: no loading indicator, and errors shown as toasts.
 */
package com.qb.shidu.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.qb.shidu.R;
import com.qb.shidu.common.ShiduApplication;
import com.qb.shidu.common.util.ToastUtil;
import com.qb.shidu.di.component.AppComponent;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity base: sets the layout, binds the views, builds the screen's component, then init().
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements IBaseView {
    /**
     * Filled by the subclass's injection in setupActivityComponent; stays null if nothing injects
     * it, which onDestroy allows for.
     */
    @Inject
    protected P mPresenter;
    protected Context mContext;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout must be set before binding, because ButterKnife looks the views up in it.
        setContentView(getLayoutResID());
        mUnbinder = ButterKnife.bind(this);
        // The cast holds only while the manifest's application is ShiduApplication, whose onCreate
        // built the component.
        setupActivityComponent(((ShiduApplication) getApplication()).getAppComponent());
        // init() runs last, after the bound views and the injected presenter are both in place.
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    protected abstract int getLayoutResID();

    protected abstract void setupActivityComponent(AppComponent appComponent);

    protected abstract void init();

    /**
     * 标题栏：标题文字，返回键关闭页面
     */
    protected void initToolbar(String title) {
        // Title and back button are both optional; a layout without them is left unchanged.
        TextView txtTitle = findViewById(R.id.txt_activity_title);
        if (txtTitle != null) {
            txtTitle.setText(title);
        }
        View back = findViewById(R.id.img_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * 显示或隐藏提示页（无网络、无数据）
     */
    protected void setTips(boolean show) {
        View tips = findViewById(R.id.layout_tips_info);
        if (tips != null) {
            tips.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Unlike setTips, this needs all three tips views in the layout. A null buttonText hides the
     * button.
     */
    protected void initTips(int imgRes, String text, String buttonText) {
        ((ImageView) findViewById(R.id.img_tips_pic)).setImageResource(imgRes);
        ((TextView) findViewById(R.id.txt_tips_content)).setText(text);
        Button button = findViewById(R.id.btn_do);
        button.setVisibility(buttonText == null ? View.GONE : View.VISIBLE);
        if (buttonText != null) {
            button.setText(buttonText);
        }
    }

    protected void gotoActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public static void invoke(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    protected void hideSoftKeyBoard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // When no input service is returned, the keyboard is left as it is.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Empty by default; screens that show progress override these.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void dissmissLoading() {
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(this, msg);
    }
}
