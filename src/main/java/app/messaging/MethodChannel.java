/*
 * Registers a handler under the channel name with the messenger. Each incoming binary message is
 * decoded as a method call and handed to the handler together with a result object whose success,
 * error and notImplemented methods each encode and send the matching reply. A RuntimeException
 * thrown by the handler is logged and answered with an error envelope whose code is "error" and
 * whose details are the stack trace.
 */
package app.messaging;

import android.util.Log;

import app.plugin.PluginChannel;

import java.nio.ByteBuffer;

import messenger.BinaryMessageHandler;
import messenger.BinaryMessenger;
import messenger.BinaryReply;

/** A named channel of method calls, encoded with the standard method codec. */
public final class MethodChannel {
    public final BinaryMessenger messenger;
    public final String name;
    public final StandardCodec codec;

    public MethodChannel(BinaryMessenger messenger, String name, StandardCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /** Registers the handler for this channel's calls; null clears it. */
    public void setHandler(MethodChannelHandler handler) {
        messenger.setChannelHandler(name, handler == null ? null : new IncomingCalls(handler));
    }

    /**
     * Adapts the handler to the messenger's binary interface; as an inner class it uses the
     * enclosing channel's codec and name.
     */
    private final class IncomingCalls implements BinaryMessageHandler {
        private final MethodChannelHandler handler;

        IncomingCalls(MethodChannelHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onMessage(ByteBuffer message, BinaryReply reply) {
            // Decoding sits outside the try, so the IllegalArgumentException of a corrupted
            // message is not caught here and reaches the messenger.
            MethodCall call = codec.decodeMethodCall(message);
            try {
                handler.onMethodCall(call, new PluginChannel() {
                    @Override
                    public void success(Object result) {
                        reply.reply(codec.encodeSuccessEnvelope(result));
                    }

                    @Override
                    public void error(String code, String errorMessage, Object details) {
                        reply.reply(codec.encodeErrorEnvelope(code, errorMessage, details));
                    }

                    @Override
                    public void notImplemented() {
                        // A null reply tells the caller the method is not implemented; a success
                        // reply is never null, since it always holds at least the flag byte.
                        reply.reply(null);
                    }
                });
            } catch (RuntimeException e) {
                Log.e("MethodChannel#" + name, "Failed to handle method call", e);
                reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), Log.getStackTraceString(e)));
            }
        }
    }
}
