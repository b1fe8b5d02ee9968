package com.store.bag;

import com.store.core.Bag;

import com.store.core.annotations.ParameterMarker;

public interface BagListener {
    /**
     * Called with the changed bag and the element the change involved.
     */
    void onChange(@ParameterMarker Bag bag, @ParameterMarker Element element);
}
