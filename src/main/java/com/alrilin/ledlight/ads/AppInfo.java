package com.alrilin.ledlight.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * This app's version, from the PackageManager.
 */
public final class AppInfo {

    public static int versionCode(Context context) {
        return packageInfo(context).versionCode;
    }

    public static String versionName(Context context) {
        return packageInfo(context).versionName;
    }

    public static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The running app's own package is always installed.
            throw new IllegalStateException(e);
        }
    }
}
