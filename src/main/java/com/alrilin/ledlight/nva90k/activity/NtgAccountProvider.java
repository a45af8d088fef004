package com.alrilin.ledlight.nva90k.activity;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

/**
 * 同步账户
 */
public class NtgAccountProvider extends ContentProvider {

    /**
     * The account type is the package name plus ".account", so "a.b" gives "a.b.account".
     */
    public static String getAccountType(Context ctx) {
        return ctx.getPackageName() + ".account";
    }

    public static String getAppLabel(Context ctx) {
        PackageManager pm = ctx.getPackageManager();
        ApplicationInfo ai = ctx.getApplicationInfo();
        return pm.getApplicationLabel(ai).toString();
    }

    public static String getProvideAuthority(Context context){
        return context.getPackageName() + ".provide";
    }

    public static Uri getDataUri(Context context){
        String url = "content://" + getProvideAuthority(context);
        return Uri.parse(url + "/data");
    }

    @Override
    public boolean onCreate() {
        return true;
    }
    /**
     * Nothing is stored here: queries return null, and insert, update and delete change no rows.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        return null;
    }
    @Override
    public String getType(Uri uri) {
        return "";
    }
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        return 0;
    }

}
