/*
 * Bottom-right popup that rotates a list of ads in two text rows. showView hands a PushRequest
 * carrying the handler to TaskExecutor, and the handler either parses an ad list or walks
 * third-party SDK configs through loadOtherSdkAd; every path ends in showAds. showAds resets
 * state, shows the popup, wires input by the first ad's partner type and schedules RotateTask,
 * whose messages call showNext. Each shown ad is queued in reportedAds and flushed by reportShown,
 * which runs when a new list is shown and on dismiss.
 */
package com.qb.ads.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnotra.loader.AdViewNativeManager;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.MtgNativeHandler;
import com.qb.core.util.ActivityUtil;
import com.qb.common.util.DensityUtil2;
import com.qb.base.util.ImageLoader;
import com.qb.base.util.LogUtil2;
import com.qb.common.util.StringUtil2;
import com.qb.host.info.OtherSDKInfo;
import com.qb.llbx.action.AdReporter;
import com.qb.llbx.action.AppConfig;
import com.qb.llbx.action.AppInfoHelper;
import com.qb.llbx.action.SdkCache;
import com.qb.llbx.bean.AppInfo;
import com.qb.llbx.net.PushRequest;
import com.qb.llbx.net.TaskExecutor;
import com.qb.llbx.sdk.AdViewLoader;
import com.qb.llbx.sdk.MtgLoader;

import java.util.ArrayList;
import java.util.Map;
import java.util.Timer;

/**
 * 底部短横幅弹窗，轮播展示广告
 */

public final class ShortBannerView extends PopupWindow {

	/**
	 * Third-party SDK configs, parsed once by the handler and walked in order through
	 * partnerIndex.
	 */
	ArrayList<OtherSDKInfo> otherSdkInfos;
	/**
	 * Set by NativeAdListener before showAds runs. showAds registers the content view on it for
	 * partner "1" ads.
	 */
	MtgNativeHandler mtgHandler;

	Context context;
	/**
	 * Daemon timer driving rotation. It is null whenever no rotation is scheduled, replaced on
	 * each showAds and cancelled on dismiss.
	 */
	Timer rotateTimer = null;

	/**
	 * Set only by the partner "2" load path. Impressions and taps are also sent to it.
	 */
	AdViewNativeManager adViewManager = null;
	/**
	 * Position in otherSdkInfos. It starts at -1 so the first message 10 raises it to 0.
	 */
	int partnerIndex = -1;

	ArrayList<AppInfo> adList = new ArrayList<AppInfo>();
	/**
	 * The value -1 marks a fresh list, which makes showNext fill the first rows without animation.
	 */
	int currentIndex = -1;			// 下一个要显示的短横幅index
	AppInfo currentAd = null;			// 当前显示的短横幅信息
	// 广告展示上报的广告列表
	private ArrayList<AppInfo> reportedAds = new ArrayList<AppInfo>();
	RelativeLayout contentLayout;
	ImageView iconView, closeView;
	private RelativeLayout topLayout, bottomLayout;
	private RelativeLayout content1Layout;
	private TextView name1Text, ms1Text;

	/**
	 * Second text row. showAds sets it to GONE, and the first rotation makes it visible again.
	 */
	RelativeLayout content2Layout;
	private TextView name2Text, ms2Text;

	/**
	 * 广告展示数据上报
	 */
	final void reportShown() {
		// Nothing is sent while the queue is empty or the context is gone. In the second case the
		// queued ads stay for a later call.
		if (reportedAds.size() > 0) {
			if (ActivityUtil.exists(context)) {
				// The reporter takes a list of lists, so the queue is wrapped as its only element.
				ArrayList<ArrayList<AppInfo>> adList = new ArrayList<ArrayList<AppInfo>>();
				adList.add(reportedAds);
				AdReporter.appShow(context, adList, AdReporter.PAGEID_SHORTBANNER);
				if (adViewManager != null) {
					for (int i = 0; i < reportedAds.size(); i++) {
						adViewManager.reportImpression(reportedAds.get(i).getAdViewId());
					}
				}
				LogUtil2.v("commit_tongji " + reportedAds.size());
				// Clearing after sending means each queued ad is reported once.
				reportedAds.clear();
			}
		}
	}

	/**
	 * Queues an ad for the next impression report, and skips it when an ad with the same app id is
	 * already queued. The duplicate check applies only when both ads have an app id and a nonzero
	 * ad id; otherwise the ad is added as it is, including a null ad.
	 */
	private void addReport(AppInfo ad) {
		if (ad != null && StringUtil2.notNull(ad.getAppId()) && ad.getAD_ID() != 0) {
			for (int i=0; i<reportedAds.size(); i++) {
				AppInfo chkAd = reportedAds.get(i);
				if (chkAd != null && StringUtil2.notNull(chkAd.getAppId()) && chkAd.getAD_ID() != 0) {
					if (chkAd.getAppId().equals(ad.getAppId())) {
						return;
					}
				}
			}
		}
		reportedAds.add(ad);
	}

