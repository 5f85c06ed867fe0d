/*
 * Registers with EventBus in init and unregisters in onDestroy, so splash-done and select-sex
 * messages reach onEvent on the main thread during that span. On the splash-done message, the
 * splash fragment is removed, its container is hidden, and checking the recommend tab drives
 * showTab through the RadioGroup listener. showTab creates each tab fragment once, caches it by
 * button id, and afterwards only hides and shows the cached fragments.
 */
package com.qb.shidu.ui.activity;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.RadioGroup;

import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseActivity;
import com.qb.shidu.common.eventbus.BaseEvent;
import com.qb.shidu.common.eventbus.EventBusMsg;
import com.qb.shidu.common.util.InfoUtil;
import com.qb.shidu.data.bean.request.DeviceParam;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.di.component.DaggerMainComponent;
import com.qb.shidu.di.module.MainModule;
import com.qb.shidu.presenter.MainPresenter;
import com.qb.shidu.presenter.contract.MainContract;
import com.qb.shidu.ui.fragment.ChannelFragment;
import com.qb.shidu.ui.fragment.FindFragment;
import com.qb.shidu.ui.fragment.MeFragment;
import com.qb.shidu.ui.fragment.PlanFragment;
import com.qb.shidu.ui.fragment.RecomFragment;
import com.qb.shidu.ui.fragment.SplashFragment;
import com.qb.shidu.ui.fragment.StoreFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

/**
 * 主页面：先上报设备信息并显示开屏页，开屏结束后是底部的各个标签页
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.IMainView {
    private RadioGroup rgTab;
    /**
     * Tab fragments keyed by RadioButton id. A fragment is created on the first visit to its tab
     * and reused on every later visit.
     */
    private final Map<Integer, Fragment> mTabs = new HashMap<>();
    /**
     * The fragment now shown in fl_container. It is null until the first tab is chosen and is
     * hidden before the next tab is shown.
     */
    private Fragment mCurrent;
    /**
     * Set in init and cleared when the splash-done message removes it. The null check in onEvent
     * makes any repeat of that message do nothing.
     */
    private SplashFragment mSplash;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_main;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        // Registering before the splash fragment is added means this activity is already listening
        // when the splash posts its done message.
        EventBus.getDefault().register(this);
        rgTab = findViewById(R.id.rg_tab);
        // The listener is set before any tab is checked, so the check made in onEvent is what
        // first creates and shows a tab.
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showTab(checkedId);
            }
        });
        // Device information is sent once per init. postInfoSuccess ignores the result.
        mPresenter.postInfo(deviceParam());

        mSplash = new SplashFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_splash, mSplash).commit();
    }

    /**
     * Fills one request object with carrier, screen density, device id, IMEI, IMSI, MAC, brand,
     * model, network, OS and OS version, each read through InfoUtil.
     */
    public DeviceParam deviceParam() {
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
        return param;
    }

    /**
     * 各标签页的页面，其他 id 返回 null
     */
    private Fragment createTab(int checkedId) {
        // Ids are the tab RadioButtons. Any other id, such as the -1 that RadioGroup reports after
        // clearCheck, falls through to null.
        switch (checkedId) {
            case R.id.rb_recom:
                return new RecomFragment();
            case R.id.rb_store:
                return new StoreFragment();
            case R.id.rb_channel:
                return new ChannelFragment();
            case R.id.rb_find:
                return new FindFragment();
            case R.id.rb_plan:
                return new PlanFragment();
            case R.id.rb_me:
                return new MeFragment();
            default:
                return null;
        }
    }

    private void showTab(int checkedId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The previous tab is hidden, not removed, so its fragment keeps its views and state for
        // the next visit.
        if (mCurrent != null) {
            transaction.hide(mCurrent);
        }
        Fragment fragment = mTabs.get(checkedId);
        // For an unknown id createTab returns null. Nothing is added, mCurrent becomes null, and
        // the container shows no tab.
        if (fragment == null) {
            fragment = createTab(checkedId);
            if (fragment != null) {
                mTabs.put(checkedId, fragment);
                transaction.add(R.id.fl_container, fragment);
            }
        } else {
            transaction.show(fragment);
        }
        mCurrent = fragment;
        // commitAllowingStateLoss lets a tab switch go through even after onSaveInstanceState. The
        // switch may then be missing if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event) {
        // The splash branch runs only while mSplash is set. A repeated splash-done message matches
        // neither branch and is ignored.
        if (EventBusMsg.MSG_SPLASH.equals(event.getMessgae()) && mSplash != null) {
            getSupportFragmentManager().beginTransaction().remove(mSplash).commitAllowingStateLoss();
            mSplash = null;
            findViewById(R.id.fl_splash).setVisibility(View.GONE);
            // Checking the button fires onCheckedChanged, which calls showTab and creates the
            // recommend tab.
            rgTab.check(R.id.rb_recom);
        } else if (EventBusMsg.MSG_SELECT_SEX.equals(event.getMessgae())) {
            selectSex();
        }
    }

    /**
     * 选择性别：选中后通知频道页按性别显示频道
     */
    private void selectSex() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.select_sex)
                .setItems(new String[]{getString(R.string.male), getString(R.string.female)}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Item 0 is male and item 1 is female, matching the array order above. The
                        // choice is posted to EventBus instead of being returned, so whichever
                        // subscriber handles these messages reacts to it.
                        EventBus.getDefault().post(new BaseEvent(which == 0 ? EventBusMsg.MSG_SELECT_MALE : EventBusMsg.MSG_SELECT_FEMALE));
                    }
                })
                .show();
    }

    @Override
    public void postInfoSuccess() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This unregister pairs with the register call in init. EventBus would otherwise keep a
        // reference to the destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
