package app.crypto.holder;

import android.content.Intent;

/** Handles an intent delivered to the app, such as a background message. */
public interface IntentHandler {
    void handle(Intent intent);
}
