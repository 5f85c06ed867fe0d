/*
 * Shows a full-width reply box pinned to the bottom of the screen. The constructor sets the hint
 * through setToName and wires the send view so that each tap hands the box's current text to the
 * listener. One instance can be reused for several recipients by calling setToName again. Focus
 * and the soft keyboard are left to the caller, through getRequestFocus and the show and hide
 * methods.
 */
package com.qb.shidu.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.qb.shidu.R;

/**
 * 底部回复框：输入框提示“回复 某人”，发送时把输入的文字交给监听（布局 dialog_edit_text）。
 */
public class EditTextDialog extends Dialog {

    public interface OnDialogClickListener {
        void onClick(View view, String content);
    }

    private EditText editText;
    private OnDialogClickListener listener;

    public EditTextDialog(Context context, String toName) {
        super(context, R.style.BottomDialog);
        setContentView(R.layout.dialog_edit_text);
        // The window is sized after setContentView, so the dialog spans the screen width while its
        // height follows the layout.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        editText = findViewById(R.id.edit_reply);
        findViewById(R.id.txt_reply_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are dropped. The text is read at tap time, so
                // an empty box sends "".
                if (listener != null) {
                    listener.onClick(v, editText.getText().toString());
                }
            }
        });
        setToName(toName);
    }

    /** A new recipient starts with an empty box. */
    public void setToName(String name) {
        editText.setText("");
        editText.setHint("回复 " + name);
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * Call this before showSoftKeyboard, since the input method shows only for the view that holds
     * focus.
     */
    public void getRequestFocus() {
        editText.requestFocus();
    }

    public void showSoftKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * The token comes from the box's window, so this hides the keyboard only while the dialog's
     * views are attached.
     */
    public void hideSoftKeyBoard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
