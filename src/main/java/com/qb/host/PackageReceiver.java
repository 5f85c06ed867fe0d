package com.qb.host;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.qb.llbx.action.ResidentLauncher;

/**
 * Package installs and removals while the resident service runs (it registers this receiver):
 * each is handed to the service as command 101 or 102, so an app that came from an ad has its
 * install or removal reported. Updates of an installed package are not counted.
 */
public class PackageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getData() == null || intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            return;
        }
        String packageName = intent.getData().getSchemeSpecificPart();
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            ResidentLauncher.installResidentService(context, packageName);
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
            ResidentLauncher.uninstallResidentService(context, packageName);
        }
    }
}
