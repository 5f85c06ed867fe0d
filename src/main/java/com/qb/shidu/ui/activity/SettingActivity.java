/*
 * Settings screen whose rows open the password, about and feedback screens, clear cached files, or
 * log out. Views are bound into the annotated fields, init fills the toolbar and the cache-size
 * label, and a single onClick picks the action from the clicked view's id.
 */
package com.qb.shidu.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseActivity;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.common.util.CacheUtil;
import com.qb.shidu.common.util.ClearCacheUtil;
import com.qb.shidu.di.component.AppComponent;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.layout_change_pwd)
    FrameLayout layoutChangePwd;
    @BindView(R.id.layout_clear_cache)
    FrameLayout layoutClearCache;
    @BindView(R.id.layout_about_us)
    FrameLayout layoutAboutUs;
    @BindView(R.id.layout_logout)
    FrameLayout layoutLogout;
    @BindView(R.id.layout_my_report)
    FrameLayout layoutMyReport;
    @BindView(R.id.txt_cache_size)
    TextView txtCacheSize;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void init() {
        initToolbar(getString(R.string.my_setting));
        // The label shows the total cache size as ClearCacheUtil reports it when the screen opens;
        // it is not refreshed later except by the clear-cache row.
        txtCacheSize.setText(ClearCacheUtil.getTotalCacheSize(this));
    }

    @OnClick({R.id.layout_change_pwd, R.id.layout_clear_cache, R.id.layout_about_us, R.id.layout_my_report, R.id.layout_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_change_pwd:
                //修改密码
                gotoActivity(ResetPWDActivity.class);
                break;
            case R.id.layout_clear_cache:
                //清理缓存
                CacheUtil.cleanInternalCache(this);
                CacheUtil.cleanExternalCache(this);
                // The size is not measured again after clearing; the label is simply set to "0B".
                txtCacheSize.setText("0B");
                break;
            case R.id.layout_about_us:
                //关于我们
                gotoActivity(AboutUsActivity.class);
                break;
            case R.id.layout_my_report:
                gotoActivity(FeedbackActivity.class);
                //我的举报
                break;
            case R.id.layout_logout:
                //退出
                ACacheUtil.putSessionid("");
                ACacheUtil.clear();
                finish();
                break;
        }
    }

}
