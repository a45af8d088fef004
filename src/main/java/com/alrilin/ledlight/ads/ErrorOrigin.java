package com.alrilin.ledlight.ads;

/**
 * Where a ConfigException comes from.
 */
public class ErrorOrigin {
}
