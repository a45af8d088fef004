package com.alrilin.ledlight.ads;

import java.util.List;

/**
 * A list that can be made read-only in place.
 */
public interface FreezableList<E> {

    boolean isModifiable();

    void makeImmutable();

    List<E> mutableCopyWithCapacity(int capacity);
}
