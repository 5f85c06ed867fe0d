/*
 * Shows the user's book-money balance and links to the recharge and record screens. The balance
 * request goes out from onResume, and the presenter answers through bookMoneySuccess, which writes
 * into the TextView looked up in init.
 */
package com.qb.shidu.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseActivity;
import com.qb.shidu.data.bean.response.UserInfo;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.di.component.DaggerBookMoneyComponent;
import com.qb.shidu.di.module.BookMoneyModule;
import com.qb.shidu.presenter.BookMoneyPresenter;
import com.qb.shidu.presenter.contract.BookMoneyContract;

/**
 * 我的书券：余额（每次回到本页重新查询），去充值、充值记录、消费记录。
 */
public class BookMoneyActivity extends BaseActivity<BookMoneyPresenter> implements BookMoneyContract.IBookMoneyView, View.OnClickListener {

    private TextView tvMoney;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_bookmoney;
    }

    /**
     * Builds a component from the shared AppComponent plus a BookMoneyModule that wraps this
     * activity as the view, then injects the presenter that onResume calls.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerBookMoneyComponent.builder()
                .appComponent(appComponent)
                .bookMoneyModule(new BookMoneyModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        initToolbar(getString(R.string.bookmoney_title));
        tvMoney = findViewById(R.id.tv_money);
        findViewById(R.id.btn_recharge).setOnClickListener(this);
        findViewById(R.id.layout_charge_record).setOnClickListener(this);
        findViewById(R.id.layout_consume_record).setOnClickListener(this);
    }

    /**
     * Asks again each time the screen shows, so a top-up made meanwhile is seen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.bookMoney();
    }

    @Override
    public void bookMoneySuccess(UserInfo userInfo) {
        // Shows two decimals, so a balance of 12.5 reads 12.50; String.format without a locale
        // uses the device default, so the decimal mark can be a comma.
        tvMoney.setText(String.format("%.2f", userInfo.getMoney()));
    }

    /**
     * Each of the three tappable views maps to one screen, and any other id falls through to
     * default and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_recharge:
                gotoActivity(RechargeActivity.class);
                break;
            case R.id.layout_charge_record:
                gotoActivity(ChargeRecordActivity.class);
                break;
            case R.id.layout_consume_record:
                gotoActivity(ConsumeRecordActivity.class);
                break;
            default:
                break;
        }
    }
}
