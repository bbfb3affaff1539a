package core;

import app.crypto.holder.MultiRoleHolder;

import records.TrackRecord;

/** Takes the gathered device identifiers into their holder and opens its latch. */
public final class IdsReceiver {
    public final MultiRoleHolder holder;
    public final int kind;

    public IdsReceiver(MultiRoleHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    public void invoke(TrackRecord record) {
        holder.ids = record;
        holder.latch.countDown();
    }
}
