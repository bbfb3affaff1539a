/*
 * One class serves many callback interfaces. Each instance stores a kind number and a target
 * object, and each interface method casts the target, and often its argument, to the type that
 * kind implies. Kind 1 runs a fingerprint and key-store check. Kind 5 feeds event records into a
 * store. Kinds 8 to 16 push the target into a listener or state holder. Kinds 20 to 22 run
 * event-database work inside transactions. Kind 25 relays task results over a message channel.
 * send posts a gzip-compressed encoded payload over HTTP and maps the reply to a status, a
 * redirect URL and a next-request value. A kind that a method's switch does not list falls to that
 * method's default branch, and a wrong target type there throws ClassCastException.
 */
package app.transport;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.encoding.TransportConfig;
import backend.TransportRequest;
import backend.TransportResponse;
import builders.ResultBuilder;
import callbacks.Callback;
import channel.MethodChannelResult;
import common.ProfileParser;
import common.TaskListener;
import common.TaskQueue;
import common.TaskTimestamp;
import config.EncoderConfigHolder;
import encoders.EncodeException;
import encoding.EventBuilder;
import app.events.EventMetadata;
import eventstate.EventContext;
import eventstate.EventFilter;
import eventstate.EventStateHolder;
import holders.TaskHolder;
import holders.TaskState;
import app.integrity.CheckResult;
import app.integrity.ConfigParsers;
import app.integrity.EventCursorMapper;
import app.integrity.KeyCheckOutcome;
import app.integrity.KeyStoreCheck;
import app.integrity.PackageHashCache;
import app.integrity.ScheduledCheck;
import keys.KeyStoreEntry;
import keys.KeyUtils;
import keys.ResultHandler;
import messages.JsonEvent;
import metrics.DropReason;
import metrics.LogEventDropped;
import app.network.Task;
import options.TaskOptions;
import payloads.EventPayload;
import payloads.JsonReader;
import app.firebase.AppInfo;
import app.core.AppOptions;
import plugin.PigeonChannel;
import receivers.EventSinkWrapper;
import receivers.FormatInfo;
import receivers.ListenerAdapter;
import receivers.ReceiverConfig;
import receivers.ReceiverFilter;
import receivers.ReceiverState;
import records.EventEntry;
import records.EventRecord;
import records.EventStore;
import scheduling.ThreadPoolHolder;
import serialization.EncoderOptions;
import serialization.ProtoEncoder;
import sources.ContentSource;
import storage.DatabaseEventStore;
import app.storage.EventDatabase;
import streams.ChannelOptions;
import streams.EventChannel;
import streams.EventDispatcher;
import streams.EventHandler;
import support.ReplyCallback;
import support.TransportGroupArray;
import tasks.CompletionListener;
import tasks.PendingResult;
import uploads.DatabaseHolder;
import uploads.DatabaseTask;
import util.StringDecoder;
import values.ValueHolder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/// Shared callback object; {@code kind} selects which behaviour each callback runs on {@code target}.
public final class TaskDispatcher implements EventChannel, Task, TaskListener, TaskQueue, ReplyCallback, ThreadPoolHolder, Callback, CompletionListener, ResultHandler {

    /**
     * Chooses the branch in accept, execute, invoke, onComplete and run. onReply, toTargetTime,
     * score, consume and send ignore it.
     */
    public final int kind;
    /**
     * The object each callback works on. Its real type depends on kind and on which interface
     * method runs, and a mismatch fails at the cast.
     */
    public final Object target;

    /**
     * Fixes kind 1 for the key-store check in run; the context is not stored.
     */
    public TaskDispatcher(KeyStoreCheck check, Context context) {
        this.kind = 1;
        this.target = check;
    }

