/*
 * Defines a protobuf message that pairs a string id with an optional boolean isNew flag, built on
 * the Wire runtime. Instances are immutable: newBuilder copies both fields and the unknown bytes
 * into a Builder, and build creates a new instance. The nested adapter encodes the id as tag 1 and
 * the flag as tag 2. Its decode walks the tags into a Builder and keeps unrecognised ones as
 * unknown fields, which a later encode writes back after the known fields. This message also
 * serves as the element type of the repeated album lists in the other messages.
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

public final class ArtistAlbumProto extends Message<ArtistAlbumProto, ArtistAlbumProto.Builder> {
    public static final String DEFAULT_ID = "";

    /**
     * Not applied anywhere here. Because isNew is a boxed Boolean, null marks an absent flag,
     * which is different from an explicit false.
     */
    public static final Boolean DEFAULT_ISNEW = false;

    private static final long serialVersionUID = 0;

    public static final ProtoAdapter<ArtistAlbumProto> ADAPTER = new ProtoAdapter_ArtistAlbumProto();

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
    public final Boolean isNew;

    public ArtistAlbumProto(String id, Boolean isNew) {
        this(id, isNew, ByteString.EMPTY);
    }

    public ArtistAlbumProto(String id, Boolean isNew, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.isNew = isNew;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.isNew = isNew;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ArtistAlbumProto)) return false;
        ArtistAlbumProto o = (ArtistAlbumProto) other;
        // Equality covers both fields through the null-safe Internal.equals, and also the unknown
        // bytes, so two values that differ only in unrecognised tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(isNew, o.isNew);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Combines the unknown bytes and then each field with multiplier 37, in the same field
            // order that equals compares; the result is cached as in the other messages.
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (isNew != null ? isNew.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null)  builder.append(", id=").append(Internal.sanitize(id));
        if (isNew != null)  builder.append(", isNew=").append(isNew);
        // Absent fields are skipped. For example, id "x" with isNew false prints
        // ArtistAlbumProto{id=x, isNew=false}, and the first two characters ", " are replaced by
        // the class name.
        return builder.replace(0, 2, "ArtistAlbumProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ArtistAlbumProto, Builder> {
        public String id;

        public Boolean isNew;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder isNew(Boolean isNew) {
            this.isNew = isNew;
            return this;
        }

        @Override
        public ArtistAlbumProto build() {
            return new ArtistAlbumProto(id, isNew, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_ArtistAlbumProto extends ProtoAdapter<ArtistAlbumProto> {
        public ProtoAdapter_ArtistAlbumProto() {
            super(FieldEncoding.LENGTH_DELIMITED, ArtistAlbumProto.class, "type.googleapis.com/proto.ArtistAlbumProto");
        }

        @Override
        public int encodedSize(ArtistAlbumProto value) {
            // Sums the per-field sizes, which must agree with encode. For example, id "ab" costs 4
            // bytes (key, length, two characters) and isNew true costs 2 (key, one varint byte),
            // giving 6 plus any unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isNew)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ArtistAlbumProto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            // A null isNew writes nothing, so a decoder sees no tag 2 and leaves the flag null; an
            // explicit false is still written.
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isNew);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ArtistAlbumProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag returns -1. A repeated tag overwrites the earlier value in
            // the Builder, and any other tag is captured so it survives re-encoding.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.isNew(ProtoAdapter.BOOL.decode(reader)); break;
                    default: reader.readUnknownField(tag); break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public ArtistAlbumProto redact(ArtistAlbumProto value) {
            // Neither field is marked as redacted, so both are kept and only the unknown fields
            // are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
