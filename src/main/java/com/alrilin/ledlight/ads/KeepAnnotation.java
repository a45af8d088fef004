package com.alrilin.ledlight.ads;

/**
 * Marks a class that is kept whole.
 */
public @interface KeepAnnotation {
}
