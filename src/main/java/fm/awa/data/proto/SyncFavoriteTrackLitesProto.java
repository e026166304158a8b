/*
 * Wraps a list of SyncFavoriteTrackLiteProto records as an immutable Wire message, with the list
 * repeated under tag 1, an optional INT64 next under tag 10, and any unknown bytes. The
 * constructor freezes the list and never leaves it null, so equals, hashCode and toString use it
 * without null checks. The Builder keeps a mutable list that decode appends to one element at a
 * time.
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

public final class SyncFavoriteTrackLitesProto extends Message<SyncFavoriteTrackLitesProto, SyncFavoriteTrackLitesProto.Builder> {
    public static final ProtoAdapter<SyncFavoriteTrackLitesProto> ADAPTER = new ProtoAdapter_SyncFavoriteTrackLitesProto();

    private static final long serialVersionUID = 0L;

    /**
     * DEFAULT_NEXT is not applied anywhere here, so an absent next stays null.
     */
    public static final Long DEFAULT_NEXT = 0L;

    @WireField(
            tag = 1,
            adapter = "fm.awa.data.proto.SyncFavoriteTrackLiteProto#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<SyncFavoriteTrackLiteProto> list;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long next;

    public SyncFavoriteTrackLitesProto(List<SyncFavoriteTrackLiteProto> list, Long next) {
        this(list, next, ByteString.EMPTY);
    }

    public SyncFavoriteTrackLitesProto(List<SyncFavoriteTrackLiteProto> list, Long next, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // immutableCopyOf rejects a null list and freezes a copy, so later changes to the caller's
        // or builder's list never reach this message.
        this.list = Internal.immutableCopyOf("list", list);
        this.next = next;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Internal.copyOf gives the builder its own mutable copy; redact relies on this when it
        // rewrites the builder's elements in place.
        builder.list = Internal.copyOf(list);
        builder.next = next;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SyncFavoriteTrackLitesProto)) return false;
        SyncFavoriteTrackLitesProto o = (SyncFavoriteTrackLitesProto) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && list.equals(o.list)
                && Internal.equals(next, o.next);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + list.hashCode();
            result = result * 37 + (next != null ? next.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out just like an unset field, and each element prints through its
        // own toString.
        if (!list.isEmpty()) builder.append(", list=").append(list);
        if (next != null) builder.append(", next=").append(next);
        return builder.replace(0, 2, "SyncFavoriteTrackLitesProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SyncFavoriteTrackLitesProto, Builder> {
        public List<SyncFavoriteTrackLiteProto> list;

        public Long next;

        public Builder() {
            // Starts with an empty mutable list so decode can add elements directly without
            // calling list(...).
            list = Internal.newMutableList();
        }

        public Builder list(List<SyncFavoriteTrackLiteProto> list) {
            // Null elements are rejected here, but the list itself is stored by reference; the
            // copy is made only in build.
            Internal.checkElementsNotNull(list);
            this.list = list;
            return this;
        }

        public Builder next(Long next) {
            this.next = next;
            return this;
        }

        @Override
        public SyncFavoriteTrackLitesProto build() {
            return new SyncFavoriteTrackLitesProto(list, next, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_SyncFavoriteTrackLitesProto extends ProtoAdapter<SyncFavoriteTrackLitesProto> {
        public ProtoAdapter_SyncFavoriteTrackLitesProto() {
            super(FieldEncoding.LENGTH_DELIMITED, SyncFavoriteTrackLitesProto.class, "type.googleapis.com/proto.SyncFavoriteTrackLitesProto");
        }

        @Override
        public int encodedSize(SyncFavoriteTrackLitesProto value) {
            // Each element costs a 1-byte key, a length prefix and its own encoded size. For
            // example, two entries holding only targetId "abc" add 2 × (1 + 1 + 5) = 14 bytes, and
            // an empty list adds 0.
            return SyncFavoriteTrackLiteProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
                    + ProtoAdapter.INT64.encodedSizeWithTag(10, value.next)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SyncFavoriteTrackLitesProto value) throws IOException {
            SyncFavoriteTrackLiteProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
            ProtoAdapter.INT64.encodeWithTag(writer, 10, value.next);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SyncFavoriteTrackLitesProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Each tag-1 occurrence appends one element, so wire order is kept and
                    // repeated entries are never merged.
                    case 1: builder.list.add(SyncFavoriteTrackLiteProto.ADAPTER.decode(reader)); break;
                    case 10: builder.next(ProtoAdapter.INT64.decode(reader)); break;
                    default: reader.readUnknownField(tag); break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public SyncFavoriteTrackLitesProto redact(SyncFavoriteTrackLitesProto value) {
            Builder builder = value.newBuilder();
            // Replaces each element with its redacted form, which drops that element's unknown
            // bytes.
            Internal.redactElements(builder.list, SyncFavoriteTrackLiteProto.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
