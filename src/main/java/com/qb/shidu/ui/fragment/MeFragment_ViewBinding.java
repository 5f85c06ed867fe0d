/*
 * Links MeFragment's view fields to its layout and sends every click to its single onClick(View),
 * which tells the views apart by id. The constructor binds the avatar, nickname, info and edit
 * views as fields with listeners, binds tvMoney as a plain field, and gives the four layout rows
 * listeners only. unbind undoes this once, clearing the fragment's fields and detaching all eight
 * listeners through the views kept here.
 */
package com.qb.shidu.ui.fragment;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qb.shidu.R;

public class MeFragment_ViewBinding implements Unbinder {

    private MeFragment target;

    /**
     * One field per clickable view, eight in all, so unbind can detach each listener even for the
     * rows the fragment has no field for.
     */
    private View avatarView;
    private View nicknameView;
    private View infoView;
    private View editView;
    private View messageLayoutView;
    private View collectLayoutView;
    private View bookMoneyLayoutView;
    private View settingLayoutView;

    @UiThread
    public MeFragment_ViewBinding(final MeFragment target, View source) {
        this.target = target;

        // A missing id makes the lookup fail with the quoted description, and castView fails when
        // the view has another type, so the layout must contain all of these.
        View avatar = Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar' and method 'onClick'");
        target.imgAvatar = Utils.castView(avatar, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
        avatarView = avatar;
        // DebouncingOnClickListener drops repeated clicks in quick succession, so a double tap
        // opens the target screen only once.
        avatar.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClick(view);
          }
        });
        View nickname = Utils.findRequiredView(source, R.id.txt_nickname, "field 'txtNickname' and method 'onClick'");
        target.txtNickname = Utils.castView(nickname, R.id.txt_nickname, "field 'txtNickname'", TextView.class);
        nicknameView = nickname;
        nickname.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClick(view);
          }
        });
        View info = Utils.findRequiredView(source, R.id.txt_info, "field 'txtInfo' and method 'onClick'");
        target.txtInfo = Utils.castView(info, R.id.txt_info, "field 'txtInfo'", TextView.class);
        infoView = info;
        info.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClick(view);
          }
        });
        View edit = Utils.findRequiredView(source, R.id.txt_edit, "field 'txtEdit' and method 'onClick'");
        target.txtEdit = Utils.castView(edit, R.id.txt_edit, "field 'txtEdit'", TextView.class);
        editView = edit;
        edit.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClick(view);
          }
        });
        // tvMoney only displays the balance, so it is bound with no listener.
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        // The four layout rows get a listener but no fragment field; this object is the only
        // holder of their references.
        View message = Utils.findRequiredView(source, R.id.layout_message, "method 'onClick'");
        messageLayoutView = message;
        message.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClick(view);
          }
        });
        View collect = Utils.findRequiredView(source, R.id.layout_collect, "method 'onClick'");
        collectLayoutView = collect;
        collect.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClick(view);
          }
        });
        View bookMoney = Utils.findRequiredView(source, R.id.layout_bookmoney, "method 'onClick'");
        bookMoneyLayoutView = bookMoney;
        bookMoney.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClick(view);
          }
        });
        View setting = Utils.findRequiredView(source, R.id.layout_setting, "method 'onClick'");
        settingLayoutView = setting;
        setting.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClick(view);
          }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MeFragment target = this.target;
        // The target is read into a local and the field nulled first, so a second unbind throws
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the five views the fragment declares are nulled on it; the layout rows were never
        // assigned there.
        target.imgAvatar = null;
        target.txtNickname = null;
        target.txtInfo = null;
        target.txtEdit = null;
        target.tvMoney = null;

        // Listeners are removed through the stored views, since the fragment's fields were already
        // nulled above.
        avatarView.setOnClickListener(null);
        avatarView = null;
        nicknameView.setOnClickListener(null);
        nicknameView = null;
        infoView.setOnClickListener(null);
        infoView = null;
        editView.setOnClickListener(null);
        editView = null;
        messageLayoutView.setOnClickListener(null);
        messageLayoutView = null;
        collectLayoutView.setOnClickListener(null);
        collectLayoutView = null;
        bookMoneyLayoutView.setOnClickListener(null);
        bookMoneyLayoutView = null;
        settingLayoutView.setOnClickListener(null);
        settingLayoutView = null;
    }
}
