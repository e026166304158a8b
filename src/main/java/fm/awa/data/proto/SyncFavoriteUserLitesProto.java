/*
 * Wraps a repeated list of SyncFavoriteUserLiteProto entries and an optional INT64 next in one
 * immutable Wire message. Each list element is encoded and decoded by
 * SyncFavoriteUserLiteProto.ADAPTER, so the per-entry layout is defined there. Builder gathers the
 * list and next, decode appends one element per tag-1 occurrence, and the constructor freezes the
 * list. newBuilder reopens an instance for editing, which redact uses to strip unknown fields here
 * and inside every element.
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

public final class SyncFavoriteUserLitesProto extends Message<SyncFavoriteUserLitesProto, SyncFavoriteUserLitesProto.Builder> {
    public static final ProtoAdapter<SyncFavoriteUserLitesProto> ADAPTER = new ProtoAdapter_SyncFavoriteUserLitesProto();
    public static final Long DEFAULT_NEXT = Long.valueOf(0);
    private static final long serialVersionUID = 0;

    /**
     * Each element goes on the wire as its own tag-1 length-delimited entry, and element order is
     * preserved in both directions.
     */
    @WireField(adapter = "fm.awa.data.proto.SyncFavoriteUserLiteProto#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<SyncFavoriteUserLiteProto> list;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 10)
    public final Long next;

    public static final class Builder extends com.squareup.wire.Message.Builder<SyncFavoriteUserLitesProto, Builder> {
        public Long next;
        /**
         * Starts as an empty mutable list, so decode can call add on it directly without first
         * calling list(...).
         */
        public List<SyncFavoriteUserLiteProto> list = Internal.newMutableList();

        public Builder list(List<SyncFavoriteUserLiteProto> list) {
            // Internal.checkElementsNotNull rejects a null list or a null element up front; the
            // list is then stored by reference, so the caller's list is what build() later
            // receives.
            Internal.checkElementsNotNull(list);
            this.list = list;
            return this;
        }

        public Builder next(Long next) {
            this.next = next;
            return this;
        }

        public SyncFavoriteUserLitesProto build() {
            return new SyncFavoriteUserLitesProto(this.list, this.next, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_SyncFavoriteUserLitesProto extends ProtoAdapter<SyncFavoriteUserLitesProto> {
        public ProtoAdapter_SyncFavoriteUserLitesProto() {
            super(FieldEncoding.LENGTH_DELIMITED, SyncFavoriteUserLitesProto.class, "type.googleapis.com/proto.SyncFavoriteUserLitesProto");
        }

        public int encodedSize(SyncFavoriteUserLitesProto value) {
            // The repeated adapter sums one tag-plus-length header and the element's own size for
            // every entry; an empty list adds 0, and a null next adds 0.
            return (SyncFavoriteUserLiteProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list) + ProtoAdapter.INT64.encodedSizeWithTag(10, value.next)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SyncFavoriteUserLitesProto value) throws IOException {
            SyncFavoriteUserLiteProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
            ProtoAdapter.INT64.encodeWithTag(writer, 10, value.next);
            writer.writeBytes(value.unknownFields());
        }

        public SyncFavoriteUserLitesProto decode(ProtoReader reader) throws IOException {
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
                        // Each tag-1 occurrence adds one element, so three such entries in the
                        // input yield a three-element list in the same order.
                        builder.list.add(SyncFavoriteUserLiteProto.ADAPTER.decode(reader));
                        break;
                    case 10:
                        builder.next(ProtoAdapter.INT64.decode(reader));
                        break;
                    default:
                        reader.readUnknownField(tag);
                        break;
                }
            }
        }

        public SyncFavoriteUserLitesProto redact(SyncFavoriteUserLitesProto value) {
            Builder builder = value.newBuilder();
            // Internal.redactElements runs SyncFavoriteUserLiteProto.ADAPTER's redact on each
            // element, so unknown fields are dropped at both levels.
            Internal.redactElements(builder.list, SyncFavoriteUserLiteProto.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public SyncFavoriteUserLitesProto(List<SyncFavoriteUserLiteProto> list, Long next) {
        this(list, next, ByteString.EMPTY);
    }

    public SyncFavoriteUserLitesProto(List<SyncFavoriteUserLiteProto> list, Long next, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Internal.immutableCopyOf gives the message its own unmodifiable copy, so later changes
        // to a builder's list cannot reach a built message.
        this.list = Internal.immutableCopyOf("list", list);
        this.next = next;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // Internal.copyOf gives the builder a fresh mutable list, so add calls on the builder
        // leave this instance unchanged.
        builder.list = Internal.copyOf(this.list);
        builder.next = this.next;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SyncFavoriteUserLitesProto)) {
            return false;
        }
        SyncFavoriteUserLitesProto o = (SyncFavoriteUserLitesProto) other;
        // List equality is element by element and order-sensitive, so the same entries in a
        // different order make the messages unequal.
        if (unknownFields().equals(o.unknownFields()) && this.list.equals(o.list) && Internal.equals(this.next, o.next)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not yet computed; with unknown
        // hash u, list hash L and next null, the result is (u*37 + L)*37.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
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
        // Leading ", " is replaced by the class prefix, so an empty list with next = 5 prints
        // SyncFavoritesProto-style text: SyncFavoriteUserLitesProto{next=5}.
        return builder.replace(0, 2, "SyncFavoriteUserLitesProto{").append('}').toString();
    }
}
