/*
 * Binds the views of a channel-ordering fragment layout into the fragment's fields and routes
 * clicks from three views to the fragment's onClick methods. The constructor looks up each
 * required view by id in the source view and stores it in the target. It also keeps the three
 * clickable views in its own fields so unbind can detach their listeners. unbind clears every
 * target field and listener and may run once per binding; a second call throws
 * IllegalStateException.
 */
package com.qb.shidu.ui.fragment;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.qb.shidu.R;
import com.qb.shidu.ui.widget.BannerLayout;

public class ChannelOrderFragment_ViewBinding implements Unbinder {
  private ChannelOrderFragment target;

  /**
   * Kept only so unbind can remove the click listener; the target's own field is cleared
   * separately.
   */
  private View txtChangeView;

  private View txtSelectSexView;

  private View btnDoView;

  @UiThread
  public ChannelOrderFragment_ViewBinding(final ChannelOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the source or the view is not of the
    // given type; the string names the field in that error message.
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", BannerLayout.class);
    target.txtChannelName = Utils.findRequiredViewAsType(source, R.id.txt_channel_name, "field 'txtChannelName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txt_change, "field 'txtChange' and method 'onClick'");
    target.txtChange = Utils.castView(view, R.id.txt_change, "field 'txtChange'", TextView.class);
    txtChangeView = view;
    // The debouncing listener drops a click that arrives right after another one, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gridChannel = Utils.findRequiredViewAsType(source, R.id.grid_channel, "field 'gridChannel'", RecyclerView.class);
    target.layoutChoose = Utils.findRequiredViewAsType(source, R.id.layout_choose, "field 'layoutChoose'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_select_sex, "field 'txtSelectSex' and method 'onClick'");
    target.txtSelectSex = Utils.castView(view, R.id.txt_select_sex, "field 'txtSelectSex'", TextView.class);
    txtSelectSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutDefault = Utils.findRequiredViewAsType(source, R.id.layout_default, "field 'layoutDefault'", FrameLayout.class);
    target.gridAllChannel = Utils.findRequiredViewAsType(source, R.id.grid_all_channel, "field 'gridAllChannel'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
    // btn_do has no field on the fragment, only a click handler, and it calls the no-argument
    // onClick overload, unlike the two views above, which pass the clicked view.
    view = Utils.findRequiredView(source, R.id.btn_do, "method 'onClick'");
    btnDoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelOrderFragment target = this.target;
    // Reading target into a local and nulling the field first makes a repeated unbind fail fast
    // here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerLayout = null;
    target.txtChannelName = null;
    target.txtChange = null;
    target.gridChannel = null;
    target.layoutChoose = null;
    target.txtSelectSex = null;
    target.layoutDefault = null;
    target.gridAllChannel = null;
    target.refresh = null;

    txtChangeView.setOnClickListener(null);
    txtChangeView = null;
    txtSelectSexView.setOnClickListener(null);
    txtSelectSexView = null;
    btnDoView.setOnClickListener(null);
    btnDoView = null;
  }
}
