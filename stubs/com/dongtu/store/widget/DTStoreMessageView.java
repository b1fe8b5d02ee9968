// Stand-in for the DongTu sticker SDK and its store server, which no registry here serves; see README.
package com.dongtu.store.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dongtu.sdk.widget.DTImageView;
import com.dongtu.store.DongtuStore;

/**
 * A chat message that shows either a sticker, at the sticker size, or plain text.
 */
public class DTStoreMessageView extends FrameLayout {

    private int stickerSize = ViewGroup.LayoutParams.WRAP_CONTENT;

    public DTStoreMessageView(Context context) {
        super(context);
    }

    public void setStickerSize(int size) {
        stickerSize = size;
    }

    public void showSticker(String code) {
        DTImageView sticker = new DTImageView(getContext());
        DongtuStore.loadImageInto(sticker, code, code, stickerSize, stickerSize);
        removeAllViews();
        addView(sticker);
    }

    public void showText(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        removeAllViews();
        addView(textView);
    }
}
