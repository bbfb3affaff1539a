package app.systemchannels;

import app.ui.IntValueMap;

import text.SubtitleDecoder;

/**
 * One class serves several roles, picked by the int given to its constructor: the stylus
 * handwriting channel's state (target: the input method manager, view: the text input view), the
 * mouse cursor's target view, role 5, the marker of the WebVTT subtitle decoder, role 28, a
 * DESCRIBE answer (target: its headers, view: its session description), and role 29, an RTSP
 * client (owner: its session), which keeps the last answer of each kind.
 */
public final class ScribeChannel implements SubtitleDecoder {
    /** Cursor names to system pointer icon ids, built on first use. */
    public static IntValueMap systemCursors;

    public final int role;
    public Object target;
    public Object view;
    public Object owner;
    public final java.util.Map<String, Object> answers = new java.util.HashMap<>();

    public ScribeChannel(int role, byte unused) {
        this.role = role;
    }

    public ScribeChannel(Object target, Object view, int role, boolean unused) {
        this.role = role;
        this.target = target;
        this.view = view;
    }

    /** An RTSP client of the session (role 29). */
    public ScribeChannel(Object session) {
        this.role = 29;
        this.owner = session;
    }

    public void onDescribeResponse(ScribeChannel response) {
        answers.put("DESCRIBE", response);
    }

    public void onOptionsResponse(Object response) {
        answers.put("OPTIONS", response);
    }

    public void onPauseResponse() {
        answers.put("PAUSE", Boolean.TRUE);
    }

    public void onPlayResponse(Object response) {
        answers.put("PLAY", response);
    }

    public void onSetupResponse(Object response) {
        answers.put("SETUP", response);
    }

    public ScribeChannel(Object target, Object view) {
        this.role = 0;
        this.target = target;
        this.view = view;
    }
}
