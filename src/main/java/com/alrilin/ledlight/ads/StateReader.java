package com.alrilin.ledlight.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads a StateStore snapshot.
 */
public final class StateReader {

    /**
     * The entries whose state is not EXPIRE.
     */
    public static Map<String, RequestState> readActive(Context context,
            Map<String, RequestState> snapshot) {
        Map<String, RequestState> active = new HashMap<>();
        for (Map.Entry<String, RequestState> entry : snapshot.entrySet()) {
            if (entry.getValue() != RequestState.EXPIRE) {
                active.put(entry.getKey(), entry.getValue());
            }
        }
        return active;
    }

    public static Map<String, RequestState> readStates(Context context,
            Map<String, RequestState> snapshot) {
        return new HashMap<>(snapshot);
    }

    /**
     * The ids whose request is still pending, never finished.
     */
    public static List<String> readExpired(Context context, Map<String, RequestState> snapshot) {
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, RequestState> entry : snapshot.entrySet()) {
            if (entry.getValue() == RequestState.PENDING) {
                ids.add(entry.getKey());
            }
        }
        return ids;
    }
}
