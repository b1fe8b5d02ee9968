// Stand-in for React Native's Java bridge (react-android), the host that loads this module; see README.
package com.facebook.react.bridge;

/**
 * A native module made with the application's React context.
 */
public abstract class ReactContextBaseJavaModule implements NativeModule {

    /**
     * The context is dropped; React Native keeps it for getReactApplicationContext().
     */
    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
    }
}
