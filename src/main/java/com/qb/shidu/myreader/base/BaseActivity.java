package com.qb.shidu.myreader.base;

import android.support.v7.app.AppCompatActivity;

/**
 * 阅读器页面的基类：页面自己设置布局并绑定视图（不同于 common.base.BaseActivity）。
 */
public abstract class BaseActivity extends AppCompatActivity {
}
