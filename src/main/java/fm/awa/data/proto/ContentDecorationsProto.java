/*
 * Carries four maps from string keys to ObroVoProto values at tags 1 to 4 as an immutable Wire
 * message. The nested adapter builds one map adapter per field and uses it for sizing, encoding
 * and decoding. On the wire each map entry is its own record under the field's tag, and decode
 * merges every record into the Builder's matching map. The message keeps read-only maps while the
 * Builder keeps mutable ones, so decode, newBuilder and redact each fill a Builder and finish with
 * build.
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
import java.util.Map;


/**
 * Four string-keyed maps of ObroVoProto, each under its own tag. An entry in one map
 * never affects the others.
 */
public final class ContentDecorationsProto extends Message<ContentDecorationsProto, ContentDecorationsProto.Builder> {

    private static final long serialVersionUID = 0L;

    /**
     * One adapter instance is shared by every ContentDecorationsProto and handed to Message by the
     * constructors.
     */
    public static final ProtoAdapter<ContentDecorationsProto> ADAPTER = new ProtoAdapter_ContentDecorationsProto();

    @WireField(
            tag = 1,
            adapter = "fm.awa.data.proto.ObroVoProto#ADAPTER",
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final Map<String, ObroVoProto> artistDecorations;

    @WireField(
            tag = 2,
            adapter = "fm.awa.data.proto.ObroVoProto#ADAPTER",
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final Map<String, ObroVoProto> albumDecorations;

    @WireField(
            tag = 3,
            adapter = "fm.awa.data.proto.ObroVoProto#ADAPTER",
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final Map<String, ObroVoProto> trackDecorations;

    @WireField(
            tag = 4,
            adapter = "fm.awa.data.proto.ObroVoProto#ADAPTER",
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final Map<String, ObroVoProto> playlistDecorations;

    public ContentDecorationsProto(Map<String, ObroVoProto> artistDecorations, Map<String, ObroVoProto> albumDecorations, Map<String, ObroVoProto> trackDecorations, Map<String, ObroVoProto> playlistDecorations) {
        this(artistDecorations, albumDecorations, trackDecorations, playlistDecorations, ByteString.EMPTY);
    }

    /**
     * Each map is copied into a read-only map, so later changes to the caller's maps do not show
     * here; Internal.immutableCopyOf rejects a null map, so an absent field is passed as an empty
     * map.
     */
    public ContentDecorationsProto(Map<String, ObroVoProto> artistDecorations, Map<String, ObroVoProto> albumDecorations, Map<String, ObroVoProto> trackDecorations, Map<String, ObroVoProto> playlistDecorations, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.artistDecorations = Internal.immutableCopyOf("artistDecorations", artistDecorations);
        this.albumDecorations = Internal.immutableCopyOf("albumDecorations", albumDecorations);
        this.trackDecorations = Internal.immutableCopyOf("trackDecorations", trackDecorations);
        this.playlistDecorations = Internal.immutableCopyOf("playlistDecorations", playlistDecorations);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ContentDecorationsProto)) return false;
        ContentDecorationsProto o = (ContentDecorationsProto) other;
        // Map.equals ignores entry order, so maps filled in different orders compare equal when
        // their entries match.
        return unknownFields().equals(o.unknownFields())
                && artistDecorations.equals(o.artistDecorations)
                && albumDecorations.equals(o.albumDecorations)
                && trackDecorations.equals(o.trackDecorations)
                && playlistDecorations.equals(o.playlistDecorations);
    }

    @Override
    public int hashCode() {
        // Map.hashCode sums the entry hashes and so does not depend on order, which keeps this
        // consistent with equals; 0 in the cached field means not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + artistDecorations.hashCode();
            result = result * 37 + albumDecorations.hashCode();
            result = result * 37 + trackDecorations.hashCode();
            result = result * 37 + playlistDecorations.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Empty maps are left out; with all four empty the builder is empty, replace just inserts
        // the prefix, and the result is ContentDecorationsProto{}.
        if (!artistDecorations.isEmpty()) builder.append(", artistDecorations=").append(artistDecorations);
        if (!albumDecorations.isEmpty()) builder.append(", albumDecorations=").append(albumDecorations);
        if (!trackDecorations.isEmpty()) builder.append(", trackDecorations=").append(trackDecorations);
        if (!playlistDecorations.isEmpty()) builder.append(", playlistDecorations=").append(playlistDecorations);
        return builder.replace(0, 2, "ContentDecorationsProto{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The Builder gets mutable copies, so putAll on a builder map leaves this message's
        // read-only maps untouched.
        builder.artistDecorations = Internal.copyOf(artistDecorations);
        builder.albumDecorations = Internal.copyOf(albumDecorations);
        builder.trackDecorations = Internal.copyOf(trackDecorations);
        builder.playlistDecorations = Internal.copyOf(playlistDecorations);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class ProtoAdapter_ContentDecorationsProto extends ProtoAdapter<ContentDecorationsProto> {
        /**
         * One map adapter per field is built once in the constructor and reused by every
         * encodedSize, encode and decode call on this adapter.
         */
        private final ProtoAdapter<Map<String, ObroVoProto>> artistDecorations;

        private final ProtoAdapter<Map<String, ObroVoProto>> albumDecorations;

        private final ProtoAdapter<Map<String, ObroVoProto>> trackDecorations;

        private final ProtoAdapter<Map<String, ObroVoProto>> playlistDecorations;

        public ProtoAdapter_ContentDecorationsProto() {
            super(FieldEncoding.LENGTH_DELIMITED, ContentDecorationsProto.class, "type.googleapis.com/proto.ContentDecorationsProto");
            // The key adapter STRING and value adapter ObroVoProto.ADAPTER must match
            // the keyAdapter and adapter named in the field annotations.
            this.artistDecorations = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ObroVoProto.ADAPTER);
            this.albumDecorations = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ObroVoProto.ADAPTER);
            this.trackDecorations = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ObroVoProto.ADAPTER);
            this.playlistDecorations = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ObroVoProto.ADAPTER);
        }

        @Override
        public int encodedSize(ContentDecorationsProto value) {
            // Every entry is sized as its own tagged record, so an empty map adds 0; the total
            // must equal what encode writes, because it becomes the length prefix when this
            // message is nested.
            return artistDecorations.encodedSizeWithTag(1, value.artistDecorations)
                    + albumDecorations.encodedSizeWithTag(2, value.albumDecorations)
                    + trackDecorations.encodedSizeWithTag(3, value.trackDecorations)
                    + playlistDecorations.encodedSizeWithTag(4, value.playlistDecorations)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ContentDecorationsProto value) throws IOException {
            // Each map writes one record per entry under its tag, in the map's iteration order,
            // and unknown bytes go last.
            artistDecorations.encodeWithTag(writer, 1, value.artistDecorations);
            albumDecorations.encodeWithTag(writer, 2, value.albumDecorations);
            trackDecorations.encodeWithTag(writer, 3, value.trackDecorations);
            playlistDecorations.encodeWithTag(writer, 4, value.playlistDecorations);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ContentDecorationsProto decode(ProtoReader reader) throws IOException {
            ContentDecorationsProto.Builder builder = new ContentDecorationsProto.Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each record decodes to the entry it holds and putAll merges it in, so two
                    // tag-1 records with keys a and b end as one map holding a and b, and a key
                    // seen twice keeps the later value.
                    case 1: builder.artistDecorations.putAll(artistDecorations.decode(reader)); break;
                    case 2: builder.albumDecorations.putAll(albumDecorations.decode(reader)); break;
                    case 3: builder.trackDecorations.putAll(trackDecorations.decode(reader)); break;
                    case 4: builder.playlistDecorations.putAll(playlistDecorations.decode(reader)); break;
                    // readUnknownField consumes the value so the next nextTag starts on a tag, and
                    // it keeps the bytes for endMessageAndGetUnknownFields.
                    default: reader.readUnknownField(tag); break;
                }
            }
            // This must run after the loop: the token from beginMessage closes this message and
            // returns the buffered unknown bytes.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public ContentDecorationsProto redact(ContentDecorationsProto value) {
            ContentDecorationsProto.Builder builder = value.newBuilder();
            // Each value in the copied map is replaced by its redacted form, and the keys stay as
            // they are.
            Internal.redactElements(builder.artistDecorations, ObroVoProto.ADAPTER);
            Internal.redactElements(builder.albumDecorations, ObroVoProto.ADAPTER);
            Internal.redactElements(builder.trackDecorations, ObroVoProto.ADAPTER);
            Internal.redactElements(builder.playlistDecorations, ObroVoProto.ADAPTER);
            // Unknown fields are dropped, so the redacted message carries only the four maps.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ContentDecorationsProto, Builder> {
        public Map<String, ObroVoProto> artistDecorations;

        public Map<String, ObroVoProto> albumDecorations;

        public Map<String, ObroVoProto> trackDecorations;

        public Map<String, ObroVoProto> playlistDecorations;

        /**
         * All four maps start empty and mutable so decode can call putAll on them directly.
         */
        public Builder() {
            this.artistDecorations = Internal.newMutableMap();
            this.albumDecorations = Internal.newMutableMap();
            this.trackDecorations = Internal.newMutableMap();
            this.playlistDecorations = Internal.newMutableMap();
        }

        /**
         * A null key or value is rejected, but the caller's map itself is stored; the read-only
         * copy is made only in build, so edits to that map before build are included.
         */
        public Builder artistDecorations(Map<String, ObroVoProto> artistDecorations) {
            Internal.checkElementsNotNull(artistDecorations);
            this.artistDecorations = artistDecorations;
            return this;
        }

        /**
         * Same null checks and sharing of the caller's map as the artistDecorations setter.
         */
        public Builder albumDecorations(Map<String, ObroVoProto> albumDecorations) {
            Internal.checkElementsNotNull(albumDecorations);
            this.albumDecorations = albumDecorations;
            return this;
        }

        /**
         * Same null checks and sharing of the caller's map as the artistDecorations setter.
         */
        public Builder trackDecorations(Map<String, ObroVoProto> trackDecorations) {
            Internal.checkElementsNotNull(trackDecorations);
            this.trackDecorations = trackDecorations;
            return this;
        }

        /**
         * Same null checks and sharing of the caller's map as the artistDecorations setter.
         */
        public Builder playlistDecorations(Map<String, ObroVoProto> playlistDecorations) {
            Internal.checkElementsNotNull(playlistDecorations);
            this.playlistDecorations = playlistDecorations;
            return this;
        }

        @Override
        public ContentDecorationsProto build() {
            // buildUnknownFields gathers what addUnknownFields collected, and the constructor then
            // copies all four maps into read-only maps.
            return new ContentDecorationsProto(artistDecorations, albumDecorations, trackDecorations, playlistDecorations, super.buildUnknownFields());
        }
    }
}
