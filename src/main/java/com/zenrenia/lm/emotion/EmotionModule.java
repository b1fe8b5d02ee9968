/*
 * Exposes the SDK's user, load and destroy calls to JavaScript as a plain native module with no
 * view. dongtuLoad also installs an empty send listener, but only while neither EmotionManager nor
 * EmotionEditView has created a view.
 */
package com.zenrenia.lm.emotion;

import com.dongtu.sdk.constant.DTGender;
import com.dongtu.sdk.model.DTImage;
import com.dongtu.store.DongtuStore;
import com.dongtu.store.visible.messaging.DTStoreSendMessageListener;
import com.dongtu.store.visible.messaging.DTStoreSticker;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import javax.annotation.Nonnull;

public class EmotionModule extends ReactContextBaseJavaModule {



    public EmotionModule(@Nonnull ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);


    }

    @ReactMethod
    public void setUserInfo(String userId, String userName, Integer gender){

        DongtuStore.setUserInfo(userId, userName, DTGender.MALE, "", "", "", null);
    }


    @ReactMethod
   public void dongtuLoad(){

        // The same SDK load that EmotionManager's dongtuLoad and setKeyboard call.
        DongtuStore.load();

        // Both callbacks are empty, so any send that reaches this listener produces no JS event.
        // It is set only while no keyboard or edit view has set its own.
        if (EmotionManager.mKeyboard == null && EmotionEditView.mEditView == null) {
            DongtuStore.setSendMessageListener(new DTStoreSendMessageListener() {

                @Override
                public void onSendSticker(DTStoreSticker dtStoreSticker) {

                }

                @Override
                public void onSendDTImage(DTImage img) {

                }
            });
        }
   }

    @ReactMethod
    public  void dongtuDestroy(){
        // Calls the SDK's destroy, as EmotionManager.dongtuDestroy also does.
        DongtuStore.destroy();
    }

    @Nonnull
    @Override
    public String getName() {
        // JS reaches these methods as NativeModules.EmotionModule.
        return "EmotionModule";
    }

}
