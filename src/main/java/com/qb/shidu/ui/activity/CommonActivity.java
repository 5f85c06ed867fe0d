/*
 * Lets the user edit the nickname: init fills the field from the cached nickname, the save button
 * sends the trimmed text to the presenter, and dealSuccess closes the screen.
 */
package com.qb.shidu.ui.activity;

import android.view.View;
import android.widget.EditText;

import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseActivity;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.common.util.StringUtil;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.di.component.DaggerCommonComponent;
import com.qb.shidu.di.module.CommonModule;
import com.qb.shidu.presenter.CommonPresenter;
import com.qb.shidu.presenter.contract.CommonContract;

/**
 * 修改昵称：输入框里是当前昵称，保存成功后写进缓存并关闭页面。
 */
public class CommonActivity extends BaseActivity<CommonPresenter> implements CommonContract.ICommonView {

    private EditText editNickname;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_common;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        initToolbar(getString(R.string.common_nickname_title));
        editNickname = findViewById(R.id.edit_nickname);
        // Passes the cached nickname through StringUtil.checkStringNotNull before showing it,
        // which covers a user with no cached nickname.
        editNickname.setText(StringUtil.checkStringNotNull(ACacheUtil.getNickname()));
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leading and trailing spaces are dropped before sending, so "  Tom " goes out as
                // "Tom"; no emptiness check happens here.
                mPresenter.updateNickName(editNickname.getText().toString().trim());
            }
        });
    }

    /**
     * The nickname argument is not used here; the screen just closes.
     */
    @Override
    public void dealSuccess(String nickname) {
        finish();
    }
}
