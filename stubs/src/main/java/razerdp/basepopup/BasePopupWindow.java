package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Stand-in for razerdp's BasePopup 1.x (the published 3.x is AndroidX-based and renamed these
 * members): a PopupWindow holding the subclass's view from {@link #onCreatePopupView()}, shown as a
 * drop-down under an anchor view of the activity.
 */
public abstract class BasePopupWindow {
    private final Activity mContext;
    private final View mPopupView;
    private final PopupWindow mPopupWindow;

    public static abstract class OnDismissListener implements PopupWindow.OnDismissListener {
    }

    public BasePopupWindow(Activity context) {
        mContext = context;
        mPopupView = onCreatePopupView();
        mPopupWindow = new PopupWindow(mPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setDismissWhenTouchOuside(true);
    }

    /** The popup's content; called once, from the constructor. */
    public abstract View onCreatePopupView();

    public View createPopupById(int resId) {
        return LayoutInflater.from(mContext).inflate(resId, null);
    }

    public View findViewById(int id) {
        return mPopupView.findViewById(id);
    }

    public Context getContext() {
        return mContext;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener onDismissListener) {
        mPopupWindow.setOnDismissListener(onDismissListener);
        return this;
    }

    public BasePopupWindow setDismissWhenTouchOuside(boolean dismissWhenTouchOuside) {
        mPopupWindow.setFocusable(dismissWhenTouchOuside);
        mPopupWindow.setOutsideTouchable(dismissWhenTouchOuside);
        mPopupWindow.setBackgroundDrawable(dismissWhenTouchOuside ? new ColorDrawable() : null);
        return this;
    }

    /** Shows the popup under the activity's view with that id. */
    public void showPopupWindow(int anchorViewResid) {
        mPopupWindow.showAsDropDown(mContext.findViewById(anchorViewResid));
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }
}
