/*
 * Runnable that rewrites the stored per-request states in two passes. First it saves the active
 * states read from a snapshot. Then it takes a fresh snapshot, reads all states, marks every
 * expired request id as EXPIRE and saves the result.
 */
package com.alrilin.ledlight.ads;

import android.content.Context;

import java.util.Map;

public class CacheCleanupTask implements Runnable {

  public final CleanupHost dataSource;

  public CacheCleanupTask(CleanupHost dataSource) {
    this.dataSource = dataSource;
  }

  @Override
  public void run() {
    Context context = com.facebook.v.d();
    // This first save comes before the next snapshot, so the states read below already include
    // what was saved here.
    StateStore.save(context, StateReader.readActive(context,
        StateStore.snapshot()));
    Map<String, RequestState> requestStates =
        StateReader.readStates(context, StateStore.snapshot());
    // The expired ids are read from their own snapshot and override whatever state readStates
    // returned for the same id.
    for (String requestId :
        StateReader.readExpired(context, StateStore.snapshot())) {
      requestStates.put(requestId, RequestState.EXPIRE);
    }
    StateStore.save(context, requestStates);
  }
}
