/*
 * Holds one favourite-user entry as an immutable Wire protobuf message with seven optional fields,
 * any of which may be null. Builder collects values, and build() hands them plus any unknown-field
 * bytes to the eight-argument constructor. ADAPTER converts between the message and protobuf
 * bytes: encode and encodedSize walk the fields in ascending tag order, while decode fills a fresh
 * Builder tag by tag. newBuilder turns an instance back into a Builder, which redact uses to drop
 * unknown fields, and SyncFavoriteUserLitesProto reuses ADAPTER for each element of its repeated
 * list.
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

public final class SyncFavoriteUserLiteProto extends Message<SyncFavoriteUserLiteProto, SyncFavoriteUserLiteProto.Builder> {
    public static final ProtoAdapter<SyncFavoriteUserLiteProto> ADAPTER = new ProtoAdapter_SyncFavoriteUserLiteProto();
    /**
     * The DEFAULT_ constants are not read by Builder, decode or the constructor, so a field
     * missing from the input stays null rather than taking these values.
     */
    public static final Boolean DEFAULT_ISOFFICIAL = false;
    public static final Integer DEFAULT_PUBLISHED = 0;
    public static final Long DEFAULT_UPDATEDAT = Long.valueOf(0);
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_TARGETID = "";
    /**
     * Both chained constants resolve to false, and their textual order matters: a static final
     * Boolean read before its initializer has run would still be null.
     */
    public static final Boolean DEFAULT_TARGETACTIVE = DEFAULT_ISOFFICIAL;
    public static final Boolean DEFAULT_ACTIVE = DEFAULT_TARGETACTIVE;
    private static final long serialVersionUID = 0;

    /**
     * Tags are not contiguous: targetId, name, published and isOfficial use 1 to 4, and the
     * remaining three use 13 to 15, so an input field with a tag from 5 to 12 survives only as
     * unknown bytes.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 15)
    public final Boolean active;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
    public final Boolean isOfficial;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String name;

    /**
     * INT32 is written as a plain varint, so 0 to 127 costs one byte while any negative value
     * costs ten.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 3)
    public final Integer published;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 13)
    public final Boolean targetActive;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String targetId;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 14)
    public final Long updatedAt;

    /**
     * Mutable collector for the seven fields; each setter returns this for chaining, and any field
     * never set stays null in the built message.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SyncFavoriteUserLiteProto, Builder> {
        public Boolean active;
        public Boolean isOfficial;
        public String name;
        public Integer published;
        public Boolean targetActive;
        public String targetId;
        public Long updatedAt;

        public Builder active(Boolean active) {
            this.active = active;
            return this;
        }

        public Builder isOfficial(Boolean isOfficial) {
            this.isOfficial = isOfficial;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder published(Integer published) {
            this.published = published;
            return this;
        }

        public Builder targetActive(Boolean targetActive) {
            this.targetActive = targetActive;
            return this;
        }

        public Builder targetId(String targetId) {
            this.targetId = targetId;
            return this;
        }

        public Builder updatedAt(Long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public SyncFavoriteUserLiteProto build() {
            // Arguments follow the constructor's parameter order, not the field declaration order,
            // and three of them are Boolean, so swapping isOfficial, targetActive or active here
            // would still compile.
            return new SyncFavoriteUserLiteProto(this.targetId, this.name, this.published, this.isOfficial, this.targetActive, this.updatedAt, this.active, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_SyncFavoriteUserLiteProto extends ProtoAdapter<SyncFavoriteUserLiteProto> {
        public ProtoAdapter_SyncFavoriteUserLiteProto() {
            super(FieldEncoding.LENGTH_DELIMITED, SyncFavoriteUserLiteProto.class, "type.googleapis.com/proto.SyncFavoriteUserLiteProto");
        }

        public int encodedSize(SyncFavoriteUserLiteProto value) {
            // Must stay in step with encode, using the same adapter and tag for every field plus
            // the raw unknown bytes; a null field adds 0 bytes, so a message with every field null
            // and no unknown fields has size 0.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.targetId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.published) + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isOfficial) + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.targetActive) + ProtoAdapter.INT64.encodedSizeWithTag(14, value.updatedAt) + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.active) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SyncFavoriteUserLiteProto value) throws IOException {
            // A null value writes nothing, and the unknown bytes captured by decode are appended
            // after the known fields, so a decode-then-encode round trip keeps them, though not in
            // their original position.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.targetId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.published);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isOfficial);
            ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.targetActive);
            ProtoAdapter.INT64.encodeWithTag(writer, 14, value.updatedAt);
            ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.active);
            writer.writeBytes(value.unknownFields());
        }

        public SyncFavoriteUserLiteProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks where this message starts; endMessageAndGetUnknownFields needs it to
            // close the same message and return the bytes that readUnknownField skipped, and
            // nextTag's -1 is the loop's only exit.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
                // A repeated tag just calls the setter again, so the last value wins: two tag-3
                // entries of 5 and then 7 leave published at 7.
                switch (tag) {
                    case 1:
                        builder.targetId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.published(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        builder.isOfficial(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 13:
                        builder.targetActive(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 14:
                        builder.updatedAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 15:
                        builder.active(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        reader.readUnknownField(tag);
                        break;
                }
            }
        }

        public SyncFavoriteUserLiteProto redact(SyncFavoriteUserLiteProto value) {
            // No field here is marked for redaction, so the result differs from the input only by
            // having its unknown fields removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public SyncFavoriteUserLiteProto(String targetId, String name, Integer published, Boolean isOfficial, Boolean targetActive, Long updatedAt, Boolean active) {
        this(targetId, name, published, isOfficial, targetActive, updatedAt, active, ByteString.EMPTY);
    }

    public SyncFavoriteUserLiteProto(String targetId, String name, Integer published, Boolean isOfficial, Boolean targetActive, Long updatedAt, Boolean active, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.targetId = targetId;
        this.name = name;
        this.published = published;
        this.isOfficial = isOfficial;
        this.targetActive = targetActive;
        this.updatedAt = updatedAt;
        this.active = active;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.targetId = this.targetId;
        builder.name = this.name;
        builder.published = this.published;
        builder.isOfficial = this.isOfficial;
        builder.targetActive = this.targetActive;
        builder.updatedAt = this.updatedAt;
        builder.active = this.active;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SyncFavoriteUserLiteProto)) {
            return false;
        }
        SyncFavoriteUserLiteProto o = (SyncFavoriteUserLiteProto) other;
        // Unknown fields take part in equality, so messages with identical known fields but
        // different unrecognized bytes are unequal; Internal.equals counts two nulls as equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.targetId, o.targetId) && Internal.equals(this.name, o.name) && Internal.equals(this.published, o.published) && Internal.equals(this.isOfficial, o.isOfficial) && Internal.equals(this.targetActive, o.targetActive) && Internal.equals(this.updatedAt, o.updatedAt) && Internal.equals(this.active, o.active)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int i = 0;
        // this.hashCode is the cache inherited from Message, where 0 means not yet computed, so a
        // message whose hash really is 0 is recomputed on every call.
        int i2 = this.hashCode;
        if (i2 == 0) {
            // Each step multiplies by 37 before adding the next hash, with null counting as 0, so
            // with unknown hash u and only published = 2 set the result is u*37^7 + 2*37^4 in
            // wrapping int arithmetic; active is added last, unscaled.
            i2 = ((((((((((((unknownFields().hashCode() * 37) + (this.targetId != null ? this.targetId.hashCode() : 0)) * 37) + (this.name != null ? this.name.hashCode() : 0)) * 37) + (this.published != null ? this.published.hashCode() : 0)) * 37) + (this.isOfficial != null ? this.isOfficial.hashCode() : 0)) * 37) + (this.targetActive != null ? this.targetActive.hashCode() : 0)) * 37) + (this.updatedAt != null ? this.updatedAt.hashCode() : 0)) * 37;
            if (this.active != null) {
                i = this.active.hashCode();
            }
            i2 += i;
            this.hashCode = i2;
        }
        return i2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.targetId != null) {
            builder.append(", targetId=").append(Internal.sanitize(this.targetId));
        }
        if (this.name != null) {
            builder.append(", name=").append(Internal.sanitize(this.name));
        }
        if (this.published != null) {
            builder.append(", published=").append(this.published);
        }
        if (this.isOfficial != null) {
            builder.append(", isOfficial=").append(this.isOfficial);
        }
        if (this.targetActive != null) {
            builder.append(", targetActive=").append(this.targetActive);
        }
        if (this.updatedAt != null) {
            builder.append(", updatedAt=").append(this.updatedAt);
        }
        if (this.active != null) {
            builder.append(", active=").append(this.active);
        }
        // replace(0, 2, ...) swaps the first ", " for the class prefix, so published = 3 alone
        // gives SyncFavoriteUserLiteProto{published=3}; with nothing set the buffer is empty,
        // replace clamps its end to 0, and the result is SyncFavoriteUserLiteProto{}.
        return builder.replace(0, 2, "SyncFavoriteUserLiteProto{").append('}').toString();
    }
}
