/*
 * A bag variant that rejects every add, reports every key as absent, and answers lookups with a
 * constant string.
 */
package com.store.bag;

import java.util.HashMap;

import androidx.annotation.NonNull;

public final class ReadOnlyBag extends BaseBag {

    public ReadOnlyBag() {

    }

    public ReadOnlyBag(String filePath) {
        super.load(filePath);
    }

    @Override
    @NonNull
    protected HashMap<Integer,String> createStorage() {
        return new HashMap<>();
    }

    @Override
    public void add(int key, @NonNull Object value) {
        // Every add fails with UnsupportedOperationException naming this class, whatever the key
        // or value.
        throw new UnsupportedOperationException(String.format("Cannot add value to %s.",ReadOnlyBag.class.getName()));
    }

    @Override
    @NonNull
    public String get(int key) {
        return "";
    }

    @Override
    @NonNull
    public String describe() {
        return "Error";
    }

    @Override
    public boolean contains(int key) {
        // Reports absent for every key, consistent with get's constant reply.
        return false;
    }
}
