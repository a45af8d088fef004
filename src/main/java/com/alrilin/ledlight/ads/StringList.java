package com.alrilin.ledlight.ads;

import java.util.List;

public interface StringList extends List<String> {

    /**
     * A read-only view of this list.
     */
    List<String> unmodifiableView();
}
