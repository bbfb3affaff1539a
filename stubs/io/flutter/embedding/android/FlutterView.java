package io.flutter.embedding.android;

import android.content.Context;
import android.view.View;

import app.ui.ContextView;
import app.view.PointerIconView;

/**
 * Stand-in for the Flutter engine's view, a host that is not rebuilt here: a plain view that takes
 * the pointer icon it is given, knows its context and draws nothing.
 */
public class FlutterView extends View implements PointerIconView, ContextView {
    public FlutterView(Context context) {
        super(context);
    }
}
