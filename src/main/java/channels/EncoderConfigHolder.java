package channels;

import android.util.Log;

import app.media.util.MultiTypeFactory;

import dart.TaskQueueFactory;

import executor.TaskExecutorWrapper;

import io.flutter.embedding.engine.FlutterJNI;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import messenger.BinaryMessageHandler;
import messenger.BinaryReply;
import messenger.TaskQueueOptions;

/**
 * The engine's messenger behind DartExecutor: payload is the engine (FlutterJNI), which carries
 * messages to the Dart side; binaryMessenger makes the task queues. Messages from the Dart side
 * reach the handler of their channel, on its task queue if it has one, and an unhandled message
 * is answered with no reply.
 */
public final class EncoderConfigHolder implements TaskQueueFactory {
    public final int role;
    public final Object payload;
    public Object binaryMessenger;
    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
    private final Map<String, TaskExecutorWrapper> queues = new HashMap<>();

    public EncoderConfigHolder(Object payload, int role) {
        this.role = role;
        this.payload = payload;
        this.binaryMessenger = this;
    }

    public void sendBinaryMessage(String channel, ByteBuffer message, BinaryReply reply) {
        ((FlutterJNI) payload).dispatchPlatformMessage(channel, message, reply);
    }

    public void dispatchMessage(String channel, ByteBuffer message) {
        sendBinaryMessage(channel, message, null);
    }

    public synchronized void setChannelHandler(String channel, BinaryMessageHandler handler) {
        setMessageHandler(channel, handler, null);
    }

    public synchronized void setMessageHandler(String channel, BinaryMessageHandler handler, MultiTypeFactory taskQueue) {
        if (handler == null) {
            handlers.remove(channel);
            queues.remove(channel);
            return;
        }
        handlers.put(channel, handler);
        if (taskQueue != null) {
            queues.put(channel, (TaskExecutorWrapper) taskQueue.get());
        } else {
            queues.remove(channel);
        }
    }

    @Override
    public MultiTypeFactory makeTaskQueue(TaskQueueOptions options) {
        return new MultiTypeFactory(0, options.isSerial);
    }

    /** A message sent by the Dart side on a channel; reply takes the channel's answer. */
    public void handleMessageFromDart(String channel, ByteBuffer message, BinaryReply reply) {
        BinaryMessageHandler handler;
        TaskExecutorWrapper queue;
        synchronized (this) {
            handler = handlers.get(channel);
            queue = queues.get(channel);
        }
        if (handler == null) {
            reply.reply(null);
            return;
        }
        Runnable delivery = () -> {
            try {
                handler.onMessage(message, reply);
            } catch (RuntimeException e) {
                Log.e("DartMessenger", "Uncaught exception in binary message listener", e);
                reply.reply(null);
            }
        };
        if (queue != null) {
            queue.execute(delivery);
        } else {
            delivery.run();
        }
    }
}
