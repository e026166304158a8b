/*
 * Holds an immutable Wire protobuf message with four fields: a string id under tag 1, an int64
 * updatedAt under tag 2, a repeated SitePlaylistProto list under tag 3 and an int64 cachedAt under
 * tag 15. Callers fill the nested Builder and call build(), and the constructor freezes the
 * playlist list as an unmodifiable copy. The shared ADAPTER decodes into a Builder, appending one
 * playlist per tag-3 record. It encodes fields in tag order, followed by the retained unknown
 * bytes. newBuilder() yields an editable copy, which redact() uses to redact each playlist through
 * that playlist's own adapter.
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


public final class SiteContentProto extends Message<SiteContentProto, SiteContentProto.Builder> {
    public static final ProtoAdapter<SiteContentProto> ADAPTER = new ProtoAdapter_SiteContentProto();
    public static final String DEFAULT_ID = "";
    /**
     * These are constants only: decode leaves an absent field null and never substitutes zero.
     * DEFAULT_CACHEDAT is the same 0L as DEFAULT_UPDATEDAT.
     */
    public static final Long DEFAULT_UPDATEDAT = 0L;
    public static final Long DEFAULT_CACHEDAT = DEFAULT_UPDATEDAT;
    private static final long serialVersionUID = 0;
    /**
     * cachedAt uses tag 15, so decode treats tags 4 to 14 as unknown and keeps them as raw bytes.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 15)
    public final Long cachedAt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    @WireField(adapter = "fm.awa.data.proto.SitePlaylistProto#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
    public final List<SitePlaylistProto> playlists;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 2)
    public final Long updatedAt;

    public static final class Builder extends Message.Builder<SiteContentProto, Builder> {
        public Long cachedAt;
        public String id;
        /**
         * The list starts empty and mutable, so decode can add() playlists one record at a time
         * without calling the setter.
         */
        public List<SitePlaylistProto> playlists = Internal.newMutableList();
        public Long updatedAt;

        @Override // com.squareup.wire.Message.Builder
        public SiteContentProto build() {
            return new SiteContentProto(this.id, this.updatedAt, this.playlists, this.cachedAt, super.buildUnknownFields());
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder updatedAt(Long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public Builder playlists(List<SitePlaylistProto> playlists) {
            // This setter rejects a null list or null elements right away. It stores the caller's
            // list itself, so changes the caller makes before build() still show.
            Internal.checkElementsNotNull(playlists);
            this.playlists = playlists;
            return this;
        }

        public Builder cachedAt(Long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }
    }

    public static final class ProtoAdapter_SiteContentProto extends ProtoAdapter<SiteContentProto> {
        public ProtoAdapter_SiteContentProto() {
            super(FieldEncoding.LENGTH_DELIMITED, SiteContentProto.class, "type.googleapis.com/proto.SiteContentProto");
        }

        @Override // com.squareup.wire.ProtoAdapter
        public SiteContentProto decode(ProtoReader reader) throws IOException {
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
                    builder.updatedAt(ProtoAdapter.INT64.decode(reader));
                } else if (nextTag == 3) {
                    // Each tag-3 record holds one nested playlist decoded by its own adapter and
                    // appended, so wire order becomes list order.
                    builder.playlists.add(SitePlaylistProto.ADAPTER.decode(reader));
                } else if (nextTag != 15) {
                    // Tags other than 1, 2, 3 and 15 are retained as unknown bytes for
                    // re-encoding.
                    reader.readUnknownField(nextTag);
                } else {
                    builder.cachedAt(ProtoAdapter.INT64.decode(reader));
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, SiteContentProto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.updatedAt);
            // asRepeated writes one tag-3 record per element, and an empty list writes nothing.
            SitePlaylistProto.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.playlists);
            ProtoAdapter.INT64.encodeWithTag(writer, 15, value.cachedAt);
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(SiteContentProto value) {
            // This total must match what encode writes, term for term, including the repeated
            // playlists and the unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + ProtoAdapter.INT64.encodedSizeWithTag(2, value.updatedAt) + SitePlaylistProto.ADAPTER.asRepeated().encodedSizeWithTag(3, value.playlists) + ProtoAdapter.INT64.encodedSizeWithTag(15, value.cachedAt) + value.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public SiteContentProto redact(SiteContentProto value) {
            Builder newBuilder = value.newBuilder();
            // Playlists are redacted in place in the builder's list, which newBuilder filled with
            // a mutable copy, so the source message's list is unchanged.
            Internal.redactElements(newBuilder.playlists, SitePlaylistProto.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public SiteContentProto(String id, Long updatedAt, List<SitePlaylistProto> playlists, Long cachedAt) {
        this(id, updatedAt, playlists, cachedAt, ByteString.EMPTY);
    }

    public SiteContentProto(String id, Long updatedAt, List<SitePlaylistProto> playlists, Long cachedAt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.updatedAt = updatedAt;
        // The list is frozen as an unmodifiable copy, so later edits to the builder's or caller's
        // list cannot alter this message.
        this.playlists = Internal.immutableCopyOf("playlists", playlists);
        this.cachedAt = cachedAt;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.updatedAt = this.updatedAt;
        // A mutable copy lets the builder be edited without reaching this message's frozen list.
        builder.playlists = Internal.copyOf(this.playlists);
        builder.cachedAt = this.cachedAt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SiteContentProto)) {
            return false;
        }
        SiteContentProto o = (SiteContentProto) other;
        // playlists is compared with List.equals directly because the constructor always stores a
        // list there; unknown bytes also count toward equality.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.id, o.id) || !Internal.equals(this.updatedAt, o.updatedAt) || !this.playlists.equals(o.playlists) || !Internal.equals(this.cachedAt, o.cachedAt)) {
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
        // The hash folds in unknown fields, id, updatedAt, playlists and cachedAt in tag order.
        // Each step multiplies the running value by 37 and adds the next hash, or 0 for a null
        // field. With every part hashing to 1, the result is 1926221, taking 38, 1407 and 52060 on
        // the way.
        int result = (unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0);
        int shifted = result * 37;
        int updatedAtHash = this.updatedAt != null ? this.updatedAt.hashCode() : 0;
        int result2 = ((shifted + updatedAtHash) * 37) + this.playlists.hashCode();
        int shifted2 = result2 * 37;
        int cachedAtHash = this.cachedAt != null ? this.cachedAt.hashCode() : 0;
        int total = shifted2 + cachedAtHash;
        // The result is cached in the inherited field, and a stored 0 counts as not yet computed.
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
        if (this.updatedAt != null) {
            builder.append(", updatedAt=");
            builder.append(this.updatedAt);
        }
        // An empty playlist list is left out of the text, just as null scalar fields are.
        if (!this.playlists.isEmpty()) {
            builder.append(", playlists=");
            builder.append(this.playlists);
        }
        if (this.cachedAt != null) {
            builder.append(", cachedAt=");
            builder.append(this.cachedAt);
        }
        // The leading ", " of the first part becomes the class prefix, and with nothing appended
        // the output is SiteContentProto{}.
        return builder.replace(0, 2, "SiteContentProto{").append('}').toString();
    }
}