    @Override
    public void onReply(Object obj) {
        // Starts false, so a null reply, or one whose handled key is missing or not boolean,
        // reports not handled. The target here is itself a TaskDispatcher, whose own target is the
        // MethodChannelResult that receives the outcome.
        boolean handled = false;
        if (obj != null) {
            try {
                // A reply that is not a JSONObject throws ClassCastException, which this catch
                // does not cover; only JSONException from getBoolean is logged.
                handled = ((JSONObject) obj).getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        ((MethodChannelResult) ((TaskDispatcher) this.target).target).onHandled(handled);
    }

    @Override
    public long toTargetTime(long timeUs) {
        ChannelOptions opts = (ChannelOptions) this.target;
        // Turns microseconds into a sample index, then bounds it to 0 and totalSamples - 1 via
        // ProfileParser.clamp. Example: 2,500,000 µs at rate 8,000 gives 20,000,000,000 /
        // 1,000,000 = 20,000, with bounds 0 and 9,999 for 10,000 samples. The multiply comes
        // before the divide to keep precision, so a very large timeUs times rate can overflow a
        // long.
        return ProfileParser.clamp((timeUs * opts.sampleRate) / 1000000, 0, opts.totalSamples - 1);
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 5: {
                EventRecord record = (EventRecord) obj;
                EventStore store = (EventStore) this.target;
                // getClass() is called only so that a null target throws NullPointerException
                // here, before anything is added.
                store.getClass();
                // The entry pairs the record timestamp with an event built from its payload and
                // duration. It is added before the deadline test, so it is kept whether or not it
                // flushes now.
                EventEntry entry = new EventEntry(record.timestamp, EventBuilder.build(record.payload, record.duration));
                store.entries.add(entry);
                long deadline = store.deadline;
                // The sentinel -9223372036854775807 (Long.MIN_VALUE + 1) makes every entry flush.
                // Otherwise only entries at or after the deadline flush; with a deadline of 1000,
                // timestamp 1000 flushes and 999 does not.
                if (deadline == -9223372036854775807L || record.timestamp >= deadline) {
                    store.flushEntry(entry);
                }
                return;
            }
            // Any kind other than 5 hands the record to a ContentSource target.
            default: {
                ((ContentSource) this.target).process((EventRecord) obj);
                return;
            }
        }
    }

    @Override
    public int score(Object obj) {
        boolean mimeMatches = false;
        KeyStoreEntry entry = (KeyStoreEntry) obj;
        // Throws NullPointerException early on a null argument.
        entry.getClass();
        FormatInfo format = (FormatInfo) this.target;
        String mimeType = format.mimeType;
        String entryMimeType = entry.mimeType;
        // The MIME type matches if the entry's type equals the format's own type or the type
        // KeyUtils.derive gives for the format. A null entry type throws NullPointerException at
        // equals.
        if (entryMimeType.equals(mimeType) || entryMimeType.equals(KeyUtils.derive(format))) {
            mimeMatches = true;
        }
        // Scores 1 only when the MIME type matches and entry.matches(format, false) also holds,
        // and 0 otherwise. A MIME mismatch short-circuits, so matches is not called.
        return (!mimeMatches || !entry.matches(format, false)) ? 0 : 1;
    }

    @Override
    public void consume(long timeUs, TaskTimestamp buffer) {
        // Passes the time, the buffer and the target group's handler array to
        // EventDispatcher.dispatchAll. The cast fails if handlers holds some other array type.
        EventDispatcher.dispatchAll(timeUs, buffer, (EventHandler[]) ((TransportGroupArray) this.target).handlers);
    }

    @Override
    public Object execute() {
        Object obj = this.target;
        switch (this.kind) {
            // Reads every row of the dropped-events table inside one transaction and returns the
            // LogEventDropped that EventDatabase.mapCursor builds through an EventCursorMapper.
            // The mapper is given the database, a fresh map and the builder prepared below.
            case 20: {
                EventDatabase database = (EventDatabase) obj;
                database.getClass();
                ResultBuilder builder = new ResultBuilder(9, false);
                builder.secondary = null;
                builder.latch = new ArrayList();
                builder.extra = null;
                builder.primary = "";
                HashMap hashMap = new HashMap();
                SQLiteDatabase db = database.openDatabase();
                db.beginTransaction();
                try {
                    LogEventDropped result = (LogEventDropped) EventDatabase.mapCursor(db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new EventCursorMapper(database, hashMap, builder, 4));
                    // Marked successful only if mapping returned normally. If it throws,
                    // endTransaction in finally rolls the transaction back.
                    db.setTransactionSuccessful();
                    return result;
                } finally {
                    db.endTransaction();
                }
            }
            case 21: {
                EventDatabase database = (EventDatabase) ((DatabaseEventStore) obj);
                // Rows older than now minus maxAgeMs are expired. Example: now 1,000,000 and
                // maxAgeMs 600,000 give a cutoff of 400,000, so a row at 399,999 is removed and
                // one at 400,000 stays.
                long cutoff = database.clock.now() - database.config.maxAgeMs;
                SQLiteDatabase db = database.openDatabase();
                db.beginTransaction();
                try {
                    String[] args = {String.valueOf(cutoff)};
                    // Counts expired rows per transport before deleting them, so each group is
                    // recorded as dropped with MESSAGE_TOO_OLD. The count and the delete use the
                    // same argument inside one transaction.
                    Cursor cursor = db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);
                    try {
                        while (cursor.moveToNext()) {
                            database.recordDropped(cursor.getInt(0), DropReason.MESSAGE_TOO_OLD, cursor.getString(1));
                        }
                    } finally {
                        // Closing in finally frees the cursor even if recordDropped throws.
                        cursor.close();
                    }
                    // The number of deleted rows is returned, boxed as an Integer.
                    int delete = db.delete("events", "timestamp_ms < ?", args);
                    db.setTransactionSuccessful();
                    return delete;
                } finally {
                    db.endTransaction();
                }
            }
            case 22: {
                // Clears all dropped-event counts and stamps the metrics upload time in one
                // transaction, so either both writes happen or neither does.
                EventDatabase database = (EventDatabase) ((DatabaseHolder) obj).store;
                SQLiteDatabase db = database.openDatabase();
                db.beginTransaction();
                try {
                    db.compileStatement("DELETE FROM log_event_dropped").execute();
                    db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + database.clock.now()).execute();
                    db.setTransactionSuccessful();
                    return null;
                } finally {
                    db.endTransaction();
                }
            }
            // Any other kind queries event metadata with EventFilter(29) and enqueues each result
            // on the task's scheduler with 1 and false.
            default:
                DatabaseTask uploadTask = (DatabaseTask) obj;
                for (EventMetadata metadata : ((EventDatabase) uploadTask.store).query(new EventFilter(29))) {
                    uploadTask.scheduler.enqueue(metadata, 1, false);
                }
                return null;
        }
    }

    /**
     * Sends the request payload to request.url as a gzip-compressed POST, encoded by ProtoEncoder
     * with the target's encoder options, and turns the HTTP result into a TransportResponse.
     * Connection failures return status 500 and encoding or write failures return 400 without
     * throwing. Errors while reading the status or the reply body reach the caller as IOException.
     */
    public TransportResponse send(Object obj) throws IOException {
        TransportRequest request = (TransportRequest) obj;
        TransportConfig config = (TransportConfig) this.target;
        URL url = request.url;
        // Level 4 is Log.INFO, so the URL is logged only when info logging is on for this tag.
        String requestTag = StringDecoder.logTag("CctTransportBackend");
        if (Log.isLoggable(requestTag, 4)) {
            Log.i(requestTag, String.format("Making request to: %s", new Object[]{url}));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
        // The connect timeout is fixed at 30,000 ms. The read timeout comes from the config, also
        // in milliseconds.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(config.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed here. Status 301, 302 and 307 are returned below with their
        // Location for the caller to act on.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", new Object[]{"3.1.9"}));
        // The body is gzip-compressed below, and this header must describe that. Accept-Encoding
        // lets the server gzip its reply, which is unwrapped only when the reply header says gzip.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        // The key header is sent only when the request carries a key.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // The nested try blocks work like try-with-resources. The gzip stream and then the output
        // stream are closed on both the success and the error path, and a close failure during an
        // error is added as suppressed so it does not hide the first error.
        try {
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
                try {
                    EncoderConfigHolder holder = config.encoderConfig;
                    EventPayload payload = request.payload;
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
                    EncoderOptions options = (EncoderOptions) holder.options;
                    ProtoEncoder encoder = new ProtoEncoder(bufferedWriter, options.objectEncoders, options.valueEncoders, options.defaultEncoder, options.ignoreNullValues);
                    encoder.write(payload);
                    encoder.finish();
                    // Flushing moves the BufferedWriter's text into the gzip stream. The writer
                    // itself is never closed, so without this flush its buffered text would not be
                    // sent.
                    encoder.writer.flush();
                } catch (Throwable error) {
                    try {
                        gzipOutputStream.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
                // Closing the gzip stream writes its trailer. It must come after the flush above.
                gzipOutputStream.close();
            } catch (Throwable error) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            // An unreachable or unresolvable host is returned as status 500, with no redirect and
            // a zero value, instead of being thrown.
            StringDecoder.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new TransportResponse(500, null, 0L);
        } catch (EncodeException | IOException e) {
            // ConnectException and UnknownHostException are IOExceptions but are caught first. Any
            // other IOException while writing, and any EncodeException, becomes status 400.
            StringDecoder.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new TransportResponse(400, null, 0L);
        }
        // The status is read outside the try above, so an IOException here goes to the caller.
        int respCode = httpURLConnection.getResponseCode();
        Integer valueOf = Integer.valueOf(respCode);
        String statusTag = StringDecoder.logTag("CctTransportBackend");
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", new Object[]{valueOf}));
        }
        StringDecoder.logDebug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        StringDecoder.logDebug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // Only 301, 302 and 307 return the Location header as a redirect URL.
        if (respCode == 302 || respCode == 301 || respCode == 307) {
            return new TransportResponse(respCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
        } else if (respCode != 200) {
            return new TransportResponse(respCode, null, 0L);
        } else {
            InputStream inputStream = httpURLConnection.getInputStream();
            TransportResponse response;
            try {
                // The reply is unzipped only when the server labels it gzip; otherwise the raw
                // stream is parsed.
                InputStream gzipInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                try {
                    // Only nextRequestMillis from the parsed reply is kept, as the response's
                    // third value.
                    response = new TransportResponse(respCode, null, JsonReader.parse(new BufferedReader(new InputStreamReader(gzipInputStream))).nextRequestMillis);
                } catch (Throwable error) {
                    if (gzipInputStream != null) {
                        try {
                            gzipInputStream.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                    }
                    throw error;
                }
                if (gzipInputStream != null) {
                    gzipInputStream.close();
                }
            } catch (Throwable error) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }
            if (inputStream != null) {
                inputStream.close();
            }
            return response;
        }
    }

    @Override
    public void invoke(Object obj) {
        // Each listed kind gives the target to one ListenerAdapter hook or writes it into an
        // EventStateHolder argument.
        switch (this.kind) {
            case 8:
                ((ListenerAdapter) obj).onSinkChanged((EventSinkWrapper) this.target);
                return;
            case 9:
                ((ListenerAdapter) obj).onFilterChanged((ReceiverFilter) this.target);
                return;
            case 10:
                ((ListenerAdapter) obj).onOptionsChanged((TaskOptions) this.target);
                return;
            // Reads the sink through the holder's owner at call time, so whatever sink the owner
            // has then is passed.
            case 11:
                ((ListenerAdapter) obj).onSinkChanged(((TaskHolder) this.target).owner.sink);
                return;
            case 12:
                ((ListenerAdapter) obj).onConfigChanged((ReceiverConfig) this.target);
                return;
            case 13:
                ((ListenerAdapter) obj).onListChanged((List) this.target);
                return;
            // In Java a default branch catches every unlisted kind, even when written in the
            // middle of the switch. Kind 17, set by the five-argument constructor, lands here and
            // copies the ValueHolder's value.
            default:
                ((EventStateHolder) obj).value = ((ValueHolder) this.target).value;
                return;
            case 15:
                EventStateHolder holder = (EventStateHolder) obj;
                TaskState state = (TaskState) this.target;
                // Offsets are added rather than assigned, so two calls shift the holder twice.
                holder.x += state.offsetX;
                holder.y += state.offsetY;
                return;
            // Replaces the holder's receiver state with the target.
            case 16:
                ((EventStateHolder) obj).receiverState = (ReceiverState) this.target;
                return;
        }
    }

    @Override
    public void onComplete(PendingResult task) {
        switch (this.kind) {
            // On success all three modes do the same thing: insert null at index 0 of results and
            // send the list. add(0, ...) shifts existing items right and changes the shared list
            // in place.
            case 25: {
                boolean taskSuccess = task.succeeded();
                PigeonChannel pigeonChannel = (PigeonChannel) this.target;
                if (taskSuccess) {
                    switch (pigeonChannel.mode) {
                        case 0: {
                            ArrayList results = pigeonChannel.results;
                            results.add(0, null);
                            pigeonChannel.reply.onReply(results);
                            break;
                        }
                        case 1: {
                            ArrayList results = pigeonChannel.results;
                            results.add(0, null);
                            pigeonChannel.reply.onReply(results);
                            break;
                        }
                        default: {
                            ArrayList results = pigeonChannel.results;
                            results.add(0, null);
                            pigeonChannel.reply.onReply(results);
                            break;
                        }
                    }
                } else {
                    // On failure the task error goes to sendError and results is left unchanged.
                    pigeonChannel.sendError(task.error());
                }
                return;
            }
            // Any other kind puts the task's own result at index 0 of results before replying, so
            // the reply carries the value itself.
            default: {
                boolean taskSuccess = task.succeeded();
                PigeonChannel pigeonChannel = (PigeonChannel) this.target;
                if (taskSuccess) {
                    // The cast depends on mode: 3 expects AppInfo, 4 a List, any other
                    // AppOptions. A wrong type throws ClassCastException.
                    Object value = task.result();
                    switch (pigeonChannel.mode) {
                        case 3: {
                            AppInfo appInfo = (AppInfo) value;
                            ArrayList results = pigeonChannel.results;
                            results.add(0, appInfo);
                            pigeonChannel.reply.onReply(results);
                            break;
                        }
                        case 4: {
                            List list = (List) value;
                            ArrayList results = pigeonChannel.results;
                            results.add(0, list);
                            pigeonChannel.reply.onReply(results);
                            break;
                        }
                        default: {
                            AppOptions firebaseOptions = (AppOptions) value;
                            ArrayList results = pigeonChannel.results;
                            results.add(0, firebaseOptions);
                            pigeonChannel.reply.onReply(results);
                            break;
                        }
                    }
                } else {
                    pigeonChannel.sendError(task.error());
                }
                return;
            }
        }
    }

    @Override
    public CheckResult run() {
        switch (this.kind) {
            // Compares the current fingerprint with one saved on an earlier run. It then checks
            // that the stored public key still has a usable private-key entry in the KeyStore and
            // that data can round-trip through the pair.
            case 1: {
                KeyStoreCheck check = (KeyStoreCheck) this.target;
                String fingerprint = check.verifier.getFingerprint();
                boolean mismatch = false;
                boolean fingerprintOk;
                // A null fingerprint skips the comparison and counts as passing.
                if (fingerprint != null) {
                    PackageHashCache hashCache = check.keyStorage.store;
                    boolean known = hashCache.isKnown(StringDecoder.decrypt(StringDecoder.parseHex("D91DF4F6B2CDDEBB9F58B261AE7EF1E1634C")));
                    // On the first run the key is unknown, so the current fingerprint is saved and
                    // passes. Later runs compare against that saved value.
                    if (known) {
                        String storedFingerprint;
                        if (!hashCache.isKnown(StringDecoder.decrypt(StringDecoder.parseHex("D91DF4F6B2CDDEBB9F58B261AE7EF1E1634C")))) {
                            storedFingerprint = null;
                        } else {
                            storedFingerprint = hashCache.lookupHash(StringDecoder.decrypt(StringDecoder.parseHex("D91DF4F6B2CDDEBB9F58B261AE7EF1E1634C")));
                        }
                        // The current fingerprint is non-null here, so a null or different stored
                        // value is reported with both values and makes fingerprintOk false.
                        if (!fingerprint.equals(storedFingerprint)) {
                            check.report(StringDecoder.decrypt(StringDecoder.parseHex("DF1DFED3B5C7CB8B97529F77827FF4D06D4D")), StringDecoder.decrypt(StringDecoder.parseHex("F418FEA8FB")) + storedFingerprint + StringDecoder.decrypt(StringDecoder.parseHex("9754F4F7AC9999")) + fingerprint);
                            mismatch = true;
                        }
                    } else {
                        hashCache.storeHash(StringDecoder.decrypt(StringDecoder.parseHex("D91DF4F6B2CDDEBB9F58B261AE7EF1E1634C")), fingerprint);
                    }
                    fingerprintOk = !mismatch;
                } else {
                    fingerprintOk = true;
                }
                KeyStore.PrivateKeyEntry privateKeyEntry = null;
                KeyCheckOutcome outcome;
                try {
                    KeyStore keyStore = KeyStore.getInstance(StringDecoder.decrypt(StringDecoder.parseHex("FA1AFEE0B4CADDAF9B4F8567AE65F0")));
                    // A KeyStore must be loaded before any other call, and load(null) needs no
                    // stream or password.
                    keyStore.load(null);
                    PublicKey publicKey = check.keyStorage.getPublicKey();
                    // A stored public key without its alias in the key store is logged, the pair
                    // is regenerated, and the outcome is marked detected.
                    if (publicKey != null && !keyStore.containsAlias(StringDecoder.decrypt(StringDecoder.parseHex("EF15F6E1BEC0FB8D9052BF7DA6")))) {
                        check.report(StringDecoder.decrypt(StringDecoder.parseHex("DF1DFED9BEDAEA909144B350A976FBD96F")), StringDecoder.decrypt(StringDecoder.parseHex("DA18F3F3A883D78B8A16B07CB479F1")));
                        check.regenerateKeyPair(keyStore);
                        outcome = new KeyCheckOutcome(false, true);
                    } else {
                        if (publicKey != null) {
                            KeyStore.Entry entryForKey;
                            try {
                                entryForKey = keyStore.getEntry(StringDecoder.decrypt(StringDecoder.parseHex("EF15F6E1BEC0FB8D9052BF7DA6")), null);
                            } catch (Exception unused) {
                                entryForKey = null;
                            }
                            // Only a private-key entry is used. Any other entry type is treated
                            // like a missing one.
                            if (entryForKey instanceof KeyStore.PrivateKeyEntry) {
                                privateKeyEntry = (KeyStore.PrivateKeyEntry) entryForKey;
                            }
                        }
                        if (privateKeyEntry != null) {
                            // Each check round-trips a fresh random UUID string. A failed round
                            // trip marks the outcome as trusted.
                            if (!KeyStoreCheck.verifyRoundTrip(publicKey, privateKeyEntry, UUID.randomUUID().toString())) {
                                check.report(StringDecoder.decrypt(StringDecoder.parseHex("DF1DFED9BEDAEA909144B350A976FBD96F")), StringDecoder.decrypt(StringDecoder.parseHex("D011E3E2BACACBC4935FA57EA063F6D6")));
                                outcome = new KeyCheckOutcome(true, false);
                            } else {
                                outcome = new KeyCheckOutcome(false, false);
                            }
                        } else {
                            // No public key or no usable private key entry: recreate the key pair.
                            check.regenerateKeyPair(keyStore);
                            outcome = new KeyCheckOutcome(false, false);
                        }
                    }
                } catch (Exception e) {
                    // Any exception in getInstance, load, the alias check or regeneration gives an
                    // outcome with neither flag set, so only the fingerprint part can fail.
                    outcome = new KeyCheckOutcome(false, false);
                }
                // The second and third values are the negations of outcome.detected and
                // outcome.trusted, so with neither flag set both are true.
                return new CheckResult(fingerprintOk, !outcome.detected, !outcome.trusted);
            }
            // Compares a scheduled start time with now. A start in the future, or at most 10,000
            // ms in the past, counts as timely. Example: a start 10,000 ms ago is timely, while
            // 10,001 ms ago is logged and fails.
            default: {
                ScheduledCheck scheduledCheck = (ScheduledCheck) this.target;
                long startTime = scheduledCheck.startTime;
                long currentTimeMillis = System.currentTimeMillis();
                boolean timely = false;
                if (startTime > currentTimeMillis) {
                    ConfigParsers.decodeBoth("F336", "EF1DF7F788DAD787DE5FA560B472BB9024");
                    timely = true;
                } else if (currentTimeMillis - startTime > 10000) {
                    scheduledCheck.log(StringDecoder.decrypt(StringDecoder.parseHex("D81BF7E2B4CDDC8A8A7EB372B363F7DB6B5C")), StringDecoder.decrypt(StringDecoder.parseHex("F336C5DC94F7E6A2B1639857")));
                } else {
                    timely = true;
                }
                // Only the first value can be false in this branch; the other two are always true.
                return new CheckResult(timely, true, true);
            }
        }
    }

    /**
     * General constructor for any kind and target; the EventContext is not stored.
     */
    public TaskDispatcher(EventContext context, Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Fixes kind 17 with the ValueHolder as target. The event, exception and flag are not stored.
     */
    public TaskDispatcher(EventContext context, JsonEvent event, ValueHolder holder, IOException exception, boolean flag) {
        this.kind = 17;
        this.target = holder;
    }

    /**
     * Same as the three-argument form, without an EventContext.
     */
    public TaskDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
