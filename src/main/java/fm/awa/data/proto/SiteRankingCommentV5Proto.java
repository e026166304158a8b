/*
 * Holds an immutable protobuf message, on the Wire runtime, with a string id (tag 1), two string
 * colour fields (tags 2 and 3) and an int64 updatedAt (tag 15). The nested adapter decodes bytes
 * by filling a Builder field by field and calling build, and encodes fields in ascending tag
 * order. newBuilder copies an instance back into a Builder for edits. Fields the adapter does not
 * recognize are kept as unknownFields and written back out, so a decode then encode round trip
 * keeps them.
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


public final class SiteRankingCommentV5Proto extends Message<SiteRankingCommentV5Proto, SiteRankingCommentV5Proto.Builder> {
    private static final long serialVersionUID = 0;
    /**
     * Each constructor passes this one shared adapter to the Message superclass, so encode, decode
     * and redact all go through it.
     */
    public static final ProtoAdapter<SiteRankingCommentV5Proto> ADAPTER = new ProtoAdapter_SiteRankingCommentV5Proto();
    public static final String DEFAULT_DOMINANTCOLOR = "";
    /**
     * The constructors and Builder never apply these defaults: an unset field stays null, not 0 or
     * empty.
     */
    public static final Long DEFAULT_UPDATEDAT = 0L;
    public static final String DEFAULT_VIBRANTCOLOR = "";
    public static final String DEFAULT_ID = "";
    /**
     * Declaration order differs from tag order; only the tag numbers in these annotations decide
     * the wire layout.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String dominantColor;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String vibrantColor;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 15)
    public final Long updatedAt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;

    public SiteRankingCommentV5Proto(String id, String dominantColor, String vibrantColor, Long updatedAt) {
        this(id, dominantColor, vibrantColor, updatedAt, ByteString.EMPTY);
    }

    public SiteRankingCommentV5Proto(String id, String dominantColor, String vibrantColor, Long updatedAt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.dominantColor = dominantColor;
        this.vibrantColor = vibrantColor;
        this.updatedAt = updatedAt;
    }

    /**
     * Copies all four fields and the unknown bytes, so calling build() on an untouched builder
     * gives a message equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.dominantColor = this.dominantColor;
        builder.vibrantColor = this.vibrantColor;
        builder.updatedAt = this.updatedAt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SiteRankingCommentV5Proto)) {
            return false;
        }
        SiteRankingCommentV5Proto o = (SiteRankingCommentV5Proto) other;
        // Null matches only null, and the unknown bytes must also be identical, so two messages
        // that differ only in unrecognized fields compare unequal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.dominantColor, o.dominantColor) && Internal.equals(this.vibrantColor, o.vibrantColor) && Internal.equals(this.updatedAt, o.updatedAt)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed, so a value
        // that really hashes to 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode = ((((unknownFields().hashCode() * 37 + (this.id != null ? this.id.hashCode() : 0)) * 37 + (this.dominantColor != null ? this.dominantColor.hashCode() : 0)) * 37 + (this.vibrantColor != null ? this.vibrantColor.hashCode() : 0)) * 37) + (this.updatedAt != null ? this.updatedAt.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.id != null) {
            builder.append(", id=");
            builder.append(Internal.sanitize(this.id));
        }
        if (this.dominantColor != null) {
            builder.append(", dominantColor=");
            builder.append(Internal.sanitize(this.dominantColor));
        }
        if (this.vibrantColor != null) {
            builder.append(", vibrantColor=");
            builder.append(Internal.sanitize(this.vibrantColor));
        }
        if (this.updatedAt != null) {
            builder.append(", updatedAt=");
            builder.append(this.updatedAt);
        }
        // Every part above starts with ", ", and this swaps those two characters for the prefix;
        // updatedAt=5 alone gives SiteRankingCommentV5Proto{updatedAt=5}. With all fields null the
        // builder is empty, the prefix is simply inserted, and the result is
        // SiteRankingCommentV5Proto{}.
        builder.replace(0, 2, "SiteRankingCommentV5Proto{");
        builder.append('}');
        return builder.toString();
    }

    public static final class ProtoAdapter_SiteRankingCommentV5Proto extends ProtoAdapter<SiteRankingCommentV5Proto> {
        public ProtoAdapter_SiteRankingCommentV5Proto() {
            super(FieldEncoding.LENGTH_DELIMITED, SiteRankingCommentV5Proto.class, "type.googleapis.com/proto.SiteRankingCommentV5Proto");
        }

        public int encodedSize(SiteRankingCommentV5Proto value) {
            // Must agree with what encode writes. Tag 15 still takes a one-byte key, because (15
            // << 3) | 0 = 120 is below 128.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.dominantColor) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.vibrantColor) + ProtoAdapter.INT64.encodedSizeWithTag(15, value.updatedAt) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SiteRankingCommentV5Proto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.dominantColor);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.vibrantColor);
            ProtoAdapter.INT64.encodeWithTag(writer, 15, value.updatedAt);
            // Unknown bytes go after the known fields, so re-encoding keeps data that this class
            // cannot read.
            writer.writeBytes(value.unknownFields());
        }

        public SiteRankingCommentV5Proto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // -1 marks the end of the message, where the fields skipped below are collected
                // using the token from beginMessage.
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                } else if (tag == 1) {
                    // If a tag appears twice in the input, the setter overwrites the earlier
                    // value, so the last occurrence wins.
                    builder.id(ProtoAdapter.STRING.decode(reader));
                } else if (tag == 2) {
                    builder.dominantColor(ProtoAdapter.STRING.decode(reader));
                } else if (tag == 3) {
                    builder.vibrantColor(ProtoAdapter.STRING.decode(reader));
                } else if (tag != 15) {
                    // Any tag other than 1, 2, 3 or 15 is read into the unknown-field buffer
                    // instead of being dropped.
                    reader.readUnknownField(tag);
                } else {
                    builder.updatedAt(ProtoAdapter.INT64.decode(reader));
                }
            }
        }

        public SiteRankingCommentV5Proto redact(SiteRankingCommentV5Proto value) {
            // No field here is marked redacted, so all four values are kept and only the unknown
            // bytes are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Its fields start as null, and build() hands them to the constructor as they are, so nothing
     * is validated or defaulted.
     */
    public static final class Builder extends Message.Builder<SiteRankingCommentV5Proto, Builder> {
        public String dominantColor;
        public String id;
        public Long updatedAt;
        public String vibrantColor;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder dominantColor(String dominantColor) {
            this.dominantColor = dominantColor;
            return this;
        }

        public Builder vibrantColor(String vibrantColor) {
            this.vibrantColor = vibrantColor;
            return this;
        }

        public Builder updatedAt(Long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public SiteRankingCommentV5Proto build() {
            return new SiteRankingCommentV5Proto(this.id, this.dominantColor, this.vibrantColor, this.updatedAt, super.buildUnknownFields());
        }
    }
}
