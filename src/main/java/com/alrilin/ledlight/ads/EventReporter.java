package com.alrilin.ledlight.ads;

import android.content.Context;

public final class EventReporter {

    /**
     * Reports a numeric event code through Analytics.
     */
    public static void report(Context context, int code) {
        Analytics.logEvent(context, String.valueOf(code), "event");
    }
}
