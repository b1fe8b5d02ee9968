/*
 * Contract for an int-keyed collection: add values, look them up, test for them and describe the
 * collection.
 */
package com.store.core;

/**
 * A keyed collection of values that bag listeners are told about.
 */
public interface Bag {

    void add(int key, Object value);

    Object get(int key);

    String describe();

    boolean contains(int key);
}
