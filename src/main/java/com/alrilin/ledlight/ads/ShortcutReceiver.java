package com.alrilin.ledlight.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.flashlight11.free.shine.Multifunction.led.R;

/**
 * Sent by the launcher once the shortcut that SettingActivity asked for is pinned.
 */
public class ShortcutReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Toast.makeText(context, R.string.tip_shortcut_created, Toast.LENGTH_SHORT).show();
    }
}
