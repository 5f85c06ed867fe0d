/*
 * Connects a SpecialHolder to the header layout's image, title and intro views by id for
 * ButterKnife, and clears those three fields again in unbind.
 */
package com.qb.shidu.ui.adapter;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qb.shidu.R;

public class SpecialDetailAdapter$SpecialHolder_ViewBinding implements Unbinder {
  private SpecialDetailAdapter.SpecialHolder target;

  @UiThread
  public SpecialDetailAdapter$SpecialHolder_ViewBinding(SpecialDetailAdapter.SpecialHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view is not of the
    // requested type.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtIntro = Utils.findRequiredViewAsType(source, R.id.txt_intro, "field 'txtIntro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialDetailAdapter.SpecialHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call throw.
    this.target = null;

    target.image = null;
    target.txtTitle = null;
    target.txtIntro = null;
  }
}
