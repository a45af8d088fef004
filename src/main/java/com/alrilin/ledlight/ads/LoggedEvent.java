package com.alrilin.ledlight.ads;

/**
 * One logged event.
 */
public final class LoggedEvent {

    public final String name;

    public LoggedEvent(String name) {
        this.name = name;
    }
}
