package com.qb.shidu.common.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 用于提供为用户提供相关的操作提醒
 */
public class ToastUtil {
    /**
     * One Toast is reused so a new message replaces the shown one instead of queueing.
     */
    private static Toast toast = null;
    private static Context mContext;

    private ToastUtil() {
    }

    /**
     * Must be called before showToast(String), otherwise that call does nothing.
     */
    public static void register(Context context) {
        ToastUtil.mContext = context;
    }

    public static void showToast(String msg) {
        if (mContext!=null){
            showToast(mContext,msg);
        }
    }

    public static void showToast(Context context, String msg) {
        // A null msg throws here; blank messages are skipped. The cached toast keeps the
        // application context, not the screen of the first call.
        if (!msg.trim().equals("")) {
            if (toast == null)
                toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
            toast.setText(msg);
            toast.setGravity(Gravity.CENTER, 0, 300);// 控制Toast显示的位置
            toast.show();
        }
    }
}
