/*
 * The report screen builds a Dagger component that injects the feedback presenter during setup.
 * The report button sends the text box content to that presenter. The presenter answers through
 * success on this view, and only that callback closes the screen.
 */
package com.qb.shidu.ui.activity;

import android.widget.Button;
import android.widget.EditText;

import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseActivity;
import com.qb.shidu.common.util.ToastUtil;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.di.component.DaggerFeedbackComponent;
import com.qb.shidu.di.module.FeedbackModule;
import com.qb.shidu.presenter.FeedbackPresenter;
import com.qb.shidu.presenter.contract.FeedbackContract;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 我的举报（意见反馈）：填写内容后提交，成功后关闭页面
 */
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackContract.IFeedbackView {
    @BindView(R.id.edit_report)
    EditText editReport;
    @BindView(R.id.btn_report)
    Button btnReport;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerFeedbackComponent.builder()
                .appComponent(appComponent)
                .feedbackModule(new FeedbackModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        initToolbar(getString(R.string.feedback_title));
    }

    @OnClick(R.id.btn_report)
    public void onClick() {
        // Leading and trailing spaces are trimmed before sending, so input made only of spaces
        // arrives as an empty string. This method does no empty check of its own.
        mPresenter.feedback(editReport.getText().toString().trim());
        // The keyboard is hidden as soon as the request starts, whatever the outcome.
        hideSoftKeyBoard(mContext, btnReport);
    }

    @Override
    public void success() {
        ToastUtil.showToast(mContext, getString(R.string.feedback_success));
        // The screen closes only from this callback. If success is never called, the typed text
        // stays in place.
        finish();
    }
}
