/*
 * Holds one protobuf message with an id string, a repeated list of SitePlaylistV4Proto entries and
 * two int64 values, using the same tags 1, 2, 14 and 15 and the same shape as the other message in
 * this package. Decoding goes through the nested adapter, which feeds each tag into a Builder and
 * builds an immutable message; encoding and size calculation read the public fields back in tag
 * order. Unknown fields ride along through decode, equality, hashing and encode, and are discarded
 * only by redact.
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


public final class SiteOfficialLanmerixLatestV4Proto
        extends Message<SiteOfficialLanmerixLatestV4Proto, SiteOfficialLanmerixLatestV4Proto.Builder> {
    /**
     * Every constructor passes this adapter to Message, tying each instance to the tag layout
     * declared below.
     */
    public static final ProtoAdapter<SiteOfficialLanmerixLatestV4Proto> ADAPTER = new ProtoAdapter_SiteOfficialLanmerixLatestV4Proto();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ID = "";

    /**
     * Neither default is applied by the constructor or the builder, so absent timestamps remain
     * null rather than 0.
     */
    public static final Long DEFAULT_UPDATEDAT = 0L;

    public static final Long DEFAULT_CACHEDAT = DEFAULT_UPDATEDAT;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    @WireField(
            tag = 2,
            adapter = "fm.awa.data.proto.SitePlaylistV4Proto#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<SitePlaylistV4Proto> playlists;

    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long updatedAt;

    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long cachedAt;

    public SiteOfficialLanmerixLatestV4Proto(String id, List<SitePlaylistV4Proto> playlists, Long updatedAt, Long cachedAt) {
        this(id, playlists, updatedAt, cachedAt, ByteString.EMPTY);
    }

    public SiteOfficialLanmerixLatestV4Proto(String id, List<SitePlaylistV4Proto> playlists, Long updatedAt, Long cachedAt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        // The playlists field gets its own unmodifiable copy, so the builder's list can keep
        // changing after build without affecting this message.
        this.playlists = Internal.immutableCopyOf("playlists", playlists);
        this.updatedAt = updatedAt;
        this.cachedAt = cachedAt;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        // A fresh mutable copy lets the returned builder add or remove playlists, which the
        // message's own list would not allow.
        builder.playlists = Internal.copyOf(playlists);
        builder.updatedAt = updatedAt;
        builder.cachedAt = cachedAt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SiteOfficialLanmerixLatestV4Proto)) return false;
        SiteOfficialLanmerixLatestV4Proto o = (SiteOfficialLanmerixLatestV4Proto)other;
        // Differing unknown-field bytes alone make two messages unequal; the playlist lists are
        // compared element by element through List.equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && playlists.equals(o.playlists)
                && Internal.equals(updatedAt, o.updatedAt)
                && Internal.equals(cachedAt, o.cachedAt);
    }

    @Override
    public int hashCode() {
        // The cached value lives in the inherited hashCode field and 0 marks it as unset. With
        // every field null and the list empty, only the unknown-field hash and the list's hash
        // feed the 37-based fold.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + playlists.hashCode();
            result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
            result = result * 37 + (cachedAt != null ? cachedAt.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The id goes through Internal.sanitize before printing, while the list and the numbers
        // are printed as they are.
        if (id != null) builder.append(", id=").append(Internal.sanitize(id));
        if (!playlists.isEmpty()) builder.append(", playlists=").append(playlists);
        if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
        if (cachedAt != null) builder.append(", cachedAt=").append(cachedAt);
        // Replacing the first two characters strips the ", " before the first field. With nothing
        // appended this yields "SiteOfficialLanmerixLatestV4Proto{}".
        return builder.replace(0, 2, "SiteOfficialLanmerixLatestV4Proto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SiteOfficialLanmerixLatestV4Proto, Builder> {
        public String id;

        public List<SitePlaylistV4Proto> playlists;

        public Long updatedAt;

        public Long cachedAt;

        public Builder() {
            // The list starts empty and mutable because decode adds to builder.playlists directly,
            // one element per tag-2 record.
            playlists = Internal.newMutableList();
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder playlists(List<SitePlaylistV4Proto> playlists) {
            // Only the elements are checked; the list object itself is kept by reference until
            // build copies it.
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

        @Override
        public SiteOfficialLanmerixLatestV4Proto build() {
            // Unknown fields gathered by the builder are handed to the message here, and no field
            // is required to be set.
            return new SiteOfficialLanmerixLatestV4Proto(id, playlists, updatedAt, cachedAt, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_SiteOfficialLanmerixLatestV4Proto extends ProtoAdapter<SiteOfficialLanmerixLatestV4Proto> {
        public ProtoAdapter_SiteOfficialLanmerixLatestV4Proto() {
            // Registered as length-delimited under a type URL that ends in the proto name, so when
            // nested it is written as a length prefix followed by the encoded fields.
            super(FieldEncoding.LENGTH_DELIMITED, SiteOfficialLanmerixLatestV4Proto.class, "type.googleapis.com/proto.SiteOfficialLanmerixLatestV4Proto");
        }

        @Override
        public int encodedSize(SiteOfficialLanmerixLatestV4Proto value) {
            // The sum has to match the bytes encode produces; a null id or timestamp contributes 0
            // and each playlist adds its own tag, length and body.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                    + SitePlaylistV4Proto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.playlists)
                    + ProtoAdapter.INT64.encodedSizeWithTag(14, value.updatedAt)
                    + ProtoAdapter.INT64.encodedSizeWithTag(15, value.cachedAt)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SiteOfficialLanmerixLatestV4Proto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            SitePlaylistV4Proto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.playlists);
            ProtoAdapter.INT64.encodeWithTag(writer, 14, value.updatedAt);
            ProtoAdapter.INT64.encodeWithTag(writer, 15, value.cachedAt);
            // Appending the unknown fields after the known tags keeps data from unrecognised tags
            // across a round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SiteOfficialLanmerixLatestV4Proto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessageAndGetUnknownFields form a pair around the tag loop;
            // nextTag returns -1 once this message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag 1, 14 or 15 replaces the earlier value, so for two tag-14
                    // records carrying 5 and then 9, updatedAt ends up 9; each tag-2 record adds
                    // one playlist.
                    case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.playlists.add(SitePlaylistV4Proto.ADAPTER.decode(reader)); break;
                    case 14: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
                    case 15: builder.cachedAt(ProtoAdapter.INT64.decode(reader)); break;
                    default: {
                        // Skipped tags are kept by the reader and attached to the builder after
                        // the loop.
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public SiteOfficialLanmerixLatestV4Proto redact(SiteOfficialLanmerixLatestV4Proto value) {
            Builder builder = value.newBuilder();
            // Each playlist is swapped for its redacted copy; id, updatedAt and cachedAt pass
            // through unchanged.
            Internal.redactElements(builder.playlists, SitePlaylistV4Proto.ADAPTER);
            // Clearing the unknown fields means the redacted message no longer carries bytes from
            // unrecognised tags.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
