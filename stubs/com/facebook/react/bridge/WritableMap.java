// Stand-in for React Native's Java bridge (react-android), the host that loads this module; see README.
package com.facebook.react.bridge;

import java.util.HashMap;

/**
 * A map on its way to JS; it keeps what is put in it, and JS reads it back with toHashMap().
 */
public class WritableMap {

    /**
     * Plain Java storage; in React Native WritableMap is an interface with a native-backed
     * implementation.
     */
    private final HashMap<String, Object> values = new HashMap<>();

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public HashMap<String, Object> toHashMap() {
        return new HashMap<>(values);
    }
}
