/*
 * Butter Knife binding that fills three view fields of BookcaseFragment from an inflated view tree
 * and clears them again. The constructor needs the layout to exist already, and unbind releases
 * the fragment and its views and may run only once.
 */
package com.qb.shidu.myreader.ui.home.bookcase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qb.shidu.R;
import com.qb.shidu.myreader.custom.DragSortGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BookcaseFragment_ViewBinding implements Unbinder {
  private BookcaseFragment target;

  @UiThread
  public BookcaseFragment_ViewBinding(BookcaseFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // field name goes into that error, so a layout change fails here rather than later.
    target.srlContent = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'srlContent'", SmartRefreshLayout.class);
    target.llNoDataTips = Utils.findRequiredViewAsType(source, R.id.ll_no_data_tips, "field 'llNoDataTips'", LinearLayout.class);
    target.gvBook = Utils.findRequiredViewAsType(source, R.id.gv_book, "field 'gvBook'", DragSortGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookcaseFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlContent = null;
    target.llNoDataTips = null;
    target.gvBook = null;
  }
}
