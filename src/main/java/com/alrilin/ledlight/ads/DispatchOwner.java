package com.alrilin.ledlight.ads;

/**
 * Holds the listener that DispatchTask delivers to.
 */
public class DispatchOwner {

    public final AdEventListener listener;

    public DispatchOwner(AdEventListener listener) {
        this.listener = listener;
    }
}
