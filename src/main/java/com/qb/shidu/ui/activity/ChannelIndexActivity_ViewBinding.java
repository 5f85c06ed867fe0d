package com.qb.shidu.ui.activity;

import android.support.annotation.ar;
import android.support.annotation.i;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.e_2;

import com.qb.shidu.R;

/**
 * Binds the views and click handlers declared by annotations on ChannelIndexActivity.
 */
public class ChannelIndexActivity_ViewBinding implements Unbinder {
    private ChannelIndexActivity target;

    /**
     * Clickable views are kept so unbind can detach their listeners.
     */
    private View view2131689671;
    private View view2131689672;

    @ar
    public ChannelIndexActivity_ViewBinding(ChannelIndexActivity target) {
        // With no source view given, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @ar
    public ChannelIndexActivity_ViewBinding(final ChannelIndexActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout or has the wrong type.
        target.recyclerView = e_2.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = e_2.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        target.imgBack = e_2.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view2131689671 = view;
        // Both buttons forward to the same onClick, which switches on the view id.
        view.setOnClickListener(new a_2() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = e_2.findRequiredView(source, R.id.img_video, "field 'imgVideo' and method 'onClick'");
        target.imgVideo = e_2.castView(view, R.id.img_video, "field 'imgVideo'", ImageView.class);
        view2131689672 = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @i
    public void unbind() {
        ChannelIndexActivity target = this.target;
        // Unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.imgBack = null;
        target.imgVideo = null;

        // Listeners are cleared so the views no longer hold the activity.
        view2131689671.setOnClickListener(null);
        view2131689671 = null;
        view2131689672.setOnClickListener(null);
        view2131689672 = null;
    }
}
