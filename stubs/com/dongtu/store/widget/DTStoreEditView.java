// Stand-in for the DongTu sticker SDK and its store server, which no registry here serves; see README.
package com.dongtu.store.widget;

import android.content.Context;
import android.widget.EditText;

import com.dongtu.sdk.model.DTImage;
import com.dongtu.store.DongtuStore;

/**
 * An edit box that a GIF search popup can be attached to.
 */
public class DTStoreEditView extends EditText {

    public DTStoreEditView(Context context) {
        super(context);
    }

    /**
     * The user picks a GIF in this edit box's search popup.
     */
    public void pickSearchGif(DTImage image) {
        DongtuStore.sendImage(this, image);
    }
}
