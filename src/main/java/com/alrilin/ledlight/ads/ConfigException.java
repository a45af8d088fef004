package com.alrilin.ledlight.ads;

/**
 * The ErrorOrigin argument is accepted but not stored.
 */
public final class ConfigException extends Exception {

  public ConfigException(ErrorOrigin purchaserTypeOrNull) {}

  public ConfigException(ErrorOrigin purchaserTypeOrNull, Throwable x) {
    super(x);
  }
}
