/*
 * Defines an immutable protobuf message with three optional numeric counters, together with its
 * builder and a Wire adapter that converts it to and from the wire format. Decoding reads each tag
 * into a Builder and then calls build() to produce the message. encode and encodedSize walk the
 * same three tags in the same order and then append any unknown-field bytes kept from decoding, so
 * a round trip preserves fields this class does not recognize. A field left unset is null, not
 * zero, and a null field is not written.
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

public final class PlaylistStatProto extends Message<PlaylistStatProto, PlaylistStatProto.Builder> {
    /**
     * A single shared adapter; the constructors pass it to the Message superclass, which uses it
     * when the message encodes itself.
     */
    public static final ProtoAdapter<PlaylistStatProto> ADAPTER = new ProtoAdapter_PlaylistStatProto();

    public static final Integer DEFAULT_FAVORITED = 0;
    public static final Long DEFAULT_PLAYED = 0L;
    public static final Integer DEFAULT_TRACKS = 0;
    private static final long serialVersionUID = 0;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer favorited;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long played;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer tracks;

    public PlaylistStatProto(Integer favorited, Long played, Integer tracks) {
        this(favorited, played, tracks, ByteString.EMPTY);
    }

    /**
     * Stores the fields as given, with no null check. The last argument holds the bytes of fields
     * that were read but not recognized; the three-argument constructor passes empty bytes.
     */
    public PlaylistStatProto(Integer favorited, Long played, Integer tracks, ByteString ByteString) {
        super(ADAPTER, ByteString);
        this.favorited = favorited;
        this.played = played;
        this.tracks = tracks;
    }

    @Override
    public Builder newBuilder() {
        Builder Builder = new Builder();
        Builder.favorited = this.favorited;
        Builder.played = this.played;
        Builder.tracks = this.tracks;
        // Copies the unknown bytes too, so a message rebuilt from this builder still re-encodes
        // them.
        Builder.addUnknownFields(unknownFields());
        return Builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PlaylistStatProto)) return false;
        PlaylistStatProto o = (PlaylistStatProto) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(favorited, o.favorited)
                && Internal.equals(played, o.played)
                && Internal.equals(tracks, o.tracks);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the Message superclass's hashCode field, where 0 means not yet
        // computed. A message whose real hash is 0 is recomputed on each call, which is harmless
        // because the fields are final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null field adds 0, so a null favorited and a favorited of 0 hash the same even
            // though equals tells them apart.
            result = result * 37 + (favorited != null ? favorited.hashCode() : 0);
            result = result * 37 + (played != null ? played.hashCode() : 0);
            result = result * 37 + (tracks != null ? tracks.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (favorited != null) builder.append(", favorited=").append(favorited);
        if (played != null) builder.append(", played=").append(played);
        if (tracks != null) builder.append(", tracks=").append(tracks);
        // Each present field was appended with a leading ", ", so replacing the first two
        // characters swaps that separator for the prefix. With only tracks=12 set this gives
        // "PlaylistStatProto{tracks=12}"; with every field null, the empty buffer gives
        // "PlaylistStatProto{}".
        return builder.replace(0, 2, "PlaylistStatProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PlaylistStatProto, Builder> {
        public Integer favorited;
        public Long played;
        public Integer tracks;

        public Builder() {
        }

        public Builder favorited(Integer favorited) {
            this.favorited = favorited;
            return this;
        }

        public Builder played(Long played) {
            this.played = played;
            return this;
        }

        public Builder tracks(Integer tracks) {
            this.tracks = tracks;
            return this;
        }

        @Override
        public PlaylistStatProto build() {
            // Unset builder fields pass through as null; no default values are filled in here.
            return new PlaylistStatProto(favorited, played, tracks, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_PlaylistStatProto extends ProtoAdapter<PlaylistStatProto> {
        public ProtoAdapter_PlaylistStatProto() {
            // Length-delimited encoding means that when this message is nested inside another, it
            // is written with a byte-length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, PlaylistStatProto.class, "type.googleapis.com/proto.PlaylistStatProto");
        }

        @Override
        public PlaylistStatProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up, which ends the loop.
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                // If a tag appears twice, the last value wins, because each setter overwrites the
                // earlier one.
                if (tag != 1) {
                    if (tag != 2) {
                        if (tag != 3) {
                            // Unrecognized tags are buffered by the reader instead of being
                            // dropped, and are handed back when the message ends.
                            reader.readUnknownField(tag);
                        } else {
                            builder.tracks(ProtoAdapter.INT32.decode(reader));
                        }
                    } else {
                        builder.played(ProtoAdapter.INT64.decode(reader));
                    }
                } else {
                    builder.favorited(ProtoAdapter.INT32.decode(reader));
                }
            }
            // The token from beginMessage must be passed back here to close this message's scope
            // and collect the buffered unknown fields.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, PlaylistStatProto value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.favorited);
            // played is a 64-bit varint. Under protobuf varint rules, a negative int32 in
            // favorited or tracks is sign-extended and also takes ten bytes.
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.played);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.tracks);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(PlaylistStatProto value) {
            // Must add up to exactly what encode writes. For example, favorited=5, played null and
            // tracks=12 with no unknown fields cost one tag byte plus one value byte for each
            // present field: 4 bytes in total.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.favorited)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.played)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.tracks) + value.unknownFields().size();
        }

        @Override
        public PlaylistStatProto redact(PlaylistStatProto value) {
            // No field here is marked redacted, so redaction keeps all three values and drops only
            // the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
