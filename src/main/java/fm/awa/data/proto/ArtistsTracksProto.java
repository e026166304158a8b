/*
 * Immutable message mapping string keys to Artist entries (field 1) alongside an optional
 * DataSetsProto (field 15). Each Artist holds a repeated list of Track messages, and each Track
 * holds one optional string id. All three levels share one pattern: an immutable message, a
 * mutable Builder, and a ProtoAdapter whose decode fills a Builder tag by tag and whose encode
 * writes the known fields and then the kept unknown bytes. The outer adapter delegates to a map
 * adapter built on Artist.ADAPTER, which in turn delegates to Track.ADAPTER, so encoding, decoding
 * and redaction all descend through the three levels.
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
import java.util.Map;

import okio.ByteString;

public final class ArtistsTracksProto extends Message<ArtistsTracksProto, ArtistsTracksProto.Builder> {
    public static final ProtoAdapter<ArtistsTracksProto> ADAPTER = new ProtoAdapter_ArtistsTracksProto();

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
            adapter = "fm.awa.data.proto.ArtistsTracksProto$Artist#ADAPTER"
    )
    public final Map<String, Artist> artists;

    @WireField(
            tag = 15,
            adapter = "fm.awa.data.proto.DataSetsProto#ADAPTER"
    )
    public final DataSetsProto dataSets;

    /**
     * Same as the three-argument form with no unknown fields.
     */
    public ArtistsTracksProto(Map<String, Artist> artists, DataSetsProto dataSets) {
        this(artists, dataSets, ByteString.EMPTY);
    }

    public ArtistsTracksProto(Map<String, Artist> artists, DataSetsProto dataSets, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The map is held through Internal.immutableCopyOf, so the built message's entries cannot
        // be changed afterwards.
        this.artists = Internal.immutableCopyOf("artists", artists);
        this.dataSets = dataSets;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // newBuilder gives the builder a mutable copy, so putting entries into it leaves this
        // message as it is.
        builder.artists = Internal.copyOf(artists);
        builder.dataSets = dataSets;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ArtistsTracksProto)) return false;
        ArtistsTracksProto o = (ArtistsTracksProto) other;
        // Map equality ignores entry order but needs the same keys mapped to equal Artist values,
        // and the unknown bytes must match too.
        return unknownFields().equals(o.unknownFields())
                && artists.equals(o.artists)
                && Internal.equals(dataSets, o.dataSets);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A Map's hashCode sums its entry hashes, so it does not depend on insertion order, in
            // line with equals.
            result = result * 37 + artists.hashCode();
            result = result * 37 + (dataSets != null ? dataSets.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The map prints through its own toString with nested Artist strings inside it. An empty
        // map and a null dataSets are both left out.
        if (!artists.isEmpty()) builder.append(", artists=").append(artists);
        if (dataSets != null) builder.append(", dataSets=").append(dataSets);
        return builder.replace(0, 2, "ArtistsTracksProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ArtistsTracksProto, Builder> {
        public Map<String, Artist> artists;

        public DataSetsProto dataSets;

        public Builder() {
            // Starts mutable so decode can merge in one entry per record.
            artists = Internal.newMutableMap();
        }

        public Builder artists(Map<String, Artist> artists) {
            // The given map is passed through Internal.checkElementsNotNull and kept as is; build
            // makes the immutable copy.
            Internal.checkElementsNotNull(artists);
            this.artists = artists;
            return this;
        }

        public Builder dataSets(DataSetsProto dataSets) {
            this.dataSets = dataSets;
            return this;
        }

        @Override
        public ArtistsTracksProto build() {
            // Unknown fields gathered by addUnknownFields, from decode or newBuilder, are attached
            // here.
            return new ArtistsTracksProto(artists, dataSets, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_ArtistsTracksProto extends ProtoAdapter<ArtistsTracksProto> {
        /**
         * Map field adapter: each key and value pair is written as its own tag-1 record holding a
         * string key and an Artist value, so one map becomes many records on the wire.
         */
        private final ProtoAdapter<Map<String, Artist>> artists = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, Artist.ADAPTER);

        public ProtoAdapter_ArtistsTracksProto() {
            super(FieldEncoding.LENGTH_DELIMITED, ArtistsTracksProto.class, "type.googleapis.com/proto.ArtistsTracksProto");
        }

        @Override
        public int encodedSize(ArtistsTracksProto value) {
            // Sums every entry record, the tag-15 data sets (0 when null) and the unknown bytes;
            // it must stay equal to what encode writes.
            return artists.encodedSizeWithTag(1, value.artists)
                    + DataSetsProto.ADAPTER.encodedSizeWithTag(15, value.dataSets)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ArtistsTracksProto value) throws IOException {
            artists.encodeWithTag(writer, 1, value.artists);
            DataSetsProto.ADAPTER.encodeWithTag(writer, 15, value.dataSets);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ArtistsTracksProto decode(ProtoReader reader) throws IOException {
            // The fresh Builder starts with an empty mutable map, which the tag-1 case below
            // merges into.
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 record decodes to a one-entry map that is merged in. If a key
                    // appears twice, the later Artist replaces the earlier one; their track lists
                    // are not joined.
                    case 1: builder.artists.putAll(artists.decode(reader)); break;
                    // A later tag-15 record replaces the earlier data sets.
                    case 15: builder.dataSets(DataSetsProto.ADAPTER.decode(reader)); break;
                    default: {
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            // Unknown tags, including any field number other than 1 and 15, are kept and
            // re-emitted by encode.
            return builder.build();
        }

        @Override
        public ArtistsTracksProto redact(ArtistsTracksProto value) {
            Builder builder = value.newBuilder();
            // Every Artist value in the builder's copy of the map is redacted; the keys stay as
            // they are.
            Internal.redactElements(builder.artists, Artist.ADAPTER);
            if (builder.dataSets != null) builder.dataSets = DataSetsProto.ADAPTER.redact(builder.dataSets);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Value type of the map: a list of Track messages under field 1 and no other field, so its
     * bytes are just the repeated track records plus any kept unknown bytes.
     */
    public static final class Artist extends Message<Artist, Artist.Builder> {
        public static final ProtoAdapter<Artist> ADAPTER = new ProtoAdapter_Artist();

        private static final long serialVersionUID = 0L;

        @WireField(
                tag = 1,
                adapter = "fm.awa.data.proto.ArtistsTracksProto$Artist$Track#ADAPTER",
                label = WireField.Label.REPEATED
        )
        public final List<Track> tracks;

        public Artist(List<Track> tracks) {
            // Same as the two-argument form with no unknown fields.
            this(tracks, ByteString.EMPTY);
        }

        public Artist(List<Track> tracks, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.tracks = Internal.immutableCopyOf("tracks", tracks);
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            // The builder gets a mutable copy of the immutable list, so appending to it leaves
            // this Artist unchanged.
            builder.tracks = Internal.copyOf(tracks);
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Artist)) return false;
            Artist o = (Artist) other;
            // Tracks are compared in order, and the unknown bytes must match as well.
            return unknownFields().equals(o.unknownFields())
                    && tracks.equals(o.tracks);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + tracks.hashCode();
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (!tracks.isEmpty()) builder.append(", tracks=").append(tracks);
            // An Artist with no tracks prints as "Artist{}".
            return builder.replace(0, 2, "Artist{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<Artist, Builder> {
            public List<Track> tracks;

            public Builder() {
                // Starts mutable so decode can append one Track per record.
                tracks = Internal.newMutableList();
            }

            public Builder tracks(List<Track> tracks) {
                // The given list is passed through Internal.checkElementsNotNull and then kept as
                // is; the Artist constructor makes the immutable copy.
                Internal.checkElementsNotNull(tracks);
                this.tracks = tracks;
                return this;
            }

            @Override
            public Artist build() {
                return new Artist(tracks, super.buildUnknownFields());
            }
        }

        public static final class ProtoAdapter_Artist extends ProtoAdapter<Artist> {
            public ProtoAdapter_Artist() {
                super(FieldEncoding.LENGTH_DELIMITED, Artist.class, "type.googleapis.com/proto.ArtistsTracksProto.Artist");
            }

            @Override
            public int encodedSize(Artist value) {
                // Each Track is sized as its own length-prefixed tag-1 record, so an Artist with
                // no tracks costs only its unknown bytes.
                return Track.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tracks)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Artist value) throws IOException {
                Track.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tracks);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public Artist decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        // One Track is appended per tag-1 record, in input order.
                        case 1: builder.tracks.add(Track.ADAPTER.decode(reader)); break;
                        default: {
                            reader.readUnknownField(tag);
                        }
                    }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                // Unknown tags inside an Artist stay with that Artist, not with the outer message.
                return builder.build();
            }

            @Override
            public Artist redact(Artist value) {
                Builder builder = value.newBuilder();
                // Redacting a Track only drops its unknown fields, so every id survives.
                Internal.redactElements(builder.tracks, Track.ADAPTER);
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        /**
         * Leaf of the tree: one optional string id under field 1. It has the same shape as
         * ArtistTrackProto but is a separate type with its own type URL.
         */
        public static final class Track extends Message<Track, Track.Builder> {
            public static final ProtoAdapter<Track> ADAPTER = new ProtoAdapter_Track();

            private static final long serialVersionUID = 0L;

            public static final String DEFAULT_ID = "";

            @WireField(
                    tag = 1,
                    adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            public final String id;

            public Track(String id) {
                this(id, ByteString.EMPTY);
            }

            public Track(String id, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                this.id = id;
            }

            @Override
            public Builder newBuilder() {
                Builder builder = new Builder();
                // The id is shared as is, since String is immutable; only the unknown bytes go
                // through addUnknownFields.
                builder.id = id;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            @Override
            public boolean equals(Object other) {
                if (other == this) return true;
                if (!(other instanceof Track)) return false;
                Track o = (Track) other;
                // Unknown bytes count toward equality, so a Track read with extra fields differs
                // from one built with the same id.
                return unknownFields().equals(o.unknownFields())
                        && Internal.equals(id, o.id);
            }

            @Override
            public int hashCode() {
                int result = hashCode;
                if (result == 0) {
                    result = unknownFields().hashCode();
                    // A null id contributes 0, and the hash is cached after the first call unless
                    // the result is 0.
                    result = result * 37 + (id != null ? id.hashCode() : 0);
                    hashCode = result;
                }
                return result;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                // The id goes through Internal.sanitize before it is printed; a null id gives
                // "Track{}".
                if (id != null) builder.append(", id=").append(Internal.sanitize(id));
                return builder.replace(0, 2, "Track{").append('}').toString();
            }

            public static final class Builder extends Message.Builder<Track, Builder> {
                public String id;

                public Builder() {
                }

                public Builder id(String id) {
                    // Setting null leaves the id absent, and encode then writes no field 1.
                    this.id = id;
                    return this;
                }

                @Override
                public Track build() {
                    // build attaches the unknown fields held by the builder, so a Track from
                    // decode keeps them.
                    return new Track(id, super.buildUnknownFields());
                }
            }

            public static final class ProtoAdapter_Track extends ProtoAdapter<Track> {
                public ProtoAdapter_Track() {
                    // The type URL names the nested path proto.ArtistsTracksProto.Artist.Track.
                    super(FieldEncoding.LENGTH_DELIMITED, Track.class, "type.googleapis.com/proto.ArtistsTracksProto.Artist.Track");
                }

                @Override
                public int encodedSize(Track value) {
                    // A null id adds 0. Id "ab" adds 4: one key byte, one length byte and two data
                    // bytes.
                    return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                            + value.unknownFields().size();
                }

                @Override
                public void encode(ProtoWriter writer, Track value) throws IOException {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
                    // Kept unknown bytes are written after field 1, so a decode-then-encode round
                    // trip keeps them.
                    writer.writeBytes(value.unknownFields());
                }

                @Override
                public Track decode(ProtoReader reader) throws IOException {
                    Builder builder = new Builder();
                    long token = reader.beginMessage();
                    for (int tag; (tag = reader.nextTag()) != -1;) {
                        switch (tag) {
                            // If tag 1 appears more than once, the last id wins.
                            case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                            default: {
                                reader.readUnknownField(tag);
                            }
                        }
                    }
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    // Attaches the unknown fields gathered since beginMessage and builds the
                    // Track.
                    return builder.build();
                }

                @Override
                public Track redact(Track value) {
                    Builder builder = value.newBuilder();
                    // Only the unknown fields are removed; the id is kept.
                    builder.clearUnknownFields();
                    return builder.build();
                }
            }
        }
    }
}
