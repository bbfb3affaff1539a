package app.messaging;

/** Answers one method call, once. */
public interface ResultSink {

    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
