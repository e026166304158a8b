/*
 * Carries a batch of favorite-album entries: a repeated tag-1 field of SyncFavoriteAlbumLiteProto
 * messages and an optional int64 at tag 10. Each element is written and read through the entry
 * type's ADAPTER as one length-delimited record, so the order of the list is kept across encode
 * and decode. The Builder holds a mutable list, and the constructor copies it into an immutable
 * list that the message owns.
 */
package fm.awa.data.proto;

import okio.ByteString;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;


public final class SyncFavoriteAlbumLitesProto extends Message<SyncFavoriteAlbumLitesProto, SyncFavoriteAlbumLitesProto.Builder> {
    public static final ProtoAdapter<SyncFavoriteAlbumLitesProto> ADAPTER = new ProtoAdapter_SyncFavoriteAlbumLitesProto();
    /**
     * Not applied anywhere; a next that was never set stays null.
     */
    public static final Long DEFAULT_NEXT = 0L;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "fm.awa.data.proto.SyncFavoriteAlbumLiteProto#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<SyncFavoriteAlbumLiteProto> list;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 10)
    public final Long next;

    public SyncFavoriteAlbumLitesProto(List<SyncFavoriteAlbumLiteProto> list, Long next) {
        this(list, next, ByteString.EMPTY);
    }

    public SyncFavoriteAlbumLitesProto(List<SyncFavoriteAlbumLiteProto> list, Long next, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The message keeps its own immutable copy, so later changes to the builder's list or the
        // caller's list do not reach it. As a result, equals, hashCode and toString can use list
        // without a null check.
        this.list = Internal.immutableCopyOf("list", list);
        this.next = next;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Mutable copy, so changes made through the builder, such as appending, never touch the
        // message's immutable list.
        builder.list = Internal.copyOf(this.list);
        builder.next = this.next;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SyncFavoriteAlbumLitesProto)) {
            return false;
        }
        SyncFavoriteAlbumLitesProto o = (SyncFavoriteAlbumLitesProto) other;
        boolean equal = false;
        // As with the entry type, unknown fields count toward equality; lists are compared element
        // by element in order, so the same entries in a different order are unequal.
        if (unknownFields().equals(o.unknownFields()) && this.list.equals(o.list) && Internal.equals(this.next, o.next)) {
            equal = true;
        }
        return equal;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Cached the same way as the entry hash: hash(unknown)·37² + hash(list)·37 + hash(next),
        // with a null next adding 0.
        int result2 = (((unknownFields().hashCode() * 37) + this.list.hashCode()) * 37) + (this.next != null ? this.next.hashCode() : 0);
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list and a null next are both left out; with neither present, the output is
        // "SyncFavoriteAlbumLitesProto{}".
        if (!this.list.isEmpty()) {
            builder.append(", list=");
            builder.append(this.list);
        }
        if (this.next != null) {
            builder.append(", next=");
            builder.append(this.next);
        }
        StringBuilder replace = builder.replace(0, 2, "SyncFavoriteAlbumLitesProto{");
        replace.append('}');
        return replace.toString();
    }

    public static final class ProtoAdapter_SyncFavoriteAlbumLitesProto extends ProtoAdapter<SyncFavoriteAlbumLitesProto> {
        public ProtoAdapter_SyncFavoriteAlbumLitesProto() {
            super(FieldEncoding.LENGTH_DELIMITED, SyncFavoriteAlbumLitesProto.class, "type.googleapis.com/proto.SyncFavoriteAlbumLitesProto");
        }

        public int encodedSize(SyncFavoriteAlbumLitesProto value) {
            // asRepeated writes one tag-1 record per element, each prefixed with that entry's own
            // encodedSize, so an empty list adds 0; this total must match what encode writes.
            return SyncFavoriteAlbumLiteProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list) + ProtoAdapter.INT64.encodedSizeWithTag(10, value.next) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SyncFavoriteAlbumLitesProto value) throws IOException {
            SyncFavoriteAlbumLiteProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
            ProtoAdapter.INT64.encodeWithTag(writer, 10, value.next);
            writer.writeBytes(value.unknownFields());
        }

        public SyncFavoriteAlbumLitesProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    break;
                } else if (tag == 1) {
                    // Each tag-1 record decodes one whole entry and appends it, keeping input
                    // order; tag 10 goes through the setter, so a repeated tag 10 keeps its last
                    // value.
                    builder.list.add(SyncFavoriteAlbumLiteProto.ADAPTER.decode(reader));
                } else if (tag != 10) {
                    reader.readUnknownField(tag);
                } else {
                    builder.next(ProtoAdapter.INT64.decode(reader));
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        public SyncFavoriteAlbumLitesProto redact(SyncFavoriteAlbumLitesProto value) {
            Builder builder = value.newBuilder();
            // Passes each element through the entry adapter's redact, which drops that element's
            // unknown fields, then drops this message's own unknown fields.
            Internal.redactElements(builder.list, SyncFavoriteAlbumLiteProto.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SyncFavoriteAlbumLitesProto, Builder> {
        public Long next;
        /**
         * Starts as an empty mutable list so that decode can append to it with no null check.
         */
        public List<SyncFavoriteAlbumLiteProto> list = Internal.newMutableList();

        public Builder list(List<SyncFavoriteAlbumLiteProto> list) {
            // Rejects null input at this point, but stores the caller's list itself rather than a
            // copy; build makes the immutable copy, so the caller's later edits matter only until
            // then.
            Internal.checkElementsNotNull(list);
            this.list = list;
            return this;
        }

        public Builder next(Long next) {
            this.next = next;
            return this;
        }

        public SyncFavoriteAlbumLitesProto build() {
            return new SyncFavoriteAlbumLitesProto(this.list, this.next, buildUnknownFields());
        }
    }
}
