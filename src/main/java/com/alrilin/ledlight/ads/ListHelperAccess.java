package com.alrilin.ledlight.ads;

/**
 * Access handed to a ListFieldAccessor.
 */
public interface ListHelperAccess {
}
