/*
 * Handles a click on an advertised app entry according to its do-type string. The click is first
 * reported through AdReporter, then the matching branch runs. A branch may open a web page, open
 * or download an APK, show a native center screen, send the user to a market app, or launch an
 * installed app with a built intent. Most install-related branches end in openOrInstall, which
 * opens the app when installed and otherwise either asks for confirmation or downloads directly.
 * setTextViewText picks button labels with the same do-type rules, and the view setters attach
 * listeners that call back into processClick.
 */
package com.qb.llbx.action;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qb.common.download.DownloadHelper;
import com.qb.common.util.ApkUtil;
import com.qb.base.util.LogUtil2;
import com.qb.common.util.MarketUtil;
import com.qb.common.util.Prefs;
import com.qb.common.util.StringUtil2;
import com.qb.llbx.bean.AppEnvironment;
import com.qb.llbx.bean.AppInfo;
import com.qb.llbx.net.DeviceInfoTask;
import com.qb.llbx.net.TaskExecutor;
import com.qb.llbx.sdk.QBSDK;
import com.qb.ads.view.TwoButtonDialog;

import java.io.File;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AppClickActions {
	
	/**
	 * Package that AppInfoHandler targets with an explicit intent when the fetched app is reported
	 * installed.
	 */
	public final static String JSDSAPPNAME = "cn.com.opda.android.clearmaster";
	
	/**
	 * isOpenDia true skips the dialog. The dialog appears only when the "isTwoConfirm" pref is 0
	 * (also its default when unset) and isOpenDia is false, so pref 1 or isOpenDia true downloads
	 * at once. Confirming the dialog reaches ChooseOkListener.ok, which calls downloadApk.
	 */
	private static void openOrInstall(Context context, AppInfo appInfo,
			boolean isOpenDia, int position) {
		if (ApkUtil.checkApkExist(context, appInfo.getAppPackageName())) {
			ApkUtil.openApp(context, appInfo.getAppPackageName());
		} else {
			if (Prefs.getInt(context, "isTwoConfirm", 0) == 0 && !isOpenDia) {
				TwoButtonDialog twoBtnDialog = new TwoButtonDialog(
						context,
						new ChooseOkListener(context,
								appInfo, position), appInfo.getAppName(),
						appInfo.getDownloadNums());
				twoBtnDialog.setCancelable(true);
				twoBtnDialog.show();
			} else {
				downloadApk(context, appInfo, position);
			}
		}
	}
	
	/**
	 * Package-private so ChooseOkListener can call it; the target directory is the APK path plus a
	 * trailing slash.
	 */
	static void downloadApk(Context context, AppInfo appInfo, int position) {
		DownloadHelper.goToDownloadApk(context, appInfo.getAppId(),
				appInfo.getAppName(),
				appInfo.getAppDownloadUrl(), "1",
				AppEnvironment.getSD_ApkPath(context) + "/",
				appInfo.getAppSize(),
				appInfo.getAppIconUrl(),
				appInfo.getAD_ID(),
				appInfo.getAppPackageName(), "2", "系统有更新!",
				position,appInfo.getCrc32(), appInfo.getDlCallBackUrl());
	}

	/**
	 * AppInfoHandler calls Handler's no-argument constructor, which binds to the current thread's
	 * Looper, so this must run on a thread that has one; the task's result is delivered back
	 * there.
	 */
	public static void doJiaSu(Context context, int position) {

		AppInfoHandler appInfoHandler = new AppInfoHandler(context, position);

		Map<String, String> params = AppConfig
				.getUserBaseDeviceInfo(context);

		TaskExecutor.doThread(new DeviceInfoTask(appInfoHandler,
				params, context));
	}
	
	
	/**
	 * The report runs for every click, before any branch. An empty do-type falls through to the
	 * web view at the end, while "2" and any unlisted non-empty value do nothing after the report.
	 */
	public static void processClick(Context context, AppInfo appInfo,
									int position, boolean isOpenDia){
		AdReporter.appOnClick(context, appInfo.getAppId(), appInfo.getAD_ID(), position, appInfo.getLaunchstate());
		String appDo = appInfo.getAppDoType();
		if (StringUtil2.notNull(appDo)) {
			if (appDo.equals("0")) {// web;
				ResidentLauncher.showBaseWebView(context, appInfo.getAppName(), appInfo.getAppDownloadUrl());
			} else if (appDo.equals("1")) {// download apk;
				openOrInstall(context, appInfo, isOpenDia, position);
			} else if (appDo.equals("2")) {// video: nothing to do here;
			} else if (appDo.equals("3")) {// read;
				ResidentLauncher.showBaseWebView(context, appInfo.getAppName(), appInfo.getAppDownloadUrl());
			} else if (appDo.equals("4")) {// native tab;
				// Unlisted innerlink values go to the find center, the same as 4.
				switch (appInfo.getInnerlink()) {
				case 1:
					ResidentLauncher.showAppCenter(context);
					break;
				case 0:
					ResidentLauncher.showGameCenter(context);
					break;
				case 2:
					ResidentLauncher.showReadCenter(context);
					break;
				case 3:
					ResidentLauncher.showShopCenter(context);
					break;
				case 4:
					ResidentLauncher.showFindCenter(context);
					break;
				case 5:
					QBSDK.showNoTitleFullView(context);
					break;
				default:
					ResidentLauncher.showFindCenter(context);
					break;
				}
			} else if (appDo.equals("5")) {// app market;
				// An installed app is opened directly; otherwise a non-empty market URL is needed
				// before any market app is tried.
				if (ApkUtil.checkApkExist(context, appInfo.getAppPackageName())) {
					ApkUtil.openApp(context, appInfo.getAppPackageName());
				}else if(StringUtil2.notNull(appInfo.getMarketUrl())){
					// first installed market app from the '#'-separated list
					String pkg = "";
					// The labeled break leaves pkg holding the first installed candidate; if the
					// loop ends without a match, pkg is reset so the last candidate is not used.
					// For example, "a#b#c" with only b installed gives pkg "b".
					findMarket: if (StringUtil2.notNull(appInfo.getMarketPkgs())) {
						String[] pkgs = appInfo.getMarketPkgs().split("#");
						for (int i = 0; i < pkgs.length; i++) {
							pkg = pkgs[i];
							if (StringUtil2.notNull(pkg)) {
								if (ApkUtil
										.checkApkExist(context, pkg)) {
									break findMarket;
								}
							}
						}
						pkg = "";
					}

					// With a market package found, the download is registered with DownloadHelper
					// and then the market is opened with that package; with none, the normal
					// open-or-install path runs instead.
					if (StringUtil2.notNull(pkg)) {
						DownloadHelper.goToMarketApk(context, appInfo.getAppId(),
								appInfo.getAppName(),
								appInfo.getMarketUrl(), "1",
								AppEnvironment.getSD_ApkPath(context) + "/",
								appInfo.getAppSize(),
								appInfo.getAppIconUrl(),
								appInfo.getAD_ID(),
								appInfo.getAppPackageName(), "2", "系统有更新!",
								position, appInfo.getCrc32(), appInfo.getDlCallBackUrl());
						MarketUtil.toMarket(context, appInfo.getMarketUrl(), pkg);
					}else{
						openOrInstall(context, appInfo, isOpenDia, position);
					}
					 
				}else{
					openOrInstall(context, appInfo, isOpenDia, position);
				}
			} else if (appDo.equals("6")) {// launch
																// via intent;
				if (ApkUtil.checkApkExist(context, appInfo.getAppPackageName())) {
					if (StringUtil2.notNull(appInfo.getAppLunchActivity())) {
						try {
							Intent intent = new Intent();
							intent.setClassName(appInfo.getAppPackageName(), appInfo.getAppLunchActivity());
							if (StringUtil2.notNull(appInfo.getAppLunchAction())){
								intent.setAction(appInfo.getAppLunchAction());
							}
							// The extras come from a JSON array of objects with type, key and
							// value; for example, [{"type":"int","key":"k","value":3}] adds int
							// extra k=3. Types other than int, String, boolean, double and long
							// are skipped. Any JSON error drops into the catch, so nothing is
							// launched.
							if (StringUtil2.notNull(appInfo.getIntentInfos())) {
								JSONArray jsa = new JSONArray(appInfo.getIntentInfos());
								for (int i = 0; i < jsa.length(); i++) {
									JSONObject intentJson = jsa.getJSONObject(i);
									String type = intentJson.getString("type");
									if (type.equals("int")) {
										intent.putExtra(intentJson.getString("key"), intentJson.getInt("value"));
									} else if (type.equals("String")) {
										intent.putExtra(intentJson.getString("key"), intentJson.getString("value"));
									} else if (type.equals("boolean")) {
										intent.putExtra(intentJson.getString("key"), intentJson.getBoolean("value"));
									} else if (type.equals("double")) {
										intent.putExtra(intentJson.getString("key"), intentJson.getDouble("value"));
									} else if (type.equals("long")) {
										intent.putExtra(intentJson.getString("key"), intentJson.getLong("value"));
									}
								}
							}
							// Starting an activity from a non-Activity context needs
							// FLAG_ACTIVITY_NEW_TASK.
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							context.startActivity(intent);
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						try {
							
							PackageManager	pm = context.getPackageManager();
							Intent	intent = new Intent();
						
							// getLaunchIntentForPackage returns null when the package has no
							// launch activity; the exception that follows is caught below and
							// nothing opens.
							intent = pm.getLaunchIntentForPackage(appInfo.getAppPackageName());
							if (StringUtil2.notNull(appInfo.getAppLunchAction())){
								intent.setAction(appInfo.getAppLunchAction());
							}
							if (StringUtil2.notNull(appInfo.getIntentInfos())) {
								JSONArray jsa = new JSONArray(appInfo.getIntentInfos());
								for (int i = 0; i < jsa.length(); i++) {
									JSONObject intentJson = jsa.getJSONObject(i);
									String type = intentJson.getString("type");
									if (type.equals("int")) {
										intent.putExtra(intentJson.getString("key"), intentJson.getInt("value"));
									} else if (type.equals("String")) {
										intent.putExtra(intentJson.getString("key"), intentJson.getString("value"));
									} else if (type.equals("boolean")) {
										intent.putExtra(intentJson.getString("key"), intentJson.getBoolean("value"));
									} else if (type.equals("double")) {
										intent.putExtra(intentJson.getString("key"), intentJson.getDouble("value"));
									} else if (type.equals("long")) {
										intent.putExtra(intentJson.getString("key"), intentJson.getLong("value"));
									}
								}
							}
							context.startActivity(intent);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} else {
					openOrInstall(context, appInfo, isOpenDia, position);
				}
			} else if (appDo.equals("103")) {
				ResidentLauncher.showBaseWebView(context, appInfo.getAppName(), appInfo.getAppDownloadUrl());
			} else if (appDo.equals("104")) {// install apk;
				// The callback URL is read before openOrInstall runs, then posted on a worker
				// thread only if it is non-empty.
				String ckCallBackUrl = appInfo
						.getCkCallBackUrl();
				openOrInstall(context, appInfo, isOpenDia, position);
				LogUtil2.v("ckCallBackUrl"
						+ ckCallBackUrl);
				if (StringUtil2.notNull(ckCallBackUrl)) {
					TaskExecutor.doThread(new HttpPostTask(ckCallBackUrl));
				}
			} 
			else if (appDo.equals("105")) {
				// The feedback call goes to the same callback URL field before the page opens.
				RecommendApi.doFeedback(appInfo.getCkCallBackUrl());
				ResidentLauncher.showBaseWebView(context, appInfo.getAppName(), appInfo.getAppDownloadUrl());
			} else if (appDo.equals("106")) {// open if installed, else install;
				openOrInstall(context, appInfo, isOpenDia, position);
			}
		} else {
			ResidentLauncher.showBaseWebView(context, appInfo.getAppName(), appInfo.getAppDownloadUrl());
		}
	}
	
	public static void setFullimgScaleType(ImageView imageView) {
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
	}
	
	/**
	 * The label is set before the listener. TextClickListener passes isOpenDia true, so a click
	 * that needs a download skips the dialog.
	 */
	public static void setTextView(final Context context,
			final TextView textView, final AppInfo appInfo,
			final int position) {
		setTextViewText(context, textView, appInfo);
		setTextViewDo(context, textView, appInfo, position);
	}

	public static void setTextViewDo(Context context, TextView textView,
			AppInfo appInfo, int position) {
		textView.setOnClickListener(new TextClickListener(context,
				appInfo, position));
	}

	/**
	 * For "1" and "104" the label has three states. An installed package gives the open label.
	 * Otherwise, an existing file named after the app name plus ".apk" in the APK directory gives
	 * install, and anything else gives download. "106" never checks for the file, and every other
	 * or empty type shows the open label.
	 */
	public static void setTextViewText(Context context, TextView textView,
			AppInfo appInfo) {
		String appDo = appInfo.getAppDoType();
		if (StringUtil2.notNull(appDo)) {
			if (appDo.equals("1")) {
				if (ApkUtil.checkApkExist(context, appInfo.getAppPackageName())) {
					textView.setText("打开");
				} else if (new File(AppEnvironment.getSD_ApkPath(context)
						+ "/" + appInfo.getAppName() + ".apk").exists()) {
					textView.setText("安装");
				} else {
					textView.setText("下载");
				}
			}else if (appDo.equals("0")) {// web;
				textView.setText("打开");
			}else if(appDo.equals("2")){
				textView.setText("播放");
			}else if(appDo.equals("3")){
				textView.setText("阅读");
			}else if(appDo.equals("4")){
				textView.setText("打开");
			}else if(appDo.equals("5")
					||appDo.equals("6")){
				textView.setText("打开");
			}else if(appDo.equals("104")){
				if (ApkUtil.checkApkExist(context, appInfo.getAppPackageName())) {
					textView.setText("打开");
				}else if (new File(AppEnvironment.getSD_ApkPath(context)
						+ "/" + appInfo.getAppName() + ".apk").exists()) {
					textView.setText("安装");
				} else {
					textView.setText("下载");
				}
			}
			else if(appDo.equals("106")){//可以跳转打开，可以安装
				if (ApkUtil.checkApkExist(context, appInfo.getAppPackageName())) {
					textView.setText("打开");
				}else {
					
					textView.setText("安装");
				}
			} else {
				textView.setText("打开");
			}
		} else {
			textView.setText("打开");
		}
	}

	/**
	 * BaseClickListener passes isOpenDia false, so clicks on this view can show the confirmation
	 * dialog.
	 */
	public static void setBaseView(Context context, View view, AppInfo appInfo,
			int position) {
		view.setOnClickListener(new BaseClickListener(context, appInfo, position));
	}
}
