/*
 * Shows one channel's page: a header view with the channel's details and a follow toggle, above a
 * paged list of the channel's content. init reads the channel id from the launching intent, asks
 * the presenter for the details and for page 1 of content, and the presenter answers through the
 * view callbacks, which fill the header and the adapter. The follow state and the current page
 * number live in fields that those callbacks update and that the click and load-more handlers
 * read, so each later request uses the values from the last successful response.
 */
package com.qb.shidu.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseActivity;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.data.bean.response.ChannelContentBean;
import com.qb.shidu.data.bean.response.ChannelDetailBean;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.di.component.DaggerChannelIndexComponent;
import com.qb.shidu.di.module.ChannelIndexModule;
import com.qb.shidu.presenter.ChannelIndexPresenter;
import com.qb.shidu.presenter.contract.ChannelIndexContract;
import com.qb.shidu.ui.adapter.ChannelIndexAdapter;
import com.qb.shidu.ui.view.ChannelDetailView;

import java.util.List;

/**
 * 频道首页
 */

public class ChannelIndexActivity extends BaseActivity<ChannelIndexPresenter> implements BaseQuickAdapter.RequestLoadMoreListener, ChannelIndexContract.IChannelIndexView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_video)
    ImageView imgVideo;

    private ChannelIndexAdapter adapter;
    private ChannelDetailView channelDetailView;
    /**
     * Mirrors the server's follow flag; the follow click sends its negation, so it must be
     * refreshed by every detail or follow response.
     */
    private boolean isFocus;    //是否关注
    private int channelId;
    /**
     * Last page number the presenter reported; load-more asks for this value plus one.
     */
    private int indexPaegNo;
    private boolean isVideo = true;
    /**
     * 1 while the video image shows its selected state, 2 otherwise; every content request,
     * including load-more, passes it.
     */
    private int videoType = 1;  //视频类型
    private String sessionId;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_channel_index;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerChannelIndexComponent
                .builder()
                .appComponent(appComponent)
                .channelIndexModule(new ChannelIndexModule(this))
                .build().inject(this);
    }

    @Override
    protected void init() {
        // A missing extra gives 0, which is still sent to the presenter.
        channelId = getIntent().getIntExtra("channel_id", 0);
        sessionId = ACacheUtil.getSessoinid();

        // fetchChannelDetailSuccess writes into channelDetailView, which is created on the next
        // lines.
        mPresenter.fetchChannelDetail(channelId, sessionId);
        if (channelDetailView == null) {
            channelDetailView = new ChannelDetailView(this);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChannelIndexAdapter();
        // The header sits ahead of the content rows in the adapter.
        adapter.addHeaderView(channelDetailView);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, DetailActivity.class);
                // Opens the detail screen for the tapped row, keyed by its content id; position is
                // used directly as an index into the adapter's data list.
                intent.putExtra("content_id", ChannelIndexActivity.this.adapter.getData().get(position).getContentId());
                startActivity(intent);
            }
        });

        channelDetailView.setFocusListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the opposite of the current state, so a followed channel is unfollowed;
                // the header changes only when updateFollow reports back.
                mPresenter.updateFollow(channelId, !isFocus);  //关注或取关
            }
        });

        setVideoFlag(true);
    }

    /**
     * Both branches restart at page 1 with 10 items, so switching type replaces the list rather
     * than appending: fetchChannelContentSuccess sees pageNo 1 and calls setNewData.
     */
    private void setVideoFlag(boolean isVideo) {
        if (isVideo) {
            videoType = 1;
            imgVideo.setImageResource(R.mipmap.recom_new_selected);
            mPresenter.fetchChannelContent(channelId, videoType, 1, 10);
        } else {
            videoType = 2;
            imgVideo.setImageResource(R.mipmap.recom_new_unselected);
            mPresenter.fetchChannelContent(channelId, videoType, 1, 10);
        }
    }

    @Override
    public void fetchChannelDetailSuccess(ChannelDetailBean bean) {
        // Any nonzero followed value counts as followed.
        isFocus = bean.getFollowed() != 0;

        channelDetailView.LoadData(bean);
        channelDetailView.setFocusState(isFocus);
    }

    @Override
    public void fetchChannelContentSuccess(List<ChannelContentBean> beanList, int pageNo, int countPage) {
        // Page 1 replaces the rows; later pages are appended.
        if (pageNo == 1) {
            adapter.setNewData(beanList);
        } else {
            adapter.addData(beanList);
        }
        adapter.loadMoreComplete();
        indexPaegNo = pageNo;
        // Example: with countPage 3, pages 1 and 2 keep the load-more listener, while page 3 turns
        // loading off and shows the end state.
        if (pageNo >= countPage) {
            adapter.setEnableLoadMore(false);
            adapter.loadMoreEnd();
        } else {
            adapter.setOnLoadMoreListener(this);
        }

    }

    @Override
    public void updateFollow(boolean focus) {
        isFocus = focus;
        channelDetailView.setFocusState(isFocus);
    }

    @OnClick({R.id.img_back, R.id.img_video})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_video:
                // Each tap flips between the two types and reloads from page 1.
                isVideo = !isVideo;
                setVideoFlag(isVideo);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.fetchChannelContent(channelId, videoType, indexPaegNo + 1, 10);
    }
}
