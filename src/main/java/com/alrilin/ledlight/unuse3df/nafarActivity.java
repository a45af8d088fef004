/*
 * Displays the activity_nafar layout as a static screen with no state or input handling.
 */
package com.alrilin.ledlight.unuse3df;

import android.os.Bundle;

import com.flashlight11.free.shine.Multifunction.led.R;
import com.alrilin.ledlight.ads.Le;

public class nafarActivity extends Le {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android fails the activity if this superclass call is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nafar);
    }
}
