/*
 * Checked exception that takes an error origin. Neither constructor stores the origin; only the
 * cause, when given, is kept.
 */
package com.alrilin.ledlight.ads;

public final class ConfigException extends Exception {

  public ConfigException(ErrorOrigin origin) {}

  public ConfigException(ErrorOrigin origin, Throwable cause) {
    super(cause);
  }
}
