/*
 * Holds one immutable offline record of five optional fields (id, contentId, an active flag and
 * two INT64 values) and converts it to and from protobuf bytes. Instances come from the public
 * constructors, from Builder.build(), or from ADAPTER.decode, which fills a Builder tag by tag.
 * ADAPTER.encode writes the known fields in tag order 1, 2, 3, 10, 11 and then writes back any
 * unknown field bytes kept from decoding, so a round trip keeps fields this class does not
 * recognize. newBuilder copies every value back into a Builder to make an edited copy, and equals
 * and hashCode both include the known fields and those unknown bytes.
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

public final class OfflineProto extends Message<OfflineProto, OfflineProto.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<OfflineProto> ADAPTER = new ProtoAdapter_OfflineProto();

    /**
     * Set to FALSE in the static block below. Neither constructor nor the Builder ever applies it,
     * so a missing field stays null and does not take this value.
     */
    public static final Boolean DEFAULT_ACTIVE;

    public static final String DEFAULT_CONTENTID = "";

    public static final String DEFAULT_ID = "";

    public static final Long DEFAULT_OFFLINEDAT;

    public static final Long DEFAULT_UPDATEDAT;

    /**
     * The tag numbers (3 here, then 2, 1, 10 and 11) fix each field's identity on the wire.
     * Changing one breaks compatibility with bytes already stored or sent, while renaming the Java
     * field does not.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 3
    )
    public final Boolean active;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String contentId;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 10
    )
    public final Long offlinedAt;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 11
    )
    public final Long updatedAt;

    public OfflineProto(String id, String contentId, Boolean active, Long offlinedAt, Long updatedAt) {
        // Starts with no unknown fields, so a message made here encodes only its five known
        // fields.
        this(id, contentId, active, offlinedAt, updatedAt, ByteString.EMPTY);
    }

    public boolean equals(Object other) {
        boolean result = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof OfflineProto)) {
            return false;
        }
        OfflineProto o = (OfflineProto) other;
        // Unknown bytes are compared too, so two messages with identical known values but
        // different retained unknown fields are unequal. Internal.equals treats two nulls as
        // equal.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.id, o.id) || !Internal.equals(this.contentId, o.contentId) || !Internal.equals(this.active, o.active) || !Internal.equals(this.offlinedAt, o.offlinedAt) || !Internal.equals(this.updatedAt, o.updatedAt)) {
            result = false;
        }
        return result;
    }

    public int hashCode() {
        // A stored 0 in the cache inherited from Message means "not computed yet", so a message
        // whose hash really is 0 is recomputed on every call. Caching holds because every field is
        // final.
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        int hashCode2;
        int hashCode3;
        // The two temporaries swap roles, but the result equals
        // ((((u*37+id)*37+contentId)*37+active)*37+offlinedAt)*37+updatedAt, where u is the
        // unknown-field hash and a null field adds 0.
        int result = unknownFields().hashCode() * 37;
        if (this.id != null) {
            hashCode2 = this.id.hashCode();
        } else {
            hashCode2 = 0;
        }
        hashCode2 = (hashCode2 + result) * 37;
        if (this.contentId != null) {
            hashCode3 = this.contentId.hashCode();
        } else {
            hashCode3 = 0;
        }
        hashCode2 = (hashCode2 + hashCode3) * 37;
        if (this.active != null) {
            hashCode3 = this.active.hashCode();
        } else {
            hashCode3 = 0;
        }
        hashCode3 = (hashCode2 + hashCode3) * 37;
        if (this.offlinedAt != null) {
            hashCode2 = this.offlinedAt.hashCode();
        } else {
            hashCode2 = 0;
        }
        hashCode2 = (hashCode3 + hashCode2) * 37;
        if (this.updatedAt != null) {
            hashCode3 = this.updatedAt.hashCode();
        } else {
            hashCode3 = 0;
        }
        hashCode3 = hashCode2 + hashCode3;
        this.hashCode = hashCode3;
        return hashCode3;
    }

    public String toString() {
        // Each present field gets a leading ", " and replace(0, 2, ...) swaps the first one for
        // the class name. For example, id "a" alone gives ", id=a" and then "OfflineProto{id=a}".
        // With every field null the builder is empty, so the result is "OfflineProto{}".
        StringBuilder builder = new StringBuilder();
        if (this.id != null) {
            builder.append(", id=").append(Internal.sanitize(this.id));
        }
        if (this.contentId != null) {
            builder.append(", contentId=").append(Internal.sanitize(this.contentId));
        }
        if (this.active != null) {
            builder.append(", active=").append(this.active);
        }
        if (this.offlinedAt != null) {
            builder.append(", offlinedAt=").append(this.offlinedAt);
        }
        if (this.updatedAt != null) {
            builder.append(", updatedAt=").append(this.updatedAt);
        }
        return builder.replace(0, 2, "OfflineProto{").append('}').toString();
    }

    public OfflineProto(String id, String contentId, Boolean active, Long offlinedAt, Long updatedAt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.contentId = contentId;
        this.active = active;
        this.offlinedAt = offlinedAt;
        this.updatedAt = updatedAt;
    }

    static {
        DEFAULT_ACTIVE = Boolean.FALSE;
        DEFAULT_OFFLINEDAT = 0L;
        // Reads DEFAULT_OFFLINEDAT, so it relies on the line above having run first; both defaults
        // end up as the same 0L.
        DEFAULT_UPDATEDAT = DEFAULT_OFFLINEDAT;
    }

    /**
     * Copies each value and the retained unknown bytes, so calling build() on an untouched builder
     * yields a message equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.contentId = this.contentId;
        builder.active = this.active;
        builder.offlinedAt = this.offlinedAt;
        builder.updatedAt = this.updatedAt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class ProtoAdapter_OfflineProto extends ProtoAdapter<OfflineProto> {
        public ProtoAdapter_OfflineProto() {
            // LENGTH_DELIMITED means that, when this message is a field of another message, it is
            // written as a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, OfflineProto.class, "type.googleapis.com/proto.OfflineProto");
        }

        public int encodedSize(OfflineProto value) {
            // Sums the tag, length and payload bytes of each field, counting 0 for a null field,
            // then adds the raw unknown bytes. The if only copies unknownFieldsSize, so the total
            // is the same as adding it directly. Example: id "ab" alone costs 1 tag byte + 1
            // length byte + 2 bytes = 4.
            int i = 0;
            int encodedSizeWithTag = (ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.contentId)) + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.active);
            int encodedSizeWithTag2 = ProtoAdapter.INT64.encodedSizeWithTag(10, value.offlinedAt);
            ProtoAdapter<Long> protoAdapter = ProtoAdapter.INT64;
            int encodedSizeWithTag3 = protoAdapter.encodedSizeWithTag(11, value.updatedAt);
            int unknownFieldsSize = value.unknownFields().size();
            if (unknownFieldsSize != 0) {
                i = unknownFieldsSize;
            }
            return (encodedSizeWithTag3 + (encodedSizeWithTag + encodedSizeWithTag2)) + i;
        }

        public void encode(ProtoWriter writer, OfflineProto value) throws IOException {
            // Writes in tag-number order. The byte count must match encodedSize exactly, although
            // decode accepts fields in any order.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.contentId);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.active);
            ProtoAdapter.INT64.encodeWithTag(writer, 10, value.offlinedAt);
            ProtoAdapter.INT64.encodeWithTag(writer, 11, value.updatedAt);
            // Unknown bytes are written last and unchanged, so fields read by decode but not
            // recognized here survive re-encoding.
            writer.writeBytes(value.unknownFields());
        }

        public OfflineProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token lets endMessageAndGetUnknownFields close this same message and return the
            // bytes it skipped; nextTag returns -1 once the message ends.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    // If a tag repeats, the setter overwrites the earlier value, so the last one
                    // read wins.
                    case 1:
                        builder.id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.contentId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.active(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 10:
                        builder.offlinedAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 11:
                        builder.updatedAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are read into the reader's unknown-field buffer rather
                        // than dropped.
                        reader.readUnknownField(tag);
                        break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        public OfflineProto redact(OfflineProto value) {
            // No field is marked for redaction, so all five values are kept and only the unknown
            // bytes are cleared.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<OfflineProto, Builder> {
        /**
         * These fields start null and build() passes them through unchanged; no default or
         * required-field check is applied.
         */
        public Boolean active;
        public String contentId;
        public String id;
        public Long offlinedAt;
        public Long updatedAt;

        public Builder contentId(String contentId) {
            this.contentId = contentId;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder active(Boolean active) {
            this.active = active;
            return this;
        }

        public Builder offlinedAt(Long offlinedAt) {
            this.offlinedAt = offlinedAt;
            return this;
        }

        public Builder updatedAt(Long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public OfflineProto build() {
            return new OfflineProto(this.id, this.contentId, this.active, this.offlinedAt, this.updatedAt, super.buildUnknownFields());
        }
    }
}
