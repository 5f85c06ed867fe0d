/*
 * Connects a book-detail activity's view fields to widgets in its layout, then later releases
 * them. The constructor looks up each required view by resource id under a root view and stores it
 * in the activity's fields. unbind clears those same fields and drops the activity reference, so
 * each binding can be unbound once.
 */
package com.qb.shidu.myreader.ui.bookinfo;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qb.shidu.R;

public class BookInfoActivity_ViewBinding implements Unbinder {
    private BookInfoActivity target;

    @UiThread
    public BookInfoActivity_ViewBinding(BookInfoActivity target) {
        // Uses the window's decor view as the lookup root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BookInfoActivity_ViewBinding(BookInfoActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing under source or has the wrong
        // class, so binding fails at once.
        target.llTitleBack = Utils.findRequiredViewAsType(source, R.id.ll_title_back, "field 'llTitleBack'", LinearLayout.class);
        target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
        target.systemTitle = Utils.findRequiredViewAsType(source, R.id.system_title, "field 'systemTitle'", LinearLayout.class);
        target.ivBookImg = Utils.findRequiredViewAsType(source, R.id.iv_book_img, "field 'ivBookImg'", ImageView.class);
        target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
        target.tvBookAuthor = Utils.findRequiredViewAsType(source, R.id.tv_book_author, "field 'tvBookAuthor'", TextView.class);
        target.tvBookType = Utils.findRequiredViewAsType(source, R.id.tv_book_type, "field 'tvBookType'", TextView.class);
        target.tvBookDesc = Utils.findRequiredViewAsType(source, R.id.tv_book_desc, "field 'tvBookDesc'", TextView.class);
        target.btnAddBookcase = Utils.findRequiredViewAsType(source, R.id.btn_add_bookcase, "field 'btnAddBookcase'", Button.class);
        target.btnReadBook = Utils.findRequiredViewAsType(source, R.id.btn_read_book, "field 'btnReadBook'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BookInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields makes a second unbind call hit the null check
        // above and throw.
        this.target = null;

        target.llTitleBack = null;
        target.tvTitleText = null;
        target.systemTitle = null;
        target.ivBookImg = null;
        target.tvBookName = null;
        target.tvBookAuthor = null;
        target.tvBookType = null;
        target.tvBookDesc = null;
        target.btnAddBookcase = null;
        target.btnReadBook = null;
    }
}
