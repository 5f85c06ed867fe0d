/*
 * Shows the user's consume records as a paged list of 10 per page. init asks the presenter for
 * page 1, and onLoadMoreRequested asks for the next page when the adapter wants more.
 * consumeRecordSuccess replaces or appends data depending on currentPageNo. Load-more is switched
 * on only after a full page, and it is switched off, with an end footer, once a short page
 * returns. Tapping an item child opens ConsumeDetailsActivity with that record's id and book id.
 */
package com.qb.shidu.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseActivity;
import com.qb.shidu.data.bean.response.ConsumeRecordBean;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.di.component.DaggerConsumeRecordComponent;
import com.qb.shidu.di.module.ConsumeRecordModule;
import com.qb.shidu.presenter.ConsumeRecordPresenter;
import com.qb.shidu.presenter.contract.ConsumeRecordContract;
import com.qb.shidu.ui.adapter.ConsumeRecordAdapter;

import java.util.List;

/**
 * 消费记录：分页列表，一页不足 10 条时加上“已全部加载”；点一条看它买下的章节。
 */
public class ConsumeRecordActivity extends BaseActivity<ConsumeRecordPresenter> implements BaseQuickAdapter.RequestLoadMoreListener, ConsumeRecordContract.IConsumeRecordView {

    private ConsumeRecordAdapter adapter;
    /**
     * 1-based page counter shared by the request methods and the success callback. Page 1 means
     * the next result replaces the list, and any later page appends.
     */
    private int currentPageNo = 1;
    /**
     * Inflated once in init and attached only when the list has reached its end.
     */
    private View footView;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_consumerecord;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerConsumeRecordComponent.builder()
                .appComponent(appComponent)
                .consumeRecordModule(new ConsumeRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        initToolbar(getString(R.string.consume_record_title));
        RecyclerView recycler = findViewById(R.id.recyclerview);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ConsumeRecordAdapter();
        recycler.setAdapter(adapter);
        recycler.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter parameter shadows the field. It is the adapter that raised the
                // click, so position indexes its current data.
                ConsumeRecordBean record = (ConsumeRecordBean) adapter.getData().get(position);
                startActivity(new Intent(mContext, ConsumeDetailsActivity.class)
                        .putExtra(ConsumeDetailsActivity.EXTRA_RECORD_ID, record.getExpensesRecordId())
                        .putExtra(ConsumeDetailsActivity.EXTRA_CONTENT_ID, record.getBookId()));
            }
        });
        footView = LayoutInflater.from(mContext).inflate(R.layout.item_footview_loadingend, null);
        // The page size 10 here must match the 10 in consumeRecordSuccess, or a full page would be
        // taken for the last one.
        mPresenter.consumeRecord(currentPageNo, 10, "");
    }

    @Override
    public void onLoadMoreRequested() {
        // The counter moves before the request so that the success callback sees a page above 1
        // and appends instead of replacing.
        currentPageNo += 1;
        mPresenter.consumeRecord(currentPageNo, 10, "");
    }

    @Override
    public void consumeRecordSuccess(List<ConsumeRecordBean> list) {
        if (currentPageNo == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        adapter.loadMoreComplete();
        // A page shorter than 10 is treated as the last. For example, 23 records arrive as 10, 10
        // and 3, and the third response turns load-more off.
        if (list.size() < 10) {
            adapter.setEnableLoadMore(false);
            // The end footer is skipped only when page 1 comes back empty, so an empty history
            // shows no footer. An empty later page still adds it.
            if (currentPageNo != 1 || !list.isEmpty()) {
                adapter.addFooterView(footView);
            }
        } else {
            // The listener is attached here rather than in init, so more pages are requested only
            // after a full page has been shown.
            adapter.setOnLoadMoreListener(this);
        }
    }
}
