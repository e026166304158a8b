/*
 * Holds one card record with six optional fields (an id, brand, month, year, last four characters
 * and name) and converts it to and from the protobuf wire format through the Wire library.
 * Decoding reads tag by tag into a Builder, and build() turns that into an immutable message.
 * Encoding writes the fields back in tag order, followed by any unknown fields kept from decoding.
 * newBuilder() copies a message back into a Builder so a changed copy can be made. equals,
 * hashCode and toString all cover the same six fields, and equals and hashCode also cover the
 * unknown bytes.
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

import text.TextUtil;

import java.io.IOException;

/**
 * Instances are immutable, and any field may be null when its tag was absent. build() does not
 * apply the DEFAULT_ constants, so readers must handle null themselves.
 */
public final class GetDefaultStripeCardResponseProto extends Message<GetDefaultStripeCardResponseProto, GetDefaultStripeCardResponseProto.Builder> {
    public static final ProtoAdapter<GetDefaultStripeCardResponseProto> ADAPTER = new ProtoAdapter_GetDefaultStripeCardResponseProto();
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_BRAND = "";
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_LASTFOUR = "";
    public static final Integer DEFAULT_MONTH = 0;
    public static final String DEFAULT_NAME = "";
    /**
     * Shares the same Integer zero object as DEFAULT_MONTH, so both defaults are 0.
     */
    public static final Integer DEFAULT_YEAR = DEFAULT_MONTH;
    /**
     * The tag numbers fix the wire layout, not the declaration order: id is 1, brand 2, month 3,
     * year 4, lastFour 5 and name 6. Changing a tag breaks compatibility with data that was
     * already encoded.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String brand;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String lastFour;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 3)
    public final Integer month;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 4)
    public final Integer year;

    /**
     * The constructor hands this adapter to the Message superclass as ADAPTER, so encoding and
     * decoding this type runs through these four methods.
     */
    public static final class ProtoAdapter_GetDefaultStripeCardResponseProto extends ProtoAdapter<GetDefaultStripeCardResponseProto> {
        public ProtoAdapter_GetDefaultStripeCardResponseProto() {
            super(FieldEncoding.LENGTH_DELIMITED, GetDefaultStripeCardResponseProto.class, "type.googleapis.com/proto.GetDefaultStripeCardResponseProto");
        }

        public GetDefaultStripeCardResponseProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that must be handed back to
            // endMessageAndGetUnknownFields after the loop. That call closes this message and
            // returns its unknown bytes.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // -1 marks the end of this message's bytes. If a tag appears twice, the later
                // value overwrites the earlier builder value, so the last occurrence wins.
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        builder.id(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 2:
                        builder.brand(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 3:
                        builder.month(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 4:
                        builder.year(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 5:
                        builder.lastFour(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 6:
                        builder.name(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    default:
                        // Unknown tags are kept rather than dropped, so a message that is decoded
                        // and then re-encoded still carries fields this class does not know about.
                        protoReader.readUnknownField(nextTag);
                        break;
                }
            }
            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
            return builder.build();
        }

        public void encode(ProtoWriter protoWriter, GetDefaultStripeCardResponseProto getDefaultStripeCardResponseProto) throws IOException {
            // Wire skips a field whose value is null, so absent fields cost no bytes. The unknown
            // fields are appended last.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, getDefaultStripeCardResponseProto.id);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, getDefaultStripeCardResponseProto.brand);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, getDefaultStripeCardResponseProto.month);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 4, getDefaultStripeCardResponseProto.year);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, getDefaultStripeCardResponseProto.lastFour);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 6, getDefaultStripeCardResponseProto.name);
            protoWriter.writeBytes(getDefaultStripeCardResponseProto.unknownFields());
        }

        public int encodedSize(GetDefaultStripeCardResponseProto getDefaultStripeCardResponseProto) {
            // This must match encode field by field, because Wire uses this size to write the
            // length prefix when the message is nested. Adding a field to one method without the
            // other corrupts the output.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, getDefaultStripeCardResponseProto.id) + ProtoAdapter.STRING.encodedSizeWithTag(2, getDefaultStripeCardResponseProto.brand) + ProtoAdapter.INT32.encodedSizeWithTag(3, getDefaultStripeCardResponseProto.month) + ProtoAdapter.INT32.encodedSizeWithTag(4, getDefaultStripeCardResponseProto.year) + ProtoAdapter.STRING.encodedSizeWithTag(5, getDefaultStripeCardResponseProto.lastFour) + ProtoAdapter.STRING.encodedSizeWithTag(6, getDefaultStripeCardResponseProto.name) + getDefaultStripeCardResponseProto.unknownFields().size();
        }

        /**
         * No field carries a redaction marker, so only the unknown fields are removed and all six
         * known fields survive.
         */
        public GetDefaultStripeCardResponseProto redact(GetDefaultStripeCardResponseProto getDefaultStripeCardResponseProto) {
            Builder newBuilder = getDefaultStripeCardResponseProto.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Mutable holder whose public fields can also be set directly. Nothing is validated, and
     * build() may be called with any field left null.
     */
    public static final class Builder extends Message.Builder<GetDefaultStripeCardResponseProto, Builder> {
        public String brand;
        public String id;
        public String lastFour;
        public Integer month;
        public String name;
        public Integer year;

        public Builder brand(String brand) {
            this.brand = brand;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder lastFour(String lastFour) {
            this.lastFour = lastFour;
            return this;
        }

        public Builder month(Integer month) {
            this.month = month;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder year(Integer year) {
            this.year = year;
            return this;
        }

        public GetDefaultStripeCardResponseProto build() {
            // The argument order is id, brand, month, year, lastFour, name, which matches the
            // constructor rather than the order in which the fields are declared.
            return new GetDefaultStripeCardResponseProto(this.id, this.brand, this.month, this.year, this.lastFour, this.name, buildUnknownFields());
        }
    }

    public GetDefaultStripeCardResponseProto(String id, String brand, Integer month, Integer year, String lastFour, String name) {
        // Passes no unknown fields, for messages built by hand rather than decoded.
        this(id, brand, month, year, lastFour, name, ByteString.EMPTY);
    }

    public GetDefaultStripeCardResponseProto(String id, String brand, Integer month, Integer year, String lastFour, String name, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.brand = brand;
        this.month = month;
        this.year = year;
        this.lastFour = lastFour;
        this.name = name;
    }

    /**
     * Copies the unknown fields too, so newBuilder().build() yields a message equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.brand = this.brand;
        builder.month = this.month;
        builder.year = this.year;
        builder.lastFour = this.lastFour;
        builder.name = this.name;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetDefaultStripeCardResponseProto)) {
            return false;
        }
        GetDefaultStripeCardResponseProto getDefaultStripeCardResponseProto = (GetDefaultStripeCardResponseProto) obj;
        // Unknown fields count toward equality, so two messages with identical known fields but
        // different unrecognised bytes are not equal. Internal.equals treats two nulls as equal.
        if (!unknownFields().equals(getDefaultStripeCardResponseProto.unknownFields()) || !Internal.equals(this.id, getDefaultStripeCardResponseProto.id) || !Internal.equals(this.brand, getDefaultStripeCardResponseProto.brand) || !Internal.equals(this.month, getDefaultStripeCardResponseProto.month) || !Internal.equals(this.year, getDefaultStripeCardResponseProto.year) || !Internal.equals(this.lastFour, getDefaultStripeCardResponseProto.lastFour) || !Internal.equals(this.name, getDefaultStripeCardResponseProto.name)) {
            equal = false;
        }
        return equal;
    }

    public int hashCode() {
        // The hashCode field caches the result, and zero means the hash has not been computed yet.
        // A message whose hash really is 0 is therefore recomputed on every call. Caching is
        // correct only because the message is immutable.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Each step adds the next field's hash to the running value and multiplies by 37, counting
        // null as 0. name is added last without a further multiply. For example, with every field
        // null and an unknown-field hash h, the result is h times 37 to the sixth power.
        int hashCode = unknownFields().hashCode() * 37;
        String id = this.id;
        int nameHash = 0;
        int idHash = (hashCode + (id != null ? id.hashCode() : 0)) * 37;
        String brand = this.brand;
        int brandHash = (idHash + (brand != null ? brand.hashCode() : 0)) * 37;
        Integer month = this.month;
        int monthHash = (brandHash + (month != null ? month.hashCode() : 0)) * 37;
        Integer year = this.year;
        int yearHash = (monthHash + (year != null ? year.hashCode() : 0)) * 37;
        String lastFour = this.lastFour;
        int lastFourHash = (yearHash + (lastFour != null ? lastFour.hashCode() : 0)) * 37;
        String name = this.name;
        if (name != null) {
            nameHash = name.hashCode();
        }
        int result = lastFourHash + nameHash;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each field is written with a leading ", " separator, and null fields are left out
        // entirely.
        if (this.id != null) {
            sb.append(", id=");
            sb.append(Internal.sanitize(this.id));
        }
        if (this.brand != null) {
            sb.append(", brand=");
            sb.append(Internal.sanitize(this.brand));
        }
        if (this.month != null) {
            sb.append(", month=");
            sb.append(this.month);
        }
        if (this.year != null) {
            sb.append(", year=");
            sb.append(this.year);
        }
        if (this.lastFour != null) {
            sb.append(", lastFour=");
            sb.append(Internal.sanitize(this.lastFour));
        }
        if (this.name != null) {
            sb.append(", name=");
            sb.append(Internal.sanitize(this.name));
        }
        // The call is given the range 0 to 2, which spans the separator in front of the first
        // field written, together with the class-name prefix and the closing brace.
        return TextUtil.replaceRangeAndAppend(sb, 0, 2, "GetDefaultStripeCardResponseProto{", '}');
    }
}
