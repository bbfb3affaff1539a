package app.messaging;

import android.content.Intent;

/** A received push message's intent. */
public final class MessageIntentHolder {
    public final Intent intent;

    public MessageIntentHolder(Intent intent) {
        this.intent = intent;
    }
}
