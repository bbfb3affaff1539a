/*
 * Value type pairing a tag with a string array, where equality and hashing use the array's
 * contents rather than its identity. Two keys built from separate arrays with the same elements
 * therefore match in hash-based collections.
 */
package app.integrity;

import java.util.Arrays;

import app.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class StringArrayKey {
    public final String tag;
    public final String[] items;

    public StringArrayKey(String tag, String[] items) {
        StringDecoder.decode(StringDecoder.fromHex("D515F7F7"));
        this.tag = tag;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact class. A null other maps to null, which fails the comparison, so the
        // result is false.
        if (!StringArrayKey.class.equals(other == null ? null : other.getClass())) {
            return false;
        }

        Intrinsics.checkNotNull(other,
                StringDecoder.decode(StringDecoder.fromHex("D501F6FEFBC0D88A9059A233A372B5DD6B5BAA454AC6D2DDD0B2030F9230E985CF0DEAF7FBC0D689D057BE76A073FCCA6F4BF0115FC581D6DC835D048429F7CCCF0DB4E1BEC0CC969742AF3DA47AE0D26B5CB11710F980DCCFB95C159E")));
        StringArrayKey stringArrayKey = (StringArrayKey) other;

        if (!Intrinsics.areEqual(this.tag, stringArrayKey.tag)) {
            return false;
        }

        String[] items = this.items;
        String[] otherItems = stringArrayKey.items;

        // Two null arrays are equal, and one null with one non-null is unequal. Otherwise elements
        // are compared pairwise in order, so ["a","b"] differs from ["b","a"].
        if (items != null && otherItems != null) {
            return Arrays.equals(items, otherItems);
        }
        if (items == null) {
            return otherItems == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null items array contributes 0, in line with equals treating two nulls as equal.
        // Unlike equals, this calls tag.hashCode() directly and throws NullPointerException when
        // tag is null.
        return (this.tag.hashCode() * 31) + (this.items != null ? Arrays.hashCode(this.items) : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(StringDecoder.decode(StringDecoder.fromHex("EB06F5E2BED1CD9DD658B77EA42A")));
        sb.append(this.tag);
        sb.append(StringDecoder.decode(StringDecoder.fromHex("9754ECF3B7D6DCD9")));
        sb.append(Arrays.toString(this.items));
        sb.append(")");
        return sb.toString();
    }
}
