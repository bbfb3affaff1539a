/*
 * Holds a creation request as immutable fields that are each set once in the constructor.
 * Positions and sizes are logical doubles, as given by the caller. direction and displayMode are
 * kept as plain ints without checks. The constructor stores the params buffer reference, so the
 * buffer's position is shared with whoever created it.
 */
package app.systemchannels;

import java.nio.ByteBuffer;

/** A request to create a platform view: its id, type, place, size, direction, display mode and creation parameters. */
public final class PlatformViewParams {
    public final int viewId;
    public final String viewType;
    public final double logicalTop;
    public final double logicalLeft;
    public final double logicalWidth;
    public final double logicalHeight;
    public final int direction;
    public final int displayMode;
    public final ByteBuffer params;

    public PlatformViewParams(int viewId, String viewType, double logicalTop, double logicalLeft, double logicalWidth, double logicalHeight, int direction, int displayMode, ByteBuffer params) {
        this.viewId = viewId;
        this.viewType = viewType;
        this.logicalTop = logicalTop;
        this.logicalLeft = logicalLeft;
        this.logicalWidth = logicalWidth;
        this.logicalHeight = logicalHeight;
        this.direction = direction;
        this.displayMode = displayMode;
        this.params = params;
    }
}
