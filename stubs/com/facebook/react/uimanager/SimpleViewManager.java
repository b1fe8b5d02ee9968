// Stand-in for React Native's Java bridge (react-android), the host that loads this module; see README.
package com.facebook.react.uimanager;

import android.view.View;

/**
 * A view manager for views with no children from JS.
 */
public abstract class SimpleViewManager<T extends View> extends ViewManager<T> {
}
