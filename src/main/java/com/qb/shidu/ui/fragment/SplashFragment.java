/*
 * On init, requests the splash ad; when it arrives, the image is loaded and a countdown ticking
 * once a second starts on the skip button. The countdown, a tap on skip and dissmissLoading all
 * end in finishSplash, which posts one MSG_SPLASH event on the default EventBus.
 */
package com.qb.shidu.ui.fragment;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseFragment;
import com.qb.shidu.common.eventbus.BaseEvent;
import com.qb.shidu.common.eventbus.EventBusMsg;
import com.qb.shidu.data.bean.request.AdBody;
import com.qb.shidu.data.bean.response.AdResponse;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.di.component.DaggerAdvertComponent;
import com.qb.shidu.di.module.AdvertModule;
import com.qb.shidu.presenter.AdvertPresenter;
import com.qb.shidu.presenter.contract.AdvertContract;
import com.qb.shidu.ui.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 开屏页：显示应用自己的广告，倒计时结束或点击跳过后通知主页面
 */
public class SplashFragment extends BaseFragment<AdvertPresenter> implements AdvertContract.IAdvertView {
    /** 开屏广告位 */
    private static final int POSITION_SPLASH = 1;
    /**
     * Seconds of countdown. The label shows 3, 2 and 1 one second apart, and the run one second
     * after 1 finishes the splash.
     */
    private static final int COUNT_DOWN = 3;
    private final Handler mHandler = new Handler();
    private int mCount = COUNT_DOWN;
    /**
     * Set by the first finishSplash, so the skip tap, the timer and dissmissLoading together post
     * the event only once.
     */
    private boolean mFinished;
    private TextView txtSkip;

    @Override
    protected int setLayoutResId() {
        return R.layout.fragment_splash;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerAdvertComponent.builder()
                .appComponent(appComponent)
                .advertModule(new AdvertModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        txtSkip = mRootView.findViewById(R.id.txt_skip);
        txtSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSplash();
            }
        });
        // The cast requires the host activity to be MainActivity, which supplies the device
        // parameters.
        mPresenter.getAd(new AdBody(((MainActivity) mActivity).deviceParam(), POSITION_SPLASH));
    }

    @Override
    public void getAdSuccess(AdResponse adResponse) {
        ImageView imgAd = mRootView.findViewById(R.id.img_ad);
        Glide.with(this).load(adResponse.getPhoto()).centerCrop().into(imgAd);
        // The first tick runs at once, so the label shows the full count immediately.
        tick.run();
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (mCount <= 0) {
                finishSplash();
                return;
            }
            // The post-decrement shows the current count and leaves one less for the next run.
            txtSkip.setText(getString(R.string.splash_skip, mCount--));
            mHandler.postDelayed(this, 1000);
        }
    };

    /**
     * 没有广告时直接进入主页面
     */
    @Override
    public void dissmissLoading() {
        finishSplash();
    }

    private void finishSplash() {
        if (!mFinished) {
            mFinished = true;
            // Removing the pending tick stops the countdown from firing again after the event is
            // posted.
            mHandler.removeCallbacks(tick);
            EventBus.getDefault().post(new BaseEvent(EventBusMsg.MSG_SPLASH));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Keeps a pending tick from touching txtSkip after the view is gone.
        mHandler.removeCallbacks(tick);
    }
}
