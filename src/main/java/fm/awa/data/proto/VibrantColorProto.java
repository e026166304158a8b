/*
 * Carries six optional color strings as an immutable protobuf message and converts it to and from
 * the wire format. The tags run 1 to 6 in the order lightMuted, darkMuted, vibrant, lightVibrant,
 * darkVibrant, muted. Callers fill a Builder through its chained setters, and build() passes the
 * six values and collected unknown fields to the full constructor. The nested adapter writes the
 * fields in tag order and reads them back into a new Builder. The setters and DEFAULT constants
 * are in alphabetical order while constructor arguments follow tag order, so positional calls must
 * use tag order.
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

public final class VibrantColorProto extends Message<VibrantColorProto, VibrantColorProto.Builder> {
    /**
     * One codec shared by every instance through the constructor's call to the superclass.
     */
    public static final ProtoAdapter<VibrantColorProto> ADAPTER = new ProtoAdapter_VibrantColorProto();

    /**
     * These six defaults are only declared. Fields missing on decode or unset on the Builder stay
     * null instead.
     */
    public static final String DEFAULT_DARKMUTED = "";
    public static final String DEFAULT_DARKVIBRANT = "";
    public static final String DEFAULT_LIGHTMUTED = "";
    public static final String DEFAULT_LIGHTVIBRANT = "";
    public static final String DEFAULT_MUTED = "";
    public static final String DEFAULT_VIBRANT = "";
    private static final long serialVersionUID = 0;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
    )
    public final String lightMuted;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 2
    )
    public final String darkMuted;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 3
    )
    public final String vibrant;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 4
    )
    public final String lightVibrant;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 5
    )
    public final String darkVibrant;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 6
    )
    public final String muted;

    public VibrantColorProto(String lightMuted, String darkMuted, String vibrant, String lightVibrant, String darkVibrant, String muted) {
        // Use this form for new messages with no unknown fields.
        this(lightMuted, darkMuted, vibrant, lightVibrant, darkVibrant, muted, ByteString.EMPTY);
    }

    /**
     * All seven arguments are positional and the first six are all Strings, so swapping two of
     * them still compiles. build() and the adapter rely on this exact tag order.
     */
    public VibrantColorProto(String lightMuted, String darkMuted, String vibrant, String lightVibrant, String darkVibrant, String muted, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.lightMuted = lightMuted;
        this.darkMuted = darkMuted;
        this.vibrant = vibrant;
        this.lightVibrant = lightVibrant;
        this.darkVibrant = darkVibrant;
        this.muted = muted;
    }

    @Override public Builder newBuilder() {
        Builder builder = new Builder();
        builder.lightMuted = lightMuted;
        builder.darkMuted = darkMuted;
        builder.vibrant = vibrant;
        builder.lightVibrant = lightVibrant;
        builder.darkVibrant = darkVibrant;
        builder.muted = muted;
        // Copying the unknown bytes keeps fields this class does not model when a decoded message
        // is rebuilt.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VibrantColorProto)) return false;
        VibrantColorProto o = (VibrantColorProto) other;
        // Unknown bytes are compared first. Internal.equals treats two null fields as equal, so an
        // unset field matches only another unset field.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(lightMuted, o.lightMuted)
                && Internal.equals(darkMuted, o.darkMuted)
                && Internal.equals(vibrant, o.vibrant)
                && Internal.equals(lightVibrant, o.lightVibrant)
                && Internal.equals(darkVibrant, o.darkVibrant)
                && Internal.equals(muted, o.muted);
    }

    @Override public int hashCode() {
        int result = hashCode;
        // A value of 0 means not yet computed, so a hash that really comes to 0 is recomputed on
        // every call.
        if (result == 0) {
            result = unknownFields().hashCode();
            // Fields are folded in tag order, multiplying by 37 before each one, so reordering
            // these lines changes every hash. A null field adds 0 at its step.
            result = result * 37 + (lightMuted != null ? lightMuted.hashCode() : 0);
            result = result * 37 + (darkMuted != null ? darkMuted.hashCode() : 0);
            result = result * 37 + (vibrant != null ? vibrant.hashCode() : 0);
            result = result * 37 + (lightVibrant != null ? lightVibrant.hashCode() : 0);
            result = result * 37 + (darkVibrant != null ? darkVibrant.hashCode() : 0);
            result = result * 37 + (muted != null ? muted.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is appended with a leading ", ", so only set fields appear in the
        // output.
        if (lightMuted != null) builder.append(", lightMuted=").append(Internal.sanitize(lightMuted));
        if (darkMuted != null) builder.append(", darkMuted=").append(Internal.sanitize(darkMuted));
        if (vibrant != null) builder.append(", vibrant=").append(Internal.sanitize(vibrant));
        if (lightVibrant != null) builder.append(", lightVibrant=").append(Internal.sanitize(lightVibrant));
        if (darkVibrant != null) builder.append(", darkVibrant=").append(Internal.sanitize(darkVibrant));
        if (muted != null) builder.append(", muted=").append(Internal.sanitize(muted));
        // Replacing the first two characters swaps the first separator for the class name. If only
        // vibrant is set, the result begins VibrantColorProto{vibrant=. If every field is null,
        // replace only inserts and gives VibrantColorProto{}.
        return builder.replace(0, 2, "VibrantColorProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<VibrantColorProto, Builder> {
        /**
         * These fields are public and may be set directly instead of through the setters. A null
         * means the field is absent.
         */
        public String lightMuted;

        public String darkMuted;

        public String vibrant;

        public String lightVibrant;

        public String darkVibrant;

        public String muted;

        public Builder() {
        }

        /**
         * The setters are listed alphabetically, not in tag order. Each one stores its value
         * unchecked and returns this for chaining.
         */
        public Builder darkMuted(String darkMuted) {
            this.darkMuted = darkMuted;
            return this;
        }

        public Builder darkVibrant(String darkVibrant) {
            this.darkVibrant = darkVibrant;
            return this;
        }

        public Builder lightMuted(String lightMuted) {
            this.lightMuted = lightMuted;
            return this;
        }

        public Builder lightVibrant(String lightVibrant) {
            this.lightVibrant = lightVibrant;
            return this;
        }

        public Builder muted(String muted) {
            this.muted = muted;
            return this;
        }

        public Builder vibrant(String vibrant) {
            this.vibrant = vibrant;
            return this;
        }

        @Override
        public VibrantColorProto build() {
            // Values are passed in tag order, matching the seven-argument constructor.
            return new VibrantColorProto(lightMuted, darkMuted, vibrant, lightVibrant, darkVibrant, muted, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_VibrantColorProto extends ProtoAdapter<VibrantColorProto> {
        public ProtoAdapter_VibrantColorProto() {
            super(FieldEncoding.LENGTH_DELIMITED, VibrantColorProto.class, "type.googleapis.com/proto.VibrantColorProto");
        }

        @Override
        public int encodedSize(VibrantColorProto value) {
            // This must equal what encode writes. For lightMuted "abcd" with all other fields
            // null, one key byte for tag 1, one length byte and four text bytes give 6. Every key
            // here fits in one byte, because tag 6 gives 6·8+2 = 50.
            return (ProtoAdapter.STRING.encodedSizeWithTag(1, value.lightMuted) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.darkMuted) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.vibrant) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.lightVibrant) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.darkVibrant) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.muted) + value.unknownFields().size());
        }

        @Override
        public void encode(ProtoWriter writer, VibrantColorProto value) throws IOException {
            // Fields are written in tag order and then the unknown bytes. A null field writes
            // nothing.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.lightMuted);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.darkMuted);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.vibrant);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.lightVibrant);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.darkVibrant);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.muted);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public VibrantColorProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag gives -1 at the message end. Tags may arrive in any order, and if a tag
            // repeats, its last value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.lightMuted(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.darkMuted(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.vibrant(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.lightVibrant(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.darkVibrant(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.muted(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Skipped fields are collected by the reader and returned by
                        // endMessageAndGetUnknownFields, so re-encoding keeps them.
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public VibrantColorProto redact(VibrantColorProto value) {
            Builder builder = value.newBuilder();
            // Only unknown bytes are cleared. All six colors pass through unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
