package com.alrilin.ledlight.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Set;

/**
 * Keeps one EventBucket per EventKey. All access locks on this instance, so the batch add, the
 * per-key add and the size count each see a consistent map.
 */
public class CacheManager {
  public final HashMap<EventKey, EventBucket> entries =
      new HashMap<>();

  /**
   * The whole batch is added under one lock, so no reader sees a partly added batch. A null batch
   * is ignored.
   */
  public void addBatch(EventBatch batch) {
    synchronized (this) {
      if (batch == null) {
        return;
      }
      for (EventKey key : batch.keys()) {
        EventBucket rateLimiter = getOrCreate(key);
        for (LoggedEvent timestamp : batch.eventsFor(key)) {
          rateLimiter.add(timestamp);
        }
      }
    }
  }

  public synchronized Set<EventKey> getKeys() {
    return entries.keySet();
  }

  /**
   * A new bucket is built on the first request for a key. The put also runs for an existing key,
   * which leaves the map unchanged.
   */
  public final synchronized EventBucket getOrCreate(EventKey key) {
    EventBucket limiter = entries.get(key);
    if (limiter == null) {
      Context context = com.facebook.v.d();
      limiter = new EventBucket(DeviceIdentifiers.get(context),
          PreferenceStore.load(context));
    }
    entries.put(key, limiter);
    return limiter;
  }

  public synchronized void addEntry(EventKey key, LoggedEvent timestamp) {
    EventBucket entry = getOrCreate(key);
    entry.add(timestamp);
  }

  /**
   * Unlike getOrCreate, this returns null for an unknown key and never adds one.
   */
  public synchronized EventBucket getEntry(EventKey key) {
    return entries.get(key);
  }

  /**
   * Counts events across all buckets rather than keys, so two keys with 3 events each give 6.
   */
  public int size() {
    int size = 0;
    synchronized (this) {
      for (EventBucket entry : entries.values()) {
        size += entry.count();
      }
    }
    return size;
  }
}
