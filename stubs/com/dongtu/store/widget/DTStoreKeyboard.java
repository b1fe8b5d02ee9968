// Stand-in for the DongTu sticker SDK and its store server, which no registry here serves; see README.
package com.dongtu.store.widget;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dongtu.sdk.model.DTImage;
import com.dongtu.store.DongtuStore;
import com.dongtu.store.visible.messaging.DTStoreSticker;

/**
 * The sticker keyboard, on which the user picks stickers and GIFs.
 */
public class DTStoreKeyboard extends View {

    public DTStoreKeyboard(FragmentActivity activity) {
        super(activity);
    }

    /**
     * The user picks a sticker on this keyboard.
     */
    public void pickSticker(String code, String text) {
        DongtuStore.sendSticker(this, new DTStoreSticker(code, text));
    }

    /**
     * The user picks a GIF on this keyboard.
     */
    public void pickGif(DTImage image) {
        DongtuStore.sendImage(this, image);
    }
}
