package app.plugin;

import app.messaging.ResultSink;

/** The answer to a plugin's method call; reply and handle answer with success. */
public interface PluginChannel extends ResultSink {

    default void reply(Object result) {
        success(result);
    }

    default void handle(String result) {
        success(result);
    }
}
