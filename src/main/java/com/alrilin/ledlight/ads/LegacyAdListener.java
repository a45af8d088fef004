/*
 * Deprecated interface that declares no members of its own, so any implementation is simply an
 * AdEventListener.
 */
package com.alrilin.ledlight.ads;

@Deprecated
public interface LegacyAdListener extends AdEventListener {

}
