package app.integrity;

import android.content.Context;

/** A protection module: whether it runs at start, and running it. */
public interface Task {

    boolean isEnabled();

    void apply(Context context);
}
