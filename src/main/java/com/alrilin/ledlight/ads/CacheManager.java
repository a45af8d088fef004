/*
 * Groups logged events into one bucket per key. Every read and write of the map is synchronized on
 * the instance, so batches and single events can be added from several threads. A new bucket is
 * built on first use of a key from the device identifiers and stored preferences.
 */
package com.alrilin.ledlight.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Set;

public class CacheManager {
  public final HashMap<EventKey, EventBucket> entries =
      new HashMap<>();

  public void addBatch(EventBatch batch) {
    synchronized (this) {
      if (batch == null) {
        return;
      }
      for (EventKey key : batch.keys()) {
        EventBucket bucket = getOrCreate(key);
        for (LoggedEvent event : batch.eventsFor(key)) {
          bucket.add(event);
        }
      }
    }
  }

  public synchronized Set<EventKey> getKeys() {
    // Returns the HashMap's own key-set view, not a copy, so it reflects later additions.
    // Iterating it outside this lock is not covered by the synchronization.
    return entries.keySet();
  }

  public final synchronized EventBucket getOrCreate(EventKey key) {
    EventBucket bucket = entries.get(key);
    // On a missing key, the new bucket is seeded from device identifiers and stored preferences
    // read through the same context.
    if (bucket == null) {
      Context context = com.facebook.v.d();
      bucket = new EventBucket(DeviceIdentifiers.get(context),
          PreferenceStore.load(context));
    }
    // Runs for existing buckets too, which puts the same mapping back unchanged.
    entries.put(key, bucket);
    return bucket;
  }

  public synchronized void addEntry(EventKey key, LoggedEvent event) {
    getOrCreate(key).add(event);
  }

  public synchronized EventBucket getEntry(EventKey key) {
    return entries.get(key);
  }

  /**
   * Counts events, not keys: two buckets holding 3 and 4 events give 7.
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
