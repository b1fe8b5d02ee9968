// Stand-in for React Native's Java bridge (react-android), the host that loads this module; see README.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * The context that React Native gives to modules: the activity the host made current and the
 * JS-side objects the host registered.
 */
public class ReactContext extends ContextWrapper {

    private final Map<Class<?>, Object> jsModules = new HashMap<>();

    private Activity currentActivity;

    public ReactContext(Context base) {
        super(base);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void onHostResume(Activity activity) {
        currentActivity = activity;
    }

    public <T> void registerJSModule(Class<T> type, T jsModule) {
        jsModules.put(type, jsModule);
    }

    public <T> T getJSModule(Class<T> type) {
        // A type that was never registered gives null here; React Native instead returns a proxy
        // that forwards calls to JS.
        return type.cast(jsModules.get(type));
    }
}
