// Stand-in for React Native's Java bridge (react-android), the host that loads this module; see README.
package com.facebook.react.uimanager.events;

import com.facebook.react.bridge.WritableMap;

/**
 * The JS side's receiver of events that native views send.
 */
public interface RCTEventEmitter {

    /**
     * React Native's interface also declares receiveTouches.
     */
    void receiveEvent(int targetTag, String eventName, WritableMap event);
}
