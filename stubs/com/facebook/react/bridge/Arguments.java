// Stand-in for React Native's Java bridge (react-android), the host that loads this module; see README.
package com.facebook.react.bridge;

/**
 * Makes the maps that are handed to JS.
 */
public class Arguments {

    public static WritableMap createMap() {
        // The stub returns a plain Java map; in React Native WritableMap is an interface and this
        // returns a native-backed map.
        return new WritableMap();
    }
}
