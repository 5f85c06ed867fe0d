/*
 * Shows the about screen with a toolbar title and opens the user agreement in
 * WebViewUsemoreActivity when its row is tapped.
 */
package com.qb.shidu.ui.activity;

import android.content.Intent;
import android.view.View;

import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseActivity;
import com.qb.shidu.common.util.PropertyUtil;
import com.qb.shidu.di.component.AppComponent;

/**
 * 关于我们：应用名称和用户协议入口
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_about_us;
    }

    /**
     * Injects nothing, since this screen declares no presenter type.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected void init() {
        initToolbar(getString(R.string.about_us_title));
        findViewById(R.id.layout_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AboutUsActivity.this, WebViewUsemoreActivity.class);
                intent.putExtra("webview_title", getString(R.string.about_us_agreement));
                // The agreement path is appended directly to the configured server url, so that
                // url must end with a slash for the link to resolve.
                intent.putExtra("webview_url", PropertyUtil.getServerUrl(AboutUsActivity.this) + "agreement/agreement.html");
                startActivity(intent);
            }
        });
    }
}
