/*
 * Wraps a bottom-anchored Dialog built from popup_comment_edit. The caller fills in the cover and
 * title and hooks the commit button, then reads the text and the star count when the button is
 * tapped. Nothing here dismisses the dialog on commit; the caller does that through dismiss.
 */
package com.qb.shidu.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qb.shidu.R;
import com.qb.shidu.ui.widget.StarBar;

/**
 * 写书评的底部弹框：书的封面和书名，点星打分（1-5），输入评价，提交（布局 popup_comment_edit）。
 */
public class CommentEditPopup {
    private final Activity activity;
    private final Dialog dialog;
    private final ImageView image;
    private final TextView bookName;
    private final StarBar starBar;
    private final EditText content;
    private final View commit;

    public CommentEditPopup(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity, R.style.BottomDialog);
        dialog.setContentView(R.layout.popup_comment_edit);
        // Window settings come after setContentView, so they act on the window that now holds the
        // layout: full screen width, content height, bottom edge.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        image = dialog.findViewById(R.id.img_comment_book);
        bookName = dialog.findViewById(R.id.txt_comment_book_name);
        starBar = dialog.findViewById(R.id.ratingbar_comment);
        content = dialog.findViewById(R.id.edit_comment_content);
        commit = dialog.findViewById(R.id.txt_comment_commit);
    }

    public void setImage(String url) {
        // Glide is bound to the activity, so the load follows that activity's lifecycle.
        Glide.with(activity).load(url).centerCrop().into(image);
    }

    public void setBookName(String name) {
        bookName.setText(name);
    }

    public void setCommitEvent(View.OnClickListener listener) {
        commit.setOnClickListener(listener);
    }

    public String getContent() {
        return content.getText().toString();
    }

    /** Stars chosen, 0 when none was tapped. */
    public int getStar() {
        // Math.round turns the bar's float value into an int, so 3.5 reads as 4.
        return Math.round(starBar.getStar());
    }

    public void showPopupWindow() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
