package com.alrilin.ledlight.ads;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;

public final class ConfigArrayHandler {

    /**
     * The array last stored under "kUjbVOU", parsed.
     */
    public static JSONArray current;

    /**
     * Called right after the array is stored: reads it back and replaces the current one.
     */
    public static void onUpdated(Context context) throws JSONException {
        current = new JSONArray(RemoteConfig.getString(context, "kUjbVOU"));
    }
}
