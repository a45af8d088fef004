/*
 * Read-only ListIterator over the backing list of an UnmodifiableStringList. All navigation is
 * passed to a standard list iterator opened at startIndex. add, remove and set always throw
 * UnsupportedOperationException, so the list cannot be changed through this iterator.
 */
package com.alrilin.ledlight.ads;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator<String> {

  public ListIterator<String> iterator;
  public final int startIndex;
  public final UnmodifiableStringList owner;

  public StringListIterator(UnmodifiableStringList source, int startIndex) {
    owner = source;
    this.startIndex = startIndex;
    // Under the List contract, startIndex must be in the range 0 to size. With startIndex 2, the
    // first next() returns element 2 and previousIndex() returns 1.
    this.iterator = owner.list.listIterator(this.startIndex);
  }

  @Override
  public final void add(String o) {
    // Insertion is refused so that the owner's list stays unchanged.
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean hasNext() {
    return iterator.hasNext();
  }

  @Override
  public final boolean hasPrevious() {
    return iterator.hasPrevious();
  }

  @Override
  public final String next() {
    return iterator.next();
  }

  @Override
  public final int nextIndex() {
    // Indices come from the inner iterator, so they count from the start of the list, not from
    // startIndex.
    return iterator.nextIndex();
  }

  @Override
  public final String previous() {
    return iterator.previous();
  }

  @Override
  public final int previousIndex() {
    return iterator.previousIndex();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void set(String o) {
    throw new UnsupportedOperationException();
  }
}
