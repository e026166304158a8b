/*
 * Wraps a page of favorite-playlist entries in a Wire protobuf message: a repeated list of
 * SyncFavoritePlaylistLiteProto under tag 1 and an optional next value under tag 10. Decoding
 * appends each tag-1 element through the element type's adapter, and encoding writes the list
 * through that adapter's repeated form, followed by next and then any unknown fields. The message
 * holds an immutable copy of the list, while the Builder holds a mutable one, so newBuilder, build
 * and the Builder setter move the list between these two forms.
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

public final class SyncFavoritePlaylistLitesProto extends Message<SyncFavoritePlaylistLitesProto, SyncFavoritePlaylistLitesProto.Builder> {
    public static final ProtoAdapter<SyncFavoritePlaylistLitesProto> ADAPTER = new ProtoAdapter_SyncFavoritePlaylistLitesProto();
    public static final Long DEFAULT_NEXT = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Optional 64-bit value that stays null when tag 10 is absent. It is not set to DEFAULT_NEXT.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 10)
    public final Long next;
    /**
     * Never null once the message is built, so equals, hashCode and toString use it without a null
     * check.
     */
    @WireField(adapter = "fm.awa.data.proto.SyncFavoritePlaylistLiteProto#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<SyncFavoritePlaylistLiteProto> list;

    public static final class ProtoAdapter_SyncFavoritePlaylistLitesProto extends ProtoAdapter<SyncFavoritePlaylistLitesProto> {
        public ProtoAdapter_SyncFavoritePlaylistLitesProto() {
            super(FieldEncoding.LENGTH_DELIMITED, SyncFavoritePlaylistLitesProto.class, "type.googleapis.com/proto.SyncFavoritePlaylistLitesProto");
        }

        @Override // com.squareup.wire.ProtoAdapter
        public SyncFavoritePlaylistLitesProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    if (nextTag == 1) {
                        // Each tag-1 occurrence adds one element, so entries keep the order in
                        // which they appear in the input.
                        builder.list.add(SyncFavoritePlaylistLiteProto.ADAPTER.decode(reader));
                    } else if (nextTag != 10) {
                        reader.readUnknownField(nextTag);
                    } else {
                        builder.next(ProtoAdapter.INT64.decode(reader));
                    }
                } else {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, SyncFavoritePlaylistLitesProto value) throws IOException {
            // Each element is written as its own length-delimited tag-1 record. An empty list
            // writes nothing.
            SyncFavoritePlaylistLiteProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
            ProtoAdapter.INT64.encodeWithTag(writer, 10, value.next);
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(SyncFavoritePlaylistLitesProto value) {
            return SyncFavoritePlaylistLiteProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list) + ProtoAdapter.INT64.encodedSizeWithTag(10, value.next) + value.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public SyncFavoritePlaylistLitesProto redact(SyncFavoritePlaylistLitesProto value) {
            Builder builder = value.newBuilder();
            // Redacts every element with the element adapter, which also drops each element's
            // unknown fields, before the outer unknown fields are cleared.
            Internal.redactElements(builder.list, SyncFavoritePlaylistLiteProto.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public SyncFavoritePlaylistLitesProto(List<SyncFavoritePlaylistLiteProto> list, Long next) {
        this(list, next, ByteString.EMPTY);
    }

    public SyncFavoritePlaylistLitesProto(List<SyncFavoritePlaylistLiteProto> list, Long next, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The list is frozen here, so later changes to the caller's or the builder's list do not
        // reach the message.
        this.list = Internal.immutableCopyOf("list", list);
        this.next = next;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A fresh mutable copy, so adding to builder.list leaves this message's list untouched.
        builder.list = Internal.copyOf(this.list);
        builder.next = this.next;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // com.squareup.wire.Message
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SyncFavoritePlaylistLitesProto)) {
            return false;
        }
        SyncFavoritePlaylistLitesProto o = (SyncFavoritePlaylistLitesProto) other;
        if (!unknownFields().equals(o.unknownFields()) || !this.list.equals(o.list) || !Internal.equals(this.next, o.next)) {
            return false;
        }
        return true;
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Same 37-multiplier scheme as the element type: (unknownHash*37 + listHash)*37 +
        // nextHash, where a null next counts as 0.
        int hashCode = (((unknownFields().hashCode() * 37) + this.list.hashCode()) * 37) + (this.next != null ? this.next.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out, just like a null scalar field in the element type.
        if (!this.list.isEmpty()) {
            builder.append(", list=");
            builder.append(this.list);
        }
        if (this.next != null) {
            builder.append(", next=");
            builder.append(this.next);
        }
        // Replaces the leading ", " of the first part. If both parts are left out, the result is
        // "SyncFavoritePlaylistLitesProto{}".
        StringBuilder replace = builder.replace(0, 2, "SyncFavoritePlaylistLitesProto{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<SyncFavoritePlaylistLitesProto, Builder> {
        public List<SyncFavoritePlaylistLiteProto> list = Internal.newMutableList();
        public Long next;

        public Builder list(List<SyncFavoritePlaylistLiteProto> list) {
            // Rejects a list holding null elements. The list itself is stored without copying
            // until build freezes it.
            Internal.checkElementsNotNull(list);
            this.list = list;
            return this;
        }

        public Builder next(Long next) {
            this.next = next;
            return this;
        }

        /**
         * Assumes list is non-null; the Builder starts with an empty mutable list for that reason.
         */
        @Override // com.squareup.wire.Message.Builder
        public SyncFavoritePlaylistLitesProto build() {
            return new SyncFavoritePlaylistLitesProto(this.list, this.next, super.buildUnknownFields());
        }
    }
}
