/*
 * Shows the channel page: a banner carousel, a four-column grid of all channels, and a four-column
 * grid for the sex stored in the cache, with pull-to-refresh. refresh checks the network, then
 * asks the presenter for the banner, for all channels and, when sex is 1 or 2, for the matching
 * channel list; the results come back through the three success callbacks. The pull spinner ends
 * when the all-channels list arrives, or right away when offline. The select_male and
 * select_female events switch the per-sex grid, and tapping either sex text posts select_sex.
 */
package com.qb.shidu.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseFragment;
import com.qb.shidu.common.eventbus.BaseEvent;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.common.util.InfoUtil;
import com.qb.shidu.common.util.NetworkUtil;
import com.qb.shidu.data.bean.request.DeviceParam;
import com.qb.shidu.data.bean.response.Banner;
import com.qb.shidu.data.bean.response.ChannelBean;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.di.component.DaggerChannelOrderComponent;
import com.qb.shidu.di.module.ChannelOrderModule;
import com.qb.shidu.presenter.ChannelOrderPresenter;
import com.qb.shidu.presenter.contract.ChannelOrderContract;
import com.qb.shidu.ui.activity.DetailActivity;
import com.qb.shidu.ui.adapter.ChannelGridAdapter;
import com.qb.shidu.ui.widget.BannerLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChannelOrderFragment extends BaseFragment<ChannelOrderPresenter> implements ChannelOrderContract.IChannelOrderView {


    @BindView(R.id.banner_layout)
    BannerLayout bannerLayout;
    @BindView(R.id.txt_change)
    TextView txtChange;
    @BindView(R.id.grid_channel)
    RecyclerView gridChannel;
    @BindView(R.id.layout_choose)
    FrameLayout layoutChoose;
    @BindView(R.id.txt_select_sex)
    TextView txtSelectSex;
    @BindView(R.id.layout_default)
    FrameLayout layoutDefault;
    @BindView(R.id.grid_all_channel)
    RecyclerView gridAllChannel;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    @BindView(R.id.txt_channel_name)
    TextView txtChannelName;

    /**
     * Created once in init; the per-sex adapter below is created lazily by setChannelView and
     * stays null until sex 1 or 2 is shown for the first time.
     */
    ChannelGridAdapter gridAllChannelAdapter;
    ChannelGridAdapter gridOneChannelAdapter;

    int currentPageNo = 0;


    @Override
    protected int setLayoutResId() {
        return R.layout.fragment_view_order;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerChannelOrderComponent
                .builder()
                .appComponent(appComponent)
                .channelOrderModule(new ChannelOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {

        gridAllChannel.setLayoutManager(new GridLayoutManager(mContext, 4));
        gridAllChannelAdapter = new ChannelGridAdapter();
        gridAllChannel.setAdapter(gridAllChannelAdapter);

        // The first load runs before the pull listener is set; after that the listener runs the
        // same refresh on each pull.
        refresh();

        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                refresh();
            }
        });
    }

    /**
     * With a network it loads the banner, all channels and the per-sex grid; offline it shows
     * tips and stops a pull in progress, as no refresh result will arrive.
     */
    private void refresh() {
        if (NetworkUtil.isNetworkConnected(mContext)) {
            setTips(false);
            requestBanner();
            mPresenter.fetchAllChannel();
            // Sex is read from the cache on every refresh, so a value cached elsewhere since the
            // last load is picked up here.
            setChannelView(ACacheUtil.getSex());
        } else {
            setTips(true);
            initTips(R.mipmap.tips_no_net, getString(R.string.no_net_tips), getString(R.string.reload_net_tips));
            refresh.finishRefresh();
        }
    }

    // sex: 1 male, 2 female, anything else shows the "choose" prompt
    public void setChannelView(int sex) {
        // Example: on the first call with sex 2 this builds the adapter, shows the female title
        // and requests that list; sex 0 hides the grid and shows the default prompt without
        // sending any request.
        if (sex == 1 || sex == 2) {
            if (gridOneChannelAdapter == null) {
                gridChannel.setLayoutManager(new GridLayoutManager(mContext, 4));
                gridOneChannelAdapter = new ChannelGridAdapter();
                gridChannel.setAdapter(gridOneChannelAdapter);
            }
            layoutChoose.setVisibility(View.VISIBLE);
            layoutDefault.setVisibility(View.GONE);
            if (sex == 2) {
                txtChannelName.setText(getString(R.string.channel_female));
            } else {
                txtChannelName.setText(getString(R.string.channel_male));
            }

            // The request goes out only once the adapter exists, and fetchOneChannelSuccess relies
            // on that when it writes into gridOneChannelAdapter.
            mPresenter.fetchOneChannel(sex);

        } else {
            layoutChoose.setVisibility(View.GONE);
            layoutDefault.setVisibility(View.VISIBLE);
        }

    }


    private void requestBanner() {
        // Device details are gathered into DeviceParam and sent with the banner request; the 2 is
        // passed to banner unchanged.
        DeviceParam param = new DeviceParam();
        param.setCarrier(InfoUtil.carrier(mContext));
        param.setDensity(InfoUtil.density(mContext));
        param.setDeviceid(InfoUtil.deviceId(mContext));
        param.setImei(InfoUtil.imei(mContext));
        param.setImsi(InfoUtil.imsi(mContext));
        param.setMac(InfoUtil.mac(mContext));
        param.setBrand(InfoUtil.brand());
        param.setModel(InfoUtil.model());
        param.setNetwork(InfoUtil.network(mContext));
        param.setOs(InfoUtil.os());
        param.setOvs(InfoUtil.ovs());
        mPresenter.banner(2, param);
    }

    @Override
    public void bannerSuccess(final List<Banner> banners) {
        // A null or empty list hides the carousel instead of showing it empty.
        if (banners != null && banners.size() > 0) {
            bannerLayout.setVisibility(View.VISIBLE);
            // Only photo URLs go to the carousel, and clicks map back through the same position in
            // banners, so urls and banners stay index-aligned.
            List<String> urls = new ArrayList<>();
            for (Banner b : banners) {
                urls.add(b.getPhoto());
            }
            bannerLayout.setImageLoader(new BannerLayout.ImageLoader() {
                @Override
                public void displayImage(Context context, String path, ImageView imageView) {
                    // Glide loads each path into the image view that the carousel passes in, using
                    // the context it supplies.
                    Glide.with(context).load(path).into(imageView);
                }
            });
            bannerLayout.setViewUrls(urls);
            bannerLayout.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    goToDetailPage(banners.get(position).getContentId());
                }
            });
        } else {
            bannerLayout.setVisibility(View.GONE);
        }
    }

    private void goToDetailPage(int contentId) {
        Intent it = new Intent(mContext, DetailActivity.class);
        it.putExtra("content_id", contentId);
        startActivity(it);
    }


    @Override
    public void fetchAllChannelSuccess(List<ChannelBean> channelBeen) {
        gridAllChannelAdapter.setNewData(channelBeen);
        gridAllChannelAdapter.notifyDataSetChanged();
        // The spinner stops when the all-channels list arrives, not when the banner or the per-sex
        // list does.
        refresh.finishRefresh();
    }

    @Override
    public void fetchOneChannelSuccess(List<ChannelBean> channelBeen) {
        gridOneChannelAdapter.setNewData(channelBeen);
        gridOneChannelAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event) {
        // A sex choice made elsewhere arrives here and switches the view at once, whatever value
        // the cache holds.
        if (event.getMessgae().equals("select_female")) {
            setChannelView(2);
        } else if (event.getMessgae().equals("select_male")) {
            setChannelView(1);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The check avoids EventBus's exception for registering a subscriber twice, since onResume
        // can follow onPause with no onStop in between.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Paired with the registration in onResume, so events posted while this fragment is
        // stopped do not reach it.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @OnClick({R.id.txt_change, R.id.txt_select_sex})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_change:
            case R.id.txt_select_sex:
                // Both the change link and the select prompt post the same select_sex event.
                EventBus.getDefault().post(new BaseEvent("select_sex"));
                break;
        }
    }

    @OnClick(R.id.btn_do)
    public void onClick() {
        refresh();
    }
}
