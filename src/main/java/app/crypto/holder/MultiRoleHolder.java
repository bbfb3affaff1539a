package app.crypto.holder;

import android.content.Context;

import app.sync.LockHolder;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import keyset.registry.ClassHolder;
import keyset.registry.ClassKey;
import keyset.registry.KeyParserEntry;
import keyset.registry.KeyWrapper;
import keyset.registry.ParserLookupKey;
import keyset.registry.SerializationSnapshot;
import keyset.registry.SerializedKey;

import text.SubtitleDecoder;

/**
 * One holder serves several roles, picked by the int given to its constructor. Role 5 builds
 * KeysetRegistry's snapshots: a key may be registered again only with the same parser. Role 6 is
 * the secure storage's cipher choice. Role 7 (built from a context, one per process) gathers the
 * device identifiers on its own thread; the latch opens once they are known. Role 8 marks the PGS
 * subtitle decoder.
 */
public final class MultiRoleHolder implements SubtitleDecoder {
    public static final LockHolder sharedLock = new LockHolder();
    public static volatile MultiRoleHolder volatileInstance;

    public final int role;
    public final HashMap parsers = new HashMap();
    public final HashMap keyClasses = new HashMap();
    public final HashMap keyManagers = new HashMap();
    public final HashMap primitiveClasses = new HashMap();
    public Object keyAlgorithm;
    public Object storageAlgorithm;
    public Context context;
    public ExecutorService executor;
    public CountDownLatch latch;
    public volatile Object ids;
    public volatile Object source;

    public MultiRoleHolder(int role) {
        this.role = role;
    }

    public MultiRoleHolder(Context context) {
        this(7);
        this.context = context;
        this.executor = Executors.newSingleThreadExecutor();
        this.latch = new CountDownLatch(1);
        executor.execute(new app.tasks2.MessageTask(1, context, this));
    }

    /** The selected device identifier once gathered; null when it is not known within 5 s. */
    public String getFingerprint() {
        try {
            latch.await(5, java.util.concurrent.TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        Object record = ids;
        return record == null ? null : ((records.TrackRecord) record).selectedId;
    }

    /** Keeps the source that gathers the identifiers. */
    public void attach(Object source) {
        this.source = source;
    }

    public MultiRoleHolder(Object keyAlgorithm, Object storageAlgorithm) {
        this(6);
        this.keyAlgorithm = keyAlgorithm;
        this.storageAlgorithm = storageAlgorithm;
    }

    public MultiRoleHolder(SerializationSnapshot snapshot) {
        this(5);
        parsers.putAll(snapshot.parsers);
        keyClasses.putAll(snapshot.keyClasses);
        keyManagers.putAll(snapshot.keyManagers);
        primitiveClasses.putAll(snapshot.primitiveClasses);
    }

    public void registerParser(KeyParserEntry entry) throws GeneralSecurityException {
        ParserLookupKey key = new ParserLookupKey(SerializedKey.class, entry.keyType);
        KeyParserEntry existing = (KeyParserEntry) parsers.get(key);
        if (existing != null && existing.parser != entry.parser) {
            throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: " + key);
        }
        parsers.put(key, entry);
    }

    public void registerSerializer(ClassKey classKey) {
        keyClasses.put(classKey.protoClass, classKey);
    }

    public void registerKeyParser(KeyWrapper wrapper) {
        keyManagers.put(wrapper.keyType, wrapper);
    }

    public void registerKeySerializer(ClassHolder holder) {
        primitiveClasses.put(holder.primitiveClass, holder);
    }
}
