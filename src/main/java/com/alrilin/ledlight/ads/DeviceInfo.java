package com.alrilin.ledlight.ads;

import android.content.Context;
import android.os.Build;

public final class DeviceInfo {

    public static String deviceName(Context context) {
        return Build.MODEL;
    }

    public static String manufacturer(Context context) {
        return Build.MANUFACTURER;
    }

    public static String brand(Context context) {
        return Build.BRAND;
    }

    public static String production(Context context) {
        return Build.PRODUCT;
    }

    public static String device(Context context) {
        return Build.DEVICE;
    }

    /**
     * The country of the context's current locale.
     */
    public static String country(Context context) {
        return context.getResources().getConfiguration().locale.getCountry();
    }
}
