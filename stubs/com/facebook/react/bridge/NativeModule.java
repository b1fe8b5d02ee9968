// Stand-in for React Native's Java bridge (react-android), the host that loads this module; see README.
package com.facebook.react.bridge;

/**
 * A Java object that JS reaches under its name.
 */
public interface NativeModule {

    String getName();
}
