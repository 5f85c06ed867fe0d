package com.qb.ads.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnotra.loader.AdViewNativeManager;
import com.qb.base.util.ImageLoader;
import com.qb.common.util.DensityUtil2;
import com.qb.common.util.StringUtil2;
import com.qb.core.util.ActivityUtil;
import com.qb.host.info.OtherSDKInfo;
import com.qb.llbx.action.AdReporter;
import com.qb.llbx.action.AppConfig;
import com.qb.llbx.action.AppInfoHelper;
import com.qb.llbx.bean.AppInfo;
import com.qb.llbx.core.JdChecker;
import com.qb.llbx.net.AdListRequest;
import com.qb.llbx.net.TaskExecutor;
import com.qb.llbx.sdk.AdViewLoader;
import com.qb.llbx.sdk.GdtLoader;
import com.qq.e.ads.nativ.NativeExpressADView;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * The big-screen ("loading") ad: a dialog with one ad's big picture, or a partner's express ad, and
 * a close button. It shows once the picture has arrived and closes by itself after SHOW_TIME
 * (DialogShowTimerTask, run by the handler). The ad comes from the ad server's loading-dialog
 * slot, else from the slot's partners (DialogMessageHandler drives this).
 */
public final class BigScreenDialog extends Dialog {

    /** How long the dialog stays up. */
    static final long SHOW_TIME = 8000L;

    final Context context;
    @SuppressLint("HandlerLeak")
    final Handler handler = new DialogMessageHandler(this);
    /** The slot's partner SDKs, and the one being tried (message 10 moves on before reading). */
    ArrayList<OtherSDKInfo> sdkInfos;
    /**
     * Starts at -1 because message 10 increments before reading, so the first partner tried is
     * index 0.
     */
    int sdkIndex = -1;
    AppInfo info;
    AdViewNativeManager reporter;
    final ImageView main_img;
    final FrameLayout adContainer;
    NativeExpressADView nativeAd;
    private DialogShowTimerTask timer;

    public BigScreenDialog(Context context) {
        // The close button sits above the picture. It is right-aligned and set off by a bottom
        // margin of one padding unit.
        super(context, AppConfig.getIdByName(context, "style", "dm_style_dialog"));
        this.context = context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        int pad = DensityUtil2.dip2px(context, 8);
        close.setPadding(pad * 2, pad, pad * 2, pad);
        // The alpha byte 0x99 of 0xFF makes a black background at about 60% opacity.
        close.setBackgroundColor(Color.parseColor("#99000000"));
        LinearLayout.LayoutParams closeLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        closeLp.gravity = Gravity.RIGHT;
        closeLp.bottomMargin = pad;
        root.addView(close, closeLp);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The ad area is four fifths of the screen width, e.g. 1080 px gives 864 px. The multiply
        // comes before the divide so the integer result does not lose precision.
        int width = DensityUtil2.getScreenWidth(context) * 4 / 5;
        main_img = new ImageView(context);
        main_img.setAdjustViewBounds(true);
        // The picture and the partner ad both start hidden. Only the one that gets filled is made
        // visible, so the empty one takes no room.
        main_img.setVisibility(View.GONE);
        root.addView(main_img, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        adContainer = new FrameLayout(context);
        adContainer.setVisibility(View.GONE);
        root.addView(adContainer, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /** Asks the ad server for the slot's ads; the answer reaches DialogMessageHandler. */
    public void loadAd() {
        TaskExecutor.doThread(new AdListRequest(handler, AppConfig.getUserBaseDeviceInfo(context), context,
                AdReporter.SHOWADID_LOADINGDIALOG));
    }

    /** The ad server's list: its showable ads, checked, go to showApps. */
    void handleResult(String json) {
        try {
            ArrayList<AppInfo> ads = AppInfoHelper.getCanShowAppInfoArray(context, new JSONArray(json), false);
            JdChecker.checkJDs(context, ads, new AppListOkCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Shows the first ad's picture; with no ad it asks the partners (or the next partner). */
    void showApps(ArrayList<AppInfo> ads) {
        if (ads == null || ads.isEmpty()) {
            // A null sdkInfos means the partners have not been asked yet, so message 2 asks them.
            // Otherwise message 10 moves on to the next partner.
            handler.sendEmptyMessage(sdkInfos == null ? 2 : 10);
            return;
        }
        showApp(ads.get(0));
    }

    /** Fetches ad's big picture; its arrival shows the dialog (BigScreenImageCallback). */
    void showApp(AppInfo ad) {
        info = ad;
        // The full-screen picture is preferred, and the app picture is the fallback.
        String picture = StringUtil2.notNull(ad.getFullPic()) ? ad.getFullPic() : ad.getAppPicUrl();
        // Decoded so its longest side stays under twice the screen width (see ImageLoader.load).
        ImageLoader.imageDownload(picture, context, new BigScreenImageCallback(this),
                DensityUtil2.getScreenWidth(context));
    }

    /** Requests partner info's ad: AdView ("2") or GDT ("3"); other partners are skipped. */
    void showOtherSdk(OtherSDKInfo partner) {
        // A partner not valid for this slot is skipped the same way as an unknown partner type.
        if (!AppInfoHelper.isTrueOtherSDKInfo(String.valueOf(AdReporter.SHOWADID_LOADINGDIALOG), partner)) {
            handler.sendEmptyMessage(10);
            return;
        }
        switch (partner.getPartner_type()) {
            case "2":
                reporter = AdViewLoader.getAdViewNative(context, new AdLoadedCallback(this), partner.getPosition_id(),
                        AdReporter.SHOWADID_LOADINGDIALOG, handler);
                break;
            case "3":
                GdtLoader.loadNativeExpress(context, new NativeExpressAdListener(this), partner, handler);
                break;
            default:
                handler.sendEmptyMessage(10);
                break;
        }
    }

    void setImageBitmap(Bitmap bitmap) {
        main_img.setImageBitmap(bitmap);
        main_img.setVisibility(View.VISIBLE);
    }

    /** Puts the partner's express ad in place and shows the dialog. */
    void showNativeAd() {
        // nativeAd must already be set before this runs, or addView receives null.
        adContainer.addView(nativeAd);
        nativeAd.render();
        showDialog();
    }

    /** Shows the dialog and starts the close timer. */
    void showDialog() {
        // When the activity is gone, the dialog is not shown and no timer starts. Showing a dialog
        // on a finished activity throws.
        if (!ActivityUtil.exists(context)) {
            return;
        }
        show();
        // Each show gets a fresh timer, and dismiss removes it.
        timer = new DialogShowTimerTask(this);
        handler.postDelayed(timer, SHOW_TIME);
    }

    /** The show time is over. */
    void autoClose() {
        // The user may already have closed the dialog, or the activity may have finished during
        // the 8 s.
        if (isShowing() && ActivityUtil.exists(context)) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // The pending close is removed so the handler no longer holds a timer for a closed dialog.
        if (timer != null) {
            handler.removeCallbacks(timer);
            timer = null;
        }
        if (nativeAd != null) {
            // Releases the partner's ad view together with the dialog.
            nativeAd.destroy();
        }
        super.dismiss();
    }
}
