package com.selvavio.sy.api.ad;

/** An image of an ad: its url and size (0 when the server gives none). */
public class SYImage {
    private final String url;
    private final int width;
    private final int height;

    public SYImage(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
