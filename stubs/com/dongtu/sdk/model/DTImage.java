// Stand-in for the DongTu sticker SDK and its store server, which no registry here serves; see README.
package com.dongtu.sdk.model;

/**
 * A GIF that the user picks: its address, id, text and size.
 */
public class DTImage {

    private final String image;

    private final String id;

    private final String text;

    private final int width;

    private final int height;

    public DTImage(String image, String id, String text, int width, int height) {
        this.image = image;
        this.id = id;
        this.text = text;
        this.width = width;
        this.height = height;
    }

    public String getImage() {
        return image;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
