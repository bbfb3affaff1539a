/*
 * Wraps the broadcast manager obtained from the context so that a string message can be sent as an
 * intent extra. Each send builds a fresh intent whose action and extra key are decoded from the
 * same two hex constants that the static block decodes when the class loads.
 */
package app.network;

import app.integrity.ConfigParsers;

import concurrency.ExecutorProvider;

import broadcast.BroadcastManager;

import android.content.Context;
import android.content.Intent;

public final class BroadcastSender {
	public final BroadcastManager localBroadcastManager;
	public final ExecutorProvider executors;
	public final MessageHandler callback;

	static {
		ConfigParsers.decodeBoth("EF35D6C19EE0E6ADB07099", "F2C7AC21947B6DAD91");
	}
	
    public BroadcastSender(final Context context, final MessageHandler callback, ExecutorProvider executors) {
        this.localBroadcastManager = BroadcastManager.get(context);
        this.callback = callback;
        this.executors = executors;
    }

    public final void sendBroadcast(final String message) {
    	Intent broadcastIntent = new Intent(codec.StringDecoder.decode(codec.StringDecoder.parseHex("EF35D6C19EE0E6ADB07099")));
        broadcastIntent.putExtra(codec.StringDecoder.decode(codec.StringDecoder.parseHex("F2C7AC21947B6DAD91")), message);
        localBroadcastManager.send(broadcastIntent);
    }
}
