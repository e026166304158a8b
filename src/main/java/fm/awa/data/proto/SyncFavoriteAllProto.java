/*
 * Models one message holding five optional nested SyncFavoritesProto values (albums, artists,
 * tracks, playlists, users) under tags 1 to 5, built with the Wire protobuf runtime. Instances are
 * immutable: callers fill a Builder and call build(), or use newBuilder() to copy an instance and
 * change it. The shared static ADAPTER turns instances into bytes and back, giving each nested
 * value to SyncFavoritesProto.ADAPTER under its tag. Bytes for tags it does not know are kept as
 * unknown fields, so they can be written out again.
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

public final class SyncFavoriteAllProto extends Message<SyncFavoriteAllProto, SyncFavoriteAllProto.Builder> {
    /**
     * Set in the static block below and handed to every instance through super(ADAPTER, ...), so
     * any constructor call that runs before that block sees it as null.
     */
    public static final ProtoAdapter<SyncFavoriteAllProto> ADAPTER;
    private static final long serialVersionUID = 0;
    /**
     * The tag numbers here must match those used in encodedSize, encode and decode, or the sizes
     * and bytes written will not agree with what decode expects.
     */
    @WireField(adapter = "fm.awa.data.proto.SyncFavoritesProto#ADAPTER", tag = 1)
    public final SyncFavoritesProto albums;
    @WireField(adapter = "fm.awa.data.proto.SyncFavoritesProto#ADAPTER", tag = 2)
    public final SyncFavoritesProto artists;
    @WireField(adapter = "fm.awa.data.proto.SyncFavoritesProto#ADAPTER", tag = 3)
    public final SyncFavoritesProto tracks;
    @WireField(adapter = "fm.awa.data.proto.SyncFavoritesProto#ADAPTER", tag = 4)
    public final SyncFavoritesProto playlists;
    @WireField(adapter = "fm.awa.data.proto.SyncFavoritesProto#ADAPTER", tag = 5)
    public final SyncFavoritesProto users;

    /**
     * Mutable holder that decode and newBuilder fill field by field; every field may stay null,
     * which means the value is absent.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SyncFavoriteAllProto, Builder> {
        public SyncFavoritesProto albums;
        public SyncFavoritesProto artists;
        public SyncFavoritesProto playlists;
        public SyncFavoritesProto tracks;
        public SyncFavoritesProto users;

        public Builder albums(SyncFavoritesProto albums) {
            this.albums = albums;
            return this;
        }

        public Builder artists(SyncFavoritesProto artists) {
            this.artists = artists;
            return this;
        }

        public Builder playlists(SyncFavoritesProto playlists) {
            this.playlists = playlists;
            return this;
        }

        public Builder tracks(SyncFavoritesProto tracks) {
            this.tracks = tracks;
            return this;
        }

        public Builder users(SyncFavoritesProto users) {
            this.users = users;
            return this;
        }

        /**
         * The constructor takes tracks before playlists, unlike this class's field order, so the
         * order of these arguments matters when editing it.
         */
        public SyncFavoriteAllProto build() {
            return new SyncFavoriteAllProto(this.albums, this.artists, this.tracks, this.playlists, this.users, buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_SyncFavoriteAllProto extends ProtoAdapter<SyncFavoriteAllProto> {
        public ProtoAdapter_SyncFavoriteAllProto() {
            // LENGTH_DELIMITED means this message is written as a length prefix followed by its
            // bytes when nested in another message.
            super(FieldEncoding.LENGTH_DELIMITED, SyncFavoriteAllProto.class, "type.googleapis.com/proto.SyncFavoriteAllProto");
        }

        public int encodedSize(SyncFavoriteAllProto syncFavoriteAllProto) {
            // Adds the tagged size of each field (Wire counts a null field as zero bytes) plus the
            // raw unknown-field bytes, so the total matches what encode writes.
            return ((((SyncFavoritesProto.ADAPTER.encodedSizeWithTag(1, syncFavoriteAllProto.albums) + SyncFavoritesProto.ADAPTER.encodedSizeWithTag(2, syncFavoriteAllProto.artists)) + SyncFavoritesProto.ADAPTER.encodedSizeWithTag(3, syncFavoriteAllProto.tracks)) + SyncFavoritesProto.ADAPTER.encodedSizeWithTag(4, syncFavoriteAllProto.playlists)) + SyncFavoritesProto.ADAPTER.encodedSizeWithTag(5, syncFavoriteAllProto.users)) + syncFavoriteAllProto.unknownFields().size();
        }

        public SyncFavoriteAllProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessageAndGetUnknownFields to
            // close this message and collect the unknown bytes seen inside it.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // nextTag returns -1 at the end of this message; only then are the kept unknown
                // fields attached and the message built.
                if (nextTag == -1) {
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                } else if (nextTag != 5) {
                    switch (nextTag) {
                        case 1:
                            builder.albums(SyncFavoritesProto.ADAPTER.decode(protoReader));
                            break;
                        case 2:
                            builder.artists(SyncFavoritesProto.ADAPTER.decode(protoReader));
                            break;
                        case 3:
                            builder.tracks(SyncFavoritesProto.ADAPTER.decode(protoReader));
                            break;
                        case 4:
                            builder.playlists(SyncFavoritesProto.ADAPTER.decode(protoReader));
                            break;
                        default:
                            // Any other tag, for example 9, is read and kept as an unknown field,
                            // not dropped, so encode can write it back.
                            protoReader.readUnknownField(nextTag);
                            break;
                    }
                } else {
                    builder.users(SyncFavoritesProto.ADAPTER.decode(protoReader));
                }
            }
        }

        public void encode(ProtoWriter protoWriter, SyncFavoriteAllProto syncFavoriteAllProto) throws IOException {
            // Fields are written in tag order 1 to 5; encodeWithTag writes nothing for a null
            // field, so absent values take no bytes.
            SyncFavoritesProto.ADAPTER.encodeWithTag(protoWriter, 1, syncFavoriteAllProto.albums);
            SyncFavoritesProto.ADAPTER.encodeWithTag(protoWriter, 2, syncFavoriteAllProto.artists);
            SyncFavoritesProto.ADAPTER.encodeWithTag(protoWriter, 3, syncFavoriteAllProto.tracks);
            SyncFavoritesProto.ADAPTER.encodeWithTag(protoWriter, 4, syncFavoriteAllProto.playlists);
            SyncFavoritesProto.ADAPTER.encodeWithTag(protoWriter, 5, syncFavoriteAllProto.users);
            // Unknown fields saved by decode are appended after the known fields, so their bytes
            // come through a decode and encode unchanged.
            protoWriter.writeBytes(syncFavoriteAllProto.unknownFields());
        }

        public SyncFavoriteAllProto redact(SyncFavoriteAllProto syncFavoriteAllProto) {
            // Works on a copy, so the input message is not changed. Each nested value that is
            // present is redacted by its own adapter, and null ones stay null.
            Builder newBuilder = syncFavoriteAllProto.newBuilder();
            if (newBuilder.albums != null) {
                newBuilder.albums = SyncFavoritesProto.ADAPTER.redact(newBuilder.albums);
            }
            if (newBuilder.artists != null) {
                newBuilder.artists = SyncFavoritesProto.ADAPTER.redact(newBuilder.artists);
            }
            if (newBuilder.tracks != null) {
                newBuilder.tracks = SyncFavoritesProto.ADAPTER.redact(newBuilder.tracks);
            }
            if (newBuilder.playlists != null) {
                newBuilder.playlists = SyncFavoritesProto.ADAPTER.redact(newBuilder.playlists);
            }
            if (newBuilder.users != null) {
                newBuilder.users = SyncFavoritesProto.ADAPTER.redact(newBuilder.users);
            }
            // Unknown fields are dropped in the redacted copy, because their contents cannot be
            // checked field by field.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    static {
        ADAPTER = new ProtoAdapter_SyncFavoriteAllProto();
    }

    public SyncFavoriteAllProto(SyncFavoritesProto albums, SyncFavoritesProto artists, SyncFavoritesProto tracks, SyncFavoritesProto playlists, SyncFavoritesProto users) {
        this(albums, artists, tracks, playlists, users, ByteString.EMPTY);
    }

    /**
     * byteString holds the unknown fields; the constructor without it passes ByteString.EMPTY.
     */
    public SyncFavoriteAllProto(SyncFavoritesProto albums, SyncFavoritesProto artists, SyncFavoritesProto tracks, SyncFavoritesProto playlists, SyncFavoritesProto users, ByteString byteString) {
        super(ADAPTER, byteString);
        this.albums = albums;
        this.artists = artists;
        this.tracks = tracks;
        this.playlists = playlists;
        this.users = users;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.albums = this.albums;
        builder.artists = this.artists;
        builder.tracks = this.tracks;
        builder.playlists = this.playlists;
        builder.users = this.users;
        // Unknown fields are carried into the builder as well, so build() on an unchanged copy
        // gives a message equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SyncFavoriteAllProto)) {
            return false;
        }
        SyncFavoriteAllProto syncFavoriteAllProto = (SyncFavoriteAllProto) obj;
        // Two messages are equal only when their unknown bytes and all five fields match;
        // Internal.equals treats two nulls as equal.
        return unknownFields().equals(syncFavoriteAllProto.unknownFields()) && Internal.equals(this.albums, syncFavoriteAllProto.albums) && Internal.equals(this.artists, syncFavoriteAllProto.artists) && Internal.equals(this.tracks, syncFavoriteAllProto.tracks) && Internal.equals(this.playlists, syncFavoriteAllProto.playlists) && Internal.equals(this.users, syncFavoriteAllProto.users);
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a hash that works out to 0 is computed again on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Folds the unknown fields, then albums, artists, tracks, playlists and users in that
        // order, multiplying by 37 between steps; a null field adds 0.
        i = (unknownFields().hashCode() * 37) + (this.albums != null ? this.albums.hashCode() : 0);
        i = ((i * 37) + (this.artists != null ? this.artists.hashCode() : 0)) * 37;
        i = (((i + (this.tracks != null ? this.tracks.hashCode() : 0)) * 37) + (this.playlists != null ? this.playlists.hashCode() : 0)) * 37;
        i += this.users != null ? this.users.hashCode() : 0;
        this.hashCode = i;
        return i;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Each present field is written with a leading ", "; fields that are null are left out of
        // the text.
        if (this.albums != null) {
            stringBuilder.append(", albums=");
            stringBuilder.append(this.albums);
        }
        if (this.artists != null) {
            stringBuilder.append(", artists=");
            stringBuilder.append(this.artists);
        }
        if (this.tracks != null) {
            stringBuilder.append(", tracks=");
            stringBuilder.append(this.tracks);
        }
        if (this.playlists != null) {
            stringBuilder.append(", playlists=");
            stringBuilder.append(this.playlists);
        }
        if (this.users != null) {
            stringBuilder.append(", users=");
            stringBuilder.append(this.users);
        }
        // Replaces the first ", " with the class name and brace, so albums alone gives
        // "SyncFavoriteAllProto{albums=...}". With every field null the buffer is empty, replace
        // clamps its end to the length, and the result is "SyncFavoriteAllProto{}".
        StringBuilder replace = stringBuilder.replace(0, 2, "SyncFavoriteAllProto{");
        replace.append('}');
        return replace.toString();
    }
}
