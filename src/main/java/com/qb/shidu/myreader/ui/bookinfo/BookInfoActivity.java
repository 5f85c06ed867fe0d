/*
 * Declares view fields on a reader BaseActivity with no lifecycle code; every field stays null
 * until something outside this class assigns it.
 */
package com.qb.shidu.myreader.ui.bookinfo;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qb.shidu.myreader.base.BaseActivity;

/**
 * 书籍信息页（占位）：只有 BookInfoActivity_ViewBinding 绑定的视图字段，没有页面打开它。
 */
public class BookInfoActivity extends BaseActivity {
    /**
     * Package-private rather than private, so classes in the same package can assign these fields
     * directly.
     */
    LinearLayout llTitleBack;
    TextView tvTitleText;
    LinearLayout systemTitle;
    ImageView ivBookImg;
    TextView tvBookName;
    TextView tvBookAuthor;
    TextView tvBookType;
    TextView tvBookDesc;
    Button btnAddBookcase;
    Button btnReadBook;
}
