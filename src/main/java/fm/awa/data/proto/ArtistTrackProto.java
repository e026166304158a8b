/*
 * Immutable message holding one optional string id as field 1, with the Wire builder and adapter
 * that turn it into protobuf bytes and back. Decoding reads tags into a Builder and then calls
 * build. Encoding writes field 1 and then replays the unknown-field bytes kept from decoding, so
 * fields this class does not know survive a read-then-write round trip. newBuilder and build carry
 * the id and unknown fields in both directions, and redact rebuilds the message without unknown
 * fields.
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

public final class ArtistTrackProto extends Message<ArtistTrackProto, ArtistTrackProto.Builder> {
    /**
     * One shared adapter, passed to Message by each constructor, so the message's own
     * serialization goes through ProtoAdapter_ArtistTrackProto.
     */
    public static final ProtoAdapter<ArtistTrackProto> ADAPTER = new ProtoAdapter_ArtistTrackProto();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    /**
     * Same as the two-argument form with no unknown fields.
     */
    public ArtistTrackProto(String id) {
        this(id, ByteString.EMPTY);
    }

    public ArtistTrackProto(String id, ByteString unknownFields) {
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
        if (!(other instanceof ArtistTrackProto)) return false;
        ArtistTrackProto o = (ArtistTrackProto) other;
        // Unknown fields count toward equality, so two messages with the same id but different
        // kept bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id);
    }

    @Override
    public int hashCode() {
        // The hash is cached in Message's hashCode field, with zero meaning not yet computed; a
        // message whose real hash is 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(Internal.sanitize(id));
        // Each present field is appended with a leading ", ", and replace swaps those first two
        // characters for the prefix: id "a1" gives "ArtistTrackProto{id=a1}". With a null id the
        // builder is empty, replace clamps to length 0, and the result is "ArtistTrackProto{}".
        return builder.replace(0, 2, "ArtistTrackProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ArtistTrackProto, Builder> {
        public String id;

        public Builder() {
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        @Override
        public ArtistTrackProto build() {
            return new ArtistTrackProto(id, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_ArtistTrackProto extends ProtoAdapter<ArtistTrackProto> {
        public ProtoAdapter_ArtistTrackProto() {
            super(FieldEncoding.LENGTH_DELIMITED, ArtistTrackProto.class, "type.googleapis.com/proto.ArtistTrackProto");
        }

        @Override
        public int encodedSize(ArtistTrackProto value) {
            // Must match encode byte for byte. A null id adds 0, and id "x" adds 3: one key byte,
            // one length byte and one data byte.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ArtistTrackProto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ArtistTrackProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up. If tag 1 appears twice,
            // the later id overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        reader.readUnknownField(tag);
                    }
                }
            }
            // Tags skipped by readUnknownField are buffered by the reader and attached here before
            // build.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public ArtistTrackProto redact(ArtistTrackProto value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are dropped; the id is kept as it was.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
