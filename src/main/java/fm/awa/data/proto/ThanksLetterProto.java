/*
 * Defines the protocol buffer message for a thanks letter and its three nested messages: the room,
 * the owner image and the letter images. The letter itself holds an id, a room, a sending user, a
 * message text, an owner image, letter images and a send time. Each message type pairs an
 * immutable value class with a mutable Builder and a ProtoAdapter. Decoding reads tags into a
 * Builder and then calls build, encoding writes each field under its tag followed by the saved
 * unknown bytes, and newBuilder copies a value back into a Builder for edits. The top-level
 * adapter hands tags 2, 3, 5 and 6 to the nested adapters and to RoomEventProto.User, so their
 * size, encode and redact results feed straight into this one.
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

import util.ToStringHelper;

import java.io.IOException;

/**
 * Instances are immutable once built because every field is final. Any field may be null, and null
 * means the field was absent from the input or never set, since neither decode nor build fills in
 * the DEFAULT_ values.
 */
public final class ThanksLetterProto extends Message<ThanksLetterProto, ThanksLetterProto.Builder> {
    /**
     * Single shared adapter used for every encode and decode of this type. The WireField
     * annotation strings below name the nested adapters by class and field name, so renaming
     * ADAPTER or a nested class would leave those strings pointing at nothing.
     */
    public static final ProtoAdapter<ThanksLetterProto> ADAPTER = new ProtoAdapter_ThanksLetterProto();
    /**
     * Defaults for the scalar fields. Nothing in this class applies them, so code that reads a
     * null id, message or sentAt has to substitute these values itself.
     */
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_MESSAGE = "";
    public static final Long DEFAULT_SENTAT = Long.valueOf(0);
    private static final long serialVersionUID = 0;

    /**
     * Fields are declared in alphabetical order, but their tags run from 1 to 7 as id, room, user,
     * message, ownerImage, letterImages, sentAt. The adapter reads and writes them in that tag
     * order, and the tag numbers are the wire contract, so they must not change.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    @WireField(adapter = "fm.awa.data.proto.ThanksLetterProto$LetterImages#ADAPTER", tag = 6)
    public final LetterImages letterImages;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String message;
    @WireField(adapter = "fm.awa.data.proto.ThanksLetterProto$OwnerImage#ADAPTER", tag = 5)
    public final OwnerImage ownerImage;
    @WireField(adapter = "fm.awa.data.proto.ThanksLetterProto$Room#ADAPTER", tag = 2)
    public final Room room;
    /**
     * Send time as a signed 64-bit value written as a varint; a negative value takes ten bytes on
     * the wire, and this class does not fix its unit.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 7)
    public final Long sentAt;
    /**
     * The user type and its adapter belong to RoomEventProto, so the layout of tag 3 is defined
     * there rather than in this file.
     */
    @WireField(adapter = "fm.awa.data.proto.RoomEventProto$User#ADAPTER", tag = 3)
    public final RoomEventProto.User user;

    /**
     * Converts ThanksLetterProto to and from the protobuf wire format. It is declared
     * LENGTH_DELIMITED because a message embedded in another message is written as a length prefix
     * followed by its bytes.
     */
    public static final class ProtoAdapter_ThanksLetterProto extends ProtoAdapter<ThanksLetterProto> {
        public ProtoAdapter_ThanksLetterProto() {
            super(FieldEncoding.LENGTH_DELIMITED, ThanksLetterProto.class, "type.googleapis.com/proto.ThanksLetterProto");
        }

