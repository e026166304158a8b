/*
 * Defines an immutable protobuf message with five repeated FavoriteProto lists: albums, artists,
 * tracks, playlists and users. Like the row message above, it keeps bytes under unrecognized tags
 * so they survive a decode and re-encode. The nested adapter encodes each list through
 * FavoriteProto's adapter as a repeated field. Decoding appends one element per tag occurrence to
 * the Builder's mutable lists and then calls build(), which freezes them into immutable copies.
 * Redaction walks every list and redacts each element through FavoriteProto's adapter.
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


public final class MyFavoritesProto extends Message<MyFavoritesProto, MyFavoritesProto.Builder> {
    public static final ProtoAdapter<MyFavoritesProto> ADAPTER = new ProtoAdapter_MyFavoritesProto();
    private static final long serialVersionUID = 0;
    /**
     * The tag order (albums 1, artists 2, tracks 3, playlists 4, users 5) differs from the order
     * the fields are declared, so any change must follow the tags.
     */
    @WireField(adapter = "fm.awa.data.proto.FavoriteProto#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<FavoriteProto> albums;
    @WireField(adapter = "fm.awa.data.proto.FavoriteProto#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<FavoriteProto> artists;
    @WireField(adapter = "fm.awa.data.proto.FavoriteProto#ADAPTER", label = WireField.Label.REPEATED, tag = 4)
    public final List<FavoriteProto> playlists;
    @WireField(adapter = "fm.awa.data.proto.FavoriteProto#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
    public final List<FavoriteProto> tracks;
    @WireField(adapter = "fm.awa.data.proto.FavoriteProto#ADAPTER", label = WireField.Label.REPEATED, tag = 5)
    public final List<FavoriteProto> users;

    public MyFavoritesProto(List<FavoriteProto> albums, List<FavoriteProto> artists, List<FavoriteProto> tracks, List<FavoriteProto> playlists, List<FavoriteProto> users) {
        this(albums, artists, tracks, playlists, users, ByteString.EMPTY);
    }

    public MyFavoritesProto(List<FavoriteProto> albums, List<FavoriteProto> artists, List<FavoriteProto> tracks, List<FavoriteProto> playlists, List<FavoriteProto> users, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stores immutable copies, so later changes to a Builder's lists do not reach this
        // message; the name argument labels the error thrown if a list is null.
        this.albums = Internal.immutableCopyOf("albums", albums);
        this.artists = Internal.immutableCopyOf("artists", artists);
        this.tracks = Internal.immutableCopyOf("tracks", tracks);
        this.playlists = Internal.immutableCopyOf("playlists", playlists);
        this.users = Internal.immutableCopyOf("users", users);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Mutable copies let the builder, including redact's in-place element replacement, change
        // its lists without touching this message.
        builder.albums = Internal.copyOf(this.albums);
        builder.artists = Internal.copyOf(this.artists);
        builder.tracks = Internal.copyOf(this.tracks);
        builder.playlists = Internal.copyOf(this.playlists);
        builder.users = Internal.copyOf(this.users);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MyFavoritesProto)) {
            return false;
        }
        MyFavoritesProto o = (MyFavoritesProto) other;
        // List equality compares element by element in order; the constructor guarantees non-null
        // lists, so no null checks are needed.
        if (unknownFields().equals(o.unknownFields()) && this.albums.equals(o.albums) && this.artists.equals(o.artists) && this.tracks.equals(o.tracks) && this.playlists.equals(o.playlists) && this.users.equals(o.users)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Same 37-multiplier chain as field-by-field hashing, in the order unknown fields, albums,
        // artists, tracks, playlists, users; an empty list still adds its hash (1 for an empty
        // List) rather than 0.
        int computed = (((((((((unknownFields().hashCode() * 37) + this.albums.hashCode()) * 37) + this.artists.hashCode()) * 37) + this.tracks.hashCode()) * 37) + this.playlists.hashCode()) * 37) + this.users.hashCode();
        this.hashCode = computed;
        return computed;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Empty lists are left out, and each non-empty list prints through its elements' toString;
        // the prefix swap below works as in the row message, so an all-empty message prints
        // "MyFavoritesProto{}".
        if (!this.albums.isEmpty()) {
            builder.append(", albums=");
            builder.append(this.albums);
        }
        if (!this.artists.isEmpty()) {
            builder.append(", artists=");
            builder.append(this.artists);
        }
        if (!this.tracks.isEmpty()) {
            builder.append(", tracks=");
            builder.append(this.tracks);
        }
        if (!this.playlists.isEmpty()) {
            builder.append(", playlists=");
            builder.append(this.playlists);
        }
        if (!this.users.isEmpty()) {
            builder.append(", users=");
            builder.append(this.users);
        }
        StringBuilder result = builder.replace(0, 2, "MyFavoritesProto{");
        result.append('}');
        return result.toString();
    }

    public static final class Builder extends Message.Builder<MyFavoritesProto, Builder> {
        /**
         * Lists start empty and mutable so decode can add elements directly without calling the
         * setters.
         */
        public List<FavoriteProto> albums = Internal.newMutableList();
        public List<FavoriteProto> artists = Internal.newMutableList();
        public List<FavoriteProto> playlists = Internal.newMutableList();
        public List<FavoriteProto> tracks = Internal.newMutableList();
        public List<FavoriteProto> users = Internal.newMutableList();

        public Builder albums(List<FavoriteProto> albums) {
            // Rejects null elements, then keeps the caller's list without copying it, so changes
            // the caller makes before build() still show up in the built message.
            Internal.checkElementsNotNull(albums);
            this.albums = albums;
            return this;
        }

        public Builder artists(List<FavoriteProto> artists) {
            Internal.checkElementsNotNull(artists);
            this.artists = artists;
            return this;
        }

        public Builder playlists(List<FavoriteProto> playlists) {
            Internal.checkElementsNotNull(playlists);
            this.playlists = playlists;
            return this;
        }

        public Builder tracks(List<FavoriteProto> tracks) {
            Internal.checkElementsNotNull(tracks);
            this.tracks = tracks;
            return this;
        }

        public Builder users(List<FavoriteProto> users) {
            Internal.checkElementsNotNull(users);
            this.users = users;
            return this;
        }

        public MyFavoritesProto build() {
            return new MyFavoritesProto(this.albums, this.artists, this.tracks, this.playlists, this.users, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_MyFavoritesProto extends ProtoAdapter<MyFavoritesProto> {
        public ProtoAdapter_MyFavoritesProto() {
            super(FieldEncoding.LENGTH_DELIMITED, MyFavoritesProto.class, "type.googleapis.com/proto.MyFavoritesProto");
        }

        public int encodedSize(MyFavoritesProto value) {
            // A repeated adapter writes each element as its own tagged, length-prefixed entry, so
            // an empty list adds 0 bytes.
            int encodedSizeWithTag = FavoriteProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.albums) + FavoriteProto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.artists) + FavoriteProto.ADAPTER.asRepeated().encodedSizeWithTag(3, value.tracks) + FavoriteProto.ADAPTER.asRepeated().encodedSizeWithTag(4, value.playlists) + FavoriteProto.ADAPTER.asRepeated().encodedSizeWithTag(5, value.users);
            return encodedSizeWithTag + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, MyFavoritesProto value) throws IOException {
            // Writes the lists in tag order, with tracks (3) before playlists (4), and then the
            // unknown bytes.
            FavoriteProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.albums);
            FavoriteProto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.artists);
            FavoriteProto.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.tracks);
            FavoriteProto.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.playlists);
            FavoriteProto.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.users);
            writer.writeBytes(value.unknownFields());
        }

        public MyFavoritesProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                } else if (nextTag == 1) {
                    // Each occurrence of a tag adds one element, so a list arrives as repeated
                    // entries; for example, the tag sequence 1, 1, 3 yields two albums and one
                    // track, in wire order.
                    builder.albums.add(FavoriteProto.ADAPTER.decode(reader));
                } else if (nextTag == 2) {
                    builder.artists.add(FavoriteProto.ADAPTER.decode(reader));
                } else if (nextTag == 3) {
                    builder.tracks.add(FavoriteProto.ADAPTER.decode(reader));
                } else if (nextTag == 4) {
                    builder.playlists.add(FavoriteProto.ADAPTER.decode(reader));
                } else if (nextTag != 5) {
                    reader.readUnknownField(nextTag);
                } else {
                    builder.users.add(FavoriteProto.ADAPTER.decode(reader));
                }
            }
        }

        public MyFavoritesProto redact(MyFavoritesProto value) {
            Builder builder = value.newBuilder();
            // Replaces each element in the builder's copied lists with FavoriteProto's redacted
            // form; the original message's lists are left as they were.
            Internal.redactElements(builder.albums, FavoriteProto.ADAPTER);
            Internal.redactElements(builder.artists, FavoriteProto.ADAPTER);
            Internal.redactElements(builder.tracks, FavoriteProto.ADAPTER);
            Internal.redactElements(builder.playlists, FavoriteProto.ADAPTER);
            Internal.redactElements(builder.users, FavoriteProto.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
