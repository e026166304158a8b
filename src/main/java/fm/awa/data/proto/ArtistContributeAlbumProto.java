/*
 * Holds one optional string id as an immutable protobuf message and converts it to and from the
 * wire format through the static ADAPTER. Decoding fills a Builder one tag at a time and ends with
 * build(), while newBuilder() copies a message back into a Builder for changes. Tags the adapter
 * does not know are kept as raw bytes, carried through Builder and message, counted in equals and
 * hashCode, and written again after the known field.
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

public final class ArtistContributeAlbumProto extends Message<ArtistContributeAlbumProto, ArtistContributeAlbumProto.Builder> {
    public static final ProtoAdapter<ArtistContributeAlbumProto> ADAPTER = new ProtoAdapter_ArtistContributeAlbumProto();

    private static final long serialVersionUID = 0;

    /**
     * Nothing in this class substitutes this default: an id left unset stays null and is then
     * skipped by encode and toString.
     */
    public static final String DEFAULT_ID = "";

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
    )
    public final String id;

    public ArtistContributeAlbumProto(String id) {
        this(id, ByteString.EMPTY);
    }

    public ArtistContributeAlbumProto(String id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ArtistContributeAlbumProto)) return false;
        ArtistContributeAlbumProto o = (ArtistContributeAlbumProto) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, where 0 means not yet computed, so a hash
        // that comes out as 0 is worked out again on every call. The id is folded in as
        // unknownHash * 37 + id.hashCode(), and a null id counts as 0.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(Internal.sanitize(id));
        // Each part starts with ", ", so replacing the first two characters gives, for id "abc",
        // ArtistContributeAlbumProto{id=abc}. With a null id the builder is empty, replace clamps
        // its end, and the result is ArtistContributeAlbumProto{}.
        return builder.replace(0, 2, "ArtistContributeAlbumProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ArtistContributeAlbumProto, Builder> {
        public String id;

        public Builder() {
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        @Override
        public ArtistContributeAlbumProto build() {
            return new ArtistContributeAlbumProto(id, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_ArtistContributeAlbumProto extends ProtoAdapter<ArtistContributeAlbumProto> {
        public ProtoAdapter_ArtistContributeAlbumProto() {
            super(FieldEncoding.LENGTH_DELIMITED, ArtistContributeAlbumProto.class, "type.googleapis.com/proto.ArtistContributeAlbumProto");
        }

        @Override
        public int encodedSize(ArtistContributeAlbumProto value) {
            // Must match encode byte for byte. For id "abc" this is one key byte for tag 1, one
            // length byte and three UTF-8 bytes, 5 in all, plus the retained unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ArtistContributeAlbumProto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ArtistContributeAlbumProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        reader.readUnknownField(tag);
                    }
                }
            }
            // The token from beginMessage closes this read and returns every field that
            // readUnknownField kept. When tag 1 repeats, the last value read wins.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public ArtistContributeAlbumProto redact(ArtistContributeAlbumProto value) {
            Builder builder = value.newBuilder();
            // No field is marked redacted, so redaction drops only the unknown bytes and keeps id.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
