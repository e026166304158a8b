/*
 * Holds a request made of five lists of strings, tagged 1 to 5, and converts it to and from the
 * protobuf wire format through the Wire library. Callers either pass the lists to a constructor or
 * fill a Builder and call build(). The nested adapter, held in ADAPTER, decodes by appending each
 * string it reads to the matching Builder list. It encodes by writing the five lists in tag order,
 * followed by any unknown fields kept from decoding. Messages are compared, hashed and printed
 * using all five lists plus those unknown fields.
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

public final class DataSetsRequestProto extends Message<DataSetsRequestProto, DataSetsRequestProto.Builder> {
    public static final ProtoAdapter<DataSetsRequestProto> ADAPTER = new ProtoAdapter_DataSetsRequestProto();
    private static final long serialVersionUID = 0;
    /**
     * Each of the five lists is repeated, so it becomes one wire entry per element; tags 1 to 5
     * here must match the numbers used in decode, encode and encodedSize below.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> artists;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> albums;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> tracks;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> users;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> playlists;

    /**
     * Used when building a message in code rather than from the wire, so it carries no unknown
     * fields.
     */
    public DataSetsRequestProto(List<String> artists, List<String> albums, List<String> tracks, List<String> users, List<String> playlists) {
        this(artists, albums, tracks, users, playlists, ByteString.EMPTY);
    }

    public DataSetsRequestProto(List<String> artists, List<String> albums, List<String> tracks, List<String> users, List<String> playlists, ByteString unknownFields) {
        // ADAPTER is a static field assigned when the class loads, so it is already set by the
        // time any instance reaches this call.
        super(ADAPTER, unknownFields);
        // Each list goes through Internal.immutableCopyOf with its field name, which labels any
        // error the check raises; equals, hashCode and encode all read these stored lists.
        this.artists = Internal.immutableCopyOf("artists", artists);
        this.albums = Internal.immutableCopyOf("albums", albums);
        this.tracks = Internal.immutableCopyOf("tracks", tracks);
        this.users = Internal.immutableCopyOf("users", users);
        this.playlists = Internal.immutableCopyOf("playlists", playlists);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // Internal.copyOf hands the Builder a list of its own for each field, so the Builder can
        // be edited and rebuilt; unknown fields are carried over too, and redact relies on that
        // before it clears them.
        builder.artists = Internal.copyOf(this.artists);
        builder.albums = Internal.copyOf(this.albums);
        builder.tracks = Internal.copyOf(this.tracks);
        builder.users = Internal.copyOf(this.users);
        builder.playlists = Internal.copyOf(this.playlists);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DataSetsRequestProto)) {
            return false;
        }
        DataSetsRequestProto dataSetsRequestProto = (DataSetsRequestProto) obj;
        // Two messages are equal only when the unknown fields and all five lists match element by
        // element in order; for example, lists [a, b] and [b, a] are not equal.
        if (!unknownFields().equals(dataSetsRequestProto.unknownFields()) || !this.artists.equals(dataSetsRequestProto.artists) || !this.albums.equals(dataSetsRequestProto.albums) || !this.tracks.equals(dataSetsRequestProto.tracks) || !this.users.equals(dataSetsRequestProto.users) || !this.playlists.equals(dataSetsRequestProto.playlists)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose hash really is 0 is recomputed on each call, which gives the same answer
        // because the fields are final.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Folds with multiplier 37: h = ((((unknown*37 + artists)*37 + albums)*37 + tracks)*37 +
        // users)*37 + playlists, and int overflow simply wraps.
        int hashCode = (((((((((unknownFields().hashCode() * 37) + this.artists.hashCode()) * 37) + this.albums.hashCode()) * 37) + this.tracks.hashCode()) * 37) + this.users.hashCode()) * 37) + this.playlists.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Empty lists are left out; each printed field starts with ", " so that the first
        // separator can be replaced below.
        if (!this.artists.isEmpty()) {
            sb.append(", artists=");
            sb.append(Internal.sanitize(this.artists));
        }
        if (!this.albums.isEmpty()) {
            sb.append(", albums=");
            sb.append(Internal.sanitize(this.albums));
        }
        if (!this.tracks.isEmpty()) {
            sb.append(", tracks=");
            sb.append(Internal.sanitize(this.tracks));
        }
        if (!this.users.isEmpty()) {
            sb.append(", users=");
            sb.append(Internal.sanitize(this.users));
        }
        if (!this.playlists.isEmpty()) {
            sb.append(", playlists=");
            sb.append(Internal.sanitize(this.playlists));
        }
        // Swaps the leading ", " for the class name and brace, so artists alone turns ",
        // artists=..." into "DataSetsRequestProto{artists=...}"; with every list empty, replace
        // clamps its end to length 0 and the result is "DataSetsRequestProto{}".
        StringBuilder replace = sb.replace(0, 2, "DataSetsRequestProto{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Mutable counterpart used by decode and newBuilder; its lists start empty, so a field that is
     * never set builds as an empty list.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<DataSetsRequestProto, Builder> {
        public List<String> albums = Internal.newMutableList();
        public List<String> artists = Internal.newMutableList();
        public List<String> playlists = Internal.newMutableList();
        public List<String> tracks = Internal.newMutableList();
        public List<String> users = Internal.newMutableList();

        /**
         * Each setter checks the elements with Internal.checkElementsNotNull and then keeps the
         * caller's list object itself, so edits made to that list before build() still show up in
         * the message.
         */
        public Builder albums(List<String> albums) {
            Internal.checkElementsNotNull(albums);
            this.albums = albums;
            return this;
        }

        public Builder artists(List<String> artists) {
            Internal.checkElementsNotNull(artists);
            this.artists = artists;
            return this;
        }

        /**
         * Hands the current lists to the full constructor, which runs them through
         * immutableCopyOf, together with the unknown fields gathered by addUnknownFields.
         */
        public DataSetsRequestProto build() {
            List<String> artists = this.artists;
            List<String> albums = this.albums;
            List<String> tracks = this.tracks;
            List<String> users = this.users;
            List<String> playlists = this.playlists;
            return new DataSetsRequestProto(artists, albums, tracks, users, playlists, super.buildUnknownFields());
        }

        public Builder playlists(List<String> playlists) {
            Internal.checkElementsNotNull(playlists);
            this.playlists = playlists;
            return this;
        }

        public Builder tracks(List<String> tracks) {
            Internal.checkElementsNotNull(tracks);
            this.tracks = tracks;
            return this;
        }

        public Builder users(List<String> users) {
            Internal.checkElementsNotNull(users);
            this.users = users;
            return this;
        }
    }

    public static final class ProtoAdapter_DataSetsRequestProto extends ProtoAdapter<DataSetsRequestProto> {
        public ProtoAdapter_DataSetsRequestProto() {
            // LENGTH_DELIMITED marks that the message is written as a length-prefixed block of
            // bytes; the string is its type URL.
            super(FieldEncoding.LENGTH_DELIMITED, DataSetsRequestProto.class, "type.googleapis.com/proto.DataSetsRequestProto");
        }

        public DataSetsRequestProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token returned by beginMessage must be passed back to
            // endMessageAndGetUnknownFields once nextTag signals the end.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // A value of -1 from nextTag means there are no more fields; the skipped fields
                // are collected and attached before building.
                if (nextTag == -1) {
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                } else if (nextTag == 1) {
                    // Each tag-1 entry appends one string, so entries arriving as artist a, album
                    // b, artist c give artists [a, c] and albums [b].
                    builder.artists.add(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.albums.add(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 3) {
                    builder.tracks.add(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 4) {
                    builder.users.add(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag != 5) {
                    protoReader.readUnknownField(nextTag);
                } else {
                    builder.playlists.add(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        public void encode(ProtoWriter protoWriter, DataSetsRequestProto dataSetsRequestProto) throws IOException {
            // Fields are written in tag order 1 to 5, then the unknown-field bytes are appended
            // unchanged.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 1, dataSetsRequestProto.artists);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 2, dataSetsRequestProto.albums);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 3, dataSetsRequestProto.tracks);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 4, dataSetsRequestProto.users);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 5, dataSetsRequestProto.playlists);
            protoWriter.writeBytes(dataSetsRequestProto.unknownFields());
        }

        public int encodedSize(DataSetsRequestProto dataSetsRequestProto) {
            // Must add up to exactly what encode writes, tag for tag, so a field added to one of
            // the two methods needs the same tag and adapter in the other.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, dataSetsRequestProto.artists) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, dataSetsRequestProto.albums) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, dataSetsRequestProto.tracks) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, dataSetsRequestProto.users) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, dataSetsRequestProto.playlists) + dataSetsRequestProto.unknownFields().size();
        }

        public DataSetsRequestProto redact(DataSetsRequestProto dataSetsRequestProto) {
            // Redaction here only drops unknown fields; all five lists are kept as they are.
            Builder newBuilder = dataSetsRequestProto.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
