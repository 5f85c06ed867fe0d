/*
 * Links FindFragment's view fields to its layout and routes clicks to its handlers. The
 * constructor looks up each view by id, casts it into the fragment's field and attaches debouncing
 * click listeners that call onViewClicked for the message, hate and like icons and onClick for
 * btn_do. unbind undoes this once: it clears the fragment's fields and detaches the listeners from
 * the views kept here.
 */
package com.qb.shidu.ui.fragment;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qb.shidu.R;
import com.qb.shidu.ui.widget.cardsview.StackCardsView;

public class FindFragment_ViewBinding implements Unbinder {

    private FindFragment target;

    /**
     * The four clickable views are kept here as well as in the fragment, so unbind can still
     * remove their listeners after the fragment's fields are nulled.
     */
    private View messageView;
    private View hateView;
    private View likeView;
    private View doView;

    @UiThread
    public FindFragment_ViewBinding(final FindFragment target, View source) {
        this.target = target;
        // A missing id or a view of another type makes this fail with the quoted field
        // description, so the layout must contain every view bound here.
        target.bookCards = Utils.findRequiredViewAsType(source, R.id.book_cards, "field 'bookCards'", StackCardsView.class);
        target.findDate = Utils.findRequiredViewAsType(source, R.id.find_date, "field 'findDate'", TextView.class);
        target.findWeek = Utils.findRequiredViewAsType(source, R.id.find_week, "field 'findWeek'", TextView.class);
        View message = Utils.findRequiredView(source, R.id.message, "field 'message' and method 'onViewClicked'");
        target.message = Utils.castView(message, R.id.message, "field 'message'", ImageView.class);
        messageView = message;
        // DebouncingOnClickListener drops repeated clicks in quick succession, so a double tap
        // does not remove two cards or open a screen twice.
        message.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onViewClicked(view);
          }
        });
        View findHate = Utils.findRequiredView(source, R.id.img_find_hate, "field 'imgFindHate' and method 'onViewClicked'");
        target.imgFindHate = Utils.castView(findHate, R.id.img_find_hate, "field 'imgFindHate'", ImageView.class);
        hateView = findHate;
        findHate.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onViewClicked(view);
          }
        });
        View findLike = Utils.findRequiredView(source, R.id.img_find_like, "field 'imgFindLike' and method 'onViewClicked'");
        target.imgFindLike = Utils.castView(findLike, R.id.img_find_like, "field 'imgFindLike'", ImageView.class);
        likeView = findLike;
        findLike.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onViewClicked(view);
          }
        });
        // btn_do goes to the fragment's no-argument onClick, not to onViewClicked.
        View btn = Utils.findRequiredView(source, R.id.btn_do, "field 'btnDo' and method 'onClick'");
        target.btnDo = Utils.castView(btn, R.id.btn_do, "field 'btnDo'", Button.class);
        doView = btn;
        btn.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClick();
          }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FindFragment target = this.target;
        // The target is read into a local and the field nulled first, so a second unbind throws
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bookCards = null;
        target.findDate = null;
        target.findWeek = null;
        target.message = null;
        target.imgFindHate = null;
        target.imgFindLike = null;
        target.btnDo = null;

        // Listeners are removed through the views stored here, because the fragment's own fields
        // were already nulled above.
        messageView.setOnClickListener(null);
        messageView = null;
        hateView.setOnClickListener(null);
        hateView = null;
        likeView.setOnClickListener(null);
        likeView = null;
        doView.setOnClickListener(null);
        doView = null;
    }
}
