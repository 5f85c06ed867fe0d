/*
 * Binds the views of a RegisterActivity's layout to that activity's fields through ButterKnife and
 * sends their clicks to its onViewClicked method. The two-argument constructor looks up each ID
 * under a source view, casts it and writes it into the activity. For the five clickable views it
 * also keeps its own reference so the listener can be removed later. unbind reverses all of this
 * once: it clears the activity's fields, detaches those listeners and drops the references, so the
 * activity must not read these fields afterwards.
 */
package com.qb.shidu.ui.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qb.shidu.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private RegisterActivity target;

    /**
     * These clickable views are held only so unbind can remove their listeners. The activity's own
     * fields are cleared separately.
     */
    private View view2131689745;
    private View view2131689705;
    private View view2131689707;
    private View view2131689708;
    private View view2131689746;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Uses the window's decor view as the root for lookups, so the activity's content view
        // must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception quoting this description if the ID is missing,
        // and castView does the same if the view is not an ImageView. A layout mismatch therefore
        // shows up at bind time rather than as a later null field.
        view = Utils.findRequiredView(source, R.id.register_close, "field 'registerClose' and method 'onViewClicked'");
        target.registerClose = Utils.castView(view, R.id.register_close, "field 'registerClose'", ImageView.class);
        view2131689745 = view;
        // All five clickable views share target.onViewClicked, which gets the clicked view and
        // must tell them apart by its ID. DebouncingOnClickListener filters out quick repeated
        // taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are looked up and cast in one call, and no reference to
        // them is kept here.
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        target.txtSendMsg = Utils.findRequiredViewAsType(source, R.id.txt_send_msg, "field 'txtSendMsg'", TextView.class);
        target.editVerify = Utils.findRequiredViewAsType(source, R.id.edit_verify, "field 'editVerify'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_view_pwd, "field 'imgViewPwd' and method 'onViewClicked'");
        target.imgViewPwd = Utils.castView(view, R.id.img_view_pwd, "field 'imgViewPwd'", ImageView.class);
        view2131689705 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
        target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
        view2131689707 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_register, "field 'txtRegister' and method 'onViewClicked'");
        target.txtRegister = Utils.castView(view, R.id.txt_register, "field 'txtRegister'", TextView.class);
        view2131689708 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_login, "field 'txtLogin' and method 'onViewClicked'");
        target.txtLogin = Utils.castView(view, R.id.txt_login, "field 'txtLogin'", TextView.class);
        view2131689746 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterActivity target = this.target;
        // A null target means unbind has already run, so a second call is an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Activity fields are cleared before the listeners are removed, so after unbind neither
        // object points at the views.
        target.registerClose = null;
        target.editPhone = null;
        target.txtSendMsg = null;
        target.editVerify = null;
        target.imgViewPwd = null;
        target.editPassword = null;
        target.btnRegister = null;
        target.txtRegister = null;
        target.txtLogin = null;

        // Removing each listener breaks the anonymous listener's hold on the activity through the
        // captured target, and only then is the stored view dropped.
        view2131689745.setOnClickListener(null);
        view2131689745 = null;
        view2131689705.setOnClickListener(null);
        view2131689705 = null;
        view2131689707.setOnClickListener(null);
        view2131689707 = null;
        view2131689708.setOnClickListener(null);
        view2131689708 = null;
        view2131689746.setOnClickListener(null);
        view2131689746 = null;
    }
}