	/**
	 * Receives load replies and rotation ticks. As a field initializer it exists before the
	 * constructor body runs.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new ShortBannerHandler(this);

	@SuppressLint("ClickableViewAccessibility")
	public ShortBannerView(final Context context) {
		super(context);
		this.context = context;
		LayoutInflater mInflater =(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = mInflater.inflate(AppConfig.getIdByName(context, "layout", "dm_shortbanner_bom"), null);
		bottomLayout = (RelativeLayout)view.findViewById(AppConfig.getIdByName(context, "id", "dm_shortbanner_bom_conn_bottom"));
		topLayout = (RelativeLayout)view.findViewById(AppConfig.getIdByName(context, "id", "dm_shortbanner_bom_conn_top"));
		contentLayout = (RelativeLayout)view.findViewById(AppConfig.getIdByName(context, "id", "dm_shortbanner_bom_content"));
		iconView = (ImageView)view.findViewById(AppConfig.getIdByName(context, "id", "dm_shortbanner_bom_img_icon"));
		closeView = (ImageView)view.findViewById(AppConfig.getIdByName(context, "id", "dm_shortbanner_bom_img_close"));
		content1Layout = (RelativeLayout)view.findViewById(AppConfig.getIdByName(context, "id", "dm_shortbanner_bom_content_1"));
		name1Text = (TextView)view.findViewById(AppConfig.getIdByName(context, "id", "dm_shortbanner_bom_txt_name_1_name"));
		ms1Text = (TextView)view.findViewById(AppConfig.getIdByName(context, "id", "dm_shortbanner_bom_txt_name_1_ms"));
		content2Layout = (RelativeLayout)view.findViewById(AppConfig.getIdByName(context, "id", "dm_shortbanner_bom_content_2"));
		name2Text = (TextView)view.findViewById(AppConfig.getIdByName(context, "id", "dm_shortbanner_bom_txt_name_2_name"));
		ms2Text = (TextView)view.findViewById(AppConfig.getIdByName(context, "id", "dm_shortbanner_bom_txt_name_2_ms"));

		// API 10 and below get separate low-version border drawables.
		if (Build.VERSION.SDK_INT <= 10) {
			bottomLayout.setBackgroundResource(AppConfig.getIdByName(context, "drawable", "dm_biankuang_short_bottom_low"));
			topLayout.setBackgroundResource(AppConfig.getIdByName(context, "drawable", "dm_biankuang_short_top_low"));
		}

		setContentView(view);
		setWidth(DensityUtil2.dip2px(context, 288));
		setHeight(LayoutParams.WRAP_CONTENT);
		setBackgroundDrawable(new BitmapDrawable());

		setAnimationStyle(AppConfig.getIdByName(context, "style", "dm_style_pop_left"));

		closeView.setOnClickListener(new CloseClickListener(this));
	}

	// 按第三方SDK配置请求对应的广告，不支持时尝试下一个
	static void loadOtherSdkAd(ShortBannerView owner, OtherSDKInfo otherSDKInfo) {
		// Entries that fail the check for the short-banner slot, and partner types other than "1"
		// and "2", post message 10 so the handler moves on to the next entry.
		if (AppInfoHelper.isTrueOtherSDKInfo(String.valueOf(AdReporter.SHOWADID_SHORTBANNER), otherSDKInfo)) {
			switch (otherSDKInfo.getPartner_type()) {
			case "1": {
				// Results come back through NativeAdListener, which stores the native handler
				// before the ads are shown.
				MtgLoader.getMTGNativeProperties(owner.context, new NativeAdListener(owner), AdReporter.SHOWADID_SHORTBANNER, AdReporter.PAGEID_SHORTBANNER, 3, owner.handler);
				break;
			}
			case "2": {
				// The returned manager is kept so that later impressions and clicks reach it. Its
				// load results go to ShortBannerLoadListener.
				owner.adViewManager = AdViewLoader.getAdViewNative(owner.context, new ShortBannerLoadListener(owner), "YOUR_ADVIEW_POSITION_ID", AdReporter.SHOWADID_SHORTBANNER, owner.handler);
				break;
			}
			default: {
				owner.handler.sendEmptyMessage(10);
				break;
			}
			}
		} else {
			owner.handler.sendEmptyMessage(10);
		}
	}

	/**
	 * Replaces the shown list and restarts display. It shows the popup only when the list is
	 * non-empty and the context still exists, flushes impressions queued for the earlier list and
	 * chooses input handling from the first ad's partner type.
	 */
	static void showAds(ShortBannerView owner, ArrayList<AppInfo> ads, Campaign campaign) {
		owner.adList = ads;
		// Cancels the previous timer so that repeated loads never run two rotations at once, and a
		// rotation never runs on past its own list.
		if (owner.rotateTimer != null) {
			owner.rotateTimer.cancel();
			owner.rotateTimer = null;
		}

		// Resetting to -1 sends showNext into its first-ad branch. Hiding row two lets the first
		// rotation slide it in.
		owner.currentIndex = -1;
		owner.currentAd = null;
		owner.content2Layout.setVisibility(View.GONE);

		LogUtil2.v("short_banner size = " + owner.adList.size());
		if (owner.adList.size() > 0 && ActivityUtil.exists(owner.context)) {
			owner.showAtLocation(owner.closeView, Gravity.RIGHT | Gravity.BOTTOM, 0, DensityUtil2.dip2px(owner.context, 70));
			// The flush comes before showNext, so the earlier list's queue is sent and the new
			// first ad waits for the next flush.
			owner.reportShown();
			owner.showNext();
			// Only the first ad's partner type chooses the handlers, and later ads in the rotation
			// share them. Partner "1" needs mtgHandler to be set already.
			switch (ads.get(0).getPartner_type()) {
				case "0": {
					owner.iconView.setOnClickListener(new BannerCloseClickListener(owner));
					owner.contentLayout.setOnClickListener(new BannerContentClickListener(owner));
					break;
				}
				case "1": {
					owner.mtgHandler.registerView(owner.contentLayout, campaign);
					break;
				}
				case "2": {
					owner.contentLayout.setOnTouchListener(new BannerTouchListener(owner));
					break;
				}
				default: break;
			}
			// Rotation runs only with two or more ads. The SdkCache value, 4000 ms by default, is
			// both the first delay and the period, so the default gives ticks at 4 s, 8 s, 12 s
			// and so on.
			if (ads.size() > 1) {
				owner.rotateTimer = new Timer(true);
				RotateTask rotateTask = new RotateTask(owner);
				long delay = SdkCache.getLong("SHORT_BANNER_TIMER_DELAY", 4000, owner.context);
				owner.rotateTimer.schedule(rotateTask, delay, delay);
			}
		}
	}

