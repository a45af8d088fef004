package com.alrilin.ledlight.ads;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Events grouped by key, handed to CacheManager.addBatch.
 */
public class EventBatch {

    public final Map<EventKey, List<LoggedEvent>> events = new LinkedHashMap<>();

    public void add(EventKey key, LoggedEvent event) {
        List<LoggedEvent> list = events.get(key);
        if (list == null) {
            list = new ArrayList<>();
            events.put(key, list);
        }
        list.add(event);
    }

    public Set<EventKey> keys() {
        return events.keySet();
    }

    public List<LoggedEvent> eventsFor(EventKey key) {
        return events.get(key);
    }
}
