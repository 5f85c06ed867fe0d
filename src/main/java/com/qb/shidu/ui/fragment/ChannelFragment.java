/*
 * Hosts a two-page ViewPager, with the channel grid page at index 0 and the followed-channels page
 * at index 1, under a custom tab view whose indicator follows swipes. Selecting page 1 calls
 * refreshUI on the followed page, so its login and network checks run again. While started it
 * listens on the EventBus for select_channel, which the followed page posts, and jumps back to
 * page 0. In init, a logged-in user whose cached sex is 0 gets one select_sex event, guarded by a
 * first-launch flag cached as the string 1.
 */
package com.qb.shidu.ui.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseFragment;
import com.qb.shidu.common.eventbus.BaseEvent;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.common.util.StringUtil;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.di.component.DaggerChannelComponent;
import com.qb.shidu.di.module.ChannelModule;
import com.qb.shidu.presenter.ChannelPresenter;
import com.qb.shidu.presenter.contract.ChannelContract;
import com.qb.shidu.ui.adapter.ViewPagerAdapter;
import com.qb.shidu.ui.view.ChannelTabView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChannelFragment extends BaseFragment<ChannelPresenter> implements ChannelContract.IChannelView {


    @BindView(R.id.tabview)
    ChannelTabView tabview;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Kept as fields so initView reuses the same instances if init runs again, and so the page
     * listener can reach the followed page directly.
     */
    ChannelOrderFragment channelOrderFragment;
    ChannelFocusFragment channelFocusFragment;
    List<Fragment> fragmentList;

    /**
     * Last page index seen by onPageScrolled; it tells a swipe within one page apart from a change
     * of page.
     */
    int currentPos = 0;


    @Override
    protected int setLayoutResId() {
        return R.layout.fragment_channel;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerChannelComponent.builder()
                .appComponent(appComponent)
                .channelModule(new ChannelModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        initView();

        // Ask a logged-in user without a chosen sex to pick one, only on first launch
        if(StringUtil.isValidValue(ACacheUtil.getSessoinid())) {
            if (ACacheUtil.getSex() == 0) {
                // The flag is written as 0 before the event is posted, so any later run of init
                // skips the prompt.
                if (ACacheUtil.getFirstFlag() != null && "1".equals(ACacheUtil.getFirstFlag())) {
                    ACacheUtil.putFirstFlag("0");
                    EventBus.getDefault().post(new BaseEvent("select_sex"));
                }
            }
        }
    }

    private void initView() {

        if (channelOrderFragment == null) {
            channelOrderFragment = new ChannelOrderFragment();
        }

        if (channelFocusFragment == null) {
            channelFocusFragment = new ChannelFocusFragment();
        }
        // A fresh list on each call, holding the order page at index 0 and the followed page at
        // index 1; onPageSelected and onEvent depend on these positions.
        fragmentList = new ArrayList<>();
        fragmentList.add(channelOrderFragment);
        fragmentList.add(channelFocusFragment);

        // Uses the child FragmentManager, so the pages live and go with this fragment's view.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), fragmentList);
        viewpager.setAdapter(adapter);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Move the tab indicator only while swiping within the same page
                if (currentPos != position) {
                    // For example, a swipe from page 0 to page 1 reports position 0 with offsets
                    // rising toward 1, which drive tabview.swipe; the first callback with a new
                    // position only records it and skips the swipe for that frame.
                    currentPos = position;
                } else {
                    tabview.swipe(positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Index 1 is the followed page, following the order of fragmentList.
                if (position == 1) {
                    if(channelFocusFragment!=null) {
                        channelFocusFragment.refreshUI();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabview.setupWithViewPager(viewpager);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so a select_channel posted while this
        // fragment is stopped does not reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {

        EventBus.getDefault().unregister(this);
        super.onStop();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event) {
        // Only select_channel is handled here; other BaseEvent messages on the bus, such as
        // select_sex, pass through without effect.
        if (event.getMessgae().equals("select_channel")) {
            viewpager.setCurrentItem(0);
        }
    }
}
