package com.alrilin.ledlight.ads;

/**
 * The host that CacheCleanupTask is built for.
 */
public interface CleanupHost {
}
