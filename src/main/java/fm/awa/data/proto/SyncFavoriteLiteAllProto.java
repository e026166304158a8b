/*
 * Bundles five optional favorite sub-messages into one immutable message and converts it to and
 * from protobuf wire format with the Wire runtime: artists (tag 1), albums (2), tracks (3),
 * playlists (4) and users (5). Each part is itself a message with its own ADAPTER, and sizing,
 * encoding, decoding and redaction all delegate to those adapters one part at a time. The fields,
 * constructor arguments and builder fields are declared in different orders, so the tags, not
 * positions, tie them together. Changes follow the pattern newBuilder(), setter calls, then
 * build(), and unrecognised wire data rides along as unknown fields.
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

import okio.ByteString;

public final class SyncFavoriteLiteAllProto extends Message<SyncFavoriteLiteAllProto, SyncFavoriteLiteAllProto.Builder> {
    public static final ProtoAdapter<SyncFavoriteLiteAllProto> ADAPTER = new ProtoAdapter_SyncFavoriteLiteAllProto();
    private static final long serialVersionUID = 0;
    /**
     * Declaration order does not follow tag order; only the tag attribute fixes the wire number,
     * and encode writes parts in tag order.
     */
    @WireField(adapter = "fm.awa.data.proto.SyncFavoriteAlbumLitesProto#ADAPTER", tag = 2)
    public final SyncFavoriteAlbumLitesProto albums;
    @WireField(adapter = "fm.awa.data.proto.SyncFavoriteArtistLitesProto#ADAPTER", tag = 1)
    public final SyncFavoriteArtistLitesProto artists;
    @WireField(adapter = "fm.awa.data.proto.SyncFavoritePlaylistLitesProto#ADAPTER", tag = 4)
    public final SyncFavoritePlaylistLitesProto playlists;
    @WireField(adapter = "fm.awa.data.proto.SyncFavoriteTrackLitesProto#ADAPTER", tag = 3)
    public final SyncFavoriteTrackLitesProto tracks;
    @WireField(adapter = "fm.awa.data.proto.SyncFavoriteUserLitesProto#ADAPTER", tag = 5)
    public final SyncFavoriteUserLitesProto users;

    /**
     * Arguments go in tag order, artists first, unlike the field declarations. Any part may be
     * null, meaning absent, and no unknown fields are attached.
     */
    public SyncFavoriteLiteAllProto(SyncFavoriteArtistLitesProto artists, SyncFavoriteAlbumLitesProto albums, SyncFavoriteTrackLitesProto tracks, SyncFavoritePlaylistLitesProto playlists, SyncFavoriteUserLitesProto users) {
        this(artists, albums, tracks, playlists, users, ByteString.EMPTY);
    }

    public SyncFavoriteLiteAllProto(SyncFavoriteArtistLitesProto artists, SyncFavoriteAlbumLitesProto albums, SyncFavoriteTrackLitesProto tracks, SyncFavoritePlaylistLitesProto playlists, SyncFavoriteUserLitesProto users, ByteString byteString) {
        // Each part is stored as given.
        super(ADAPTER, byteString);
        this.artists = artists;
        this.albums = albums;
        this.tracks = tracks;
        this.playlists = playlists;
        this.users = users;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder points at the same part instances; assigning a different part on the builder
        // leaves this message unchanged.
        builder.artists = this.artists;
        builder.albums = this.albums;
        builder.tracks = this.tracks;
        builder.playlists = this.playlists;
        builder.users = this.users;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SyncFavoriteLiteAllProto)) {
            return false;
        }
        SyncFavoriteLiteAllProto o = (SyncFavoriteLiteAllProto) other;
        // Unknown fields are compared first, so differing unrecognised bytes alone make two
        // messages unequal. Internal.equals treats two null parts as equal.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.artists, o.artists) || !Internal.equals(this.albums, o.albums) || !Internal.equals(this.tracks, o.tracks) || !Internal.equals(this.playlists, o.playlists) || !Internal.equals(this.users, o.users)) {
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
        int result2 = unknownFields().hashCode() * 37;
        SyncFavoriteArtistLitesProto syncFavoriteArtistLitesProto = this.artists;
        // i holds the users term and stays 0 when users is null; every other null part likewise
        // adds 0 before its multiply by 37.
        int i = 0;
        int result3 = (result2 + (syncFavoriteArtistLitesProto != null ? syncFavoriteArtistLitesProto.hashCode() : 0)) * 37;
        SyncFavoriteAlbumLitesProto syncFavoriteAlbumLitesProto = this.albums;
        int result4 = (result3 + (syncFavoriteAlbumLitesProto != null ? syncFavoriteAlbumLitesProto.hashCode() : 0)) * 37;
        SyncFavoriteTrackLitesProto syncFavoriteTrackLitesProto = this.tracks;
        int result5 = (result4 + (syncFavoriteTrackLitesProto != null ? syncFavoriteTrackLitesProto.hashCode() : 0)) * 37;
        SyncFavoritePlaylistLitesProto syncFavoritePlaylistLitesProto = this.playlists;
        int result6 = (result5 + (syncFavoritePlaylistLitesProto != null ? syncFavoritePlaylistLitesProto.hashCode() : 0)) * 37;
        SyncFavoriteUserLitesProto syncFavoriteUserLitesProto = this.users;
        if (syncFavoriteUserLitesProto != null) {
            i = syncFavoriteUserLitesProto.hashCode();
        }
        // The hash is ((((u*37 + a)*37 + b)*37 + t)*37 + p)*37 + s; for example, with every part
        // null and u=1 it is 37^5 = 69343957.
        int i2 = result6 + i;
        this.hashCode = i2;
        return i2;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.artists != null) {
            builder.append(", artists=");
            builder.append(this.artists);
        }
        if (this.albums != null) {
            builder.append(", albums=");
            builder.append(this.albums);
        }
        if (this.tracks != null) {
            builder.append(", tracks=");
            builder.append(this.tracks);
        }
        if (this.playlists != null) {
            builder.append(", playlists=");
            builder.append(this.playlists);
        }
        if (this.users != null) {
            builder.append(", users=");
            builder.append(this.users);
        }
        // With only users set, the buffer ", users=..." becomes
        // SyncFavoriteLiteAllProto{users=...}; with no part set, the empty buffer gives
        // SyncFavoriteLiteAllProto{}.
        return builder.replace(0, 2, "SyncFavoriteLiteAllProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SyncFavoriteLiteAllProto, Builder> {
        public SyncFavoriteAlbumLitesProto albums;
        public SyncFavoriteArtistLitesProto artists;
        public SyncFavoritePlaylistLitesProto playlists;
        public SyncFavoriteTrackLitesProto tracks;
        public SyncFavoriteUserLitesProto users;

        /**
         * Setters only assign, so passing null clears a part, and build() works with any of the
         * five unset.
         */
        public Builder artists(SyncFavoriteArtistLitesProto artists) {
            this.artists = artists;
            return this;
        }

        public Builder albums(SyncFavoriteAlbumLitesProto albums) {
            this.albums = albums;
            return this;
        }

        public Builder tracks(SyncFavoriteTrackLitesProto tracks) {
            this.tracks = tracks;
            return this;
        }

        public Builder playlists(SyncFavoritePlaylistLitesProto playlists) {
            this.playlists = playlists;
            return this;
        }

        public Builder users(SyncFavoriteUserLitesProto users) {
            this.users = users;
            return this;
        }

        @Override
        public SyncFavoriteLiteAllProto build() {
            // buildUnknownFields() returns whatever addUnknownFields gathered, for example bytes
            // skipped during decode or carried over by newBuilder().
            return new SyncFavoriteLiteAllProto(this.artists, this.albums, this.tracks, this.playlists, this.users, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_SyncFavoriteLiteAllProto extends ProtoAdapter<SyncFavoriteLiteAllProto> {
        public ProtoAdapter_SyncFavoriteLiteAllProto() {
            // The type URL names this message when it is packed inside a google.protobuf.Any.
            super(FieldEncoding.LENGTH_DELIMITED, SyncFavoriteLiteAllProto.class, "type.googleapis.com/proto.SyncFavoriteLiteAllProto");
        }

        @Override
        public int encodedSize(SyncFavoriteLiteAllProto value) {
            // An absent part adds 0 bytes. A present part counts its tag, its length prefix and
            // its body, as every length-delimited nested message does.
            return SyncFavoriteArtistLitesProto.ADAPTER.encodedSizeWithTag(1, value.artists) + SyncFavoriteAlbumLitesProto.ADAPTER.encodedSizeWithTag(2, value.albums) + SyncFavoriteTrackLitesProto.ADAPTER.encodedSizeWithTag(3, value.tracks) + SyncFavoritePlaylistLitesProto.ADAPTER.encodedSizeWithTag(4, value.playlists) + SyncFavoriteUserLitesProto.ADAPTER.encodedSizeWithTag(5, value.users) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SyncFavoriteLiteAllProto value) throws IOException {
            // Parts are written in tag order 1 to 5 with null parts skipped, then the unknown
            // bytes, so the byte count must agree with encodedSize.
            SyncFavoriteArtistLitesProto.ADAPTER.encodeWithTag(writer, 1, value.artists);
            SyncFavoriteAlbumLitesProto.ADAPTER.encodeWithTag(writer, 2, value.albums);
            SyncFavoriteTrackLitesProto.ADAPTER.encodeWithTag(writer, 3, value.tracks);
            SyncFavoritePlaylistLitesProto.ADAPTER.encodeWithTag(writer, 4, value.playlists);
            SyncFavoriteUserLitesProto.ADAPTER.encodeWithTag(writer, 5, value.users);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SyncFavoriteLiteAllProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // -1 marks the end of this message; only then are the skipped unknown fields
                // collected and the message built.
                if (nextTag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                } else if (nextTag == 1) {
                    // If the same tag appears again, the setter replaces the earlier part instead
                    // of merging the two.
                    builder.artists(SyncFavoriteArtistLitesProto.ADAPTER.decode(reader));
                } else if (nextTag == 2) {
                    builder.albums(SyncFavoriteAlbumLitesProto.ADAPTER.decode(reader));
                } else if (nextTag == 3) {
                    builder.tracks(SyncFavoriteTrackLitesProto.ADAPTER.decode(reader));
                } else if (nextTag == 4) {
                    builder.playlists(SyncFavoritePlaylistLitesProto.ADAPTER.decode(reader));
                } else if (nextTag != 5) {
                    reader.readUnknownField(nextTag);
                } else {
                    builder.users(SyncFavoriteUserLitesProto.ADAPTER.decode(reader));
                }
            }
        }

        @Override
        public SyncFavoriteLiteAllProto redact(SyncFavoriteLiteAllProto value) {
            // Works on a new builder, so the input message is left as it was; each present part is
            // redacted by its own adapter, and null parts stay null.
            Builder builder = value.newBuilder();
            if (builder.artists != null) {
                builder.artists = SyncFavoriteArtistLitesProto.ADAPTER.redact(builder.artists);
            }
            if (builder.albums != null) {
                builder.albums = SyncFavoriteAlbumLitesProto.ADAPTER.redact(builder.albums);
            }
            if (builder.tracks != null) {
                builder.tracks = SyncFavoriteTrackLitesProto.ADAPTER.redact(builder.tracks);
            }
            if (builder.playlists != null) {
                builder.playlists = SyncFavoritePlaylistLitesProto.ADAPTER.redact(builder.playlists);
            }
            if (builder.users != null) {
                builder.users = SyncFavoriteUserLitesProto.ADAPTER.redact(builder.users);
            }
            // Cleared after the parts are redacted, so the rebuilt message carries no unrecognised
            // bytes.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
