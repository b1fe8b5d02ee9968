/*
 * Provides a React Native view manager for the SDK's sticker keyboard and forwards what the user
 * sends from it to JavaScript. createViewInstance builds the keyboard, stores it in the static
 * mKeyboard and installs a send listener that emits sticker and image events addressed to that
 * keyboard's view id. setKeyboard then loads the SDK and attaches the keyboard, so it only has an
 * effect once a view exists. dongtuLoad and dongtuDestroy call the SDK's load and destroy
 * directly. EmotionModule checks mKeyboard before installing its own listener.
 */
package com.zenrenia.lm.emotion;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.dongtu.sdk.constant.DTGender;
import com.dongtu.sdk.model.DTImage;
import com.dongtu.store.DongtuStore;
import com.dongtu.store.visible.messaging.DTStoreSendMessageListener;
import com.dongtu.store.visible.messaging.DTStoreSticker;
import com.dongtu.store.widget.DTStoreKeyboard;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.zenrenia.lm.util.DebugLog;

import java.util.Map;

import javax.annotation.Nonnull;

//DTStoreKeyboard
public class EmotionManager extends SimpleViewManager<DTStoreKeyboard> {

    private ReactApplicationContext mContext;

    /**
     * Shared across instances and overwritten by each createViewInstance. EmotionModule reads it,
     * and the send events use its id as their target.
     */
    static DTStoreKeyboard mKeyboard;

    private static String TAG = "EmotionManager";


    public EmotionManager(ReactApplicationContext context) {

        mContext = context;
    }

    @Nonnull
    @Override
    protected DTStoreKeyboard createViewInstance(@Nonnull ThemedReactContext reactContext) {


        // The cast requires the host activity to be a FragmentActivity. Any other activity throws
        // ClassCastException here.
        FragmentActivity currentActivity = (FragmentActivity) reactContext.getCurrentActivity();

        mKeyboard = new DTStoreKeyboard(currentActivity);


        DebugLog.log(TAG, "createViewInstance");
        DebugLog.logInfo("ReactNative", "原生createInstance了");

        // EmotionEditView and EmotionModule call this same static setter with listeners of their
        // own.
        DongtuStore.setSendMessageListener(new DTStoreSendMessageListener() {

            @Override
            public void onSendSticker(DTStoreSticker dtStoreSticker) {
                DebugLog.log(TAG, "dtCode=" + dtStoreSticker.code + ",text=" + dtStoreSticker.text);


                WritableMap event = Arguments.createMap();
                event.putString("code", dtStoreSticker.code);
                event.putString("text", dtStoreSticker.text);
                // Sticker sends reach JS as onSendSticker with the sticker's code and text.
                mContext.getJSModule(RCTEventEmitter.class).receiveEvent(mKeyboard.getId(), EmotionEventNames.sendStickerEvent, event);
            }

            @Override
            public void onSendDTImage(DTImage img) {
                DebugLog.log(TAG, "image=" + img.getImage() + "\ntext=" + img.getText() +
                        "\nid=" + img.getId() + "\nwidth=" + img.getWidth() + "\nheight=" + img.getHeight());


                WritableMap event = Arguments.createMap();
                event.putString("image", img.getImage());
                event.putString("text", img.getText());
                event.putString("id", img.getId());
                event.putInt("width", img.getWidth());
                event.putInt("height", img.getHeight());


                // Image sends reach JS as onSendGif with image, text, id, width and height.
                mContext.getJSModule(RCTEventEmitter.class).receiveEvent(mKeyboard.getId(), EmotionEventNames.sendGifEvent, event);

            }
        });

        return mKeyboard;

    }


    @Nonnull
    @Override
    public String getName() {
        return "EmotionManager";
    }

    @ReactMethod
    public void setUserInfo(String userId, String userName, Integer gender) {

        DongtuStore.setUserInfo(userId, userName, DTGender.FEMALE, "", "", "", null);
        DebugLog.logWarning(TAG, "原生执行setUserInfo");
    }

    @ReactMethod
    public void setKeyboard() {

        // The SDK is loaded even when no keyboard exists yet. In that case only a warning is
        // logged and nothing is attached.
        DongtuStore.load();
        if (mKeyboard == null) {
            DebugLog.logWarning(TAG, "mKeyboard is null");
        } else {
            DebugLog.logWarning(TAG, "mKeyboard is not null");
            DongtuStore.setKeyboard(mKeyboard);
        }
    }


    @ReactMethod
    public void dongtuLoad() {

        DongtuStore.load();

    }

    @ReactMethod
    public void dongtuDestroy() {

        DongtuStore.destroy();
    }

    /**
     * Links the _Event names passed to receiveEvent above to the JS prop names.
     */
    @Override
    @Nullable
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        MapBuilder.Builder<String, Object> builder = MapBuilder.builder();


        builder.put(EmotionEventNames.sendStickerEvent,
                MapBuilder.of(
                        "registrationName", EmotionEventNames.sendSticker
                ));

        builder.put(EmotionEventNames.sendGifEvent,
                MapBuilder.of(
                        "registrationName", EmotionEventNames.sendGif
                ));


        return builder.build();
    }
}
