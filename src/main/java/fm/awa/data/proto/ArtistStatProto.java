/*
 * Carries four optional numbers as an immutable protocol-buffer message: albums, tracks and
 * favorited as 32-bit values and played as a 64-bit value. Its adapter writes and reads them as
 * fields 1 to 4, and a Builder collects them. Decoding sets builder fields per tag and builds the
 * message when the message ends. newBuilder copies a message back into a builder, which redact
 * uses to drop unknown fields. A field left null is skipped when encoding, hashes as 0 and is
 * omitted from toString.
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


public final class ArtistStatProto extends Message<ArtistStatProto, ArtistStatProto.Builder> {
    public static final ProtoAdapter<ArtistStatProto> ADAPTER = new ProtoAdapter_ArtistStatProto();
    public static final Integer DEFAULT_ALBUMS = 0;
    public static final Integer DEFAULT_TRACKS = 0;
    public static final Integer DEFAULT_FAVORITED = 0;
    public static final Long DEFAULT_PLAYED = 0L;
    private static final long serialVersionUID = 0;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer albums;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer tracks;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer favorited;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long played;

    public ArtistStatProto(Integer albums, Integer tracks, Integer favorited, Long played) {
        this(albums, tracks, favorited, played, ByteString.EMPTY);
    }

    /**
     * Values are stored as given; null marks an absent field and no default is substituted.
     */
    public ArtistStatProto(Integer albums, Integer tracks, Integer favorited, Long played, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.albums = albums;
        this.tracks = tracks;
        this.favorited = favorited;
        this.played = played;
    }

    @Override
    public ArtistStatProto.Builder newBuilder() {
        ArtistStatProto.Builder builder = new ArtistStatProto.Builder();
        builder.albums = this.albums;
        builder.tracks = this.tracks;
        builder.favorited = this.favorited;
        builder.played = this.played;
        // Unknown fields carry over so a message rebuilt from this builder re-encodes the same
        // extra bytes.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ArtistStatProto)) {
            return false;
        } else {
            ArtistStatProto o = (ArtistStatProto) other;
            // Internal.equals treats two nulls as equal, so an absent field matches only another
            // absent field, never an explicit 0.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.albums, o.albums) && Internal.equals(this.tracks, o.tracks) && Internal.equals(this.favorited, o.favorited) && Internal.equals(this.played, o.played);
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash or 0: unknown hash u with
            // albums 3 and the rest null gives ((u*37+3)*37)*37*37, wrapping on overflow.
            result = result * 37 + (this.albums != null ? this.albums.hashCode() : 0);
            result = result * 37 + (this.tracks != null ? this.tracks.hashCode() : 0);
            result = result * 37 + (this.favorited != null ? this.favorited.hashCode() : 0);
            result = result * 37 + (this.played != null ? this.played.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.albums != null) {
            builder.append(", albums=").append(this.albums);
        }

        if (this.tracks != null) {
            builder.append(", tracks=").append(this.tracks);
        }

        if (this.favorited != null) {
            builder.append(", favorited=").append(this.favorited);
        }

        if (this.played != null) {
            builder.append(", played=").append(this.played);
        }

        // A message with albums 3 and played 10 prints as ArtistStatProto{albums=3, played=10};
        // with every field null it prints ArtistStatProto{}.
        return builder.replace(0, 2, "ArtistStatProto{").append('}').toString();
    }

    public static final class ProtoAdapter_ArtistStatProto extends ProtoAdapter<ArtistStatProto> {
        public ProtoAdapter_ArtistStatProto() {
            super(FieldEncoding.LENGTH_DELIMITED, ArtistStatProto.class, "type.googleapis.com/proto.ArtistStatProto");
        }

        @Override
        public int encodedSize(ArtistStatProto value) {
            // INT32 and INT64 write plain varints, so albums 3 costs two bytes (one tag byte, one
            // value byte), while a negative 32-bit value is sign-extended and costs ten value
            // bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.albums) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.tracks) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.favorited) + ProtoAdapter.INT64.encodedSizeWithTag(4, value.played) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ArtistStatProto value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.albums);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.tracks);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.favorited);
            // played uses the 64-bit adapter, so values beyond the 32-bit range survive the round
            // trip.
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.played);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ArtistStatProto decode(ProtoReader reader) throws IOException {
            ArtistStatProto.Builder builder = new ArtistStatProto.Builder();

            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last occurrence of
                        // each field wins.
                        builder.albums(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.tracks(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 3:
                        builder.favorited(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        builder.played(ProtoAdapter.INT64.decode(reader));
                        break;
                    default:
                        // Skipped fields are buffered as unknown bytes rather than dropped, and
                        // are re-emitted by encode.
                        reader.readUnknownField(tag);
                }
            }
        }

        @Override
        public ArtistStatProto redact(ArtistStatProto value) {
            ArtistStatProto.Builder builder = value.newBuilder();
            // None of the four numbers is marked for redaction, so only the unknown fields are
            // removed.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ArtistStatProto, ArtistStatProto.Builder> {
        public Integer albums;
        public Integer tracks;
        public Integer favorited;
        public Long played;

        public Builder() {
        }

        public ArtistStatProto.Builder albums(Integer albums) {
            this.albums = albums;
            return this;
        }

        public ArtistStatProto.Builder tracks(Integer tracks) {
            this.tracks = tracks;
            return this;
        }

        public ArtistStatProto.Builder favorited(Integer favorited) {
            this.favorited = favorited;
            return this;
        }

        public ArtistStatProto.Builder played(Long played) {
            this.played = played;
            return this;
        }

        @Override
        public ArtistStatProto build() {
            // The unknown bytes gathered by addUnknownFields are attached to the new message here.
            return new ArtistStatProto(this.albums, this.tracks, this.favorited, this.played, super.buildUnknownFields());
        }
    }
}
