// Stand-in for the DongTu sticker SDK and its store server, which no registry here serves; see README.
package com.dongtu.store.visible.messaging;

import com.dongtu.sdk.model.DTImage;

/**
 * Told of each sticker or GIF that the user sends from the store's views.
 */
public interface DTStoreSendMessageListener {

    void onSendSticker(DTStoreSticker dtStoreSticker);

    void onSendDTImage(DTImage img);
}
