/*
 * Immutable int key and string value that BaseBag.load builds for each parsed line and hands to
 * every listener.
 */
package com.store.bag;

/**
 * The entry that a bag change involves: its key and its value.
 */
public class Element {

    private final int key;

    private final String value;

    public Element(int key, String value) {
        this.key = key;
        this.value = value;
    }

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
