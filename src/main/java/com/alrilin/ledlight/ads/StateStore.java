package com.alrilin.ledlight.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Request states by id.
 */
public final class StateStore {

    public static final Map<String, RequestState> states = new HashMap<>();

    /**
     * Replaces every state held with the given ones.
     */
    public static synchronized void save(Context context, Map<String, RequestState> newStates) {
        states.clear();
        states.putAll(newStates);
    }

    /**
     * A fresh copy each call, so it sees every earlier save.
     */
    public static synchronized Map<String, RequestState> snapshot() {
        return new HashMap<>(states);
    }
}
