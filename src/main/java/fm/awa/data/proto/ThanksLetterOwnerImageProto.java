/*
 * Holds a description of an owner image as an immutable Wire protobuf message: a type enum under
 * tag 1, an image string under tag 2 and an artist id string under tag 3. Instances come from the
 * Builder or the constructors. The nested adapter decodes by filling a Builder tag by tag, and it
 * encodes the fields in tag order and then the unknown-field bytes. An enum number the decoder
 * does not recognise is kept as an unknown field, so it survives a decode followed by an encode.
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

public final class ThanksLetterOwnerImageProto extends Message<ThanksLetterOwnerImageProto, ThanksLetterOwnerImageProto.Builder> {
    public static final ProtoAdapter<ThanksLetterOwnerImageProto> ADAPTER = new ProtoAdapter_ThanksLetterOwnerImageProto();
    /**
     * The Builder and constructors do not apply these defaults; unset fields stay null, and encode
     * writes nothing for them.
     */
    public static final String DEFAULT_ARTISTID = "";
    public static final String DEFAULT_IMAGE = "";
    public static final ThanksLetterOwnerImageType DEFAULT_TYPE = ThanksLetterOwnerImageType.THANKS_LETTER_OWNER_IMAGE_TYPE_UNKNOWN;
    private static final long serialVersionUID = 0;
    /**
     * The fields are declared from tag 3 down to tag 1, but the constructor takes type, image and
     * artistId in that order and encode writes them in tag order 1, 2, 3.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String artistId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String image;
    @WireField(adapter = "fm.awa.data.proto.ThanksLetterOwnerImageType#ADAPTER", tag = 1)
    public final ThanksLetterOwnerImageType type;

    public static final class Builder extends com.squareup.wire.Message.Builder<ThanksLetterOwnerImageProto, Builder> {
        public String artistId;
        public String image;
        public ThanksLetterOwnerImageType type;

        public Builder artistId(String artistId) {
            this.artistId = artistId;
            return this;
        }

        public Builder image(String image) {
            this.image = image;
            return this;
        }

        public Builder type(ThanksLetterOwnerImageType type) {
            this.type = type;
            return this;
        }

        /**
         * The argument order follows the constructor, with type first, not the order of the
         * Builder's fields.
         */
        public ThanksLetterOwnerImageProto build() {
            return new ThanksLetterOwnerImageProto(this.type, this.image, this.artistId, buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_ThanksLetterOwnerImageProto extends ProtoAdapter<ThanksLetterOwnerImageProto> {
        public ProtoAdapter_ThanksLetterOwnerImageProto() {
            super(FieldEncoding.LENGTH_DELIMITED, ThanksLetterOwnerImageProto.class, "type.googleapis.com/proto.ThanksLetterOwnerImageProto");
        }

        /**
         * Must equal the number of bytes encode writes: each non-null tagged field plus the raw
         * unknown fields.
         */
        public int encodedSize(ThanksLetterOwnerImageProto thanksLetterOwnerImageProto) {
            return ((ThanksLetterOwnerImageType.ADAPTER.encodedSizeWithTag(1, thanksLetterOwnerImageProto.type) + ProtoAdapter.STRING.encodedSizeWithTag(2, thanksLetterOwnerImageProto.image)) + ProtoAdapter.STRING.encodedSizeWithTag(3, thanksLetterOwnerImageProto.artistId)) + thanksLetterOwnerImageProto.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ThanksLetterOwnerImageProto thanksLetterOwnerImageProto) throws IOException {
            ThanksLetterOwnerImageType.ADAPTER.encodeWithTag(protoWriter, 1, thanksLetterOwnerImageProto.type);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, thanksLetterOwnerImageProto.image);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, thanksLetterOwnerImageProto.artistId);
            protoWriter.writeBytes(thanksLetterOwnerImageProto.unknownFields());
        }

        public ThanksLetterOwnerImageProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            // The enum adapter fails for a number that has no constant, because
                            // fromValue returns null for it.
                            try {
                                builder.type(ThanksLetterOwnerImageType.ADAPTER.decode(protoReader));
                            } catch (EnumConstantNotFoundException e) {
                                // The rejected number is recorded as a varint unknown field under
                                // tag 1; for a value of 7 the built message has a null type and
                                // keeps tag 1 with 7 in its unknown fields, which encode writes
                                // back out.
                                builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        case 2:
                            builder.image(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 3:
                            builder.artistId(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        default:
                            // Other unknown tags are kept as well.
                            protoReader.readUnknownField(nextTag);
                            break;
                    }
                } else {
                    // Unknown fields added one by one above and those collected by the reader are
                    // both in the builder before build runs.
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                }
            }
        }

        /**
         * No field is marked for redaction, so redaction only strips the unknown fields, including
         * any unrecognised type number that decode saved there.
         */
        public ThanksLetterOwnerImageProto redact(ThanksLetterOwnerImageProto thanksLetterOwnerImageProto) {
            Builder newBuilder = thanksLetterOwnerImageProto.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public ThanksLetterOwnerImageProto(ThanksLetterOwnerImageType type, String image, String artistId) {
        // Builds the image with the unknown-field value ByteString.EMPTY.
        this(type, image, artistId, ByteString.EMPTY);
    }

    public ThanksLetterOwnerImageProto(ThanksLetterOwnerImageType type, String image, String artistId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.image = image;
        this.artistId = artistId;
    }

    /**
     * Copies all three fields and the unknown fields, so an unrecognised type number stored as
     * unknown carries over into the new builder.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = this.type;
        builder.image = this.image;
        builder.artistId = this.artistId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ThanksLetterOwnerImageProto)) {
            return false;
        }
        ThanksLetterOwnerImageProto thanksLetterOwnerImageProto = (ThanksLetterOwnerImageProto) obj;
        // Two nulls count as equal; two messages that decoded different unrecognised type numbers
        // differ only in their unknown fields.
        if (!unknownFields().equals(thanksLetterOwnerImageProto.unknownFields()) || !Internal.equals(this.type, thanksLetterOwnerImageProto.type) || !Internal.equals(this.image, thanksLetterOwnerImageProto.image) || !Internal.equals(this.artistId, thanksLetterOwnerImageProto.artistId)) {
            return false;
        }
        return true;
    }

    /**
     * A cached value of 0 means the hash has not been computed yet; the result is stored after the
     * first call.
     */
    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Computes ((u*37+type)*37+image)*37+artistId, using 0 for a null field.
        int hashCode = unknownFields().hashCode() * 37;
        ThanksLetterOwnerImageType type = this.type;
        int i2 = 0;
        hashCode = (hashCode + (type != null ? type.hashCode() : 0)) * 37;
        String image = this.image;
        hashCode = (hashCode + (image != null ? image.hashCode() : 0)) * 37;
        String artistId = this.artistId;
        if (artistId != null) {
            i2 = artistId.hashCode();
        }
        hashCode += i2;
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.type != null) {
            stringBuilder.append(", type=");
            stringBuilder.append(this.type);
        }
        if (this.image != null) {
            stringBuilder.append(", image=");
            stringBuilder.append(Internal.sanitize(this.image));
        }
        if (this.artistId != null) {
            stringBuilder.append(", artistId=");
            stringBuilder.append(Internal.sanitize(this.artistId));
        }
        // Replaces the leading ", " with the type name; image and artistId were passed through
        // Internal.sanitize, and when all fields are null the result is
        // "ThanksLetterOwnerImageProto{}".
        StringBuilder replace = stringBuilder.replace(0, 2, "ThanksLetterOwnerImageProto{");
        replace.append('}');
        return replace.toString();
    }
}
