/*
 * Wraps a repeated list of FavoriteProto messages and an optional INT64 next in one immutable Wire
 * message, using the same layout as SyncFavoriteUserLitesProto but with a different element type.
 * Each element is encoded, decoded and redacted through FavoriteProto.ADAPTER. Builder collects
 * the list and next, decode appends one element per tag-1 entry and keeps any unrecognized tags as
 * unknown bytes, and the constructor freezes the list. newBuilder reopens an instance, which
 * redact relies on.
 */
package fm.awa.data.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class SyncFavoritesProto extends Message<SyncFavoritesProto, SyncFavoritesProto.Builder> {
    public static final ProtoAdapter<SyncFavoritesProto> ADAPTER = new ProtoAdapter_SyncFavoritesProto();
    /**
     * DEFAULT_NEXT is not applied by Builder, decode or the constructor, so an absent next stays
     * null.
     */
    public static final Long DEFAULT_NEXT = Long.valueOf(0);
    private static final long serialVersionUID = 0;

    /**
     * The annotation names FavoriteProto#ADAPTER by string, so renaming that adapter breaks this
     * lookup without a compile error.
     */
    @WireField(adapter = "fm.awa.data.proto.FavoriteProto#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<FavoriteProto> list;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 10)
    public final Long next;

    public static final class Builder extends com.squareup.wire.Message.Builder<SyncFavoritesProto, Builder> {
        public Long next;
        /**
         * Begins empty and mutable, so decode can append elements straight into it.
         */
        public List<FavoriteProto> list = Internal.newMutableList();

        public Builder list(List<FavoriteProto> list) {
            // A null list or null element fails here rather than at build(); the reference is kept
            // as given, not copied.
            Internal.checkElementsNotNull(list);
            this.list = list;
            return this;
        }

        public Builder next(Long next) {
            this.next = next;
            return this;
        }

        public SyncFavoritesProto build() {
            return new SyncFavoritesProto(this.list, this.next, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_SyncFavoritesProto extends ProtoAdapter<SyncFavoritesProto> {
        public ProtoAdapter_SyncFavoritesProto() {
            super(FieldEncoding.LENGTH_DELIMITED, SyncFavoritesProto.class, "type.googleapis.com/proto.SyncFavoritesProto");
        }

        public int encodedSize(SyncFavoritesProto value) {
            // Has to mirror encode: tag 1 for every list element, tag 10 for next, then the raw
            // unknown bytes, with an empty list and a null next each contributing 0.
            return (FavoriteProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list) + ProtoAdapter.INT64.encodedSizeWithTag(10, value.next)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SyncFavoritesProto value) throws IOException {
            // Elements are written in list order, then next, then any unknown bytes carried over
            // from decoding.
            FavoriteProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
            ProtoAdapter.INT64.encodeWithTag(writer, 10, value.next);
            writer.writeBytes(value.unknownFields());
        }

        public SyncFavoritesProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        // A tag-1 entry never replaces earlier ones; it appends, so the list order
                        // matches the input order.
                        builder.list.add(FavoriteProto.ADAPTER.decode(reader));
                        break;
                    case 10:
                        // If tag 10 appears twice, the second value overwrites the first.
                        builder.next(ProtoAdapter.INT64.decode(reader));
                        break;
                    default:
                        reader.readUnknownField(tag);
                        break;
                }
            }
        }

        public SyncFavoritesProto redact(SyncFavoritesProto value) {
            Builder builder = value.newBuilder();
            // Each element is redacted through FavoriteProto.ADAPTER before this message's own
            // unknown fields are cleared.
            Internal.redactElements(builder.list, FavoriteProto.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public SyncFavoritesProto(List<FavoriteProto> list, Long next) {
        this(list, next, ByteString.EMPTY);
    }

    public SyncFavoritesProto(List<FavoriteProto> list, Long next, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The stored list is an unmodifiable copy made by Internal.immutableCopyOf, which also
        // means build() leaves the builder's list detached from the message.
        this.list = Internal.immutableCopyOf("list", list);
        this.next = next;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy, so edits made through the returned builder leave this instance
        // unchanged.
        builder.list = Internal.copyOf(this.list);
        builder.next = this.next;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SyncFavoritesProto)) {
            return false;
        }
        SyncFavoritesProto o = (SyncFavoritesProto) other;
        // Unknown bytes, the ordered list and next must all match; two messages that differ only
        // in element order are unequal.
        if (unknownFields().equals(o.unknownFields()) && this.list.equals(o.list) && Internal.equals(this.next, o.next)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // The result is cached in the inherited hashCode field; a hash that works out to 0 is
        // recomputed on every call.
        int result2 = (((unknownFields().hashCode() * 37) + this.list.hashCode()) * 37) + (this.next != null ? this.next.hashCode() : 0);
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.list.isEmpty()) {
            builder.append(", list=").append(this.list);
        }
        if (this.next != null) {
            builder.append(", next=").append(this.next);
        }
        // With a non-empty list and next null, the output is SyncFavoritesProto{list=...}, where
        // the list is printed through each element's own toString.
        return builder.replace(0, 2, "SyncFavoritesProto{").append('}').toString();
    }
}
