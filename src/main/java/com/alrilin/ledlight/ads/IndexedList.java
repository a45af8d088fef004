package com.alrilin.ledlight.ads;

/**
 * Marks a list with fast access by index.
 */
public interface IndexedList {
}
