package app.ui;

import android.content.Context;

/** A view that knows its context. */
public interface ContextView {

    Context getContext();
}
