/*
 * Wraps a single PluginChannel in an immutable, publicly readable field.
 */
package app.channel;

import app.plugin.PluginChannel;

public final class ChannelHolder {
    public final PluginChannel channel;

    public ChannelHolder(PluginChannel channel) {
        this.channel = channel;
    }
}
