/*
 * Holds an artist image record as an immutable Wire message: an id, an image type, a has-image
 * flag, two color strings and an optional nested ColorProto. ADAPTER maps it to protobuf tags 1
 * through 6. Values are set on Builder and frozen by the constructor. Decoding fills a Builder tag
 * by tag; tags the adapter does not recognize are kept as unknown fields and written back by
 * encode. newBuilder returns an editable copy, redact returns a copy with only the nested color
 * redacted, and equals and hashCode cover all six fields plus the unknown bytes.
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

public final class ArtistImageProto extends Message<ArtistImageProto, ArtistImageProto.Builder> {
    /**
     * The constructor passes this shared adapter to Message, so each instance can encode itself.
     */
    public static final ProtoAdapter<ArtistImageProto> ADAPTER = new ProtoAdapter_ArtistImageProto();
    public static final String DEFAULT_DOMINANTCOLOR = "";
    public static final Boolean DEFAULT_HASIMAGE = Boolean.valueOf(false);
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_IMAGETYPE = "";
    public static final String DEFAULT_VIBRANTCOLOR = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "fm.awa.data.proto.ColorProto#ADAPTER", tag = 6)
    public final ColorProto color;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String dominantColor;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
    public final Boolean hasImage;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String imageType;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String vibrantColor;

    /**
     * Every field starts null and build passes nulls through unchanged, so an unset hasImage stays
     * null rather than taking DEFAULT_HASIMAGE.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<ArtistImageProto, Builder> {
        public ColorProto color;
        public String dominantColor;
        public Boolean hasImage;
        public String id;
        public String imageType;
        public String vibrantColor;

        public Builder color(ColorProto colorProto) {
            this.color = colorProto;
            return this;
        }

        public Builder dominantColor(String str) {
            this.dominantColor = str;
            return this;
        }

        public Builder hasImage(Boolean bool) {
            this.hasImage = bool;
            return this;
        }

        public Builder id(String str) {
            this.id = str;
            return this;
        }

        public Builder imageType(String str) {
            this.imageType = str;
            return this;
        }

        public Builder vibrantColor(String str) {
            this.vibrantColor = str;
            return this;
        }

        @Override
        public ArtistImageProto build() {
            // Argument order must match the constructor: id, imageType, hasImage, dominantColor,
            // vibrantColor, color, then the unknown bytes gathered on the builder.
            return new ArtistImageProto(this.id, this.imageType, this.hasImage, this.dominantColor, this.vibrantColor, this.color, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_ArtistImageProto extends ProtoAdapter<ArtistImageProto> {
        public ProtoAdapter_ArtistImageProto() {
            // A message is written as a byte-length prefix followed by its fields; the type URL
            // names the message when it is packed inside google.protobuf.Any.
            super(FieldEncoding.LENGTH_DELIMITED, ArtistImageProto.class, "type.googleapis.com/proto.ArtistImageProto");
        }

        @Override
        public int encodedSize(ArtistImageProto artistImageProto) {
            // Must match encode field for field, because an enclosing message uses this figure as
            // the length prefix. Null fields contribute 0, a set hasImage costs one tag byte plus
            // one value byte whether true or false, and unknown bytes count at their raw length.
            return (((((STRING.encodedSizeWithTag(1, artistImageProto.id) + STRING.encodedSizeWithTag(2, artistImageProto.imageType)) + BOOL.encodedSizeWithTag(3, artistImageProto.hasImage)) + STRING.encodedSizeWithTag(4, artistImageProto.dominantColor)) + STRING.encodedSizeWithTag(5, artistImageProto.vibrantColor)) + ColorProto.ADAPTER.encodedSizeWithTag(6, artistImageProto.color)) + artistImageProto.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, ArtistImageProto artistImageProto) throws IOException {
            // Writes in ascending tag order and skips nulls, so a false hasImage is written while
            // a null one produces no bytes.
            STRING.encodeWithTag(protoWriter, 1, artistImageProto.id);
            STRING.encodeWithTag(protoWriter, 2, artistImageProto.imageType);
            BOOL.encodeWithTag(protoWriter, 3, artistImageProto.hasImage);
            STRING.encodeWithTag(protoWriter, 4, artistImageProto.dominantColor);
            STRING.encodeWithTag(protoWriter, 5, artistImageProto.vibrantColor);
            ColorProto.ADAPTER.encodeWithTag(protoWriter, 6, artistImageProto.color);
            // Unknown fields are appended last, byte for byte as they were read.
            protoWriter.writeBytes(artistImageProto.unknownFields());
        }

        @Override
        public ArtistImageProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // A return of -1 means the bytes bounded by beginMessage are used up.
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            // If a singular tag appears twice, the later value wins because each
                            // setter overwrites.
                            builder.id(STRING.decode(protoReader));
                            break;
                        case 2:
                            builder.imageType(STRING.decode(protoReader));
                            break;
                        case 3:
                            // A decoded false sets FALSE, while a missing tag 3 leaves hasImage
                            // null, so the two cases stay distinct.
                            builder.hasImage(BOOL.decode(protoReader));
                            break;
                        case 4:
                            builder.dominantColor(STRING.decode(protoReader));
                            break;
                        case 5:
                            builder.vibrantColor(STRING.decode(protoReader));
                            break;
                        case 6:
                            // The nested color is decoded by its own adapter, which reads only
                            // this field's length-delimited bytes.
                            builder.color(ColorProto.ADAPTER.decode(protoReader));
                            break;
                        default:
                            // Unrecognized tags are buffered by the reader so they can be returned
                            // when the message ends.
                            protoReader.readUnknownField(nextTag);
                            break;
                    }
                } else {
                    // Needs the token from beginMessage; it closes this message and returns the
                    // buffered unknown tags.
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                }
            }
        }

        @Override
        public ArtistImageProto redact(ArtistImageProto artistImageProto) {
            // Works on a copy from newBuilder, so the original is untouched; the strings and
            // hasImage pass through unchanged, and only color is redacted.
            Builder newBuilder = artistImageProto.newBuilder();
            if (newBuilder.color != null) {
                newBuilder.color = ColorProto.ADAPTER.redact(newBuilder.color);
            }
            // Unknown fields are removed from the redacted copy.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public ArtistImageProto(String id, String imageType, Boolean hasImage, String dominantColor, String vibrantColor, ColorProto colorProto) {
        // Builds a message with no unknown fields.
        this(id, imageType, hasImage, dominantColor, vibrantColor, colorProto, ByteString.EMPTY);
    }

    /**
     * Takes every value as given, with no null checks, so any field may be null.
     */
    public ArtistImageProto(String id, String imageType, Boolean hasImage, String dominantColor, String vibrantColor, ColorProto colorProto, ByteString byteString) {
        super(ADAPTER, byteString);
        this.id = id;
        this.imageType = imageType;
        this.hasImage = hasImage;
        this.dominantColor = dominantColor;
        this.vibrantColor = vibrantColor;
        this.color = colorProto;
    }

    @Override
    public Builder newBuilder() {
        // Copies each field and the unknown bytes, so calling build on an untouched builder yields
        // a message equal to this one.
        Builder builder = new Builder();
        builder.id = this.id;
        builder.imageType = this.imageType;
        builder.hasImage = this.hasImage;
        builder.dominantColor = this.dominantColor;
        builder.vibrantColor = this.vibrantColor;
        builder.color = this.color;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ArtistImageProto)) {
            return false;
        }
        ArtistImageProto artistImageProto = (ArtistImageProto) obj;
        // Unknown bytes take part in the comparison, and Internal.equals treats two nulls as
        // equal, so an unset field only matches another unset field.
        if (!(unknownFields().equals(artistImageProto.unknownFields()) && Internal.equals(this.id, artistImageProto.id) && Internal.equals(this.imageType, artistImageProto.imageType) && Internal.equals(this.hasImage, artistImageProto.hasImage) && Internal.equals(this.dominantColor, artistImageProto.dominantColor) && Internal.equals(this.vibrantColor, artistImageProto.vibrantColor) && Internal.equals(this.color, artistImageProto.color))) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // The result is cached in Message's hashCode field, where 0 means "not yet computed", so a
        // hash that really is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int colorHash = 0;
        // Folds h = h*37 + fieldHash over unknownFields, id, imageType, hasImage, dominantColor
        // and vibrantColor, counting null as 0, then multiplies by 37 once more before color is
        // added below. For hashes u, a, b, c, d, e, f the result is
        // ((((((u*37+a)*37+b)*37+c)*37+d)*37+e)*37)+f, wrapping on int overflow.
        result = ((((((((((unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0)) * 37) + (this.imageType != null ? this.imageType.hashCode() : 0)) * 37) + (this.hasImage != null ? this.hasImage.hashCode() : 0)) * 37) + (this.dominantColor != null ? this.dominantColor.hashCode() : 0)) * 37) + (this.vibrantColor != null ? this.vibrantColor.hashCode() : 0)) * 37;
        if (this.color != null) {
            colorHash = this.color.hashCode();
        }
        result += colorHash;
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Each present field gets a ", " prefix and null fields are left out; the string fields go
        // through Internal.sanitize, while hasImage and color are appended as they are.
        if (this.id != null) {
            stringBuilder.append(", id=");
            stringBuilder.append(Internal.sanitize(this.id));
        }
        if (this.imageType != null) {
            stringBuilder.append(", imageType=");
            stringBuilder.append(Internal.sanitize(this.imageType));
        }
        if (this.hasImage != null) {
            stringBuilder.append(", hasImage=");
            stringBuilder.append(this.hasImage);
        }
        if (this.dominantColor != null) {
            stringBuilder.append(", dominantColor=");
            stringBuilder.append(Internal.sanitize(this.dominantColor));
        }
        if (this.vibrantColor != null) {
            stringBuilder.append(", vibrantColor=");
            stringBuilder.append(Internal.sanitize(this.vibrantColor));
        }
        if (this.color != null) {
            stringBuilder.append(", color=");
            stringBuilder.append(this.color);
        }
        // Replaces the leading ", " with the class name and brace: a hasImage of false alone gives
        // ", hasImage=false", which becomes "ArtistImageProto{hasImage=false}". With nothing set
        // the result is "ArtistImageProto{}".
        stringBuilder.replace(0, 2, "ArtistImageProto{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
