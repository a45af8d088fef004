package com.alrilin.ledlight.ads;

import java.util.List;

/**
 * Reads and replaces List fields of an object, each addressed by its raw field offset.
 */
public abstract class ListFieldAccessor {

    public final ListHelperAccess access;

    public ListFieldAccessor(ListHelperAccess access) {
        this.access = access;
    }

    public abstract <L> List<L> mutableListAt(Object target, long offset);

    public abstract void makeImmutableListAt(Object target, long offset);

    public abstract <E> void mergeListsAt(Object target, Object source, long offset);
}
