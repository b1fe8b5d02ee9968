// Stand-in for React Native's Java bridge (react-android), the host that loads this module; see README.
package com.facebook.react;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.List;

/**
 * What an app hands to React Native: the native modules and the view managers it registers.
 */
public interface ReactPackage {

    List<NativeModule> createNativeModules(ReactApplicationContext reactContext);

    List<ViewManager<?>> createViewManagers(ReactApplicationContext reactContext);
}
