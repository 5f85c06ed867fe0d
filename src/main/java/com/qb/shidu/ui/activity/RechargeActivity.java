/*
 * Recharge screen: the user picks an amount from a three-column grid and a pay method, and the
 * button asks the presenter to create an order with both. When the presenter returns the order
 * string, preChargeSuccess works out on the application thread pool whether it was paid, calling
 * Alipay's PayTask for Alipay orders. It then reports the outcome on the main thread and closes
 * the screen only when paid. The money and payWay fields carry the choices from the listeners to
 * the button and payment steps.
 */
package com.qb.shidu.ui.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qb.shidu.R;
import com.qb.shidu.common.ShiduApplication;
import com.qb.shidu.common.base.BaseActivity;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.common.util.ToastUtil;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.di.component.DaggerRechargeComponent;
import com.qb.shidu.di.module.RechargeModule;
import com.qb.shidu.presenter.RechargePresenter;
import com.qb.shidu.presenter.contract.RechargeContract;
import com.qb.shidu.ui.adapter.ReChargeAdapter;

import java.util.Arrays;

/**
 * 充值：选金额（1 元 = 1 书券）和支付方式（1 支付宝，2 微信），user/preCharge 下单后交给支付。
 * 支付完成前余额不变；订单付清后才出现在充值记录里。
 */
public class RechargeActivity extends BaseActivity<RechargePresenter> implements RechargeContract.IRechargeView {

    /**
     * These codes are what payWay holds and what preCharge receives as the pay method.
     */
    public static final int PAY_ALIPAY = 1;
    public static final int PAY_WEIXIN = 2;
    /**
     * Boxed so that Arrays.asList yields a List<Integer> for the adapter; six amounts fill two
     * rows of the three-column grid.
     */
    private static final Integer[] AMOUNTS = {6, 12, 30, 50, 100, 200};

    /**
     * Last amount the adapter reported; it stays 0 until an amount is picked.
     */
    private int money;
    private int payWay = PAY_ALIPAY;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerRechargeComponent.builder()
                .appComponent(appComponent)
                .rechargeModule(new RechargeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        // After the title, the cached balance is shown with two decimals; e.g. 12.5 reads 12.50书券.
        initToolbar(getString(R.string.recharge_title));
        ((TextView) findViewById(R.id.tv_balance)).setText(String.format("%.2f书券", ACacheUtil.getMoney()));
        RecyclerView recycler = findViewById(R.id.recyclerview);
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        ReChargeAdapter adapter = new ReChargeAdapter();
        adapter.setOnItemSelectListener(new ReChargeAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelect(int money) {
                RechargeActivity.this.money = money;
            }
        });
        recycler.setAdapter(adapter);
        adapter.setNewData(Arrays.asList(AMOUNTS));
        ((RadioGroup) findViewById(R.id.rg_pay)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked button other than rb_weixin counts as Alipay.
                payWay = checkedId == R.id.rb_weixin ? PAY_WEIXIN : PAY_ALIPAY;
            }
        });
        findViewById(R.id.btn_recharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WeChat is refused up front when its app isn't installed, so preCharge isn't
                // called for it.
                if (payWay == PAY_WEIXIN && !WXAPIFactory.createWXAPI(mContext, null).isWXAppInstalled()) {
                    ToastUtil.showToast(mContext, getString(R.string.recharge_no_weixin));
                    return;
                }
                mPresenter.preCharge(payWay, money, "");
            }
        });
    }

    /**
     * The order is created: pay it and tell the outcome. Alipay's PayTask blocks, so it runs off
     * the main thread; a WeChat order (only made with the WeChat app present) is left to that app.
     */
    @Override
    public void preChargeSuccess(final String result) {
        ShiduApplication.getInstance().getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                // The && short-circuits: for WeChat no PayTask runs and paid is false; for Alipay,
                // paid is true only when resultStatus equals 9000.
                final boolean paid = payWay == PAY_ALIPAY && TextUtils.equals(
                        new PayTask(RechargeActivity.this).payV2(result, true).get("resultStatus"), "9000");
                // The toast and finish touch the UI, so they are posted back to the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(mContext, getString(paid ? R.string.recharge_paid : R.string.recharge_unpaid));
                        if (paid) {
                            finish();
                        }
                    }
                });
            }
        });
    }
}
