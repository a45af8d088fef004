package com.alrilin.ledlight.ads;

import android.app.Activity;

/**
 * Activity base of the unuse3df screens.
 */
public class Le extends Activity {
}
