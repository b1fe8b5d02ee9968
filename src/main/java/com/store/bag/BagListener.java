/*
 * Callback contract for reacting when a bag reports a change involving one element.
 */
package com.store.bag;

import com.store.core.Bag;

import androidx.annotation.NonNull;

public interface BagListener {
    void onChange(@NonNull Bag bag, @NonNull Element element);
}
