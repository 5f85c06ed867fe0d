/*
 * Binds the activity's six views by id into its fields and routes clicks on the select-all label
 * and the confirm button to target.onClick. The one-argument constructor uses the window's decor
 * view as the root to search. unbind nulls the fields and removes both listeners. Because it also
 * nulls target, a second call throws IllegalStateException.
 */
package com.qb.shidu.ui.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qb.shidu.R;

public class BuyBookActivity_ViewBinding implements Unbinder {
  private BuyBookActivity target;

  private View txtActivityOtherView;
  private View tvConfirmBuyView;

  @UiThread
  public BuyBookActivity_ViewBinding(BuyBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyBookActivity_ViewBinding(final BuyBookActivity target, View view) {
    this.target = target;

    View view1;
    // The description string names the field and method in the error raised when this id is not in
    // the layout.
    view1 = Utils.findRequiredView(view, R.id.txt_activity_other, "field 'txtActivityOther' and method 'onClick'");
    target.txtActivityOther = Utils.castView(view1, R.id.txt_activity_other, "field 'txtActivityOther'", TextView.class);
    txtActivityOtherView = view1;
    // The debouncing listener drops repeated clicks that come before the first one has been
    // handled, so a double tap does not run onClick twice.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvChapterTitle = Utils.findRequiredViewAsType(view, R.id.tv_chapter_title, "field 'tvChapterTitle'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(view, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view1 = Utils.findRequiredView(view, R.id.tv_confirm_buy, "field 'tvConfirmBuy' and method 'onClick'");
    target.tvConfirmBuy = Utils.castView(view1, R.id.tv_confirm_buy, "field 'tvConfirmBuy'", TextView.class);
    tvConfirmBuyView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tvYue = Utils.findRequiredViewAsType(view, R.id.tv_yue, "field 'tvYue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtActivityOther = null;
    target.recyclerview = null;
    target.tvChapterTitle = null;
    target.tvTotal = null;
    target.tvConfirmBuy = null;
    target.tvYue = null;

    // Listeners are removed through the saved view references because the target's fields were
    // already nulled above.
    txtActivityOtherView.setOnClickListener(null);
    txtActivityOtherView = null;
    tvConfirmBuyView.setOnClickListener(null);
    tvConfirmBuyView = null;
  }
}
