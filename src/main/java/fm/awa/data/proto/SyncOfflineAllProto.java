/*
 * Holds one immutable protobuf message with three optional nested SyncOfflinesProto values, for
 * playlists, tracks and albums, under tags 1, 2 and 3, plus any unknown fields kept from decoding.
 * The nested ProtoAdapter reads bytes into a Builder field by field and then calls build. encode
 * and encodedSize walk the same three tags in the same order and then append the unknown bytes.
 * newBuilder and Builder.build round-trip a value, and redact uses that path to produce a new
 * value with redacted children and no unknown fields. An absent field stays null and nothing here
 * fills in a default.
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


public final class SyncOfflineAllProto extends Message<SyncOfflineAllProto, SyncOfflineAllProto.Builder> {
    /**
     * Codec instance passed to super by the constructor; the WireField annotations below name each
     * field's codec by the same static-field path form.
     */
    public static final ProtoAdapter<SyncOfflineAllProto> ADAPTER = new ProtoAdapter_SyncOfflineAllProto();

    private static final long serialVersionUID = 0;

    /**
     * Tag numbers are each field's wire identity: encode, encodedSize and decode all hard-code 1,
     * 2 and 3, so a change here must be made in all three and stops bytes written earlier from
     * being read as before.
     */
    @WireField(adapter = "fm.awa.data.proto.SyncOfflinesProto#ADAPTER", tag = 1)
    public final SyncOfflinesProto playlists;

    @WireField(adapter = "fm.awa.data.proto.SyncOfflinesProto#ADAPTER", tag = 2)
    public final SyncOfflinesProto tracks;

    @WireField(adapter = "fm.awa.data.proto.SyncOfflinesProto#ADAPTER", tag = 3)
    public final SyncOfflinesProto albums;

    public SyncOfflineAllProto(SyncOfflinesProto playlists, SyncOfflinesProto tracks, SyncOfflinesProto albums) {
        // Values built by hand start with ByteString.EMPTY and so carry no unknown fields.
        this(playlists, tracks, albums, ByteString.EMPTY);
    }

    public SyncOfflineAllProto(SyncOfflinesProto playlists, SyncOfflinesProto tracks, SyncOfflinesProto albums, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.playlists = playlists;
        this.tracks = tracks;
        this.albums = albums;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.playlists = playlists;
        builder.tracks = tracks;
        builder.albums = albums;
        // Carrying unknown fields over lets a value decoded from bytes with extra tags be rebuilt
        // without losing the fields this class cannot read.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SyncOfflineAllProto)) return false;
        SyncOfflineAllProto o = (SyncOfflineAllProto) other;
        // Unknown fields count toward equality, so two values with the same known fields but
        // different unparsed bytes are not equal; the three nullable fields are compared through
        // Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(playlists, o.playlists)
                && Internal.equals(tracks, o.tracks)
                && Internal.equals(albums, o.albums);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a value whose hash works out to 0 is recomputed on every call. Each step multiplies by
        // 37 and adds the next field's hash, or 0 for null: with an unknown-field hash of 1 and
        // all fields null the result is 1*37*37*37 = 50653.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (playlists != null ? playlists.hashCode() : 0);
            result = result * 37 + (tracks != null ? tracks.hashCode() : 0);
            result = result * 37 + (albums != null ? albums.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (playlists != null) builder.append(", playlists=").append(playlists);
        if (tracks != null) builder.append(", tracks=").append(tracks);
        if (albums != null) builder.append(", albums=").append(albums);
        // Each present field adds a leading ", " and replace strips the first one; with all fields
        // null the builder is empty, replace clamps its end, and the result is
        // SyncOfflineAllProto{}.
        return builder.replace(0, 2, "SyncOfflineAllProto{").append('}').toString();
    }

    /**
     * build reads the public fields as they stand, so assigning them directly has the same effect
     * as the fluent setters.
     */
    public static final class Builder extends Message.Builder<SyncOfflineAllProto, Builder> {
        public SyncOfflinesProto albums;

        public SyncOfflinesProto playlists;

        public SyncOfflinesProto tracks;

        public Builder() {
        }

        public Builder albums(SyncOfflinesProto albums) {
            this.albums = albums;
            return this;
        }

        public Builder playlists(SyncOfflinesProto playlists) {
            this.playlists = playlists;
            return this;
        }

        public Builder tracks(SyncOfflinesProto tracks) {
            this.tracks = tracks;
            return this;
        }

        @Override
        public SyncOfflineAllProto build() {
            return new SyncOfflineAllProto(playlists, tracks, albums, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_SyncOfflineAllProto extends ProtoAdapter<SyncOfflineAllProto> {
        public ProtoAdapter_SyncOfflineAllProto() {
            // LENGTH_DELIMITED marks this message as written with a length prefix when embedded
            // under a tag; the last argument is the type URL this adapter reports.
            super(FieldEncoding.LENGTH_DELIMITED, SyncOfflineAllProto.class, "type.googleapis.com/proto.SyncOfflineAllProto");
        }

        @Override
        public int encodedSize(SyncOfflineAllProto value) {
            // Must match encode byte for byte, because the size becomes the length prefix of an
            // embedded message; a null field adds 0, just as encodeWithTag writes nothing for it.
            return SyncOfflinesProto.ADAPTER.encodedSizeWithTag(1, value.playlists)
                    + SyncOfflinesProto.ADAPTER.encodedSizeWithTag(2, value.tracks)
                    + SyncOfflinesProto.ADAPTER.encodedSizeWithTag(3, value.albums)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SyncOfflineAllProto value) throws IOException {
            SyncOfflinesProto.ADAPTER.encodeWithTag(writer, 1, value.playlists);
            SyncOfflinesProto.ADAPTER.encodeWithTag(writer, 2, value.tracks);
            SyncOfflinesProto.ADAPTER.encodeWithTag(writer, 3, value.albums);
            // Unknown fields are written back after all known tags, so a decode and re-encode
            // keeps their bytes but not their original position.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SyncOfflineAllProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes, which ends the loop; if a tag
            // appears twice, the later value replaces the earlier one through the setter.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.playlists(SyncOfflinesProto.ADAPTER.decode(reader)); break;
                    case 2: builder.tracks(SyncOfflinesProto.ADAPTER.decode(reader)); break;
                    case 3: builder.albums(SyncOfflinesProto.ADAPTER.decode(reader)); break;
                    // Unrecognized tags are consumed here and gathered by the reader, then handed
                    // back by endMessageAndGetUnknownFields using the token from beginMessage.
                    default: reader.readUnknownField(tag); break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public SyncOfflineAllProto redact(SyncOfflineAllProto value) {
            // Working on a builder leaves value unchanged; each non-null child is swapped for its
            // redacted form and unknown fields are dropped because their content cannot be
            // inspected.
            Builder builder = value.newBuilder();
            if (builder.playlists != null) builder.playlists = SyncOfflinesProto.ADAPTER.redact(builder.playlists);
            if (builder.tracks != null) builder.tracks = SyncOfflinesProto.ADAPTER.redact(builder.tracks);
            if (builder.albums != null) builder.albums = SyncOfflinesProto.ADAPTER.redact(builder.albums);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