        @Override // com.squareup.wire.ProtoAdapter
        public ThanksLetterProto decode(ProtoReader reader) throws IOException {
            // Values accumulate in a Builder. When a tag appears twice, the later value replaces
            // the earlier one, embedded messages included, rather than being merged with it.
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessageAndGetUnknownFields,
            // which closes this message's bounds and collects the unknown bytes read inside them.
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up, and that is the only
                // way out of the loop.
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            builder.id(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            // Nested messages are decoded by their own adapters, which read their
                            // own length prefix and return a fully built value.
                            builder.room(Room.ADAPTER.decode(reader));
                            break;
                        case 3:
                            builder.user(RoomEventProto.User.ADAPTER.decode(reader));
                            break;
                        case 4:
                            builder.message(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.ownerImage(OwnerImage.ADAPTER.decode(reader));
                            break;
                        case 6:
                            builder.letterImages(LetterImages.ADAPTER.decode(reader));
                            break;
                        case 7:
                            builder.sentAt(ProtoAdapter.INT64.decode(reader));
                            break;
                        default:
                            // A tag this class does not declare is skipped but recorded by the
                            // reader, so its bytes end up in unknownFields instead of being lost.
                            reader.readUnknownField(nextTag);
                            break;
                    }
                } else {
                    // The unknown bytes are attached just before build, so the built value can
                    // write them out again unchanged.
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, ThanksLetterProto value) throws IOException {
            // encodeWithTag writes nothing for a null value, so absent fields cost no bytes. The
            // order of these calls fixes the byte layout, ascending by tag.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            Room.ADAPTER.encodeWithTag(writer, 2, value.room);
            RoomEventProto.User.ADAPTER.encodeWithTag(writer, 3, value.user);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.message);
            OwnerImage.ADAPTER.encodeWithTag(writer, 5, value.ownerImage);
            LetterImages.ADAPTER.encodeWithTag(writer, 6, value.letterImages);
            ProtoAdapter.INT64.encodeWithTag(writer, 7, value.sentAt);
            // Unknown fields go last, after every known tag. A decode followed by an encode keeps
            // them, but not their original position among the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(ThanksLetterProto value) {
            // Must agree byte for byte with encode, because the writer uses this size for the
            // length prefix when this message is nested in another; null fields add 0. For
            // example, with only id set to "abc" the total is 1 key byte, 1 length byte and 3
            // content bytes, so 5, plus any unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + Room.ADAPTER.encodedSizeWithTag(2, value.room) + RoomEventProto.User.ADAPTER.encodedSizeWithTag(3, value.user) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.message) + OwnerImage.ADAPTER.encodedSizeWithTag(5, value.ownerImage) + LetterImages.ADAPTER.encodedSizeWithTag(6, value.letterImages) + ProtoAdapter.INT64.encodedSizeWithTag(7, value.sentAt) + value.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public ThanksLetterProto redact(ThanksLetterProto value) {
            // Works on a copy made through newBuilder, so the argument is left untouched. String
            // and number fields keep their values; only the nested messages are replaced by their
            // own redacted forms.
            Builder builder = value.newBuilder();
            Room room = builder.room;
            if (room != null) {
                builder.room = Room.ADAPTER.redact(room);
            }
            RoomEventProto.User user = builder.user;
            if (user != null) {
                builder.user = RoomEventProto.User.ADAPTER.redact(user);
            }
            OwnerImage ownerImage = builder.ownerImage;
            if (ownerImage != null) {
                builder.ownerImage = OwnerImage.ADAPTER.redact(ownerImage);
            }
            LetterImages letterImages = builder.letterImages;
            if (letterImages != null) {
                builder.letterImages = LetterImages.ADAPTER.redact(letterImages);
            }
            // Dropping the unknown fields means a redacted value no longer carries any bytes this
            // class does not declare.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Builds a value with no unknown fields by passing ByteString.EMPTY to the full constructor.
     */
    public ThanksLetterProto(String id, Room room, RoomEventProto.User user, String message, OwnerImage ownerImage, LetterImages letterImages, Long sentAt) {
        this(id, room, user, message, ownerImage, letterImages, sentAt, ByteString.EMPTY);
    }

    /**
     * The unknown bytes go to the Message base class, which returns them from unknownFields() for
     * encode, equals and hashCode.
     */
    public ThanksLetterProto(String id, Room room, RoomEventProto.User user, String message, OwnerImage ownerImage, LetterImages letterImages, Long sentAt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.room = room;
        this.user = user;
        this.message = message;
        this.ownerImage = ownerImage;
        this.letterImages = letterImages;
        this.sentAt = sentAt;
    }

    /**
     * Copies the fields by reference, so the old value and the builder share the same nested
     * message objects. The nested types shown here have only final fields, so edits to the builder
     * cannot change the original.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.room = this.room;
        builder.user = this.user;
        builder.message = this.message;
        builder.ownerImage = this.ownerImage;
        builder.letterImages = this.letterImages;
        builder.sentAt = this.sentAt;
        // addUnknownFields appends, so the new builder starts with the same unknown bytes, and
        // build carries them forward unless clearUnknownFields is called first.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two values are equal only when their unknown bytes match as well, so a message carrying
     * extra unknown fields never equals an otherwise identical one without them. Internal.equals
     * counts two nulls as equal.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ThanksLetterProto)) {
            return false;
        }
        ThanksLetterProto o = (ThanksLetterProto) other;
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.id, o.id) || !Internal.equals(this.room, o.room) || !Internal.equals(this.user, o.user) || !Internal.equals(this.message, o.message) || !Internal.equals(this.ownerImage, o.ownerImage) || !Internal.equals(this.letterImages, o.letterImages) || !Internal.equals(this.sentAt, o.sentAt)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is cached in the base class's hashCode field, where 0 means not yet computed. A
        // value whose hash really is 0 is recomputed on every call, which is slower but still
        // correct.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds in the unknown-field hash and then each field in tag order, multiplying by 37 at
        // each step and counting null as 0. For example, with unknown hash U and every field null,
        // the result is U times 37 to the seventh power, wrapping on int overflow.
        result = (((((((((((((unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0)) * 37) + (this.room != null ? this.room.hashCode() : 0)) * 37) + (this.user != null ? this.user.hashCode() : 0)) * 37) + (this.message != null ? this.message.hashCode() : 0)) * 37) + (this.ownerImage != null ? this.ownerImage.hashCode() : 0)) * 37) + (this.letterImages != null ? this.letterImages.hashCode() : 0)) * 37) + (this.sentAt != null ? this.sentAt.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only non-null fields are printed, each after a ", " separator. Strings pass through
        // Internal.sanitize, while nested messages print through their own toString.
        if (this.id != null) {
            builder.append(", id=");
            builder.append(Internal.sanitize(this.id));
        }
        if (this.room != null) {
            builder.append(", room=");
            builder.append(this.room);
        }
        if (this.user != null) {
            builder.append(", user=");
            builder.append(this.user);
        }
        if (this.message != null) {
            builder.append(", message=");
            builder.append(Internal.sanitize(this.message));
        }
        if (this.ownerImage != null) {
            builder.append(", ownerImage=");
            builder.append(this.ownerImage);
        }
        if (this.letterImages != null) {
            builder.append(", letterImages=");
            builder.append(this.letterImages);
        }
        if (this.sentAt != null) {
            builder.append(", sentAt=");
            builder.append(this.sentAt);
        }
        // Whenever any field is present, the text begins with a ", " separator. This call is given
        // the range 0 to 2 together with the type-name prefix and the closing brace to produce the
        // final text. With no fields set, the builder is still empty at this point.
        return ToStringHelper.replaceAndAppend(builder, 0, 2, "ThanksLetterProto{", '}');
    }

    /**
     * Mutable and unsynchronised. Its fields are public so that newBuilder and redact can assign
     * them directly, and each setter returns the same builder so calls can be chained.
     */
    public static final class Builder extends Message.Builder<ThanksLetterProto, Builder> {
        public String id;
        public LetterImages letterImages;
        public String message;
        public OwnerImage ownerImage;
        public Room room;
        public Long sentAt;
        public RoomEventProto.User user;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder room(Room room) {
            this.room = room;
            return this;
        }

        public Builder user(RoomEventProto.User user) {
            this.user = user;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder ownerImage(OwnerImage ownerImage) {
            this.ownerImage = ownerImage;
            return this;
        }

        public Builder letterImages(LetterImages letterImages) {
            this.letterImages = letterImages;
            return this;
        }

        public Builder sentAt(Long sentAt) {
            this.sentAt = sentAt;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public ThanksLetterProto build() {
            return new ThanksLetterProto(this.id, this.room, this.user, this.message, this.ownerImage, this.letterImages, this.sentAt, buildUnknownFields());
        }
    }

    /**
     * Describes the owner image by an enum type (tag 1), an image id (tag 2) and a version number
     * (tag 3).
     */
    public static final class OwnerImage extends Message<OwnerImage, OwnerImage.Builder> {
        public static final ProtoAdapter<OwnerImage> ADAPTER = new ProtoAdapter_OwnerImage();
        public static final String DEFAULT_IMAGEID = "";
        /**
         * The enum default is the UNKNOWN constant, but like the other defaults it is not applied
         * when tag 1 is missing.
         */
        public static final ThanksLetterOwnerImageType DEFAULT_TYPE = ThanksLetterOwnerImageType.THANKS_LETTER_OWNER_IMAGE_TYPE_UNKNOWN;
        public static final Long DEFAULT_VERSION = Long.valueOf(0);
        private static final long serialVersionUID = 0;

        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
        public final String imageId;
        @WireField(adapter = "fm.awa.data.proto.ThanksLetterOwnerImageType#ADAPTER", tag = 1)
        public final ThanksLetterOwnerImageType type;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 3)
        public final Long version;

        public static final class ProtoAdapter_OwnerImage extends ProtoAdapter<OwnerImage> {
            public ProtoAdapter_OwnerImage() {
                super(FieldEncoding.LENGTH_DELIMITED, OwnerImage.class, "type.googleapis.com/proto.ThanksLetterProto.OwnerImage");
            }

            @Override // com.squareup.wire.ProtoAdapter
            public OwnerImage decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    if (nextTag != -1) {
                        switch (nextTag) {
                            case 1:
                                try {
                                    // The enum adapter throws EnumConstantNotFoundException when
                                    // the number has no matching constant. The catch below lets
                                    // decoding go on instead of failing the whole message.
                                    builder.type(ThanksLetterOwnerImageType.ADAPTER.decode(reader));
                                    break;
                                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                    // an unrecognized enum value is kept as an unknown field
                                    builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                                    // type stays null in this case, but because the raw number is
                                    // held in unknownFields, the next encode writes tag 1 again
                                    // with its original value.
                                    break;
                                }
                            case 2:
                                builder.imageId(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 3:
                                builder.version(ProtoAdapter.INT64.decode(reader));
                                break;
                            default:
                                reader.readUnknownField(nextTag);
                                break;
                        }
                    } else {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    }
                }
            }

            @Override // com.squareup.wire.ProtoAdapter
            public void encode(ProtoWriter writer, OwnerImage value) throws IOException {
                // The enum is written as its integer number, and a null type writes nothing.
                ThanksLetterOwnerImageType.ADAPTER.encodeWithTag(writer, 1, value.type);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.imageId);
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.version);
                writer.writeBytes(value.unknownFields());
            }

            @Override // com.squareup.wire.ProtoAdapter
            public int encodedSize(OwnerImage value) {
                // Sums the same three tags that encode writes, so the length prefix of an embedded
                // OwnerImage matches its bytes.
                return ThanksLetterOwnerImageType.ADAPTER.encodedSizeWithTag(1, value.type) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.imageId) + ProtoAdapter.INT64.encodedSizeWithTag(3, value.version) + value.unknownFields().size();
            }

