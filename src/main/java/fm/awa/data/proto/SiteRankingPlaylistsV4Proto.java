/*
 * Defines an immutable Wire protobuf message for a playlist ranking: a string id, a repeated list
 * of SitePlaylistV4Proto on tag 2, and int64 timestamps on tags 14 and 15. The Builder collects
 * values and build() freezes them into a message, while newBuilder() copies a message's values
 * back into a new Builder. The static ADAPTER encodes and decodes the bytes and delegates each
 * playlist to SitePlaylistV4Proto.ADAPTER. Unknown tags met while decoding are kept and written
 * out again after the known fields.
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


/**
 * Read-only once built. equals, hashCode and the adapter all use id, playlists, updatedAt,
 * cachedAt and the retained unknown bytes.
 */
public final class SiteRankingPlaylistsV4Proto extends Message<SiteRankingPlaylistsV4Proto, SiteRankingPlaylistsV4Proto.Builder> {
    public static final ProtoAdapter<SiteRankingPlaylistsV4Proto> ADAPTER = new ProtoAdapter_SiteRankingPlaylistsV4Proto();

    private static final long serialVersionUID = 0;

    public static final Long DEFAULT_CACHEDAT = 0L;

    public static final String DEFAULT_ID = "";

    public static final Long DEFAULT_UPDATEDAT = 0L;

    /**
     * Tag 15 despite being declared first, so encode writes it last. Null means absent, and an
     * absent field adds nothing to the output.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 15
    )
    public final Long cachedAt;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String id;

    /**
     * Read without null checks throughout, so it is expected never to be null; no playlists means
     * an empty list.
     */
    @WireField(
            adapter = "fm.awa.data.proto.SitePlaylistV4Proto#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<SitePlaylistV4Proto> playlists;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 14
    )
    public final Long updatedAt;

    public SiteRankingPlaylistsV4Proto(String id, List<SitePlaylistV4Proto> list, Long updatedAt, Long cachedAt) {
        this(id, list, updatedAt, cachedAt, ByteString.EMPTY);
    }

