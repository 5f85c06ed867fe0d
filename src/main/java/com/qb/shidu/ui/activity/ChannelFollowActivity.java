/*
 * Lists the channels the user follows, ten per page, and lets them follow or unfollow a channel or
 * open it. init wires the adapter callbacks and fetches page 1. fetchFocusChannelSuccess replaces
 * or appends rows depending on the page and records currentPaegNo. It then either ends load-more
 * or registers this activity, whose onLoadMoreRequested asks for the next page. An empty list
 * swaps the list for a tips view. The button posts an event and closes the screen.
 */
package com.qb.shidu.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseActivity;
import com.qb.shidu.common.eventbus.BaseEvent;
import com.qb.shidu.data.bean.response.ChannelFollowInfo;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.di.component.DaggerChannelFollowComponent;
import com.qb.shidu.di.module.ChannelFollowModule;
import com.qb.shidu.presenter.ChannelFollowPresenter;
import com.qb.shidu.presenter.contract.ChannelFollowContract;
import com.qb.shidu.ui.adapter.ChannelListAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ChannelFollowActivity extends BaseActivity<ChannelFollowPresenter> implements BaseQuickAdapter.RequestLoadMoreListener, ChannelFollowContract.IChannelFollowView {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btn_do)
    Button btnDo;

    private ChannelListAdapter listAdapter;

    /**
     * Last page number loaded; the next load-more request uses this plus one.
     */
    private int currentPaegNo;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_channel_follow;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerChannelFollowComponent.builder()
                .appComponent(appComponent)
                .channelFollowModule(new ChannelFollowModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        initToolbar(getString(R.string.my_follow_title));
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter=new ChannelListAdapter();
        recyclerview.setAdapter(listAdapter);

        //关注和取消关注
        listAdapter.setOnItemSelectListener(new ChannelListAdapter.OnItemSelectListener() {
            @Override
            public void follow(int position) {
                //关注
                mPresenter.updateFollow(position,true);
            }

            @Override
            public void unFollow(int position) {
                //取消关注
                mPresenter.updateFollow(position,false);
            }
        });

        // A child click in a row opens ChannelIndexActivity with that row's channel id.
        recyclerview.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转到频道详情
                Intent intent=new Intent(mContext, ChannelIndexActivity.class);
                intent.putExtra("channel_id",listAdapter.getData().get(position).getChannelId());
                startActivity(intent);
            }
        });

        //获取关注频道
        mPresenter.fetchFocusChannel(1,10);
    }

    @Override
    public void fetchFocusChannelSuccess(List<ChannelFollowInfo> channelFollowInfoList, int pageNo, int totalPaeg) {
        listAdapter.clearCache();
        // Page 1 replaces the rows so that a fresh load never duplicates them; later pages are
        // appended.
        if (pageNo==1) {
            listAdapter.setNewData(channelFollowInfoList);
        } else {
            listAdapter.addData(channelFollowInfoList);
        }
        listAdapter.loadMoreComplete();
        currentPaegNo=pageNo;
        // With 3 pages in total, loading page 3 switches load-more off and marks the end.
        if (pageNo>=totalPaeg) {
            listAdapter.setEnableLoadMore(false);
            listAdapter.loadMoreEnd();
        } else {
            // Registered again after each page that is not the last.
            listAdapter.setOnLoadMoreListener(this);
        }

        // Judged from the whole list, so an empty later page keeps the channels already shown.
        if (listAdapter.getData().size() == 0) {
            setTips(true);
            initTips(R.mipmap.tips_channel_unfocus,getString(R.string.channel_focus_tips),getString(R.string.channel_go_focus));
            recyclerview.setVisibility(View.GONE);
        } else {
            setTips(false);
            recyclerview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // If page 2 is loaded, this asks for page 3 with the same size of 10.
        mPresenter.fetchFocusChannel(currentPaegNo+1,10);
    }

    @OnClick(R.id.btn_do)
    public void onClick() {
        // Posts an event tagged "select_channel_other" before finishing, for any subscriber to act
        // on.
        EventBus.getDefault().post(new BaseEvent("select_channel_other"));
        finish();
    }
}
