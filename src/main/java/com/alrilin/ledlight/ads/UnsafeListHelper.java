/*
 * Reads and replaces List fields of arbitrary objects at raw field offsets through UnsafeBytes.
 * Before a write it makes sure the field holds a mutable list, swapping in a fresh or copied one
 * if needed. To seal a field it freezes the list in place or swaps in a read-only view. StringList
 * and lists that are both IndexedList and FreezableList get their own conversions; all other lists
 * use the java.util classes.
 */
package com.alrilin.ledlight.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UnsafeListHelper extends ListFieldAccessor {

  /**
   * Runtime class of the wrapper that Collections.unmodifiableList returns for an empty list. It
   * is used to spot fields that already hold such a wrapper or a subclass of it.
   */
  public static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

  public UnsafeListHelper() {
    super(null);
  }

  public UnsafeListHelper(ListHelperAccess access) {
    // The access argument is ignored; construction is the same as with no arguments.
    this();
  }

  public static <E> List<E> getList(Object target, long offset) {
    return (List<E>) UnsafeBytes.getObject(target, offset);
  }

  @Override
  public final <L> List<L> mutableListAt(Object target, long offset) {
    // Uses 10 as the starting capacity when the field has to be replaced by a new list.
    return getOrCreateList(target, offset, 10);
  }

  @Override
  public final void makeImmutableListAt(Object target, long offset) {
    // The field must hold a non-null list, because the getClass call below would fail on null.
    List<?> list = (List<?>) UnsafeBytes.getObject(target, offset);

    final List<?> immutableList;
    // A StringList becomes its read-only view. A matching wrapper is left as is. A freezable list
    // is frozen in place with no write back. Any other list is wrapped.
    if (list instanceof StringList) {
      immutableList = ((StringList) list).unmodifiableView();
    }
    else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
      return;
    }
    else if ((list instanceof IndexedList) && (list instanceof FreezableList)) {
      FreezableList mutableList = (FreezableList) list;
      if (mutableList.isModifiable()) {
        mutableList.makeImmutable();
      }
      return;
    }
    else {
      immutableList = Collections.unmodifiableList(list);
    }

    UnsafeBytes.putObject(target, offset, immutableList);
  }

  public static <L> List<L> getOrCreateList(Object target, long offset, int minimumCapacity) {
    List<L> list = getList(target, offset);

    // An empty list, possibly a shared one, is swapped for a new mutable list of the matching kind
    // and minimumCapacity.
    if (list.isEmpty()) {
      if (list instanceof StringList) {
        list = (List<L>) new StringArrayList(minimumCapacity);
      }
      else if ((list instanceof IndexedList) && (list instanceof FreezableList)) {
        list = ((FreezableList) list).mutableCopyWithCapacity(minimumCapacity);
      }
      else {
        list = new ArrayList<L>(minimumCapacity);
      }

      UnsafeBytes.putObject(target, offset, list);
    }
    else {
      // A non-empty read-only list is copied into room for its size plus minimumCapacity. For
      // example, 3 elements with 10 extra gives a capacity of 13.
      if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
        ArrayList<L> newList = new ArrayList<L>(list.size() + minimumCapacity);
        newList.addAll(list);
        list = newList;
        UnsafeBytes.putObject(target, offset, list);
      }
      else if (list instanceof UnmodifiableStringList) {
        StringArrayList newList = new StringArrayList(
            list.size() + minimumCapacity);
        newList.addAll((UnmodifiableStringList) list);
        list = (List<L>) newList;
        UnsafeBytes.putObject(target, offset, list);
      }
      else if ((list instanceof IndexedList)
          && (list instanceof FreezableList)
          && !((FreezableList) list).isModifiable()) {
        list = ((FreezableList) list).mutableCopyWithCapacity(list.size() + minimumCapacity);
        UnsafeBytes.putObject(target, offset, list);
      }
    }
    return list;
  }

  @Override
  public final <E> void mergeListsAt(Object target, Object source, long offset) {
    // The same offset is read from both objects, so source and target must share the field layout.
    List<E> sourceList = getList(source, offset);
    List<E> targetList =
        getOrCreateList(target, offset, sourceList.size());

    int size = targetList.size();
    int sourceSize = sourceList.size();

    // Appends only when both lists have elements. When the target is empty, the source list object
    // itself is stored into the target's field, replacing the list just created, so the two
    // objects share one list.
    if (size > 0 && sourceSize > 0) {
      targetList.addAll(sourceList);
    }

    if (size > 0) {
      sourceList = targetList;
    }

    UnsafeBytes.putObject(target, offset, sourceList);
  }
}
