package com.alrilin.ledlight.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class ListHelpersTest {

    public static class Holder {
        public List<String> list;
    }

    static final long OFFSET = offset();
    final UnsafeListHelper helper = new UnsafeListHelper();

    static long offset() {
        try {
            return UnsafeBytes.objectFieldOffset(Holder.class.getField("list"));
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    static Holder holding(List<String> list) {
        Holder holder = new Holder();
        holder.list = list;
        return holder;
    }

    static StringArrayList strings(String... items) {
        StringArrayList list = new StringArrayList(items.length);
        list.addAll(Arrays.asList(items));
        return list;
    }

    static void refused(Runnable change) {
        try {
            change.run();
            fail("change allowed");
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void mutableListAtMakesReadOnlyListsWritable() {
        Holder empty = holding(Collections.unmodifiableList(new ArrayList<String>()));
        helper.mutableListAt(empty, OFFSET);
        empty.list.add("x");
        assertEquals(List.of("x"), empty.list);

        Holder full = holding(Collections.unmodifiableList(List.of("a", "b")));
        List<String> copy = helper.mutableListAt(full, OFFSET);
        copy.add("c");
        assertEquals(List.of("a", "b", "c"), full.list);

        Holder view = holding(strings("a").unmodifiableView());
        helper.mutableListAt(view, OFFSET);
        assertTrue(view.list instanceof StringArrayList);
        view.list.add("b");
        assertEquals(List.of("a", "b"), view.list);
    }

    @Test
    public void makeImmutableListAtStoresReadOnlyViews() {
        StringArrayList strings = strings("a", "b");
        Holder holder = holding(strings);
        helper.makeImmutableListAt(holder, OFFSET);
        assertTrue(holder.list instanceof UnmodifiableStringList);
        assertSame(strings, ((UnmodifiableStringList) holder.list).list);
        List<String> read = new ArrayList<>();
        for (String item : holder.list) {
            read.add(item);
        }
        assertEquals(strings, read);
        Iterator<String> iterator = holder.list.iterator();
        iterator.next();
        refused(iterator::remove);
        ListIterator<String> listIterator = holder.list.listIterator(1);
        refused(() -> listIterator.set("x"));
        refused(() -> listIterator.add("x"));
        refused(() -> holder.list.add("x"));

        Holder other = holding(new ArrayList<>(List.of("a")));
        helper.makeImmutableListAt(other, OFFSET);
        refused(() -> other.list.add("x"));
    }

    @Test
    public void mergeListsAtAppendsOrSharesTheSource() {
        Holder target = holding(new ArrayList<>(List.of("a")));
        helper.mergeListsAt(target, holding(List.of("b")), OFFSET);
        assertEquals(List.of("a", "b"), target.list);

        Holder source = holding(new ArrayList<>(List.of("c")));
        Holder emptyTarget = holding(new ArrayList<>());
        helper.mergeListsAt(emptyTarget, source, OFFSET);
        assertSame(source.list, emptyTarget.list);
    }

    @Test
    public void lazyListPullsEachItemOnceAndReplays() {
        List<String> pulled = new ArrayList<>();
        Iterator<String> items = List.of("a", "b", "c").iterator();
        LazyList lazy = new LazyList(new Iterator<String>() {
            public boolean hasNext() {
                return items.hasNext();
            }

            public String next() {
                String item = items.next();
                pulled.add(item);
                return item;
            }
        });
        List<Object> first = new ArrayList<>();
        lazy.forEach(first::add);
        List<Object> second = new ArrayList<>();
        lazy.forEach(second::add);
        assertEquals(List.of("a", "b", "c"), first);
        assertEquals(first, second);
        assertEquals(first, pulled);
    }
}
