// Stand-in for the DongTu sticker SDK and its store server, which no registry here serves; see README.
package com.dongtu.store;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.dongtu.sdk.constant.DTGender;
import com.dongtu.sdk.model.DTImage;
import com.dongtu.sdk.widget.DTImageView;
import com.dongtu.store.visible.messaging.DTStoreSendMessageListener;
import com.dongtu.store.visible.messaging.DTStoreSticker;
import com.dongtu.store.widget.DTStoreEditView;
import com.dongtu.store.widget.DTStoreKeyboard;

import org.json.JSONObject;

/**
 * The sticker store: its user, whether it is open, the keyboard and search popup attached to it,
 * and the one listener that the user's sends reach.
 */
public class DongtuStore {

    private static DTStoreSendMessageListener sendMessageListener;

    private static boolean open;

    private static DTStoreKeyboard keyboard;

    private static DTStoreEditView searchEditView;

    private static String userId;

    private static String userName;

    private static DTGender gender;

    public static void setUserInfo(String userId, String userName, DTGender gender, String address,
                                   String email, String phone, JSONObject extra) {
        DongtuStore.userId = userId;
        DongtuStore.userName = userName;
        DongtuStore.gender = gender;
    }

    public static String getUserId() {
        return userId;
    }

    public static String getUserName() {
        return userName;
    }

    public static DTGender getGender() {
        return gender;
    }

    public static void load() {
        open = true;
    }

    public static void destroy() {
        open = false;
    }

    public static void setSendMessageListener(DTStoreSendMessageListener listener) {
        sendMessageListener = listener;
    }

    public static void setKeyboard(DTStoreKeyboard storeKeyboard) {
        keyboard = storeKeyboard;
    }

    public static void setupSearchPopupAboveView(View anchor, DTStoreEditView editView) {
        searchEditView = editView;
    }

    /**
     * Sizes the view, in the layout params of the parent it may already be in, and keeps the image
     * address as its tag; nothing can be downloaded here, so the view shows a plain placeholder.
     */
    public static void loadImageInto(DTImageView view, String image, String id, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        }
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
        view.setTag(image);
        view.setImageDrawable(new ColorDrawable(Color.LTGRAY));
    }

    /**
     * A sticker picked on a keyboard; it is sent only while the store is open and the keyboard
     * attached.
     */
    public static void sendSticker(DTStoreKeyboard source, DTStoreSticker sticker) {
        if (open && source == keyboard && sendMessageListener != null) {
            sendMessageListener.onSendSticker(sticker);
        }
    }

    /**
     * A GIF picked on a keyboard or in a search popup; it is sent only while the store is open and
     * that keyboard or popup attached.
     */
    public static void sendImage(View source, DTImage image) {
        if (open && (source == keyboard || source == searchEditView) && sendMessageListener != null) {
            sendMessageListener.onSendDTImage(image);
        }
    }
}
