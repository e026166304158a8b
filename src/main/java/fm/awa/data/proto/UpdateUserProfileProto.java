/*
 * Holds a user-profile update as an immutable protobuf message with five optional fields: name,
 * description, raw image bytes, a base64 image string and a delete-image flag, each null when
 * absent. Messages come from the constructors, from Builder.build, or from ADAPTER.decode, which
 * reads wire tags 1 to 5 into a Builder and then builds it. ADAPTER.encode writes the same tags in
 * ascending order, followed by any unknown fields kept from decoding. newBuilder copies every
 * field and the unknown bytes, so a message is changed by copying it, editing the copy and
 * rebuilding. equals and hashCode cover both the known fields and the kept unknown bytes.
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

public final class UpdateUserProfileProto extends Message<UpdateUserProfileProto, UpdateUserProfileProto.Builder> {
    public static final ProtoAdapter<UpdateUserProfileProto> ADAPTER = new ProtoAdapter_UpdateUserProfileProto();
    public static final ByteString DEFAULT_IMAGE = ByteString.EMPTY;
    public static final Boolean DEFAULT_DELETEIMAGE = false;
    public static final String DEFAULT_IMAGEBASE64 = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_DESCRIPTION = "";
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared in a different order from their tags; the tag attribute, not the
     * declaration order, fixes the position and number on the wire.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 5
    )
    public final Boolean deleteImage;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String description;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 2
    )
    public final ByteString image;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String imageBase64;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String name;

    public UpdateUserProfileProto(String name, ByteString image, String description, String imageBase64, Boolean deleteImage) {
        // Attaches no unknown fields, which suits messages built locally rather than decoded.
        this(name, image, description, imageBase64, deleteImage, ByteString.EMPTY);
    }

    public UpdateUserProfileProto(String name, ByteString image, String description, String imageBase64, Boolean deleteImage, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name;
        this.image = image;
        this.description = description;
        this.imageBase64 = imageBase64;
        this.deleteImage = deleteImage;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.name = this.name;
        builder.image = this.image;
        builder.description = this.description;
        builder.imageBase64 = this.imageBase64;
        builder.deleteImage = this.deleteImage;
        // Copying unknownFields keeps fields from a newer schema alive when the copy is rebuilt
        // and re-encoded.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UpdateUserProfileProto)) {
            return false;
        }
        UpdateUserProfileProto o = (UpdateUserProfileProto) other;
        // Two messages with identical known fields but different kept unknown bytes are unequal;
        // Internal.equals counts two nulls as equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.name, o.name) && Internal.equals(this.image, o.image) && Internal.equals(this.description, o.description) && Internal.equals(this.imageBase64, o.imageBase64) && Internal.equals(this.deleteImage, o.deleteImage)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // this.hashCode is the cache inherited from Message, and 0 means not yet computed. A
        // message whose real hash is 0 recomputes on every call, which gives the same answer each
        // time because all fields are final.
        int i = this.hashCode;
        if (i == 0) {
            // Folds unknownFields, name, image, description, imageBase64 and deleteImage in that
            // order, multiplying by 37 between steps; a null field adds 0.
            i = (((((((((unknownFields().hashCode() * 37) + (this.name != null ? this.name.hashCode() : 0)) * 37) + (this.image != null ? this.image.hashCode() : 0)) * 37) + (this.description != null ? this.description.hashCode() : 0)) * 37) + (this.imageBase64 != null ? this.imageBase64.hashCode() : 0)) * 37) + (this.deleteImage != null ? this.deleteImage.hashCode() : 0);
            this.hashCode = i;
        }
        return i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is appended with a leading ", ", and null fields are left out
        // entirely.
        if (this.name != null) {
            builder.append(", name=").append(Internal.sanitize(this.name));
        }
        if (this.image != null) {
            builder.append(", image=").append(this.image);
        }
        if (this.description != null) {
            builder.append(", description=").append(Internal.sanitize(this.description));
        }
        if (this.imageBase64 != null) {
            builder.append(", imageBase64=").append(Internal.sanitize(this.imageBase64));
        }
        if (this.deleteImage != null) {
            builder.append(", deleteImage=").append(this.deleteImage);
        }
        // Replaces the first ", " with the class prefix. With only name "Ann", ", name=Ann"
        // becomes "UpdateUserProfileProto{name=Ann}". With nothing set the buffer is empty,
        // replace clamps its end to length 0, and the result is "UpdateUserProfileProto{}".
        return builder.replace(0, 2, "UpdateUserProfileProto{").append('}').toString();
    }

    /**
     * Mutable staging area with public fields; each setter returns the builder for chaining and
     * accepts null to clear a field.
     */
    public static final class Builder extends Message.Builder<UpdateUserProfileProto, Builder> {
        public Boolean deleteImage;
        public String description;
        public ByteString image;
        public String imageBase64;
        public String name;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder image(ByteString image) {
            this.image = image;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder imageBase64(String imageBase64) {
            this.imageBase64 = imageBase64;
            return this;
        }

        public Builder deleteImage(Boolean deleteImage) {
            this.deleteImage = deleteImage;
            return this;
        }

        public UpdateUserProfileProto build() {
            // Performs no validation, so any mix of nulls yields a message, including one with all
            // fields null; buildUnknownFields supplies the bytes added through addUnknownFields.
            return new UpdateUserProfileProto(this.name, this.image, this.description, this.imageBase64, this.deleteImage, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_UpdateUserProfileProto extends ProtoAdapter<UpdateUserProfileProto> {
        public ProtoAdapter_UpdateUserProfileProto() {
            // LENGTH_DELIMITED makes the message length-prefixed when nested inside another
            // message; the string is the type URL that identifies this type.
            super(FieldEncoding.LENGTH_DELIMITED, UpdateUserProfileProto.class, "type.googleapis.com/proto.UpdateUserProfileProto");
        }

        public UpdateUserProfileProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks the message boundary. nextTag returns -1 at that boundary, and the
            // same token must then be passed to endMessageAndGetUnknownFields.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
                // When the input repeats a tag, the later value overwrites the earlier one in the
                // builder, so the last occurrence wins.
                switch (tag) {
                    case 1:
                        builder.name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.image(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 3:
                        builder.description(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.imageBase64(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.deleteImage(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are buffered rather than dropped, so they come back
                        // from endMessageAndGetUnknownFields and encode writes them out again.
                        reader.readUnknownField(tag);
                        break;
                }
            }
        }

        public void encode(ProtoWriter writer, UpdateUserProfileProto value) throws IOException {
            // encodeWithTag writes nothing for a null value, so absent fields cost no bytes.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.image);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.imageBase64);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.deleteImage);
            writer.writeBytes(value.unknownFields());
        }

        public int encodedSize(UpdateUserProfileProto value) {
            // Must match encode field for field, because this size becomes the length prefix when
            // the message is nested. Changing one without the other makes the prefix disagree with
            // the bytes written.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.image) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.description) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.imageBase64) + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.deleteImage) + value.unknownFields().size();
        }

        public UpdateUserProfileProto redact(UpdateUserProfileProto value) {
            // Keeps every known field, since none is marked for redaction, and drops only the
            // unknown bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
