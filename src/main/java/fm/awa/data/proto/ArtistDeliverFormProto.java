/*
 * Holds liner notes, an image given both as a string and as raw bytes, and a label in one
 * immutable protobuf message, with the static ADAPTER converting it to and from the wire format.
 * Any of the four fields may be null, and a null field is written as nothing and left out of
 * toString. Decoding sets Builder fields one tag at a time and then builds the message.
 * newBuilder() copies all four fields and the retained unknown bytes back so that a changed copy
 * can be built. Unknown tags are kept as raw bytes, take part in equals and hashCode, and are
 * written after tag 4.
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

public final class ArtistDeliverFormProto extends Message<ArtistDeliverFormProto, ArtistDeliverFormProto.Builder> {
    public static final ProtoAdapter<ArtistDeliverFormProto> ADAPTER = new ProtoAdapter_ArtistDeliverFormProto();

    private static final long serialVersionUID = 0;

    public static final String DEFAULT_LINERNOTES = "";

    public static final String DEFAULT_IMAGEBASE64 = "";

    /**
     * Like the string defaults above, this constant is never put in place of a null field by this
     * class, so an unset image stays null.
     */
    public static final ByteString DEFAULT_IMAGE = ByteString.EMPTY;

    public static final String DEFAULT_LABEL = "";

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
    )
    public final String linerNotes;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 2
    )
    public final String imageBase64;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        tag = 3
    )
    public final ByteString image;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 4
    )
    public final String label;

    public ArtistDeliverFormProto(String linerNotes, String imageBase64, ByteString image, String label) {
        // The four-argument form starts with no unknown fields.
        this(linerNotes, imageBase64, image, label, ByteString.EMPTY);
    }

    public ArtistDeliverFormProto(String linerNotes, String imageBase64, ByteString image, String label, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.linerNotes = linerNotes;
        this.imageBase64 = imageBase64;
        this.image = image;
        this.label = label;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.linerNotes = linerNotes;
        builder.imageBase64 = imageBase64;
        builder.image = image;
        builder.label = label;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ArtistDeliverFormProto)) return false;
        ArtistDeliverFormProto o = (ArtistDeliverFormProto) other;
        // The two ByteString fields are compared by their content bytes. Internal.equals treats
        // two nulls as equal and a null as unequal to a non-null value, so an unset field and an
        // empty one differ.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(linerNotes, o.linerNotes)
                && Internal.equals(imageBase64, o.imageBase64)
                && Internal.equals(image, o.image)
                && Internal.equals(label, o.label);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
            // Fields are folded in tag order, each step multiplying by 37 and adding the field's
            // hash or 0 for null: ((((u*37+notes)*37+base64)*37+image)*37+label). Reordering these
            // lines would change every cached hash.
            result = unknownFields().hashCode();
            result = result * 37 + (linerNotes != null ? linerNotes.hashCode() : 0);
            result = result * 37 + (imageBase64 != null ? imageBase64.hashCode() : 0);
            result = result * 37 + (image != null ? image.hashCode() : 0);
            result = result * 37 + (label != null ? label.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (linerNotes != null) builder.append(", linerNotes=").append(Internal.sanitize(linerNotes));
        if (imageBase64 != null) builder.append(", imageBase64=").append(Internal.sanitize(imageBase64));
        // The image bytes are appended with ByteString's own toString, while the three string
        // fields go through Internal.sanitize.
        if (image != null) builder.append(", image=").append(image);
        if (label != null) builder.append(", label=").append(Internal.sanitize(label));
        return builder.replace(0, 2, "ArtistDeliverFormProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ArtistDeliverFormProto, Builder> {
        public String linerNotes;

        public String imageBase64;

        public ByteString image;

        public String label;

        public Builder() {
        }

        public Builder linerNotes(String linerNotes) {
            this.linerNotes = linerNotes;
            return this;
        }

        public Builder imageBase64(String imageBase64) {
            this.imageBase64 = imageBase64;
            return this;
        }

        public Builder image(ByteString image) {
            this.image = image;
            return this;
        }

        public Builder label(String label) {
            this.label = label;
            return this;
        }

        @Override
        public ArtistDeliverFormProto build() {
            return new ArtistDeliverFormProto(linerNotes, imageBase64, image, label, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_ArtistDeliverFormProto extends ProtoAdapter<ArtistDeliverFormProto> {
        public ProtoAdapter_ArtistDeliverFormProto() {
            super(FieldEncoding.LENGTH_DELIMITED, ArtistDeliverFormProto.class, "type.googleapis.com/proto.ArtistDeliverFormProto");
        }

        @Override
        public int encodedSize(ArtistDeliverFormProto value) {
            // Each term is 0 for a null field. For a 200-byte image, tag 3 costs one key byte, two
            // length bytes because 200 is above 127, and the 200 data bytes, 203 in all. The sum
            // has to match what encode writes exactly, because an enclosing message writes this
            // size as the length prefix.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.linerNotes)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.imageBase64)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.image)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.label)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ArtistDeliverFormProto value) throws IOException {
            // Fields are written in tag order 1 to 4 and the unknown bytes come last, so unknown
            // tags from a wider schema survive a decode and encode round trip.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.linerNotes);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.imageBase64);
            ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.image);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.label);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ArtistDeliverFormProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up. If a tag occurs twice, the
            // later value replaces the earlier one in the Builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.linerNotes(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.imageBase64(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.image(ProtoAdapter.BYTES.decode(reader)); break;
                    case 4: builder.label(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read and kept by the reader rather than dropped.
                        // They come back as one ByteString from endMessageAndGetUnknownFields.
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public ArtistDeliverFormProto redact(ArtistDeliverFormProto value) {
            // None of the four fields is marked redacted, so the result keeps all of them and only
            // loses the unknown bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
