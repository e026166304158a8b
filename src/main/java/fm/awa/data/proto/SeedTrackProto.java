/*
 * Holds a seed track as three optional strings (id, name, album id) and converts it to and from
 * the protobuf wire format through the Wire runtime. Instances are immutable, and changes go
 * through newBuilder(), the Builder setters and build(). The nested adapter both encodes and
 * decodes: decode fills a Builder tag by tag, and encode writes tags 1 to 3 followed by any
 * unknown bytes kept from an earlier decode. Fields this code does not recognize therefore survive
 * a decode and re-encode round trip.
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

/**
 * id : シード曲ID name : シード曲名 albumId : シード曲のアルバムID
 */
public final class SeedTrackProto extends Message<SeedTrackProto, SeedTrackProto.Builder> {
    /**
     * Every constructor passes this adapter to the superclass, so each instance is serialized
     * through this one object.
     */
    public static final ProtoAdapter<SeedTrackProto> ADAPTER = new ProtoAdapter_SeedTrackProto();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_ALBUMID = "";

    /**
     * シード曲ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    /**
     * シード曲名
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    /**
     * シード曲のアルバムID
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String albumId;

    public SeedTrackProto(String id, String name, String albumId) {
        this(id, name, albumId, ByteString.EMPTY);
    }

    /**
     * Values are stored as given, null included; a null field counts as absent, so encoding and
     * toString leave it out.
     */
    public SeedTrackProto(String id, String name, String albumId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
        this.albumId = albumId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.name = name;
        builder.albumId = albumId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SeedTrackProto)) {
            return false;
        }
        SeedTrackProto o = (SeedTrackProto) other;
        // Unknown fields are compared first, so two messages with equal id, name and albumId still
        // differ if one carries extra undecoded bytes.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(name, o.name)
                && Internal.equals(albumId, o.albumId);
    }

    @Override
    public int hashCode() {
        // The hash is cached in a field inherited from Message, and 0 means it has not been
        // computed yet. A hash that really comes out as 0 is therefore recomputed on every call.
        // With unknown-field hash u and field hashes a, b and c, the value is
        // ((u*37+a)*37+b)*37+c, and a null field adds 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (albumId != null ? albumId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) {
            builder.append(", id=").append(Internal.sanitize(id));
        }
        if (name != null) {
            builder.append(", name=").append(Internal.sanitize(name));
        }
        if (albumId != null) {
            builder.append(", albumId=").append(Internal.sanitize(albumId));
        }
        // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first of these
        // for the class name. With all fields null the buffer is empty, replace clamps its end to
        // 0, and the result is "SeedTrackProto{}".
        return builder.replace(0, 2, "SeedTrackProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SeedTrackProto, Builder> {
        public String id;

        public String name;

        public String albumId;

        public Builder() {
        }

        /**
         * シード曲ID
         */
        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * シード曲名
         */
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * シード曲のアルバムID
         */
        public Builder albumId(String albumId) {
            this.albumId = albumId;
            return this;
        }

        /**
         * Unknown fields added to the builder, for example by decode or newBuilder, are carried
         * into the new message.
         */
        @Override
        public SeedTrackProto build() {
            return new SeedTrackProto(id, name, albumId, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_SeedTrackProto extends ProtoAdapter<SeedTrackProto> {
        public ProtoAdapter_SeedTrackProto() {
            super(FieldEncoding.LENGTH_DELIMITED, SeedTrackProto.class, "type.googleapis.com/proto.SeedTrackProto");
        }

        /**
         * This must sum the same tags that encode writes, because the result becomes the length
         * prefix when the message is nested. Unknown fields count by their raw byte length.
         */
        @Override
        public int encodedSize(SeedTrackProto value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.albumId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SeedTrackProto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.albumId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SeedTrackProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks where this message's bytes end: nextTag returns -1 there, and the
            // same token must be handed back to endMessageAndGetUnknownFields.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag appears twice, the last value wins, because each setter overwrites
                    // the builder field.
                    case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.albumId(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Tags other than 1 to 3 are read and kept by the reader instead of
                        // causing an error.
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        /**
         * No field here is marked for redaction, so all three strings are kept and only the
         * unknown fields are dropped.
         */
        @Override
        public SeedTrackProto redact(SeedTrackProto value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
