/*
 * Holds one page of favorite-artist entries plus an optional 64-bit "next" value, and converts it
 * to and from protobuf wire format through the Wire runtime. Instances are immutable: to change
 * one, call newBuilder(), edit the Builder, then call build(). The nested adapter writes the list
 * under tag 1, then the number under tag 10, then any unrecognised bytes. Decoding fills a Builder
 * with the same tags, so unknown fields survive a decode and re-encode.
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

public final class SyncFavoriteArtistLitesProto extends Message<SyncFavoriteArtistLitesProto, SyncFavoriteArtistLitesProto.Builder> {
    public static final ProtoAdapter<SyncFavoriteArtistLitesProto> ADAPTER = new ProtoAdapter_SyncFavoriteArtistLitesProto();
    public static final Long DEFAULT_NEXT = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Each element is written as its own tag-1 record, and an empty list writes nothing at all.
     */
    @WireField(adapter = "fm.awa.data.proto.SyncFavoriteArtistLiteProto#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<SyncFavoriteArtistLiteProto> list;
    /**
     * Null means the field was absent; decoding leaves it null and does not substitute
     * DEFAULT_NEXT.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 10)
    public final Long next;

    public SyncFavoriteArtistLitesProto(List<SyncFavoriteArtistLiteProto> list, Long next) {
        this(list, next, ByteString.EMPTY);
    }

    public SyncFavoriteArtistLitesProto(List<SyncFavoriteArtistLiteProto> list, Long next, ByteString byteString) {
        super(ADAPTER, byteString);
        // Stored as an unmodifiable list, so this message's list cannot be changed through the
        // field.
        this.list = Internal.immutableCopyOf("list", list);
        this.next = next;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.list = Internal.copyOf(this.list);
        builder.next = this.next;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SyncFavoriteArtistLitesProto)) {
            return false;
        }
        SyncFavoriteArtistLitesProto o = (SyncFavoriteArtistLitesProto) other;
        // Unknown fields are part of equality, so two messages with the same list and next but
        // different unrecognised bytes are not equal.
        if (!unknownFields().equals(o.unknownFields()) || !this.list.equals(o.list) || !Internal.equals(this.next, o.next)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A cached zero means not yet computed, so a message whose hash really is zero recomputes
        // it on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Computed as ((u * 37) + l) * 37 + n, where n is 0 for a null next; for example u=1, l=1,
        // n=0 gives 38 * 37 = 1406.
        int result2 = ((unknownFields().hashCode() * 37) + this.list.hashCode()) * 37;
        int i = result2 + (this.next != null ? this.next.hashCode() : 0);
        this.hashCode = i;
        return i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.list.isEmpty()) {
            builder.append(", list=");
            builder.append(this.list);
        }
        if (this.next != null) {
            builder.append(", next=");
            builder.append(this.next);
        }
        // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps that
        // first separator for the class name; with nothing present the buffer is empty, replace
        // only inserts, and the result is SyncFavoriteArtistLitesProto{}.
        return builder.replace(0, 2, "SyncFavoriteArtistLitesProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SyncFavoriteArtistLitesProto, Builder> {
        public List<SyncFavoriteArtistLiteProto> list = Internal.newMutableList();
        public Long next;

        public Builder list(List<SyncFavoriteArtistLiteProto> list) {
            // Throws on a null element. The given list is kept as the builder's own, so later
            // changes to it before build() show up in the result.
            Internal.checkElementsNotNull(list);
            this.list = list;
            return this;
        }

        public Builder next(Long next) {
            this.next = next;
            return this;
        }

        @Override
        public SyncFavoriteArtistLitesProto build() {
            return new SyncFavoriteArtistLitesProto(this.list, this.next, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_SyncFavoriteArtistLitesProto extends ProtoAdapter<SyncFavoriteArtistLitesProto> {
        public ProtoAdapter_SyncFavoriteArtistLitesProto() {
            super(FieldEncoding.LENGTH_DELIMITED, SyncFavoriteArtistLitesProto.class, "type.googleapis.com/proto.SyncFavoriteArtistLitesProto");
        }

        @Override
        public int encodedSize(SyncFavoriteArtistLitesProto value) {
            // A null next and an empty list each add 0 bytes, matching what encode writes for
            // them.
            return SyncFavoriteArtistLiteProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list) + ProtoAdapter.INT64.encodedSizeWithTag(10, value.next) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SyncFavoriteArtistLitesProto value) throws IOException {
            SyncFavoriteArtistLiteProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
            ProtoAdapter.INT64.encodeWithTag(writer, 10, value.next);
            // Unrecognised bytes kept from decoding are written back last, after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SyncFavoriteArtistLitesProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                switch (nextTag) {
                    // -1 marks the end of this message; only then are the skipped unknown fields
                    // collected and the message built.
                    case -1:
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    case 1:
                        // Added directly to the builder's list, so repeated tag-1 records keep
                        // their wire order.
                        builder.list.add(SyncFavoriteArtistLiteProto.ADAPTER.decode(reader));
                        break;
                    case 10:
                        // If tag 10 appears more than once, the last value read wins.
                        builder.next(ProtoAdapter.INT64.decode(reader));
                        break;
                    default:
                        // Any other tag is read past and kept as an unknown field rather than
                        // dropped.
                        reader.readUnknownField(nextTag);
                        break;
                }
            }
        }

        @Override
        public SyncFavoriteArtistLitesProto redact(SyncFavoriteArtistLitesProto value) {
            Builder builder = value.newBuilder();
            // Each element is redacted by its own adapter, next is kept as it is, and unknown
            // fields are then cleared.
            Internal.redactElements(builder.list, SyncFavoriteArtistLiteProto.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
