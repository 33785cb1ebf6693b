/*
 * Immutable clipboard entry made of an id, text, a copy time and a pinned flag. It has two
 * constructors: one used during deserialization with a bitmask of which fields were present, and a
 * direct one. Equality and hashing cover all four fields.
 */
package com.cytanor.app.clipboard;

import java.util.ArrayList;

import unnamed.ClassDescriptor;
import unnamed.ClipItemSerializer;
import unnamed.HashUtils;
import kotlinx.serialization.MissingFieldException;
import unnamed.SharedUtils;
import unnamed.ValueSerializer;

public final class ClipItem {
    static final Companion Companion = new Companion();
    public final long copiedAtMillis;
    public final long id;
    public final boolean pinned;
    public final String text;

    /**
     * Bit i of `seenMask` means the field at descriptor index i was read. Bits 1, 2 and 4 are
     * required and bit 8 is optional.
     */
    public ClipItem(int seenMask, long id, String text, long copiedAtMillis, boolean pinned) {
        int index = 0;
        // The first three fields are required; report the ones that are missing.
        if (7 != (seenMask & 7)) {
            ClassDescriptor descriptor = ClipItemSerializer.INSTANCE.descriptor();
            descriptor.getClass();
            ArrayList list = new ArrayList<>();
            int missing = ~seenMask & 7;
            // Walks all 32 bits and collects the element name for each missing bit. For example,
            // `seenMask` = 5 gives missing = 2, so only the name at index 1 is reported.
            for (; index < 32; index++) {
                if ((missing & 1) != 0) {
                    list.add(descriptor.elementName(index));
                }
                missing >>>= 1;
            }
            throw new MissingFieldException(list, descriptor.serialName());
        }
        this.id = id;
        this.text = text;
        this.copiedAtMillis = copiedAtMillis;
        // When bit 8 is absent, pinned defaults to false.
        if ((seenMask & 8) == 0) {
            this.pinned = false;
        } else {
            this.pinned = pinned;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClipItem)) {
            return false;
        }
        ClipItem clipItem = (ClipItem) obj;
        if (this.id != clipItem.id) {
            return false;
        }
        if (!SharedUtils.areEqual(this.text, clipItem.text)) {
            return false;
        }
        if (this.copiedAtMillis != clipItem.copiedAtMillis) {
            return false;
        }
        return this.pinned == clipItem.pinned;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with multiplier 31, so two items with equal fields always hash
        // equally.
        int idHash = Long.hashCode(this.id) * 31;
        int textHash = (this.text.hashCode() + idHash) * 31;
        int combined = HashUtils.combine(this.copiedAtMillis, textHash, 31);
        return Boolean.hashCode(this.pinned) + combined;
    }

    @Override
    public final String toString() {
        return "ClipItem(id=" + this.id + ", text=" + this.text + ", copiedAtMillis=" + this.copiedAtMillis + ", pinned=" + this.pinned + ")";
    }

    public ClipItem(long id, String text, long copiedAtMillis, boolean pinned) {
        // Throws a `NullPointerException` for null text before any field is set.
        text.getClass();
        this.id = id;
        this.text = text;
        this.copiedAtMillis = copiedAtMillis;
        this.pinned = pinned;
    }

    static final class Companion {
        /**
         * Returns the serializer that `ClipHistoryStore` wraps in a list serializer to read and
         * write history.
         */
        public final ValueSerializer serializer() {
            return ClipItemSerializer.INSTANCE;
        }

        public Companion() {}
    }
}
