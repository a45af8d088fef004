package com.alrilin.ledlight.ads;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Read-only view over a StringList. Every change throws UnsupportedOperationException.
 */
public class UnmodifiableStringList extends AbstractList<String>
        implements StringList, RandomAccess {

    public final StringList list;

    public UnmodifiableStringList(StringList list) {
        this.list = list;
    }

    @Override
    public String get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public UnmodifiableStringList unmodifiableView() {
        return this;
    }

    @Override
    public ListIterator<String> listIterator(int index) {
        return new StringListIterator(this, index);
    }

    @Override
    public Iterator<String> iterator() {
        return listIterator(0);
    }
}
