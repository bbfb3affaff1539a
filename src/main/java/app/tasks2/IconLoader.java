package app.tasks2;

import android.content.Context;
import android.os.Handler;

/** Loads an app's icon off the main thread and answers on the handler's thread. */
public final class IconLoader {
    public final Context context;
    public final Handler handler;

    public IconLoader(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }
}
