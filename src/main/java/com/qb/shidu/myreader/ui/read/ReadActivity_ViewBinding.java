/*
 * Butter Knife binding for ReadActivity: it looks up fifteen views by id, stores them in the
 * activity's package-private fields, and clears them on unbind. ButterKnife.bind(activity) finds
 * this class by its name and calls the one-argument constructor, so the list of lookups here must
 * match the @BindView fields in ReadActivity.
 */
package com.qb.shidu.myreader.ui.read;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qb.shidu.R;
import com.qb.shidu.ui.view.TagView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReadActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ReadActivity target;

  @UiThread
  public ReadActivity_ViewBinding(ReadActivity target) {
    // The search covers the whole window through the decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadActivity_ViewBinding(ReadActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, and the quoted text
    // names the field in that error.
    target.srlContent = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'srlContent'", SmartRefreshLayout.class);
    target.lvChapterList = Utils.findRequiredViewAsType(source, R.id.lv_chapter_list, "field 'lvChapterList'", ListView.class);
    target.dlReadActivity = Utils.findRequiredViewAsType(source, R.id.dl_read_activity, "field 'dlReadActivity'", DrawerLayout.class);
    target.llChapterListView = Utils.findRequiredViewAsType(source, R.id.ll_chapter_list_view, "field 'llChapterListView'", LinearLayout.class);
    target.tvBookList = Utils.findRequiredViewAsType(source, R.id.tv_book_list, "field 'tvBookList'", TextView.class);
    target.tvChapterSort = Utils.findRequiredViewAsType(source, R.id.tv_chapter_sort, "field 'tvChapterSort'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvChapterTitle = Utils.findRequiredViewAsType(source, R.id.tv_chapter_title, "field 'tvChapterTitle'", TextView.class);
    target.bookRectPic = Utils.findRequiredViewAsType(source, R.id.book_rect_pic, "field 'bookRectPic'", ImageView.class);
    target.bookName = Utils.findRequiredViewAsType(source, R.id.book_name, "field 'bookName'", TextView.class);
    target.bookAuthTypeSize = Utils.findRequiredViewAsType(source, R.id.book_auth_type_size, "field 'bookAuthTypeSize'", TextView.class);
    target.bookTagview = Utils.findRequiredViewAsType(source, R.id.book_tagview, "field 'bookTagview'", TagView.class);
    target.bookStateinfo = Utils.findRequiredViewAsType(source, R.id.book_stateinfo, "field 'bookStateinfo'", TextView.class);
    target.rlBookinfo = Utils.findRequiredViewAsType(source, R.id.rl_bookinfo, "field 'rlBookinfo'", RelativeLayout.class);
    target.tvBookProgress = Utils.findRequiredViewAsType(source, R.id.tv_book_progress, "field 'tvBookProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadActivity target = this.target;
    // Calling unbind twice throws here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree; the activity's getters
    // return null afterwards.
    target.srlContent = null;
    target.lvChapterList = null;
    target.dlReadActivity = null;
    target.llChapterListView = null;
    target.tvBookList = null;
    target.tvChapterSort = null;
    target.rvContent = null;
    target.tvChapterTitle = null;
    target.bookRectPic = null;
    target.bookName = null;
    target.bookAuthTypeSize = null;
    target.bookTagview = null;
    target.bookStateinfo = null;
    target.rlBookinfo = null;
    target.tvBookProgress = null;
  }
}
