// Stand-in for React Native's Java bridge (react-android), the host that loads this module; see README.
package com.facebook.react.uimanager;

import android.view.View;

import com.facebook.react.bridge.NativeModule;

import java.util.Map;

/**
 * Makes the native views of one JS component type and tells JS which events they send.
 */
public abstract class ViewManager<T extends View> implements NativeModule {

    protected abstract T createViewInstance(ThemedReactContext reactContext);

    /**
     * Called by the host for a new JS component; the view takes the component's tag as its id.
     */
    public T createView(int reactTag, ThemedReactContext reactContext) {
        T view = createViewInstance(reactContext);
        // No props are applied here; React Native's createView also applies the initial props it
        // is given.
        view.setId(reactTag);
        return view;
    }

    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        return null;
    }
}
