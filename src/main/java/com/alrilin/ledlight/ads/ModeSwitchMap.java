/*
 * Lookup table from Operation values to case numbers 1 to 7. The Operation values are used as ints
 * starting at 1, so each one is reduced by one to form the array index. Entries that are not
 * assigned stay 0.
 */
package com.alrilin.ledlight.ads;

public final class ModeSwitchMap {
  
    /**
     * Sized by the number of Operation values so that every value minus one is a valid index.
     */
    public static final int[] typeOrdinalMap = new int[MessageBase.Operation.values().length];

    static {
      // Each mapping sits in its own try block, so a NoSuchFieldError for one constant at run time
      // skips only that entry. For example, FOURTH maps to 1 and FIRST maps to 6.
      try {
        typeOrdinalMap[MessageBase.Operation.FOURTH - 1] = 1;
      } catch (NoSuchFieldError ignored) { }
      try {
        typeOrdinalMap[MessageBase.Operation.FIFTH - 1] = 2;
      } catch (NoSuchFieldError ignored) { }
      try {
        typeOrdinalMap[MessageBase.Operation.THIRD - 1] = 3;
      } catch (NoSuchFieldError ignored) { }
      try {
        typeOrdinalMap[MessageBase.Operation.SIXTH - 1] = 4;
      } catch (NoSuchFieldError ignored) { }
      try {
        typeOrdinalMap[MessageBase.Operation.SEVENTH - 1] = 5;
      } catch (NoSuchFieldError ignored) { }
      try {
        typeOrdinalMap[MessageBase.Operation.FIRST - 1] = 6;
      } catch (NoSuchFieldError ignored) { }
      try {
        typeOrdinalMap[MessageBase.Operation.SECOND - 1] = 7;
      } catch (NoSuchFieldError ignored) { }
    }
  
}
