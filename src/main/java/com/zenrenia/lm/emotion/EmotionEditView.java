/*
 * Provides a React Native view manager for the SDK's store edit text, which forwards typed text
 * and GIFs picked from its search popup to JavaScript as direct events. createViewInstance builds
 * the view, stores it in the static mEditView, anchors the search popup to it and registers the
 * send, focus and text listeners. getExportedCustomDirectEventTypeConstants maps the native event
 * names to the JS prop names those events arrive under. clearText and clearFocus are called from
 * JS and act on whichever view was created last, doing their work on the UI thread. EmotionModule
 * reads mEditView to decide whether to install its own send listener.
 */
package com.zenrenia.lm.emotion;

import android.app.Activity;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.dongtu.sdk.model.DTImage;
import com.dongtu.store.DongtuStore;
import com.dongtu.store.visible.messaging.DTStoreSendMessageListener;
import com.dongtu.store.visible.messaging.DTStoreSticker;
import com.dongtu.store.widget.DTStoreEditView;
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

//DTStoreEditView
public class EmotionEditView extends SimpleViewManager<DTStoreEditView> {


    /**
     * Bridge context used to look up the JS event emitter and the current activity.
     */
    private ReactApplicationContext mContext;

    /**
     * Static, so only the most recently created view is kept. Search GIF events and every
     * clearText call go to that one.
     */
    static DTStoreEditView mEditView;

    public EmotionEditView(ReactApplicationContext context) {

        mContext = context;
    }

    @ReactMethod
    public void  setEditView(){
    }

    @androidx.annotation.NonNull
    @Override
    protected DTStoreEditView createViewInstance(@androidx.annotation.NonNull ThemedReactContext reactContext) {
        DebugLog.log("EmotionManager EditView", "createViewInstance");

        Activity currentActivity = reactContext.getCurrentActivity();

        // Each new view replaces the static reference. The final local below keeps this instance,
        // so its text events carry its own view id even after another view is created.
        mEditView = new DTStoreEditView(currentActivity);
        final DTStoreEditView editView = mEditView;

        // The same view is passed as both arguments, so the search popup is positioned above this
        // edit view.
        DongtuStore.setupSearchPopupAboveView(mEditView, mEditView);


        // EmotionManager and EmotionModule call this same static setter with listeners of their
        // own.
        DongtuStore.setSendMessageListener(new DTStoreSendMessageListener() {

            @Override
            public void onSendSticker(DTStoreSticker dtStoreSticker) {
                // Stickers are only logged here, and no JS event is sent for them.
                DebugLog.log("EmotionManager EditView", "dtCode=" + dtStoreSticker.code + ",text=" + dtStoreSticker.text);
            }

            @Override
            public void onSendDTImage(DTImage img) {
                DebugLog.log("EmotionManager EditView", "image=" + img.getImage() + "\ntext=" + img.getText() +
                        "\nid=" + img.getId() + "\nwidth=" + img.getWidth() + "\nheight=" + img.getHeight());

                WritableMap event = Arguments.createMap();
                event.putString("image", img.getImage());
                event.putString("text", img.getText());
                event.putString("id", img.getId());
                event.putInt("width", img.getWidth());
                event.putInt("height", img.getHeight());
                // The id is read from the static field, so the event goes to the most recently
                // created edit view, which may not be the one this listener was made with.
                mContext.getJSModule(RCTEventEmitter.class).receiveEvent(mEditView.getId(), EmotionEventNames.sendSearchGifEvent, event);


            }
        });

        //焦点事件
        mEditView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                DebugLog.log("EmotionManager", "hasFocus=" + hasFocus);
            }
        });

        //输入文本事件
        mEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                DebugLog.log("EmotionManager","onTextChanged=" + s.toString() + ",start=" + start + ",before=" + before + ",count=" + count);
                WritableMap event = Arguments.createMap();
                event.putString("value", s.toString());
                // Sends the whole current text, not just the change, so typing "a" after "hi"
                // emits value "hia".
                mContext.getJSModule(RCTEventEmitter.class).receiveEvent(editView.getId(), EmotionEventNames.changeTextEvent, event);

            }

            @Override
            public void afterTextChanged(Editable s) {
                DebugLog.log("EmotionManager", "afterTextChanged=" + s.toString() );
            }
        });




        return mEditView;
    }

    @ReactMethod
    public void clearText() {

       // Android treats null text as empty. React Native calls this on its native modules thread,
       // so the view is changed on the UI thread.
       if (mEditView != null) {
           mEditView.post(new Runnable() {
               public void run() {
                   mEditView.setText(null);
               }
           });
       }

    }

    /**
     * Registers each native event name under the prop JS listens on, so receiveEvent with
     * onChangeText_Event reaches the component's onChangeText.
     */
    @Override
    @Nullable
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        MapBuilder.Builder<String, Object> builder = MapBuilder.builder();

        builder.put(EmotionEventNames.changeTextEvent,
                MapBuilder.of(
                        "registrationName", EmotionEventNames.changeText
                ));

        builder.put(EmotionEventNames.sendSearchGifEvent,
                MapBuilder.of(
                        "registrationName", EmotionEventNames.sendSearchGif
                ));

        return builder.build();
    }


    @ReactMethod
    public void clearFocus(){

        // Clearing focus touches the view, so it runs on the UI thread. The null check inside
        // covers a call made before any view was created.
        mContext.getCurrentActivity().runOnUiThread(new Runnable() {
            public void run() {
                if (mEditView == null) {
                    return;
                }
                Rect rect = new Rect();
                // The rectangle is filled only so its bottom edge can be logged.
                mEditView.getGlobalVisibleRect(rect); //返回值为Boolean
                DebugLog.log("EmotionManager","bottom=" + rect.bottom);
                mEditView.clearFocus();
            }
        });

    }

    @androidx.annotation.NonNull
    @Override
    public String getName() {
        return "EmotionEditView";
    }
}