            @Override // com.squareup.wire.ProtoAdapter
            public OwnerImage redact(OwnerImage value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        public OwnerImage(ThanksLetterOwnerImageType type, String imageId, Long version) {
            this(type, imageId, version, ByteString.EMPTY);
        }

        public OwnerImage(ThanksLetterOwnerImageType type, String imageId, Long version, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.type = type;
            this.imageId = imageId;
            this.version = version;
        }

        /**
         * The enum constant, the string and the Long are all immutable, so sharing them between
         * the value and the builder is harmless.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.type = this.type;
            builder.imageId = this.imageId;
            builder.version = this.version;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof OwnerImage)) {
                return false;
            }
            OwnerImage o = (OwnerImage) other;
            if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.type, o.type) || !Internal.equals(this.imageId, o.imageId) || !Internal.equals(this.version, o.version)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            // Uses the same scheme as the outer hash, over three fields; for an OwnerImage with
            // all three fields null, only the unknown-field hash times 37 cubed remains.
            result = (((((unknownFields().hashCode() * 37) + (this.type != null ? this.type.hashCode() : 0)) * 37) + (this.imageId != null ? this.imageId.hashCode() : 0)) * 37) + (this.version != null ? this.version.hashCode() : 0);
            this.hashCode = result;
            return result;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.type != null) {
                builder.append(", type=");
                builder.append(this.type);
            }
            if (this.imageId != null) {
                builder.append(", imageId=");
                builder.append(Internal.sanitize(this.imageId));
            }
            if (this.version != null) {
                builder.append(", version=");
                builder.append(this.version);
            }
            // Uses the same separator scheme as the outer toString, with OwnerImage as the prefix.
            return ToStringHelper.replaceAndAppend(builder, 0, 2, "OwnerImage{", '}');
        }

        public static final class Builder extends Message.Builder<OwnerImage, Builder> {
            public String imageId;
            public ThanksLetterOwnerImageType type;
            public Long version;

            public Builder type(ThanksLetterOwnerImageType type) {
                this.type = type;
                return this;
            }

            public Builder imageId(String imageId) {
                this.imageId = imageId;
                return this;
            }

            public Builder version(Long version) {
                this.version = version;
                return this;
            }

            @Override // com.squareup.wire.Message.Builder
            public OwnerImage build() {
                // As in the outer builder, no field is checked, and missing values stay null.
                return new OwnerImage(this.type, this.imageId, this.version, buildUnknownFields());
            }
        }
    }

    /**
     * Holds one optional 32-bit design pattern number under tag 1; what each number means is not
     * defined in this class.
     */
    public static final class LetterImages extends Message<LetterImages, LetterImages.Builder> {
        public static final ProtoAdapter<LetterImages> ADAPTER = new ProtoAdapter_LetterImages();
        public static final Integer DEFAULT_DESIGNPATTERN = 0;
        private static final long serialVersionUID = 0;

        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
        public final Integer designPattern;

        public static final class ProtoAdapter_LetterImages extends ProtoAdapter<LetterImages> {
            public ProtoAdapter_LetterImages() {
                super(FieldEncoding.LENGTH_DELIMITED, LetterImages.class, "type.googleapis.com/proto.ThanksLetterProto.LetterImages");
            }

            @Override // com.squareup.wire.ProtoAdapter
            public LetterImages decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    if (nextTag != -1) {
                        // With only one known tag, any tag other than 1 goes to the unknown
                        // fields.
                        if (nextTag != 1) {
                            reader.readUnknownField(nextTag);
                        } else {
                            builder.designPattern(ProtoAdapter.INT32.decode(reader));
                        }
                    } else {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    }
                }
            }

            @Override // com.squareup.wire.ProtoAdapter
            public void encode(ProtoWriter writer, LetterImages value) throws IOException {
                // INT32 writes a negative number as a sign-extended ten-byte varint, so the
                // encoded size for designPattern -1 is 11 bytes once the key byte is counted.
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.designPattern);
                writer.writeBytes(value.unknownFields());
            }

