/*
 * Holds an immutable Wire protobuf message with a string id under tag 1, a repeated
 * SitePlaylistV4Proto list under tag 2, and int64 updatedAt and cachedAt under tags 14 and 15. It
 * cannot share bytes with SiteContentProto, because tag 2 carries playlists here and updatedAt
 * there. Callers fill the nested Builder and call build(), and the constructor freezes the
 * playlist list as an unmodifiable copy. The shared ADAPTER decodes into a Builder, appending one
 * playlist per tag-2 record, and encodes fields in tag order followed by the retained unknown
 * bytes. newBuilder() gives the editable copy that redact() works on.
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


public final class SiteContentV4Proto extends Message<SiteContentV4Proto, SiteContentV4Proto.Builder> {
    public static final ProtoAdapter<SiteContentV4Proto> ADAPTER = new ProtoAdapter_SiteContentV4Proto();
    public static final String DEFAULT_ID = "";
    /**
     * These are constants only: decode leaves missing fields null and never fills in these zeros.
     * DEFAULT_CACHEDAT is the same 0L as DEFAULT_UPDATEDAT.
     */
    public static final Long DEFAULT_UPDATEDAT = 0L;
    public static final Long DEFAULT_CACHEDAT = DEFAULT_UPDATEDAT;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 15)
    public final Long cachedAt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    @WireField(adapter = "fm.awa.data.proto.SitePlaylistV4Proto#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<SitePlaylistV4Proto> playlists;
    /**
     * With updatedAt at tag 14, tags 3 to 13 are not decoded as fields and end up kept as unknown
     * bytes.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 14)
    public final Long updatedAt;

    public static final class Builder extends Message.Builder<SiteContentV4Proto, Builder> {
        public Long cachedAt;
        public String id;
        /**
         * The list starts empty and mutable, so decode can add playlists record by record without
         * the setter.
         */
        public List<SitePlaylistV4Proto> playlists = Internal.newMutableList();
        public Long updatedAt;

        @Override // com.squareup.wire.Message.Builder
        public SiteContentV4Proto build() {
            // Constructor arguments go in the order id, playlists, updatedAt, cachedAt, which
            // differs from SiteContentProto's order of id, updatedAt, playlists, cachedAt.
            return new SiteContentV4Proto(this.id, this.playlists, this.updatedAt, this.cachedAt, super.buildUnknownFields());
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder playlists(List<SitePlaylistV4Proto> playlists) {
            // Null lists and null elements are rejected here. The caller's list is kept as-is
            // until build() copies it, so the caller's changes before then still show.
            Internal.checkElementsNotNull(playlists);
            this.playlists = playlists;
            return this;
        }

        public Builder updatedAt(Long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public Builder cachedAt(Long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }
    }

    public static final class ProtoAdapter_SiteContentV4Proto extends ProtoAdapter<SiteContentV4Proto> {
        public ProtoAdapter_SiteContentV4Proto() {
            super(FieldEncoding.LENGTH_DELIMITED, SiteContentV4Proto.class, "type.googleapis.com/proto.SiteContentV4Proto");
        }

        @Override // com.squareup.wire.ProtoAdapter
        public SiteContentV4Proto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.id(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag == 2) {
                    // Each tag-2 record is one nested playlist, decoded by its own adapter and
                    // appended, so list order follows wire order.
                    builder.playlists.add(SitePlaylistV4Proto.ADAPTER.decode(reader));
                } else if (nextTag == 14) {
                    builder.updatedAt(ProtoAdapter.INT64.decode(reader));
                } else if (nextTag != 15) {
                    // Any tag other than 1, 2, 14 or 15 is kept as unknown bytes and reproduced on
                    // encode.
                    reader.readUnknownField(nextTag);
                } else {
                    builder.cachedAt(ProtoAdapter.INT64.decode(reader));
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, SiteContentV4Proto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            // One tag-2 record is written per list element, and an empty list writes nothing.
            SitePlaylistV4Proto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.playlists);
            ProtoAdapter.INT64.encodeWithTag(writer, 14, value.updatedAt);
            ProtoAdapter.INT64.encodeWithTag(writer, 15, value.cachedAt);
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(SiteContentV4Proto value) {
            // This sum has to match encode term for term; adding a field means adding it in both
            // places.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + SitePlaylistV4Proto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.playlists) + ProtoAdapter.INT64.encodedSizeWithTag(14, value.updatedAt) + ProtoAdapter.INT64.encodedSizeWithTag(15, value.cachedAt) + value.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public SiteContentV4Proto redact(SiteContentV4Proto value) {
            Builder newBuilder = value.newBuilder();
            // Each playlist is redacted in place in the builder's copied list, leaving the source
            // message's list untouched.
            Internal.redactElements(newBuilder.playlists, SitePlaylistV4Proto.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public SiteContentV4Proto(String id, List<SitePlaylistV4Proto> playlists, Long updatedAt, Long cachedAt) {
        this(id, playlists, updatedAt, cachedAt, ByteString.EMPTY);
    }

    public SiteContentV4Proto(String id, List<SitePlaylistV4Proto> playlists, Long updatedAt, Long cachedAt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        // The list is frozen as an unmodifiable copy, so changes to the list passed in cannot
        // reach this message.
        this.playlists = Internal.immutableCopyOf("playlists", playlists);
        this.updatedAt = updatedAt;
        this.cachedAt = cachedAt;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        // A mutable copy, so edits made through the builder stay out of this message.
        builder.playlists = Internal.copyOf(this.playlists);
        builder.updatedAt = this.updatedAt;
        builder.cachedAt = this.cachedAt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SiteContentV4Proto)) {
            return false;
        }
        SiteContentV4Proto o = (SiteContentV4Proto) other;
        // playlists is compared with List.equals because the constructor never leaves it null;
        // unknown bytes also decide equality.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.id, o.id) || !this.playlists.equals(o.playlists) || !Internal.equals(this.updatedAt, o.updatedAt) || !Internal.equals(this.cachedAt, o.cachedAt)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // The hash folds in unknown fields, id, playlists, updatedAt and cachedAt in tag order,
        // multiplying by 37 before each add and using 0 for nulls. If every part hashed to 1, the
        // running values would be 38, 1407 and 52060, ending at 1926221.
        int result = (unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0);
        int shifted = ((result * 37) + this.playlists.hashCode()) * 37;
        int updatedAtHash = this.updatedAt != null ? this.updatedAt.hashCode() : 0;
        int result2 = (shifted + updatedAtHash) * 37;
        int cachedAtHash = this.cachedAt != null ? this.cachedAt.hashCode() : 0;
        int total = result2 + cachedAtHash;
        // The result is stored in the inherited hashCode field, so later calls return it, unless
        // it was 0, which counts as not cached.
        this.hashCode = total;
        return total;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.id != null) {
            builder.append(", id=");
            builder.append(Internal.sanitize(this.id));
        }
        // An empty list is omitted from the text, the same way null scalars are.
        if (!this.playlists.isEmpty()) {
            builder.append(", playlists=");
            builder.append(this.playlists);
        }
        if (this.updatedAt != null) {
            builder.append(", updatedAt=");
            builder.append(this.updatedAt);
        }
        if (this.cachedAt != null) {
            builder.append(", cachedAt=");
            builder.append(this.cachedAt);
        }
        // The first ", " separator becomes the class prefix; with every field absent the output is
        // SiteContentV4Proto{}.
        return builder.replace(0, 2, "SiteContentV4Proto{").append('}').toString();
    }
}
