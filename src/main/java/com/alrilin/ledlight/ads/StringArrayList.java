package com.alrilin.ledlight.ads;

import java.util.ArrayList;

/**
 * The mutable StringList.
 */
public class StringArrayList extends ArrayList<String> implements StringList {

    public StringArrayList(int capacity) {
        super(capacity);
    }

    @Override
    public UnmodifiableStringList unmodifiableView() {
        return new UnmodifiableStringList(this);
    }
}
