/*
 * Defines a Wire protobuf message with two string color fields and a nested ColorProto, plus a
 * Builder and an adapter that sizes, encodes, decodes and redacts it. The message fields are
 * final, so changes go through newBuilder, which copies every field and the unknown bytes into a
 * Builder whose build makes a new message. The adapter writes tags 1 to 3 and then the raw unknown
 * bytes. Decode gathers unrecognized tags back into unknown fields, so they survive a round trip.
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

public final class PlaylistImageProto extends Message<PlaylistImageProto, PlaylistImageProto.Builder> {
    public static final ProtoAdapter<PlaylistImageProto> ADAPTER = new ProtoAdapter_PlaylistImageProto();

    private static final long serialVersionUID = 0;

    public static final String DEFAULT_DOMINANTCOLOR = "";

    public static final String DEFAULT_VIBRANTCOLOR = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String dominantColor;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String vibrantColor;

    @WireField(
            tag = 3,
            adapter = "fm.awa.data.proto.ColorProto#ADAPTER"
    )
    public final ColorProto color;

    public PlaylistImageProto(String dominantColor, String vibrantColor, ColorProto color) {
        // Passing ByteString.EMPTY means a message made with this constructor carries no unknown
        // bytes.
        this(dominantColor, vibrantColor, color, ByteString.EMPTY);
    }

    public PlaylistImageProto(String dominantColor, String vibrantColor, ColorProto color, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.dominantColor = dominantColor;
        this.vibrantColor = vibrantColor;
        this.color = color;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.dominantColor = dominantColor;
        builder.vibrantColor = vibrantColor;
        builder.color = color;
        // Copying the unknown fields lets a rebuilt message re-encode tags this class does not
        // recognize.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PlaylistImageProto)) return false;
        PlaylistImageProto o = (PlaylistImageProto) other;
        // Unknown bytes take part in equality, so two messages with the same known fields but
        // different unknown data are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(dominantColor, o.dominantColor)
                && Internal.equals(vibrantColor, o.vibrantColor)
                && Internal.equals(color, o.color);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed, so a hash
        // that really equals 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null field contributes 0, and multiplying by 37 before each addition makes the
            // result depend on field order.
            result = result * 37 + (dominantColor != null ? dominantColor.hashCode() : 0);
            result = result * 37 + (vibrantColor != null ? vibrantColor.hashCode() : 0);
            result = result * 37 + (color != null ? color.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (dominantColor != null) builder.append(", dominantColor=").append(Internal.sanitize(dominantColor));
        if (vibrantColor != null) builder.append(", vibrantColor=").append(Internal.sanitize(vibrantColor));
        if (color != null) builder.append(", color=").append(color);
        // Every appended part starts with ", ", so replacing the first two characters swaps that
        // separator for the prefix; with only vibrantColor set to x, the result is
        // PlaylistImageProto{vibrantColor=x}, and with nothing set it is PlaylistImageProto{}.
        return builder.replace(0, 2, "PlaylistImageProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PlaylistImageProto, Builder> {
        public String dominantColor;

        public String vibrantColor;

        public ColorProto color;

        public Builder() {
        }

        public Builder dominantColor(String dominantColor) {
            this.dominantColor = dominantColor;
            return this;
        }

        public Builder vibrantColor(String vibrantColor) {
            this.vibrantColor = vibrantColor;
            return this;
        }

        public Builder color(ColorProto color) {
            this.color = color;
            return this;
        }

        @Override
        public PlaylistImageProto build() {
            // Unknown bytes added to the builder through addUnknownFields are carried into the new
            // message here.
            return new PlaylistImageProto(dominantColor, vibrantColor, color, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_PlaylistImageProto extends ProtoAdapter<PlaylistImageProto> {
        public ProtoAdapter_PlaylistImageProto() {
            // Length-delimited encoding is used because the message is written as an embedded byte
            // block when nested.
            super(FieldEncoding.LENGTH_DELIMITED, PlaylistImageProto.class, "type.googleapis.com/proto.PlaylistImageProto");
        }

        @Override
        public int encodedSize(PlaylistImageProto value) {
            // The size sum must match what encode writes byte for byte; in Wire a null field adds
            // nothing to either.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.dominantColor)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.vibrantColor)
                    + ColorProto.ADAPTER.encodedSizeWithTag(3, value.color)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PlaylistImageProto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.dominantColor);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.vibrantColor);
            ColorProto.ADAPTER.encodeWithTag(writer, 3, value.color);
            // Unknown bytes are written after the known fields, in the order they were read.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PlaylistImageProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessageAndGetUnknownFields to close
            // this message, and nextTag returns -1 at its end.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag appears more than once, the later value overwrites the earlier one
                    // in the builder.
                    case 1: builder.dominantColor(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.vibrantColor(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.color(ColorProto.ADAPTER.decode(reader)); break;
                    default: {
                        // The reader buffers each skipped field so that
                        // endMessageAndGetUnknownFields can return it below.
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public PlaylistImageProto redact(PlaylistImageProto value) {
            Builder builder = value.newBuilder();
            // Only the nested color is redacted recursively; both strings stay as they are, and
            // unknown fields are cleared because their content cannot be inspected.
            if (builder.color != null) builder.color = ColorProto.ADAPTER.redact(builder.color);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
