package com.alrilin.ledlight.ads;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Items pulled from remaining only when an iterator reaches them; loaded keeps those pulled so far.
 */
public final class LazyList implements Iterable<Object> {

    public final List<Object> loaded = new ArrayList<>();
    public final Iterator<?> remaining;

    public LazyList(Iterator<?> remaining) {
        this.remaining = remaining;
    }

    @Override
    public Iterator<Object> iterator() {
        return new LazyIterator(this);
    }
}
