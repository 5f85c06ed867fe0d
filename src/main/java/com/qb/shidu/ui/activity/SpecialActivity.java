/*
 * Paged list of past specials. init asks the presenter for page 1 with 10 items per page. The
 * success callback replaces or appends the adapter data and decides whether more pages remain.
 * When the list reaches its end, onLoadMoreRequested asks for currentPageNo + 1. Tapping an item's
 * child view opens the detail screen with that item's id.
 */
package com.qb.shidu.ui.activity;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.qb.llbx.sdk.QBSDK;
import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseActivity;
import com.qb.shidu.data.bean.response.SpecialBean;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.di.component.DaggerSpecialComponent;
import com.qb.shidu.di.module.SpecialModule;
import com.qb.shidu.presenter.SpecialPresenter;
import com.qb.shidu.presenter.contract.SpecialContract;
import com.qb.shidu.ui.adapter.SpecialListAdapter;

import java.util.List;

public class SpecialActivity extends BaseActivity<SpecialPresenter> implements
        BaseQuickAdapter.RequestLoadMoreListener, SpecialContract.ISpecialView {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Last page number reported by the presenter; 0 until the first result arrives, and only the
     * success callback changes it.
     */
    private int currentPageNo;
    private SpecialListAdapter adapter;
    /**
     * Single "all loaded" footer, inflated once and then added or removed as paging changes.
     */
    private View footView;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_special;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as SpecialModule's view and injects mPresenter,
        // which init uses directly.
        DaggerSpecialComponent.builder()
                .appComponent(appComponent)
                .specialModule(new SpecialModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        initToolbar("往期情报");
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setHasFixedSize(true);
        recycler.setItemAnimator(new DefaultItemAnimator());
        adapter = new SpecialListAdapter();
        recycler.setAdapter(adapter);
        footView = LayoutInflater.from(mContext).inflate(R.layout.item_footview_loadingend, null);
        recycler.addOnItemTouchListener(new ItemClickListener());

        mPresenter.fetchSpecialMore(1, 10);
        QBSDK.showBomBanner(this);
    }


    @Override
    public void fetchSpecialMoreSuccess(List<SpecialBean> mList, int currentPageNo, int totalPageCount) {
        // Page 1 replaces all items, so a reload does not duplicate rows; later pages are
        // appended.
        if (currentPageNo == 1) {
            adapter.setNewData(mList);
        } else {
            adapter.addData(mList);
        }
        adapter.loadMoreComplete();

        this.currentPageNo = currentPageNo;
        // Example: with totalPageCount 3, the result for page 3 turns load-more off and shows the
        // end state, while the results for pages 1 and 2 register this activity as the load-more
        // listener.
        if (currentPageNo >= totalPageCount) {
            adapter.setEnableLoadMore(false);
            adapter.loadMoreEnd();
            // 仅在有数据时显示“已加载全部”的底部视图
            if (currentPageNo != 1 || !mList.isEmpty()) {
                adapter.addFooterView(footView);
            }
        } else {
            adapter.setOnLoadMoreListener(this);
        }
    }

    private void goToSpecialDetailPage(int specialDetailsId) {
        Intent intent = new Intent(mContext, SpecialDetailActivity.class);
        intent.putExtra("special_id", specialDetailsId);
        startActivity(intent);
    }

    /**
     * item的点击事件
     */
    private class ItemClickListener extends OnItemChildClickListener {
        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
            // position is used directly as an index into the adapter's data list to read the
            // special's id.
            goToSpecialDetailPage(adapter.getData().get(position).getSpecialDetailsId());
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The footer is taken off before the next page is requested; it is added back only when
        // the last page arrives.
        adapter.removeFooterView(footView);
        mPresenter.fetchSpecialMore(currentPageNo + 1, 10);
    }
}
