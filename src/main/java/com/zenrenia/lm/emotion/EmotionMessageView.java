/*
 * Provides a React Native view manager for the SDK's message view, which shows a sticker, text or
 * a loaded image. The code prop shows a sticker at 100 dp on the view it is set on. The
 * showSticker, showText and loadImage bridge methods instead act on the static mMessageView, which
 * is the most recently created view.
 */
package com.zenrenia.lm.emotion;

import android.app.Activity;
import android.util.TypedValue;

import com.dongtu.sdk.widget.DTImageView;
import com.dongtu.store.DongtuStore;
import com.dongtu.store.widget.DTStoreMessageView;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.zenrenia.lm.util.DebugLog;
import com.zenrenia.lm.util.DisplayUtils;

//DTStoreMessageView
public class EmotionMessageView extends SimpleViewManager<DTStoreMessageView> {

    private ReactApplicationContext mContext;

    /**
     * Replaced each time a view is created, so the bridge methods only reach the latest one.
     */
    private static DTStoreMessageView mMessageView;

    public EmotionMessageView(ReactApplicationContext context) {

        mContext = context;
    }

    @androidx.annotation.NonNull
    @Override
    protected DTStoreMessageView createViewInstance(@androidx.annotation.NonNull ThemedReactContext reactContext) {

        Activity currentActivity = reactContext.getCurrentActivity();

        mMessageView = new DTStoreMessageView(currentActivity);

        return mMessageView;
    }

    // React Native calls the methods below on its native modules thread, so each changes the view
    // on the UI thread, once a view exists.
    @ReactMethod
    public void showSticker(final String code) {
        if (mMessageView != null) {
            mMessageView.post(new Runnable() {
                public void run() {
                    mMessageView.showSticker(code);
                }
            });
        }

    }

    @ReactMethod
    public void showText(final String text) {

        if (mMessageView != null) {
            mMessageView.post(new Runnable() {
                public void run() {
                    mMessageView.showText(text);
                }
            });
        }

    }

    @ReactMethod
    public void loadImage(final String image, final String id, final int width, final int height) {

        if (mMessageView != null) {
            mMessageView.post(new Runnable() {
                public void run() {
                    // 100 dp converted to pixels for the current activity's display. It becomes
                    // the image width.
                    int dp = DisplayUtils.dpToPx(mContext.getCurrentActivity(), 100);

                    DTImageView imageView = new DTImageView(mContext.getCurrentActivity());
                    // The width is fixed at 100 dp. The height keeps the aspect ratio, rounded, so
                    // 300 px with height 100 and width 160 gives 188. A width of zero gives no
                    // usable height.
                    DongtuStore.loadImageInto(imageView, image, id, dp, Math.round(dp * height / (float) width));
                    // A new image view is appended on every call, so repeated calls stack images
                    // rather than replacing one.
                    mMessageView.addView(imageView);
                }
            });
        }


    }

    /**
     * Applies to the view passed in, not the static field. The sticker size is set before showing,
     * so the code is drawn at 100 dp.
     */
    @ReactProp(name = "code")
    public void setCode(DTStoreMessageView view, String code) {
        DebugLog.log("EmotionManager", "ReactProp::Name==" + code);

        view.setStickerSize(DisplayUtils.dpToPx(mContext.getCurrentActivity(), 100));
        view.showSticker(code);

    }

    private int dp100() {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, mContext.getResources().getDisplayMetrics());
    }


    @androidx.annotation.NonNull
    @Override
    public String getName() {
        return "EmotionMessageView";
    }
}
