/*
 * Turns a broadcast Intent into a status dispatch. onReceive reads one string extra and maps it to
 * an event number from 0 to 15 through a hash switch followed by an exact match. It then sends the
 * StatusCode for that event through the static EventHub.dispatch. Event 13 instead carries a
 * parcelable list: it goes to ListenerRegistry.releaseListener once EventHub.instance exists, and
 * is otherwise appended to EventHub.pending. The two EventHub fields are set once in the
 * constructor and are only tested or null-checked, never used to dispatch.
 */
package app.shared;

import app.screenprotector.StatusCode;

import events.EventHub;
import events.ReleaseListener;

import registry.ListenerRegistry;

import strings.StringDecoder;

import text.EncodedStrings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public final class EventReceiver extends BroadcastReceiver {
    /**
     * Only its nullness matters. Events 8 to 12 are dropped when it is null, and it is never
     * dereferenced.
     */
    public final EventHub listener;
    /**
     * Dereferenced only through getClass(). A null manager therefore throws inside onReceive for
     * events 0 to 7, 14 and 15, and for event 13 when its list is non-empty.
     */
    public final EventHub manager;

    static {
        // Runs once at class initialization, before any onReceive. The first argument is the same
        // encoded key that onReceive decodes to look up its string extra.
        EncodedStrings.preload("F23ADCDD84E7F8B0BF", "EF7827735C7E37A205655C");
    }

    /**
     * Stores both hubs without null checks. Which events fire or throw then depends on which of
     * the two is null.
     */
    public EventReceiver(EventHub manager, EventHub listener) {
        this.manager = manager;
        this.listener = listener;
    }

    /**
     * Returns without action when the intent or context is null, when the key extra is absent, or
     * when its value is null. Context is checked but not used further.
     */
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        String extra;
        if (intent != null && intent.hasExtra(StringDecoder.decode(StringDecoder.toBytes("F23ADCDD84E7F8B0BF"))) && (extra = intent.getStringExtra(StringDecoder.decode(StringDecoder.toBytes("F23ADCDD84E7F8B0BF")))) != null && context != null) {
            // -1 matches no case in the second switch, so an unrecognised value falls to its
            // default and nothing is dispatched.
            int event = -1;
            // Hash switch followed by an exact string match. Two strings that collide on hash
            // still need matches() to succeed, and an unmatched value leaves event at -1.
            switch (extra.hashCode()) {
                case -1367123171:
                    if (EncodedStrings.matches("D416FCE7A8C0D8909759B85AB264E0DB79", extra)) {
                        event = 7;
                    }
                    break;
                case -1226736817:
                    if (EncodedStrings.matches("DF11ECFBB8C6FB8D9052BF7DA6", extra)) {
                        event = 6;
                    }
                    break;
                case -881046147:
                    if (EncodedStrings.matches("CF15F7E2BED1", extra)) {
                        event = 3;
                    }
                    break;
                case -416447130:
                    if (EncodedStrings.matches("C817E8F7BECDCA8C9142", extra)) {
                        event = 14;
                    }
                    break;
                case -328950239:
                    if (EncodedStrings.matches("CB15E9E1B8CCDD81A145B367", extra)) {
                        event = 8;
                    }
                    break;
                // Example: a value whose hash is 3506402 and that also passes matches() against
                // this stored string sets event 0, which dispatches StatusCode.CODE_J.
                case 3506402:
                    if (EncodedStrings.matches("C91BF5E6", extra)) {
                        event = 0;
                    }
                    break;
                case 95458899:
                    if (EncodedStrings.matches("DF11F8E7BC", extra)) {
                        event = 1;
                    }
                    break;
                case 99463088:
                    if (EncodedStrings.matches("D31BF5F9A8", extra)) {
                        event = 5;
                    }
                    break;
                case 639597323:
                    if (EncodedStrings.matches("F323C5F0BAC0D2819A69BD76B864E1D1784D", extra)) {
                        event = 9;
                    }
                    break;
                case 834063317:
                    if (EncodedStrings.matches("D615F6E5BAD1DC", extra)) {
                        event = 13;
                    }
                    break;
                case 1107986850:
                    if (EncodedStrings.matches("DA10F8D7B5C2DB889B52", extra)) {
                        event = 11;
                    }
                    break;
                case 1129117765:
                    if (EncodedStrings.matches("C80DE9E6BECEEFB4B0", extra)) {
                        event = 12;
                    }
                    break;
                case 1336193813:
                    if (EncodedStrings.matches("DE19EFFEBAD7D696", extra)) {
                        event = 2;
                    }
                    break;
                case 1556684755:
                    if (EncodedStrings.matches("CE1AEEE0AED0CD819A7FB860B576F9D26B5CB70A50FA9DC6CDBF4B", extra)) {
                        event = 4;
                    }
                    break;
                case 1558978392:
                    if (EncodedStrings.matches("DF11ECDFB4C7DC", extra)) {
                        event = 10;
                    }
                    break;
                case 1580766949:
                    if (EncodedStrings.matches("C817E8F7BECDEB819D59A477A879F2", extra)) {
                        event = 15;
                    }
                    break;
                default:
                    break;
            }
            // manager.getClass() below only forces a NullPointerException on a null manager. The
            // dispatch itself is static.
            // Cases 8 through 12 dispatch only when listener is non-null. The other codes require
            // manager to be non-null.
            switch (event) {
                case 0: {
                    StatusCode code = StatusCode.CODE_J;
                    manager.getClass();
                    EventHub.dispatch(code);
                    break;
                }
                case 1: {
                    StatusCode code = StatusCode.CODE_D;
                    manager.getClass();
                    EventHub.dispatch(code);
                    break;
                }
                case 2: {
                    StatusCode code = StatusCode.CODE_N;
                    manager.getClass();
                    EventHub.dispatch(code);
                    break;
                }
                case 3: {
                    StatusCode code = StatusCode.CODE_C;
                    manager.getClass();
                    EventHub.dispatch(code);
                    break;
                }
                case 4: {
                    StatusCode code = StatusCode.CODE_P;
                    manager.getClass();
                    EventHub.dispatch(code);
                    break;
                }
                case 5: {
                    StatusCode code = StatusCode.CODE_G;
                    manager.getClass();
                    EventHub.dispatch(code);
                    break;
                }
                case 6: {
                    StatusCode code = StatusCode.CODE_F;
                    manager.getClass();
                    EventHub.dispatch(code);
                    break;
                }
                case 7: {
                    StatusCode code = StatusCode.CODE_H;
                    manager.getClass();
                    EventHub.dispatch(code);
                    break;
                }
                // These events read listener instead of manager, so a null manager does not throw
                // here.
                case 8:
                    if (listener != null) {
                        EventHub.dispatch(StatusCode.CODE_I);
                    }
                    break;
                case 9:
                    if (listener != null) {
                        EventHub.dispatch(StatusCode.CODE_M);
                    }
                    break;
                case 10:
                    if (listener != null) {
                        EventHub.dispatch(StatusCode.CODE_E);
                    }
                    break;
                case 11:
                    if (listener != null) {
                        EventHub.dispatch(StatusCode.CODE_B);
                    }
                    break;
                case 12:
                    if (listener != null) {
                        EventHub.dispatch(StatusCode.CODE_O);
                    }
                    break;
                case 13: {
                    // Uses a second decoded key. A missing extra gives null and an empty list is
                    // ignored, so neither reaches the release listener or the pending queue.
                    ArrayList items = intent.getParcelableArrayListExtra(StringDecoder.decode(StringDecoder.toBytes("F635D6C59AF1FCBBB778905C")));
                    if (items != null && !items.isEmpty()) {
                        manager.getClass();
                        // Deliver directly once the hub is set up, otherwise queue until then.
                        if (EventHub.instance != null) {
                            // When the hub exists but no release listener is registered, the items
                            // are dropped. The break skips the pending append.
                            ReleaseListener releaseListener = ListenerRegistry.releaseListener;
                            if (releaseListener != null) {
                                releaseListener.onReleased(items);
                            }
                            break;
                        }
                        // Appends in list order and keeps any duplicates as they come.
                        EventHub.pending.addAll(items);
                    }
                    break;
                }
                case 14: {
                    StatusCode code = StatusCode.CODE_L;
                    manager.getClass();
                    EventHub.dispatch(code);
                    break;
                }
                case 15: {
                    StatusCode code = StatusCode.CODE_K;
                    manager.getClass();
                    EventHub.dispatch(code);
                    break;
                }
                default:
                    break;
            }
        }
    }
}
