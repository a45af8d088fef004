package com.alrilin.ledlight.ads;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * This install's anonymous id: made once at random, then kept in SharedPreferences.
 */
public final class PreferenceStore {

    public static synchronized String load(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("event_cache", Context.MODE_PRIVATE);
        String id = prefs.getString("anonymous_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("anonymous_id", id).apply();
        }
        return id;
    }
}
