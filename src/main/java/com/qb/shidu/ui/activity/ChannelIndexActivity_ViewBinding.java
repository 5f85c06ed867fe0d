/*
 * Binds ChannelIndexActivity's views from its layout and routes clicks on the back and video
 * images to the activity's onClick. unbind undoes both, so the activity no longer holds the views
 * and the views no longer call the activity.
 */
package com.qb.shidu.ui.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qb.shidu.R;

public class ChannelIndexActivity_ViewBinding implements Unbinder {
    private ChannelIndexActivity target;

    /**
     * Kept so unbind can detach the click listeners from the same views they were set on.
     */
    private View view2131689671;
    private View view2131689672;

    @UiThread
    public ChannelIndexActivity_ViewBinding(ChannelIndexActivity target) {
        // The one-argument form searches the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChannelIndexActivity_ViewBinding(final ChannelIndexActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so layout changes must keep these ids and types.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view2131689671 = view;
        // DebouncingOnClickListener ignores clicks that arrive too soon after one it has just
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_video, "field 'imgVideo' and method 'onClick'");
        target.imgVideo = Utils.castView(view, R.id.img_video, "field 'imgVideo'", ImageView.class);
        view2131689672 = view;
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
        ChannelIndexActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.imgBack = null;
        target.imgVideo = null;

        view2131689671.setOnClickListener(null);
        view2131689671 = null;
        view2131689672.setOnClickListener(null);
        view2131689672 = null;
    }
}
