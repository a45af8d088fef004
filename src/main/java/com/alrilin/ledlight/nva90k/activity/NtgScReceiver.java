package com.alrilin.ledlight.nva90k.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NtgScReceiver extends BroadcastReceiver {
    /**
     * Ignores every broadcast it receives; nothing runs on delivery.
     */
    @Override
    public void onReceive(final Context context, Intent intent) {
    }
}
