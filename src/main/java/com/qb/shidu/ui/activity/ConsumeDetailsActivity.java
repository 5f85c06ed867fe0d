/*
 * Shows one expense record. init starts two presenter requests together: the book detail for the
 * header, and page 1 of the record's purchased chapters. detailSuccess builds the Book that row
 * taps open in ReadActivity, and consumeDetailsSuccess fills the list ten rows at a time while the
 * page is tracked locally in currentPageNo.
 */
package com.qb.shidu.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseActivity;
import com.qb.shidu.data.bean.response.Book;
import com.qb.shidu.data.bean.response.ConsumeDetailsBean;
import com.qb.shidu.data.bean.response.DetailResponse;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.di.component.DaggerConsumeDetailsComponent;
import com.qb.shidu.di.module.ConsumeDetailsModule;
import com.qb.shidu.myreader.ui.read.ReadActivity;
import com.qb.shidu.presenter.ConsumeDetailsPresenter;
import com.qb.shidu.presenter.contract.ConsumeDetailsContract;
import com.qb.shidu.ui.adapter.ConsumeDetailsAdapter;

import java.util.List;

/**
 * 消费详情：一条消费记录的书（detail/）和买下的章节（分页）；点一章打开这本书阅读。
 */
public class ConsumeDetailsActivity extends BaseActivity<ConsumeDetailsPresenter> implements BaseQuickAdapter.RequestLoadMoreListener, ConsumeDetailsContract.IConsumeDetailsView {

    /**
     * Intent keys that callers use to pass the record id and the book's content id.
     */
    public static final String EXTRA_RECORD_ID = "expenses_record_id";
    public static final String EXTRA_CONTENT_ID = "content_id";

    private ConsumeDetailsAdapter adapter;
    private int recordId;
    /**
     * The page the next result belongs to; load-more raises it before the request, so the success
     * callback reads it as the page just fetched.
     */
    private int currentPageNo = 1;
    private View footView;
    private Book book;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_consumedetails;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerConsumeDetailsComponent.builder()
                .appComponent(appComponent)
                .consumeDetailsModule(new ConsumeDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        initToolbar(getString(R.string.consume_details_title));
        // A missing record id reads as 0 and is sent as it is.
        recordId = getIntent().getIntExtra(EXTRA_RECORD_ID, 0);
        RecyclerView recycler = findViewById(R.id.recyclerview);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ConsumeDetailsAdapter();
        recycler.setAdapter(adapter);
        recycler.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that come before detailSuccess has run find book null and do nothing; once
                // book is set, any child view of any row opens the same book.
                if (book != null) {
                    startActivity(new Intent(mContext, ReadActivity.class).putExtra("book_info", book));
                }
            }
        });
        footView = LayoutInflater.from(mContext).inflate(R.layout.item_footview_loadingend, null);
        mPresenter.detail(getIntent().getIntExtra(EXTRA_CONTENT_ID, 0));
        // The page size 10 here must match the 10 that consumeDetailsSuccess compares against to
        // detect the last page.
        mPresenter.consumeDetails(currentPageNo, 10, recordId, "");
    }

    @Override
    public void onLoadMoreRequested() {
        currentPageNo += 1;
        mPresenter.consumeDetails(currentPageNo, 10, recordId, "");
    }

    @Override
    public void consumeDetailsSuccess(List<ConsumeDetailsBean> list) {
        if (currentPageNo == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        adapter.loadMoreComplete();
        // A short page means the end: pages of 10 and then 4 rows stop paging and add the end
        // footer. An empty first page adds no footer, but an empty later page does.
        if (list.size() < 10) {
            adapter.setEnableLoadMore(false);
            if (currentPageNo != 1 || !list.isEmpty()) {
                adapter.addFooterView(footView);
            }
        } else {
            // A full page may have more behind it, so load-more stays attached.
            adapter.setOnLoadMoreListener(this);
        }
    }

    /** The book's header, and the book the reader opens with. */
    @Override
    public void detailSuccess(int contentId, DetailResponse response) {
        DetailResponse.ContentInfoBean info = response.getContentInfo();
        book = new Book();
        // contentId comes from the callback rather than from the DetailResponse, and the other
        // fields are copied from its content info.
        book.setContentId(contentId);
        book.setBookName(info.getBookName());
        book.setBookLogo(info.getBookLogo());
        book.setBookAuthor(info.getBookAuthor());
        book.setBookStoreName(info.getBookStoreName());
        book.setBookNum(info.getBookNum());
        book.setBookFinish(info.getBookFinish());
        book.setTxtIsCharge(info.getTxtIsCharge());
        Glide.with(this).load(info.getBookLogo()).into((ImageView) findViewById(R.id.img_book));
        ((TextView) findViewById(R.id.tv_book_name)).setText(info.getBookName());
        ((TextView) findViewById(R.id.tv_book_author)).setText(info.getBookAuthor());
    }
}
