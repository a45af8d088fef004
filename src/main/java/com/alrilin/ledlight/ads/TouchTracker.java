package com.alrilin.ledlight.ads;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Follows the gesture it is handed and reports a tap (down, then up without leaving the touch
 * slop) through Analytics with the placement and the ad id.
 */
public class TouchTracker {

    public final Context context;
    public final String placementId;
    public final int touchSlop;
    public String adId;
    public float downX;
    public float downY;
    public boolean tapping;

    public TouchTracker(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void handleTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                tapping = true;
                break;
            case MotionEvent.ACTION_MOVE:
                tapping &= withinSlop(event);
                break;
            case MotionEvent.ACTION_UP:
                if (tapping && withinSlop(event)) {
                    Analytics.logEvent(context, placementId, adId);
                }
                tapping = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                tapping = false;
                break;
            default:
                break;
        }
    }

    public final boolean withinSlop(MotionEvent event) {
        return Math.abs(event.getX() - downX) <= touchSlop
                && Math.abs(event.getY() - downY) <= touchSlop;
    }
}
