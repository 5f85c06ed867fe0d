/*
 * Wires a ResetPWDActivity's three password fields and its update button to the activity's fields,
 * using ButterKnife lookups under a source view. Button taps go to the activity's no-argument
 * onClick. unbind may run once: it clears those fields and removes the button listener.
 */
package com.qb.shidu.ui.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qb.shidu.R;

public class ResetPWDActivity_ViewBinding implements Unbinder {
    private ResetPWDActivity target;

    private View view2131689750;

    @UiThread
    public ResetPWDActivity_ViewBinding(ResetPWDActivity target) {
        // The decor view is the lookup root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResetPWDActivity_ViewBinding(final ResetPWDActivity target, View source) {
        this.target = target;

        target.editOldPwd = Utils.findRequiredViewAsType(source, R.id.edit_old_pwd, "field 'editOldPwd'", EditText.class);
        target.editNewPwd = Utils.findRequiredViewAsType(source, R.id.edit_new_pwd, "field 'editNewPwd'", EditText.class);
        target.editConfirmPwd = Utils.findRequiredViewAsType(source, R.id.edit_confirm_pwd, "field 'editConfirmPwd'", EditText.class);
        View view;
        // The button is fetched apart from its cast because the same view object also gets the
        // click listener and is kept for unbind.
        view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onClick'");
        target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
        view2131689750 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is ignored here, matching onClick's empty parameter list.
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ResetPWDActivity target = this.target;
        // A null target signals that unbind already ran; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editOldPwd = null;
        target.editNewPwd = null;
        target.editConfirmPwd = null;
        target.btnUpdate = null;

        // Removing the listener releases the anonymous class's captured reference to the activity.
        view2131689750.setOnClickListener(null);
        view2131689750 = null;
    }
}
