/*
 * Mutable holder for a key with its encoded and decoded string values, compared, hashed and
 * printed by all three fields. Values are filled in by assigning the public fields after
 * construction.
 */
package app.expr;

import kotlin.jvm.internal.Intrinsics;

public final class XmlStringPair {
    public String decodedValue;
    public String encodedValue;
    public String key;

    public XmlStringPair() {
        this(null, null, null, 7);
    }

    // The arguments are not used; all values start out as null.
    public XmlStringPair(String key, String encodedValue, String decodedValue, int mask) {
        this.key = null;
        this.encodedValue = null;
        this.decodedValue = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof XmlStringPair) {
                XmlStringPair xmlStringPair = (XmlStringPair) obj;
                if (Intrinsics.areEqual(this.key, xmlStringPair.key) && Intrinsics.areEqual(this.encodedValue, xmlStringPair.encodedValue) && Intrinsics.areEqual(this.decodedValue, xmlStringPair.decodedValue)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the three fields as ((key*31)+encoded)*31+decoded, with null counting as 0; key
        // "a" (hash 97) and two nulls give 97*31*31 = 93217. Changing a field changes the hash, so
        // a pair mutated while held in a hash set or as a map key can no longer be found there.
        String str = this.key;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.encodedValue;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.decodedValue;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("String2XML(key=");
        builder.append(this.key);
        // toString labels encodedValue as valueE and decodedValue as valueD.
        builder.append(", valueE=");
        builder.append(this.encodedValue);
        builder.append(", valueD=");
        builder.append(this.decodedValue);
        builder.append(")");
        return builder.toString();
    }
}
