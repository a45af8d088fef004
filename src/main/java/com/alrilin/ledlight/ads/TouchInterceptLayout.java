package com.alrilin.ledlight.ads;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

@KeepAnnotation
public final class TouchInterceptLayout extends RelativeLayout {

    /* touch handler, used to implement touch gesture */
    public TouchTracker touchHandler;
    /**
     * When true, touches are no longer passed to the tracker.
     */
    public boolean      touchLocked;

    public TouchInterceptLayout(Context context, String placementId, String adId) {
        super(context);
        // init touch handler
        this.touchHandler = new TouchTracker(context, placementId);
        // set ad id
        this.touchHandler.setAdId(adId);
    }

    // intercept touch event before child view touched, and do touch handling
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if(!this.touchLocked) this.touchHandler.handleTouch(event);
        // Returning false never takes the event away from the child views, so they still handle
        // every touch.
        return false;
    }
}