            @Override // com.squareup.wire.ProtoAdapter
            public int encodedSize(LetterImages value) {
                return ProtoAdapter.INT32.encodedSizeWithTag(1, value.designPattern) + value.unknownFields().size();
            }

            @Override // com.squareup.wire.ProtoAdapter
            public LetterImages redact(LetterImages value) {
                // Redaction keeps designPattern unchanged and drops only the unknown bytes.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        public LetterImages(Integer designPattern) {
            this(designPattern, ByteString.EMPTY);
        }

        public LetterImages(Integer designPattern, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.designPattern = designPattern;
        }

        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.designPattern = this.designPattern;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof LetterImages)) {
                return false;
            }
            LetterImages o = (LetterImages) other;
            if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.designPattern, o.designPattern)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            // With unknown-field hash U and designPattern 5, the result is U times 37 plus 5,
            // since an Integer's hash is its own value.
            result = (unknownFields().hashCode() * 37) + (this.designPattern != null ? this.designPattern.hashCode() : 0);
            this.hashCode = result;
            return result;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.designPattern != null) {
                builder.append(", designPattern=");
                builder.append(this.designPattern);
            }
            return ToStringHelper.replaceAndAppend(builder, 0, 2, "LetterImages{", '}');
        }

        public static final class Builder extends Message.Builder<LetterImages, Builder> {
            public Integer designPattern;

            public Builder designPattern(Integer designPattern) {
                this.designPattern = designPattern;
                return this;
            }

            @Override // com.squareup.wire.Message.Builder
            public LetterImages build() {
                return new LetterImages(this.designPattern, buildUnknownFields());
            }
        }
    }

    /**
     * Identifies the room a letter belongs to by an id and a name, plus a start time under tag 3.
     */
    public static final class Room extends Message<Room, Room.Builder> {
        public static final ProtoAdapter<Room> ADAPTER = new ProtoAdapter_Room();
        public static final String DEFAULT_ID = "";
        public static final String DEFAULT_NAME = "";
        public static final Long DEFAULT_STARTAT = Long.valueOf(0);
        private static final long serialVersionUID = 0;

        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String id;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
        public final String name;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 3)
        public final Long startAt;

        public static final class ProtoAdapter_Room extends ProtoAdapter<Room> {
            public ProtoAdapter_Room() {
                super(FieldEncoding.LENGTH_DELIMITED, Room.class, "type.googleapis.com/proto.ThanksLetterProto.Room");
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Room decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    if (nextTag != -1) {
                        // The nested tests send tag 1 to id, tag 2 to name and tag 3 to startAt;
                        // any other tag becomes an unknown field.
                        if (nextTag != 1) {
                            if (nextTag == 2) {
                                builder.name(ProtoAdapter.STRING.decode(reader));
                            } else if (nextTag != 3) {
                                reader.readUnknownField(nextTag);
                            } else {
                                builder.startAt(ProtoAdapter.INT64.decode(reader));
                            }
                        } else {
                            builder.id(ProtoAdapter.STRING.decode(reader));
                        }
                    } else {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    }
                }
            }

            @Override // com.squareup.wire.ProtoAdapter
            public void encode(ProtoWriter writer, Room value) throws IOException {
                // Written in tag order, and each null field is skipped, as in the outer adapter.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.startAt);
                writer.writeBytes(value.unknownFields());
            }

            @Override // com.squareup.wire.ProtoAdapter
            public int encodedSize(Room value) {
                // Must match encode so that the outer adapter's length prefix for tag 2 is
                // correct.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) + ProtoAdapter.INT64.encodedSizeWithTag(3, value.startAt) + value.unknownFields().size();
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Room redact(Room value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        public Room(String id, String name, Long startAt) {
            this(id, name, startAt, ByteString.EMPTY);
        }

        public Room(String id, String name, Long startAt, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.id = id;
            this.name = name;
            this.startAt = startAt;
        }

        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.id = this.id;
            builder.name = this.name;
            builder.startAt = this.startAt;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Room)) {
                return false;
            }
            Room o = (Room) other;
            if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.id, o.id) || !Internal.equals(this.name, o.name) || !Internal.equals(this.startAt, o.startAt)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            // For example, with id "a", the other fields null and unknown hash U, the result is (U
            // times 37 plus 97) times 37 times 37, because "a".hashCode() is 97.
            result = (((((unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0)) * 37) + (this.name != null ? this.name.hashCode() : 0)) * 37) + (this.startAt != null ? this.startAt.hashCode() : 0);
            this.hashCode = result;
            return result;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.id != null) {
                builder.append(", id=");
                // The id and name are sanitized, while startAt is printed as a plain number.
                builder.append(Internal.sanitize(this.id));
            }
            if (this.name != null) {
                builder.append(", name=");
                builder.append(Internal.sanitize(this.name));
            }
            if (this.startAt != null) {
                builder.append(", startAt=");
                builder.append(this.startAt);
            }
            return ToStringHelper.replaceAndAppend(builder, 0, 2, "Room{", '}');
        }

        public static final class Builder extends Message.Builder<Room, Builder> {
            public String id;
            public String name;
            public Long startAt;

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public Builder name(String name) {
                this.name = name;
                return this;
            }

            public Builder startAt(Long startAt) {
                this.startAt = startAt;
                return this;
            }

            @Override // com.squareup.wire.Message.Builder
            public Room build() {
                // The unknown bytes collected during decode or copied by newBuilder are passed
                // into the new Room here.
                return new Room(this.id, this.name, this.startAt, buildUnknownFields());
            }
        }
    }
}
