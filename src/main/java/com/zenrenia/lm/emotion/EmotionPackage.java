/*
 * Hands React Native the module's native modules and view managers. Each list method builds new
 * instances, so EmotionManager, EmotionEditView and EmotionMessageView each exist twice. One copy
 * is the native module that JS calls methods on, and the other is the manager that creates views.
 * Any state the two copies share therefore cannot live in their instance fields.
 */
package com.zenrenia.lm.emotion;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * The start of the module: registers its native module and view managers with React Native. The
 * view managers that JS calls @ReactMethods on are native modules too.
 */
public class EmotionPackage implements ReactPackage {

    @Nonnull
    @Override
    public List<NativeModule> createNativeModules(@Nonnull ReactApplicationContext reactContext) {
        return Arrays.<NativeModule>asList(
                new EmotionModule(reactContext),
                new EmotionManager(reactContext),
                new EmotionEditView(reactContext),
                new EmotionMessageView(reactContext));
    }

    @Nonnull
    @Override
    public List<ViewManager<?>> createViewManagers(@Nonnull ReactApplicationContext reactContext) {
        return Arrays.<ViewManager<?>>asList(
                new EmotionManager(reactContext),
                new EmotionEditView(reactContext),
                new EmotionGifView(reactContext),
                new EmotionMessageView(reactContext));
    }
}
