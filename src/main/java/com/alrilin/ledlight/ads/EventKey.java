package com.alrilin.ledlight.ads;

/**
 * Selects an EventBucket in CacheManager. Keys with the same name are equal.
 */
public final class EventKey {

    public final String name;

    public EventKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EventKey && name.equals(((EventKey) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
