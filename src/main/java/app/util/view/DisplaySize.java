/*
 * Two immutable pixel values; the constructor takes height first, then width.
 */
package app.util.view;

/**
 * Display size in pixels, as AppExtensionsKt.getDisplaySize reads it.
 */
public final class DisplaySize {
    public final int height;
    public final int width;

    public DisplaySize(int height, int width) {
        this.height = height;
        this.width = width;
    }
}
