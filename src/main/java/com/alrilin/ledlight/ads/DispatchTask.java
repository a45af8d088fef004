/*
 * Captures an event type and timestamp and passes both to the owner's listener when run. Because
 * it is a Runnable, it can be handed to an executor or handler and deliver the event later.
 */
package com.alrilin.ledlight.ads;

public final class DispatchTask implements Runnable {
  public final DispatchOwner owner;
  public final int eventType;
  public final long timestamp;

  public DispatchTask(DispatchOwner owner, int eventType, long timestamp) {
    this.owner = owner;
    this.eventType = eventType;
    this.timestamp = timestamp;
  }

  @Override
  public final void run() {
    owner.listener.onEvent(eventType, timestamp);
  }
}
