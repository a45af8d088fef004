package com.alrilin.ledlight.ads;

import android.content.Context;
import android.provider.Settings;

/**
 * This device's identifiers.
 */
public final class DeviceIdentifiers {

    public final String androidId;

    public DeviceIdentifiers(String androidId) {
        this.androidId = androidId;
    }

    public static DeviceIdentifiers get(Context context) {
        return new DeviceIdentifiers(Settings.Secure.getString(
                context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }
}
