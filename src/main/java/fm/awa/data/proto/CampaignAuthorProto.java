/*
 * Defines an immutable Wire protobuf message with five optional fields: three strings on tags 1, 2
 * and 3, a boolean on tag 14 and a 64-bit integer on tag 15. The nested adapter's decode reads
 * tags into a Builder and calls build. Its encode and encodedSize walk the same tags in the same
 * order, then append any unknown-field bytes kept from decoding. newBuilder copies an instance
 * back into a Builder, so a message can go from reader to object to writer and keep every byte.
 * equals and hashCode also cover those unknown bytes.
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


public final class CampaignAuthorProto extends Message<CampaignAuthorProto, CampaignAuthorProto.Builder> {
    /**
     * One shared adapter; every constructor hands it to the Message superclass, and it does all
     * reading, writing and sizing.
     */
    public static final ProtoAdapter<CampaignAuthorProto> ADAPTER = new ProtoAdapter_CampaignAuthorProto();
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_ID = "";
    public static final Boolean DEFAULT_ISDELETED = Boolean.FALSE;
    public static final String DEFAULT_NAME = "";
    public static final Long DEFAULT_UPDATEDAT = 0L;
    public static final String DEFAULT_USERID = "";
    /**
     * The tags are not contiguous (1, 2, 3, then 14 and 15), and decode, encode and encodedSize
     * must all use exactly these numbers to stay compatible with already encoded data.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 14)
    public final Boolean isDeleted;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 15)
    public final Long updatedAt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String userId;

    /**
     * Builder fields start null and build passes them through unchanged, so any field never set,
     * or never present in decoded input, is null on the message rather than its DEFAULT_ value.
     */
    public static final class Builder extends Message.Builder<CampaignAuthorProto, Builder> {
        public String id;
        public Boolean isDeleted;
        public String name;
        public Long updatedAt;
        public String userId;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder isDeleted(Boolean isDeleted) {
            this.isDeleted = isDeleted;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder updatedAt(Long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        @Override
        public CampaignAuthorProto build() {
            // The constructor takes id, name, userId, isDeleted, updatedAt, which is not the
            // declaration order; name and userId are both Strings, so swapping them would compile
            // and silently mix the values.
            return new CampaignAuthorProto(this.id, this.name, this.userId, this.isDeleted, this.updatedAt, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_CampaignAuthorProto extends ProtoAdapter<CampaignAuthorProto> {
        public ProtoAdapter_CampaignAuthorProto() {
            // The third argument is the type URL under which this message type is registered with
            // the adapter.
            super(FieldEncoding.LENGTH_DELIMITED, CampaignAuthorProto.class, "type.googleapis.com/proto.CampaignAuthorProto");
        }

        @Override
        public int encodedSize(CampaignAuthorProto value) {
            // Must equal the number of bytes encode writes: the same five tags with the same
            // adapters, plus the raw length of the retained unknown fields.
            return ((((ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.userId)) + ProtoAdapter.BOOL.encodedSizeWithTag(14, value.isDeleted)) + ProtoAdapter.INT64.encodedSizeWithTag(15, value.updatedAt)) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CampaignAuthorProto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.userId);
            ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.isDeleted);
            ProtoAdapter.INT64.encodeWithTag(writer, 15, value.updatedAt);
            // Unknown fields go last, after the known tags, so bytes decoded from a newer schema
            // are written back out.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CampaignAuthorProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks this message's bounds; it must be passed to
            // endMessageAndGetUnknownFields after the loop, which closes the message and returns
            // the unknown bytes gathered meanwhile.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // -1 signals that the reader has reached the end of this message.
                if (nextTag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.userId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 14:
                        builder.isDeleted(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 15:
                        builder.updatedAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    default:
                        // Tags outside 1, 2, 3, 14 and 15 are kept as unknown fields instead of
                        // being lost; a known tag that appears twice simply overwrites the
                        // builder's earlier value.
                        reader.readUnknownField(tag);
                        break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public CampaignAuthorProto redact(CampaignAuthorProto value) {
            // No field here is marked for redaction, so all five values survive and only the
            // unknown fields are cleared.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public CampaignAuthorProto(String id, String name, String userId, Boolean isDeleted, Long updatedAt) {
        this(id, name, userId, isDeleted, updatedAt, ByteString.EMPTY);
    }

    public CampaignAuthorProto(String id, String name, String userId, Boolean isDeleted, Long updatedAt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
        this.userId = userId;
        this.isDeleted = isDeleted;
        this.updatedAt = updatedAt;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.name = this.name;
        builder.userId = this.userId;
        builder.isDeleted = this.isDeleted;
        builder.updatedAt = this.updatedAt;
        // Copying the unknown fields means newBuilder().build() yields a message equal to this
        // one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CampaignAuthorProto)) {
            return false;
        }
        CampaignAuthorProto o = (CampaignAuthorProto) other;
        // Unknown fields take part, so two messages whose five fields match but that carry
        // different unknown bytes are not equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.name, o.name) && Internal.equals(this.userId, o.userId) && Internal.equals(this.isDeleted, o.isDeleted) && Internal.equals(this.updatedAt, o.updatedAt)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose real hash is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int initial = unknownFields().hashCode() * 37;
        String id = this.id;
        int updatedAtHash = 0;
        // Each stage is (previous + field hash) * 37 with null counting as 0; updatedAt is added
        // last without the final multiply.
        int afterId = (initial + (id != null ? id.hashCode() : 0)) * 37;
        String name = this.name;
        int afterName = (afterId + (name != null ? name.hashCode() : 0)) * 37;
        String userId = this.userId;
        int afterUserId = (afterName + (userId != null ? userId.hashCode() : 0)) * 37;
        Boolean isDeleted = this.isDeleted;
        int afterIsDeleted = (afterUserId + (isDeleted != null ? isDeleted.hashCode() : 0)) * 37;
        Long updatedAt = this.updatedAt;
        if (updatedAt != null) {
            updatedAtHash = updatedAt.hashCode();
        }
        int computed = afterIsDeleted + updatedAtHash;
        this.hashCode = computed;
        return computed;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.id != null) {
            builder.append(", id=");
            builder.append(Internal.sanitize(this.id));
        }
        if (this.name != null) {
            builder.append(", name=");
            builder.append(Internal.sanitize(this.name));
        }
        if (this.userId != null) {
            builder.append(", userId=");
            builder.append(Internal.sanitize(this.userId));
        }
        if (this.isDeleted != null) {
            builder.append(", isDeleted=");
            builder.append(this.isDeleted);
        }
        if (this.updatedAt != null) {
            builder.append(", updatedAt=");
            builder.append(this.updatedAt);
        }
        // replace overwrites the leading ", " of the first appended field with the class name and
        // brace; if every field is null the builder is empty, end is clamped to length 0, and the
        // result is "CampaignAuthorProto{}".
        StringBuilder replace = builder.replace(0, 2, "CampaignAuthorProto{");
        replace.append('}');
        return replace.toString();
    }
}
