/*
 * Exposes the SDK's image view to React Native and loads a GIF into it from a JSON string set
 * through the loadImage prop.
 */
package com.zenrenia.lm.emotion;

import android.app.Activity;

import com.dongtu.sdk.widget.DTImageView;
import com.dongtu.store.DongtuStore;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

import org.json.JSONException;
import org.json.JSONObject;

public class EmotionGifView extends SimpleViewManager<DTImageView> {

    /**
     * Static and replaced on each creation, so only the latest view is held.
     */
    private static DTImageView mImageView;
    private ReactApplicationContext mContext;

    public EmotionGifView(ReactApplicationContext context) {

        mContext = context;
    }

    @androidx.annotation.NonNull
    @Override
    protected DTImageView createViewInstance(@androidx.annotation.NonNull ThemedReactContext reactContext) {

        // Uses the bridge context's activity rather than the ThemedReactContext passed in.
        Activity currentActivity = mContext.getCurrentActivity();

        mImageView = new DTImageView(currentActivity);

        return mImageView;
    }

    @ReactProp(name = "loadImage")
    public void loadImage(DTImageView view, String value) {
        try {

            // The prop value must be a JSON object string with image, id, text, width and height
            // keys. Any missing or mistyped key throws, the trace is printed and the view is left
            // without an image.
            JSONObject obj = new JSONObject(value);
            String gif = obj.getString("image");
            String id = obj.getString("id");
            String text = obj.getString("text");
            int width = obj.getInt("width");
            int height = obj.getInt("height");

            DongtuStore.loadImageInto(view, gif, id, width, height);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    @androidx.annotation.NonNull
    @Override
    public String getName() {
        return "EmotionGifView";
    }
}
