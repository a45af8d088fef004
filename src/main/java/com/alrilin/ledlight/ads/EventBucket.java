package com.alrilin.ledlight.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * The events of one key, with the identifiers of the device and install that logged them.
 */
public class EventBucket {

    public final DeviceIdentifiers device;
    public final String anonymousId;
    public final List<LoggedEvent> events = new ArrayList<>();

    public EventBucket(DeviceIdentifiers device, String anonymousId) {
        this.device = device;
        this.anonymousId = anonymousId;
    }

    public void add(LoggedEvent event) {
        events.add(event);
    }

    public int count() {
        return events.size();
    }
}
