package messaging;

import android.content.Intent;

/** Handles a push message's intent. */
public interface IntentHandler {

    void handleIntent(Intent intent);
}