    @Override // com.squareup.wire.Message
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SiteRankingPlaylistsV4Proto)) {
            return false;
        }
        SiteRankingPlaylistsV4Proto siteRankingPlaylistsV4Proto = (SiteRankingPlaylistsV4Proto) obj;
        // Unknown fields take part in equality, so messages decoded from bytes carrying different
        // unrecognized fields compare unequal.
        return unknownFields().equals(siteRankingPlaylistsV4Proto.unknownFields()) && Internal.equals(this.id, siteRankingPlaylistsV4Proto.id) && this.playlists.equals(siteRankingPlaylistsV4Proto.playlists) && Internal.equals(this.updatedAt, siteRankingPlaylistsV4Proto.updatedAt) && Internal.equals(this.cachedAt, siteRankingPlaylistsV4Proto.cachedAt);
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        // Cached in the inherited hashCode field with 0 meaning not yet computed; all fields are
        // final, so recomputing always gives the same value.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // ((((unknown·37 + id)·37 + playlists)·37 + updatedAt)·37 + cachedAt), with a null field
        // contributing 0.
        int hashCode = ((((((unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0)) * 37) + this.playlists.hashCode()) * 37) + (this.updatedAt != null ? this.updatedAt.hashCode() : 0)) * 37;
        Long cachedAt = this.cachedAt;
        int hashCode2 = hashCode + (cachedAt != null ? cachedAt.hashCode() : 0);
        this.hashCode = hashCode2;
        return hashCode2;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.id != null) {
            sb.append(", id=");
            sb.append(Internal.sanitize(this.id));
        }
        if (!this.playlists.isEmpty()) {
            sb.append(", playlists=");
            sb.append(this.playlists);
        }
        if (this.updatedAt != null) {
            sb.append(", updatedAt=");
            sb.append(this.updatedAt);
        }
        if (this.cachedAt != null) {
            sb.append(", cachedAt=");
            sb.append(this.cachedAt);
        }
        // Example: with playlists empty and only cachedAt 7 set, the buffer is ", cachedAt=7" and
        // the result is "SiteRankingPlaylistsV4Proto{cachedAt=7}".
        return sb.replace(0, 2, "SiteRankingPlaylistsV4Proto{").append('}').toString();
    }

    /**
     * build(), decode, redact and the shorter constructor all end here, so playlists always passes
     * through Internal.immutableCopyOf.
     */
    public SiteRankingPlaylistsV4Proto(String id, List<SitePlaylistV4Proto> list, Long updatedAt, Long cachedAt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.playlists = Internal.immutableCopyOf("playlists", list);
        this.updatedAt = updatedAt;
        this.cachedAt = cachedAt;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        // Gives the builder its own mutable list, so redact can edit the builder's playlists
        // without touching the original message.
        builder.playlists = Internal.copyOf(this.playlists);
        builder.updatedAt = this.updatedAt;
        builder.cachedAt = this.cachedAt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<SiteRankingPlaylistsV4Proto, Builder> {
        public Long cachedAt;
        public String id;
        /**
         * Starts empty and mutable so decode can append each tag-2 entry as it arrives.
         */
        public List<SitePlaylistV4Proto> playlists = Internal.newMutableList();
        public Long updatedAt;

        public Builder cachedAt(Long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * Checks the elements for null but keeps the caller's list as given; the immutable copy is
         * made only at build().
         */
        public Builder playlists(List<SitePlaylistV4Proto> list) {
            Internal.checkElementsNotNull(list);
            this.playlists = list;
            return this;
        }

        public Builder updatedAt(Long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public SiteRankingPlaylistsV4Proto build() {
            return new SiteRankingPlaylistsV4Proto(this.id, this.playlists, this.updatedAt, this.cachedAt, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_SiteRankingPlaylistsV4Proto extends ProtoAdapter<SiteRankingPlaylistsV4Proto> {
        public ProtoAdapter_SiteRankingPlaylistsV4Proto() {
            // The type URL identifies the message inside google.protobuf.Any; LENGTH_DELIMITED is
            // its framing when nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, SiteRankingPlaylistsV4Proto.class, "type.googleapis.com/proto.SiteRankingPlaylistsV4Proto");
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(SiteRankingPlaylistsV4Proto siteRankingPlaylistsV4Proto) {
            // Sums key plus payload per field and must match encode byte for byte. Example: two
            // playlists of 10 bytes each cost 2 × (1 key + 1 length + 10) = 24 bytes, and null
            // timestamps add 0.
            int encodedSizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(1, siteRankingPlaylistsV4Proto.id) + SitePlaylistV4Proto.ADAPTER.asRepeated().encodedSizeWithTag(2, siteRankingPlaylistsV4Proto.playlists);
            ProtoAdapter<Long> protoAdapter = ProtoAdapter.INT64;
            return encodedSizeWithTag + protoAdapter.encodedSizeWithTag(14, siteRankingPlaylistsV4Proto.updatedAt) + protoAdapter.encodedSizeWithTag(15, siteRankingPlaylistsV4Proto.cachedAt) + siteRankingPlaylistsV4Proto.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public SiteRankingPlaylistsV4Proto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 marks the end of this message; unknown bytes gathered since beginMessage are
                // attached before build().
                if (nextTag == -1) {
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.id(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 2) {
                    // Each tag-2 occurrence adds one playlist in wire order, while a repeated
                    // scalar tag keeps only its last value.
                    builder.playlists.add(SitePlaylistV4Proto.ADAPTER.decode(protoReader));
                } else if (nextTag == 14) {
                    builder.updatedAt(ProtoAdapter.INT64.decode(protoReader));
                } else if (nextTag != 15) {
                    // Tag 15 reaches the final else; every other tag is kept as unknown bytes so
                    // encode can emit it again.
                    protoReader.readUnknownField(nextTag);
                } else {
                    builder.cachedAt(ProtoAdapter.INT64.decode(protoReader));
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public SiteRankingPlaylistsV4Proto redact(SiteRankingPlaylistsV4Proto siteRankingPlaylistsV4Proto) {
            Builder newBuilder = siteRankingPlaylistsV4Proto.newBuilder();
            // Each playlist is redacted through its own adapter and unknown bytes are dropped; id
            // and both timestamps are kept.
            Internal.redactElements(newBuilder.playlists, SitePlaylistV4Proto.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, SiteRankingPlaylistsV4Proto siteRankingPlaylistsV4Proto) throws IOException {
            // Writes tags 1, 2, 14 and 15 in that order, then the retained unknown bytes. Null
            // fields and an empty list write nothing.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, siteRankingPlaylistsV4Proto.id);
            SitePlaylistV4Proto.ADAPTER.asRepeated().encodeWithTag(protoWriter, 2, siteRankingPlaylistsV4Proto.playlists);
            ProtoAdapter<Long> protoAdapter = ProtoAdapter.INT64;
            protoAdapter.encodeWithTag(protoWriter, 14, siteRankingPlaylistsV4Proto.updatedAt);
            protoAdapter.encodeWithTag(protoWriter, 15, siteRankingPlaylistsV4Proto.cachedAt);
            protoWriter.writeBytes(siteRankingPlaylistsV4Proto.unknownFields());
        }
    }
}
