package app.systemchannels;

import app.ui.IntValueMap;

import text.SubtitleDecoder;

/**
 * One class serves several roles, picked by the int given to its constructor: the stylus
 * handwriting channel's state (target: the input method manager, view: the text input view), the
 * mouse cursor's target view, and role 5, the marker of the WebVTT subtitle decoder.
 */
public final class ScribeChannel implements SubtitleDecoder {
    /** Cursor names to system pointer icon ids, built on first use. */
    public static IntValueMap systemCursors;

    public final int role;
    public Object target;
    public Object view;

    public ScribeChannel(int role, byte unused) {
        this.role = role;
    }

    public ScribeChannel(Object target, Object view) {
        this.role = 0;
        this.target = target;
        this.view = view;
    }
}
