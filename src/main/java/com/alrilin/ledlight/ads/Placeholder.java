/*
 * Empty class with no fields or methods.
 */
package com.alrilin.ledlight.ads;

public class Placeholder {
}
