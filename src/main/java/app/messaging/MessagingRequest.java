package app.messaging;

import android.os.Bundle;

/** A request to the push service: its id, its kind, its data and whether an answer is expected (0). */
public final class MessagingRequest {
    public final int id;
    public final int what;
    public final Bundle data;
    public final int oneWay;

    public MessagingRequest(int id, int what, Bundle data, int oneWay) {
        this.id = id;
        this.what = what;
        this.data = data;
        this.oneWay = oneWay;
    }
}
