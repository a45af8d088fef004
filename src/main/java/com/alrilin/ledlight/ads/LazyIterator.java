/*
 * Walks a LazyList, pulling elements from its remaining iterator into its loaded list only when
 * asked. Elements already loaded are reused, so every iterator over the same LazyList shares one
 * cache. Removal is not supported.
 */
package com.alrilin.ledlight.ads;

import java.util.Iterator;

public final class LazyIterator implements Iterator {

  /**
   * Index of the element in the loaded list to return from next().
   */
  public int index;
  public final LazyList source;

  public LazyIterator(LazyList source) {
    this.source = source;
    index = 0;
  }

  @Override
  public final boolean hasNext() {
    // True while unread cached elements exist or the source still has more to pull.
    return this.index < this.source.loaded.size() || this.source.remaining.hasNext();
  }

  @Override
  public final Object next() {
    // Pulls just enough elements to cover index. With 2 loaded and index 2, one element is pulled
    // and returned, and index becomes 3.
    while (index >= source.loaded.size()) {
      source.loaded.add(source.remaining.next());
    }
    return source.loaded.get(index++);
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
