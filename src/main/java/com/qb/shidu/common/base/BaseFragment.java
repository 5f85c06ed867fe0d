/*
 * Does for fragments what BaseActivity does for screens. onCreateView inflates the layout without
 * attaching it, binds the views, lets the subclass inject itself from the application's
 * AppComponent and calls init() before returning the root. onDestroyView unbinds the views and
 * detaches the presenter, so both follow the view's life, not the fragment's. The helpers look
 * views up in mRootView and use the host activity to start screens, handle the keyboard and show
 * toasts.
 */
package com.qb.shidu.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Fragment base: inflates the layout, binds the views, builds the screen's component, then init().
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements IBaseView {
    @Inject
    protected P mPresenter;
    protected Context mContext;
    /**
     * Set in onCreateView, so it and mContext are null until the first view is made.
     */
    protected Activity mActivity;
    protected View mRootView;
    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mActivity = getActivity();
        mContext = mActivity;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(setLayoutResId(), container, false);
        mUnbinder = ButterKnife.bind(this, mRootView);
        // Runs on every onCreateView, so a fragment whose view is rebuilt is injected again.
        setupActivityComponent(((ShiduApplication) mActivity.getApplication()).getAppComponent());
        // init() comes after binding and injection, so both views and presenter can be used there.
        init();
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        if (mPresenter != null) {
            // Skipped when nothing was injected; a later view gets a presenter again from the next
            // injection.
            mPresenter.detachView();
        }
    }

    protected abstract int setLayoutResId();

    protected abstract void setupActivityComponent(AppComponent appComponent);

    protected abstract void init();

    /**
     * 显示或隐藏提示页（无网络、无数据、未登录）
     */
    protected void setTips(boolean show) {
        // Needs mRootView, so it works only after onCreateView has run.
        View tips = mRootView.findViewById(R.id.layout_tips_info);
        if (tips != null) {
            tips.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    protected void initTips(int imgRes, String text, String buttonText) {
        ((ImageView) mRootView.findViewById(R.id.img_tips_pic)).setImageResource(imgRes);
        ((TextView) mRootView.findViewById(R.id.txt_tips_content)).setText(text);
        // As in BaseActivity, a null buttonText hides the button instead of leaving it empty.
        Button button = mRootView.findViewById(R.id.btn_do);
        button.setVisibility(buttonText == null ? View.GONE : View.VISIBLE);
        if (buttonText != null) {
            button.setText(buttonText);
        }
    }

    protected void gotoActivity(Class<?> cls) {
        startActivity(new Intent(mActivity, cls));
    }

    protected void hideSoftKeyBoard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to hide from, so nothing happens.
        if (imm != null && mActivity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    protected void showSoftKeyboard(Context context, View view) {
        // Focus comes first, because showSoftInput acts on the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dissmissLoading() {
    }

    @Override
    public void showError(String msg) {
        // The toast uses mActivity, which is set only once onCreateView has run.
        ToastUtil.showToast(mActivity, msg);
    }
}
