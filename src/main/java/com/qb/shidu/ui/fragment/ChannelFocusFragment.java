/*
 * Shows the logged-in user's followed channels in a vertical list, where each row can follow or
 * unfollow a channel or open its index screen. Every resume runs refreshUI, which picks one of
 * three states: offline tips, a login prompt, or a fetch of page 1 with size 10 through the
 * presenter. The presenter answers through fetchFocusChannelSuccess, which replaces the adapter
 * data and shows an empty-state tip when the list is empty. The isNetOn flag set by refreshUI
 * later decides what the shared tip button does.
 */
package com.qb.shidu.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseFragment;
import com.qb.shidu.common.eventbus.BaseEvent;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.common.util.NetworkUtil;
import com.qb.shidu.common.util.StringUtil;
import com.qb.shidu.data.bean.response.ChannelFollowInfo;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.di.component.DaggerChannelFocusComponent;
import com.qb.shidu.di.module.ChannelFocusModule;
import com.qb.shidu.presenter.ChannelFocusPresenter;
import com.qb.shidu.presenter.contract.ChannelFocusContract;
import com.qb.shidu.ui.activity.ChannelIndexActivity;
import com.qb.shidu.ui.activity.LoginActivity;
import com.qb.shidu.ui.adapter.ChannelListAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChannelFocusFragment extends BaseFragment<ChannelFocusPresenter> implements ChannelFocusContract.IChannelFocusView {


    @BindView(R.id.cyc_channel_focus)
    RecyclerView cycChannelFocus;
    @BindView(R.id.btn_load)
    Button btnLoad;
    @BindView(R.id.layout_tips)
    LinearLayout layoutTips;
    /**
     * Built in init rather than injected; both the follow listener and the child-click listener
     * read from it.
     */
    ChannelListAdapter listAdapter;
    @BindView(R.id.btn_do)
    Button btnDo;
    /**
     * Starts true; each refreshUI pass updates it, and onViewClicked reads it to choose between
     * posting select_channel and retrying the fetch.
     */
    boolean isNetOn = true;

    @Override
    protected int setLayoutResId() {
        return R.layout.fragment_channel_focus;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerChannelFocusComponent
                .builder()
                .appComponent(appComponent)
                .channelFocusModule(new ChannelFocusModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {

        cycChannelFocus.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new ChannelListAdapter();
        cycChannelFocus.setAdapter(listAdapter);
        // Follow and unfollow toggles from a row go to the presenter with true or false; this
        // fragment does not re-fetch the list afterwards.
        listAdapter.setOnItemSelectListener(new ChannelListAdapter.OnItemSelectListener() {
            @Override
            public void follow(int channelId) {
                mPresenter.updateFollow(channelId, true);
            }

            @Override
            public void unFollow(int channelId) {
                mPresenter.updateFollow(channelId, false);
            }
        });

        // A child-view click opens ChannelIndexActivity with the row's channel id under the
        // channel_id key; position indexes straight into the adapter's current data, so it refers
        // to the list from the last setNewData.
        cycChannelFocus.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent it = new Intent(mContext, ChannelIndexActivity.class);
                it.putExtra("channel_id", listAdapter.getData().get(position).getChannelId());
                startActivity(it);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Running this on every resume picks up a login or network change made while another
        // screen was in front.
        refreshUI();
    }

    /**
     * Public so ChannelFragment can call it when the followed page is selected in its pager.
     */
    public void refreshUI() {

        if (NetworkUtil.isNetworkConnected(mContext)) {
            isNetOn = true;
            // setTips(false) hides the base-class tip view; layoutTips is a separate login prompt
            // that is toggled below.
            setTips(false);
            // The followed channel list is only available to logged-in users
            if (StringUtil.isValidValue(ACacheUtil.getSessoinid())) {
                layoutTips.setVisibility(View.GONE);
                cycChannelFocus.setVisibility(View.VISIBLE);
                // Only the first page of 10 is requested; nothing in this fragment asks for later
                // pages.
                mPresenter.fetchFocusChannel(1, 10);
            } else {
                layoutTips.setVisibility(View.VISIBLE);
                cycChannelFocus.setVisibility(View.GONE);
            }
        } else {
            isNetOn =false;
            setTips(true);
            initTips(R.mipmap.tips_no_net, getString(R.string.no_net_tips), getString(R.string.reload_net_tips));
        }
    }

    @Override
    public void fetchFocusChannelSuccess(List<ChannelFollowInfo> list) {
        listAdapter.clearCache();
        listAdapter.setNewData(list);

        // An empty list, for example after the last channel is unfollowed, swaps the list for a
        // tip whose button takes an online user to pick channels.
        if (list.size() == 0) {
            setTips(true);
            initTips(R.mipmap.tips_channel_unfocus, getString(R.string.channel_focus_tips), getString(R.string.channel_go_focus));
            cycChannelFocus.setVisibility(View.GONE);
        } else {
            setTips(false);
            cycChannelFocus.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.btn_load, R.id.btn_do})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_load:
                gotoActivity(LoginActivity.class);
                break;
            case R.id.btn_do:
                // Online: go pick channels to follow; offline: retry loading
                if(isNetOn){
                    // ChannelFragment receives this event and switches its pager to page 0, the
                    // channel grid.
                    EventBus.getDefault().post(new BaseEvent("select_channel"));
                }else{
                    mPresenter.fetchFocusChannel(1, 10);
                }

                break;
        }
    }


}
