package app.keys;

import app.util.Holder;

/** A key store alias (first) with the key's algorithm, block mode and padding. */
public final class AliasHolder extends Holder {
    public final Object alias;

    public AliasHolder(String alias, String algorithm, String blockMode, String padding) {
        super(alias, algorithm, blockMode, padding);
        this.alias = alias;
    }
}
