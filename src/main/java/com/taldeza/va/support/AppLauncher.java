package com.taldeza.va.support;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Opens partner apps by package name, or their store page when they are not installed.
 */
public class AppLauncher {
    private final Context context;

    public AppLauncher(Context context) {
        this.context = context;
    }

    public boolean isInstalled(String appPackage) {
        try {
            context.getPackageManager().getPackageInfo(appPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts the app when installed, otherwise shows it in the store.
     */
    public void launch(String appPackage) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(appPackage);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppLog.logError("AppLauncher", "Nothing opens " + appPackage);
        }
    }
}
