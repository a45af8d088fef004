/*
 * Stand-in for outside SDK code: the SDK's holder of the application context, in the renamed form
 * that the app calls and that no package registry serves. Only the member the app calls is here.
 */
package com.facebook;

import android.app.ActivityThread;
import android.content.Context;

public final class v {

    /**
     * The running application's Context.
     */
    public static Context d() {
        return ActivityThread.currentApplication();
    }
}
