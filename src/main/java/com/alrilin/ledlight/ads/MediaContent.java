package com.alrilin.ledlight.ads;

/**
 * The media of an ad.
 */
public class MediaContent {
}
