package io.flutter.embedding.engine;

import android.content.res.AssetManager;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import messenger.BinaryReply;

/**
 * Stand-in for the Flutter engine and its Dart side, a host that is not rebuilt here: it records
 * the bundles it is asked to run and the messages sent to the Dart side, and answers none of them.
 */
public class FlutterJNI {
    public final List<String> runEntrypoints = new ArrayList<>();
    public final List<String> sentChannels = new ArrayList<>();

    public void runBundleAndSnapshotFromLibrary(String bundlePath, String entrypointName, String libraryPath, AssetManager assetManager, List<String> arguments) {
        runEntrypoints.add(entrypointName);
    }

    public void dispatchPlatformMessage(String channel, ByteBuffer message, BinaryReply reply) {
        sentChannels.add(channel);
    }
}
