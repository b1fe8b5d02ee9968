// Stand-in for React Native's Java bridge (react-android), the host that loads this module; see README.
package com.facebook.react.bridge;

import android.content.Context;

/**
 * The application-wide React context.
 */
public class ReactApplicationContext extends ReactContext {

    public ReactApplicationContext(Context base) {
        super(base);
    }
}
