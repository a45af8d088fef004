package com.alrilin.ledlight.ads;

public interface AdEventListener {

    void onEvent(int eventType, long timestamp);
}
