package com.qb.host;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.IBinder;

import com.qb.ads.view.NotificationAdView;
import com.qb.common.download.DownloadHelper;
import com.qb.download.DownloadInfo;
import com.qb.llbx.action.AdReporter;
import com.qb.llbx.action.AppClickActions;
import com.qb.llbx.action.AppConfig;
import com.qb.llbx.bean.AppInfo;
import com.qb.llbx.net.AdListRequest;
import com.qb.llbx.net.TaskExecutor;
import com.qb.llbx.push.PushAlarm;
import com.qb.llbx.action.SdkCache;
import com.qb.common.util.StringUtil2;

import java.util.ArrayList;

/**
 * The SDK's resident service. It puts up the notification-bar ad (command INIT, see
 * ResidentLauncher.initResidentService) and answers that ad's slot clicks and its close button
 * (NotificationAdView's actions); it also reports the install of a package downloaded from an ad
 * (command 101, ResidentLauncher.installResidentService) and its removal (command 102,
 * uninstallResidentService), both from the package broadcasts it listens to while it runs (see
 * PackageReceiver). Command 100 (checkResidentService) keeps it running and sets the daily push
 * alarms at the times of the SDK's cache entry PUSH_TIMES ("HH:mm" separated by ','). A service
 * shows no dialog, so a click downloads without the two-button confirm.
 */
public class ResidentService extends Service {

    static final int COMMAND_INIT = 25725058;
    static final int COMMAND_INSTALLED = 101;
    static final int COMMAND_CHECK = 100;
    static final int COMMAND_UNINSTALLED = 102;

    NotificationAdView notificationAdView;
    /** The apps in the notification-bar ad's slots. */
    ArrayList<AppInfo> notificationApps = new ArrayList<AppInfo>();
    final PackageReceiver packageReceiver = new PackageReceiver();

    @Override
    public void onCreate() {
        super.onCreate();
        notificationAdView = new NotificationAdView(this);
        IntentFilter packages = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        packages.addAction(Intent.ACTION_PACKAGE_REMOVED);
        packages.addDataScheme("package");
        registerReceiver(packageReceiver, packages);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(packageReceiver);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            return START_STICKY;
        }
        String action = intent.getAction();
        if (action != null) {
            if (action.equals(NotificationAdView.getACTION_Close(this))) {
                notificationAdView.closeView();
            } else if (action.equals(NotificationAdView.getACTION_JustClose(this))) {
                notificationAdView.doCloseView();
            } else if (action.equals(NotificationAdView.getACTION_Any(this))) {
                click((AppInfo) intent.getSerializableExtra("info"));
            } else {
                int index = intent.getIntExtra("infoIndex", -1);
                if (index >= 0 && index < notificationApps.size()
                        && action.equals(NotificationAdView.getACTION_Click(this, index))) {
                    click(notificationApps.get(index));
                }
            }
        }
        switch (intent.getIntExtra("command", 0)) {
            case COMMAND_INIT:
                TaskExecutor.doThread(new AdListRequest(new ResidentHandler(this), AppConfig.getUserBaseDeviceInfo(this),
                        this, AdReporter.SHOWADID_MIANNOTIFICATION));
                break;
            case COMMAND_INSTALLED:
                DownloadInfo info = DownloadHelper.takeDownloadInfo(this, intent.getStringExtra("packageName"));
                if (info != null) {
                    AdReporter.appInstall(this, info.getAdid(), info.getId(), info.getPageid(), info.getLaunchstate());
                    installed().edit().putString(intent.getStringExtra("packageName"), info.getAdid() + "\n"
                            + info.getId() + "\n" + info.getPageid() + "\n" + info.getLaunchstate()).apply();
                }
                break;
            case COMMAND_UNINSTALLED:
                String record = installed().getString(intent.getStringExtra("packageName"), null);
                if (record != null) {
                    String[] ad = record.split("\n", -1);
                    AdReporter.appUninstall(this, Integer.parseInt(ad[0]), ad[1], Integer.parseInt(ad[2]), ad[3]);
                    installed().edit().remove(intent.getStringExtra("packageName")).apply();
                }
                break;
            case COMMAND_CHECK:
                String times = SdkCache.getString("PUSH_TIMES", "", this);
                PushAlarm.initAlarm(this);
                if (StringUtil2.notNull(times)) {
                    String[] each = times.split(",");
                    for (int i = 0; i < each.length; i++) {
                        PushAlarm.addAlarm(this, each[i].trim(), i);
                    }
                }
                break;
            default:
                break;
        }
        return START_STICKY;
    }

    /** Puts up the notification-bar ad with apps (its first show is reported). */
    void showNotificationAd(ArrayList<AppInfo> apps) {
        notificationApps = apps;
        notificationAdView.willStartMNT = true;
        notificationAdView.showView(apps);
    }

    /** The apps installed from an ad, by package: the ad's id, product id, page and launch state. */
    private SharedPreferences installed() {
        return getSharedPreferences("qb_llbx_installed", Context.MODE_PRIVATE);
    }

    private void click(AppInfo app) {
        if (app != null) {
            AppClickActions.processClick(this, app, AdReporter.PAGEID_MIANNOTIFICATION, true);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
