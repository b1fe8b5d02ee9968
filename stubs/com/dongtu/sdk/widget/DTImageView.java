// Stand-in for the DongTu sticker SDK and its store server, which no registry here serves; see README.
package com.dongtu.sdk.widget;

import android.content.Context;
import android.widget.ImageView;

/**
 * The view that the store loads a sticker or GIF into.
 */
public class DTImageView extends ImageView {

    public DTImageView(Context context) {
        super(context);
    }
}
