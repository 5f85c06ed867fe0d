/*
 * Connects an ItemHolder to the views of its row layout for ButterKnife. The constructor runs from
 * ButterKnife.bind in ItemHolder's constructor and fills seven fields by view id, and unbind
 * clears those fields again.
 */
package com.qb.shidu.ui.adapter;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qb.shidu.R;
import com.qb.shidu.ui.widget.StarBar;
import com.qb.shidu.ui.widget.video.JZVideoPlayerMine;

public class SpecialDetailAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set to null by unbind, which also marks the binding as
   * used up.
   */
  private SpecialDetailAdapter.ItemHolder target;

  @UiThread
  public SpecialDetailAdapter$ItemHolder_ViewBinding(SpecialDetailAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type, so the layout must contain all seven views.
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", JZVideoPlayerMine.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", StarBar.class);
    target.txtRating = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'txtRating'", TextView.class);
    target.txtIntro = Utils.findRequiredViewAsType(source, R.id.txt_intro, "field 'txtIntro'", TextView.class);
    target.tvBookDetail = Utils.findRequiredViewAsType(source, R.id.tv_book_detail, "field 'tvBookDetail'", TextView.class);
    target.llBookInfo = Utils.findRequiredViewAsType(source, R.id.ll_book_info, "field 'llBookInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialDetailAdapter.ItemHolder target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.player = null;
    target.txtTitle = null;
    target.ratingbar = null;
    target.txtRating = null;
    target.txtIntro = null;
    target.tvBookDetail = null;
    target.llBookInfo = null;
  }
}
