package io.flutter.embedding.engine;

import android.content.res.AssetManager;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import io.flutter.view.TextureRegistry;

import messenger.BinaryReply;

/**
 * Stand-in for the Flutter engine and its Dart side, a host that is not rebuilt here: it records
 * the bundles it is asked to run and the messages sent to the Dart side, answers none of them, and
 * hands out texture surfaces by increasing id.
 */
public class FlutterJNI implements TextureRegistry {
    private long nextTextureId;
    public final List<String> runEntrypoints = new ArrayList<>();
    public final List<String> sentChannels = new ArrayList<>();
    public final List<ByteBuffer> sentMessages = new ArrayList<>();

    public void runBundleAndSnapshotFromLibrary(String bundlePath, String entrypointName, String libraryPath, AssetManager assetManager, List<String> arguments) {
        runEntrypoints.add(entrypointName);
    }

    public void dispatchPlatformMessage(String channel, ByteBuffer message, BinaryReply reply) {
        sentChannels.add(channel);
        sentMessages.add(message);
    }

    @Override
    public synchronized SurfaceProducer createSurfaceProducer() {
        return new SurfaceProducer(nextTextureId++);
    }
}
