/*
 * Holds a view id and its new logical width and height; the constructor sets each field once.
 */
package app.systemchannels;

/** A request to resize a platform view. */
public final class PlatformViewResize {
    public final int viewId;
    public final double newLogicalWidth;
    public final double newLogicalHeight;

    public PlatformViewResize(int viewId, double newLogicalWidth, double newLogicalHeight) {
        this.viewId = viewId;
        this.newLogicalWidth = newLogicalWidth;
        this.newLogicalHeight = newLogicalHeight;
    }
}
