/*
 * Wires PlanFragment to its layout. The constructor finds the card pager and three text views and
 * stores them in the fragment's fields, and sends debounced taps on btn_do to the fragment's
 * onClick. unbind may run once, and it clears those fields and the click listener.
 */
package com.qb.shidu.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qb.shidu.R;
import com.qb.shidu.ui.widget.OrientedCardsView.OrientedViewPager;

/**
 * Binds PlanFragment's views and its reload button, as ButterKnife's processor would generate it.
 */
public class PlanFragment_ViewBinding implements Unbinder {
    private PlanFragment target;

    private View doView;

    @UiThread
    public PlanFragment_ViewBinding(final PlanFragment target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent or the view has another type, and the message
        // names the field.
        target.hStackCardsView = Utils.findRequiredViewAsType(source, R.id.stack_view, "field 'hStackCardsView'", OrientedViewPager.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
        target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.btn_do, "method 'onClick'");
        doView = view;
        // The debouncing listener drops repeated taps that arrive before the first one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PlanFragment target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hStackCardsView = null;
        target.txtTitle = null;
        target.txtTime = null;
        target.txtContent = null;

        doView.setOnClickListener(null);
        doView = null;
    }
}
