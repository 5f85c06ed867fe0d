/*
 * Lists the user's charge records ten at a time, loading page 1 in init and the next page each
 * time the adapter asks for more. chargeRecordSuccess decides from the page size whether more
 * pages exist: a short page ends loading and shows an end-of-list footer, while a full page keeps
 * the load-more listener. currentPageNo is shared between these methods, so it must be advanced
 * before the request it describes.
 */
package com.qb.shidu.ui.activity;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseActivity;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.data.bean.response.ChargeRecordBean;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.di.component.DaggerChargeRecordComponent;
import com.qb.shidu.di.module.ChargeRecordModule;
import com.qb.shidu.presenter.ChargeRecordPresenter;
import com.qb.shidu.presenter.contract.ChargeRecordContract;
import com.qb.shidu.ui.adapter.ChargeRecordAdapter;

import java.util.List;

/**
 * 充值记录
 */

public class ChargeRecordActivity extends BaseActivity<ChargeRecordPresenter> implements BaseQuickAdapter.RequestLoadMoreListener, ChargeRecordContract.IChargeRecordView {

    @BindView(R.id.recyclerview)
    RecyclerView recycler;

    private ChargeRecordAdapter adapter;
    /**
     * Page most recently requested; chargeRecordSuccess reads it to choose between replacing and
     * appending.
     */
    private int currentPageNo = 1;
    private View footView;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_chargerecord;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerChargeRecordComponent
                .builder()
                .appComponent(appComponent)
                .chargeRecordModule(new ChargeRecordModule(this))
                .build().inject(this);
    }

    @Override
    protected void init() {
        initToolbar("充值记录");
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setHasFixedSize(true);
        recycler.setItemAnimator(new DefaultItemAnimator());
        adapter = new ChargeRecordAdapter();
        recycler.setAdapter(adapter);

        // Inflated once and reused; it is added only when the list ends.
        footView = LayoutInflater.from(mContext).inflate(R.layout.item_footview_loadingend, null);
        mPresenter.chargeRecord(1, 10, ACacheUtil.getSessoinid());

    }

    @Override
    public void onLoadMoreRequested() {
        // Removed before each new page so the footer appears once, after the last rows.
        adapter.removeFooterView(footView);
        currentPageNo += 1;
        mPresenter.chargeRecord(currentPageNo, 10, ACacheUtil.getSessoinid());
    }

    @Override
    public void chargeRecordSuccess(List<ChargeRecordBean> list) {
        if (currentPageNo == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        adapter.loadMoreComplete();
        // Example: page 1 returns 10 rows and the listener stays; page 2 returns 4, so loading
        // stops and the footer appears below the 14 rows.
        if (list.size() < 10) {
            adapter.setEnableLoadMore(false);
            adapter.loadMoreEnd();
            // An empty first page shows no footer, so an empty list has no end marker.
            if (currentPageNo != 1 || !list.isEmpty()) {
                adapter.addFooterView(footView);
            }
        } else {
            adapter.setOnLoadMoreListener(this);
        }
    }
}
