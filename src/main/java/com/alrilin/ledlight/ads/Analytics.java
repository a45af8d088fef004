package com.alrilin.ledlight.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics service, which is not rebuilt: each event is written to the log under
 * the tag "Analytics".
 */
public class Analytics {

    public static void logEvent(Context context, String content, String type) {
        Log.i("Analytics", content + " " + type);
    }
}
