/*
 * Detail screen for one special, found by the "special_id" intent extra. init reads the id, sets
 * up the list and its scroll listener, and asks the presenter for the details. The success
 * callback puts the detail bean first and its info items after it in one list for the adapter, and
 * sets the collect icon. Tapping the icon asks the presenter for the opposite state, and the icon
 * changes only when updateSpecialCollectSuccess reports back. When scrolling stops, the first
 * fully visible video player among the on-screen rows is started; videos are released on pause,
 * and the back key goes to the player first.
 */
package com.qb.shidu.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayerStandard;

import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseActivity;
import com.qb.shidu.common.base.BaseEntity;
import com.qb.shidu.common.util.UmengMDUtil;
import com.qb.shidu.data.bean.response.SpecialDetailBean;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.di.component.DaggerSpecialDetailComponent;
import com.qb.shidu.di.module.SpecialDetailModule;
import com.qb.shidu.presenter.SpecialDetailPresenter;
import com.qb.shidu.presenter.contract.SpecialDetailContract;
import com.qb.shidu.ui.adapter.SpecialDetailAdapter;
import com.qb.shidu.ui.widget.video.JZVideoPlayerMine;

import java.util.ArrayList;
import java.util.List;

public class SpecialDetailActivity extends BaseActivity<SpecialDetailPresenter> implements SpecialDetailContract.ISpecialDetailView {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.img_collect)
    ImageView imgCollect;
    SpecialDetailAdapter adapter;
    /**
     * The header bean followed by its info items; created in init and only appended to afterwards.
     */
    private List<BaseEntity> baseEntities;

    private int specialId;

    LinearLayoutManager layoutManager;

    /**
     * Number of rows from the first to the last visible position, refreshed on every onScrolled;
     * autoPlayVideo uses it as the number of children to scan.
     */
    private int visibleCount;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_special_detail;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerSpecialDetailComponent.builder()
                .appComponent(appComponent)
                .specialDetailModule(new SpecialDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        // getData must run first so that specialId is set before fetchSpecialDetail uses it below.
        getData();
        initToolbar("专题详情");
        layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        recycler.setHasFixedSize(true);
        recycler.setItemAnimator(new DefaultItemAnimator());
        adapter = new SpecialDetailAdapter(this);
        baseEntities = new ArrayList<>();
        recycler.setAdapter(adapter);

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE://停止滚动
                        autoPlayVideo(recyclerView);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Example: if the first visible position is 3 and the last is 6, visibleCount
                // becomes 4.
                super.onScrolled(recyclerView, dx, dy);
                //可视区域内第一个item的位置
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                //可视区域内最后一个item的位置
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                //可视区域内包含视频item的总个数
                visibleCount = lastVisibleItem - firstVisibleItem + 1;
            }
        });

        mPresenter.fetchSpecialDetail(specialId);

    }

    /**
     * 自动播放处于可见区域的视频
     */
    private void autoPlayVideo(RecyclerView recyclerView) {

        // getChildAt counts attached child views from the top of the layout, not adapter
        // positions.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        //在可见区域内搜索视频player
        for (int i = 0; i < visibleCount; i++) {
            if (layoutManager != null && layoutManager.getChildAt(i) != null && layoutManager.getChildAt(i).findViewById(R.id.player) != null) {
                JZVideoPlayerMine jzvdStd = layoutManager.getChildAt(i).findViewById(R.id.player);
                Rect rect = new Rect();
                // getLocalVisibleRect fills rect with the part of the player that is visible, in
                // the player's own coordinates. Example: for a 300px player with 100px scrolled
                // off the top, rect.top is 100, so that player is skipped.
                jzvdStd.getLocalVisibleRect(rect);
                int videoHeight = jzvdStd.getHeight();
                //如果视频的播放区域全部可见时再自动播放
                if (rect.top == 0 && rect.bottom == videoHeight) {
                    //仅在播放器处于初始状态时开始播放
                    if (jzvdStd.currentState == JZVideoPlayerMine.CURRENT_STATE_NORMAL) {
                        jzvdStd.startButton.performClick();
                    }
                    // Returns at the first fully visible player, even if it is already playing, so
                    // at most one video is started each time scrolling stops.
                    return;
                }
            }

        }

    }


    private void getData() {
        Intent intent = getIntent();
        if (intent != null) {
            // specialId becomes -1 when the intent carries no "special_id" extra.
            specialId = intent.getIntExtra("special_id", -1);
            // Sends the opened special's id, as a string, with the "information_invite" event.
            UmengMDUtil.onEventMap(mContext, "information_invite", "specialDetailsId", specialId + "");
        }

    }

    /**
     * Last known collect state, set by the detail fetch or by the update callback; onClick
     * requests its opposite.
     */
    private boolean isCollect;

    private void setCollectState(boolean isCollect) {
        this.isCollect = isCollect;
        if (isCollect) {
            imgCollect.setImageResource(R.mipmap.ic_special_collect);
        } else {
            imgCollect.setImageResource(R.mipmap.ic_special_uncollect);
        }
    }

    @Override
    public void fetchSpecialDetailSuccess(SpecialDetailBean specialDetailBean) {
        // Any nonzero collected value counts as collected.
        setCollectState(specialDetailBean.getUserInfo().getCollected() != 0);
        baseEntities.add(specialDetailBean);
        // With no info items the whole list is hidden, including the header bean added just above.
        if(specialDetailBean.getSpecialDetailInfos().isEmpty()){
            recycler.setVisibility(View.GONE);
        }else{
            baseEntities.addAll(specialDetailBean.getSpecialDetailInfos());
        }
        adapter.setData(baseEntities);
    }

    @Override
    public void updateSpecialCollectSuccess(boolean isCollected) {
        setCollectState(isCollected);
    }

    @OnClick(R.id.img_collect)
    public void onClick() {
        // isCollect is not changed here, so the icon keeps its old state until the presenter calls
        // updateSpecialCollectSuccess.
        mPresenter.updateSpecialCollect(specialId, !isCollect);
        // The event is sent only when the tap asks to collect, judged from the state before the
        // request.
        if(false == isCollect){
            UmengMDUtil.onEventMap(mContext, "information_collect", "specialDetailsId", specialId + "");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video once the screen leaves the foreground.
        JZVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        //视频播放器优先处理返回键
        if (JZVideoPlayerStandard.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