	/**
	 * Advances the banner by one ad and queues it for impression reporting; adList must be
	 * non-empty, which showAds ensures. currentIndex always holds the next position. With three
	 * ads it goes -1, 1, 2, 0, 1 while currentAd goes 0, 1, 2, 0. The first call puts the same
	 * text in both rows without animation; later calls slide the new text in.
	 */
	final void showNext() {
		// 正常显示下一个广告，并完成展示上报
		if (currentIndex == -1) {
			currentIndex = 0;
			currentAd = adList.get(currentIndex);
			currentIndex = (currentIndex + 1) % adList.size();

			name1Text.setText(currentAd.getAppName());
			name2Text.setText(currentAd.getAppName());
			ms1Text.setText(currentAd.getAppMs());
			ms2Text.setText(currentAd.getAppMs());

			ImageLoader.imageDownload(currentAd.getHengpic(), context, new BannerIconCallback(this), 200);
		} else {
			currentAd = adList.get(currentIndex);
			currentIndex = (currentIndex + 1) % adList.size();

			String nextName, nextMs;
			nextName = currentAd.getAppName();
			nextMs = currentAd.getAppMs();

			// Row two enters from one parent height below and row one leaves one height upward,
			// each over 800 ms. fillAfter keeps both rows at their end positions.
			TranslateAnimation animation1In = new TranslateAnimation(
					TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, 0,
					TranslateAnimation.RELATIVE_TO_PARENT, 1, TranslateAnimation.RELATIVE_TO_PARENT, 0);
			TranslateAnimation animation1Out = new TranslateAnimation(
					TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, 0,
					TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, -1);

			animation1In.setDuration(800);
			animation1In.setFillAfter(true);
			animation1Out.setDuration(800);
			animation1Out.setFillAfter(true);


			// On the first rotation row two is hidden, so it is shown with the new text while row
			// one slides out with the previous text.
			if (content2Layout.getVisibility() == View.INVISIBLE || content2Layout.getVisibility() == View.GONE) {
				content2Layout.setVisibility(View.VISIBLE);
				name2Text.setText(nextName);
				ms2Text.setText(nextMs);

				content1Layout.startAnimation(animation1Out);
				content2Layout.startAnimation(animation1In);
			} else {
				// 第二行的内容移到第一行，新内容放到第二行
				name1Text.setText(name2Text.getText());
				ms1Text.setText(ms2Text.getText());

				name2Text.setText(nextName);
				ms2Text.setText(nextMs);

				content1Layout.startAnimation(animation1Out);
				content2Layout.startAnimation(animation1In);
			}
			ImageLoader.imageDownload(currentAd.getHengpic(), context, new BannerImageCallback(this), 200);
		}
		// addReport drops an app id that is already queued, so repeated rotations between flushes
		// report each app once.
		addReport(currentAd);
	}

	@Override
	public final void dismiss() {
		LogUtil2.v("ShortBannerView dismiss");
		super.dismiss();

		// After closing, rotation stops so the timer posts no further ticks, and the impressions
		// queued while the banner was shown are flushed.
		if (rotateTimer != null) {
			rotateTimer.cancel();
			rotateTimer = null;
		}
		reportShown();
	}

	public final void showView() {
		// Starts a load: device info goes into a PushRequest together with the handler, which then
		// receives the messages that drive the flow above.
		Map<String, String> params = AppConfig.getUserBaseDeviceInfo(context);

		TaskExecutor.doThread(new PushRequest(handler, params, context));
	}
}
