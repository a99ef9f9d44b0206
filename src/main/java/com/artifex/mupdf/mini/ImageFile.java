package com.artifex.mupdf.mini;

/**
 * Name and size, in bytes as text, of a document opened from a URI.
 */
public final class ImageFile {
    private final String name;
    private final String size;

    public ImageFile(String name, String size) {
        this.name = name;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }
}
