// Stand-in for the DongTu sticker SDK and its store server, which no registry here serves; see README.
package com.dongtu.store.visible.messaging;

/**
 * A sticker that the user picks: its code and its text.
 */
public class DTStoreSticker {

    public final String code;

    public final String text;

    public DTStoreSticker(String code, String text) {
        this.code = code;
        this.text = text;
    }
}
