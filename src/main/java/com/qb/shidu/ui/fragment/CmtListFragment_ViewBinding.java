/*
 * Binds the comment list fragment's views by id into its fields and makes the issue-comment text
 * view call onViewClicked when tapped. The constructor keeps that clickable view so unbind can
 * remove its listener. unbind nulls every bound field and throws IllegalStateException when called
 * a second time.
 */
package com.qb.shidu.ui.fragment;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qb.shidu.R;

public class CmtListFragment_ViewBinding implements Unbinder {
  private CmtListFragment target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View tvIssueCommentView;

  @UiThread
  public CmtListFragment_ViewBinding(final CmtListFragment target, View source) {
    this.target = target;

    target.mBookPic = Utils.findRequiredViewAsType(source, R.id.book_pic, "field 'mBookPic'", ImageView.class);
    target.mBookName = Utils.findRequiredViewAsType(source, R.id.book_name, "field 'mBookName'", TextView.class);
    target.mBookAuthTypeSize = Utils.findRequiredViewAsType(source, R.id.book_auth_type_size, "field 'mBookAuthTypeSize'", TextView.class);
    target.mTvCommentSize = Utils.findRequiredViewAsType(source, R.id.tv_comment_size, "field 'mTvCommentSize'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_issue_comment, "field 'mTvIssueComment' and method 'onViewClicked'");
    target.mTvIssueComment = Utils.castView(view, R.id.tv_issue_comment, "field 'mTvIssueComment'", TextView.class);
    tvIssueCommentView = view;
    // Debounced, so a rapid second tap is dropped rather than opening a second comment dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CmtListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the already-cleared check.
    this.target = null;

    target.mBookPic = null;
    target.mBookName = null;
    target.mBookAuthTypeSize = null;
    target.mTvCommentSize = null;
    target.mTvIssueComment = null;
    target.mRecycler = null;

    tvIssueCommentView.setOnClickListener(null);
    tvIssueCommentView = null;
  }
}
