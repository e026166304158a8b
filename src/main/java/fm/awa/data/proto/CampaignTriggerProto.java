/*
 * Holds nine optional fields as an immutable Wire message: three strings, a nested
 * CampaignTriggerNetworkProto under tag 4, a nested CampaignTriggerCodeProto under tag 5, two
 * flags and two 64-bit integers, plus retained unknown-field bytes. The nested adapter encodes the
 * fields in ascending tag order, 1 to 6 and then 13 to 15, and hands tags 4 and 5 to the other two
 * classes' adapters, which write them as length-delimited submessages. Decoding fills a Builder
 * field by field and build() creates the message, while newBuilder() copies every field back into
 * a Builder for edits. Every field may be null, and a null field is simply not written.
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

public final class CampaignTriggerProto extends Message<CampaignTriggerProto, CampaignTriggerProto.Builder> {

    public static final ProtoAdapter<CampaignTriggerProto> ADAPTER = new ProtoAdapter_CampaignTriggerProto();
    /**
     * build() passes nulls through without substituting these DEFAULT_ values, so a flag or
     * timestamp absent from the input reads as null rather than false or 0.
     */
    public static final Boolean DEFAULT_ISDELETED = false;
    public static final Boolean DEFAULT_OFFLINEENABLED = false;
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_TYPE = "";
    public static final String DEFAULT_ID = "";
    public static final Long DEFAULT_UPDATEDAT = 0L;
    public static final Long DEFAULT_CREATEDAT = 0L;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String name;
    @WireField(adapter = "fm.awa.data.proto.CampaignTriggerNetworkProto#ADAPTER", tag = 4)
    public final CampaignTriggerNetworkProto network;
    @WireField(adapter = "fm.awa.data.proto.CampaignTriggerCodeProto#ADAPTER", tag = 5)
    public final CampaignTriggerCodeProto code;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 6)
    public final Boolean offlineEnabled;
    /**
     * Tags jump from 6 to 13; anything arriving under tags 7 to 12 falls through to
     * readUnknownField in decode and is kept as unknown bytes.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 13)
    public final Boolean isDeleted;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 14)
    public final Long updatedAt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 15)
    public final Long createdAt;

    /**
     * Form without unknown fields; all nine values are stored exactly as passed, null included.
     */
    public CampaignTriggerProto(String id, String type, String name, CampaignTriggerNetworkProto network, CampaignTriggerCodeProto code, Boolean offlineEnabled, Boolean isDeleted, Long updatedAt, Long createdAt) {
        this(id, type, name, network, code, offlineEnabled, isDeleted, updatedAt, createdAt, ByteString.EMPTY);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CampaignTriggerProto)) {
            return false;
        }
        CampaignTriggerProto campaignTriggerProto = (CampaignTriggerProto) other;
        // Every field plus the unknown bytes must match; the nested messages are compared through
        // their own equals, which in turn also compares their unknown fields.
        return unknownFields().equals(campaignTriggerProto.unknownFields()) && Internal.equals(this.id, campaignTriggerProto.id) && Internal.equals(this.type, campaignTriggerProto.type) && Internal.equals(this.name, campaignTriggerProto.name) && Internal.equals(this.network, campaignTriggerProto.network) && Internal.equals(this.code, campaignTriggerProto.code) && Internal.equals(this.offlineEnabled, campaignTriggerProto.offlineEnabled) && Internal.equals(this.isDeleted, campaignTriggerProto.isDeleted) && Internal.equals(this.updatedAt, campaignTriggerProto.updatedAt) && Internal.equals(this.createdAt, campaignTriggerProto.createdAt);
    }

    @Override
    public int hashCode() {
        // As in the nested classes, 0 in the cached field means not yet computed, so a hash that
        // happens to be 0 is recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int createdAtHash = 0;
        // Each field folds into the running value as previous times 37 plus the field's hash, null
        // counting as 0, with int overflow simply wrapping. With every field null and
        // unknown-field hash U, the chain yields U times 37 eight times, because createdAt's hash
        // is added to hashCode6 without a further multiplication.
        int hashCode = (((((unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0)) * 37) + (this.type != null ? this.type.hashCode() : 0)) * 37) + (this.name != null ? this.name.hashCode() : 0);
        CampaignTriggerNetworkProto network = this.network;
        int hashCode2 = (hashCode * 37) + (network != null ? network.hashCode() : 0);
        CampaignTriggerCodeProto code = this.code;
        int hashCode3 = (hashCode2 * 37) + (code != null ? code.hashCode() : 0);
        Boolean offlineEnabled = this.offlineEnabled;
        int hashCode4 = (hashCode3 * 37) + (offlineEnabled != null ? offlineEnabled.hashCode() : 0);
        Boolean isDeleted = this.isDeleted;
        int hashCode5 = (hashCode4 * 37) + (isDeleted != null ? isDeleted.hashCode() : 0);
        Long updatedAt = this.updatedAt;
        int hashCode6 = (hashCode5 * 37) + (updatedAt != null ? updatedAt.hashCode() : 0);
        Long createdAt = this.createdAt;
        if (createdAt != null) {
            createdAtHash = createdAt.hashCode();
        }
        int computed = hashCode6 + createdAtHash;
        this.hashCode = computed;
        return computed;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.id != null) {
            sb.append(", id=");
            sb.append(Internal.sanitize(this.id));
        }
        if (this.type != null) {
            sb.append(", type=");
            sb.append(Internal.sanitize(this.type));
        }
        if (this.name != null) {
            sb.append(", name=");
            sb.append(Internal.sanitize(this.name));
        }
        if (this.network != null) {
            sb.append(", network=");
            sb.append(this.network);
        }
        if (this.code != null) {
            sb.append(", code=");
            sb.append(this.code);
        }
        if (this.offlineEnabled != null) {
            sb.append(", offlineEnabled=");
            sb.append(this.offlineEnabled);
        }
        if (this.isDeleted != null) {
            sb.append(", isDeleted=");
            sb.append(this.isDeleted);
        }
        if (this.updatedAt != null) {
            sb.append(", updatedAt=");
            sb.append(this.updatedAt);
        }
        if (this.createdAt != null) {
            sb.append(", createdAt=");
            sb.append(this.createdAt);
        }
        // Strings go through sanitize, while the nested messages print through their own toString,
        // for example network=CampaignTriggerNetworkProto{ips=[...]}; flags and integers are
        // appended as they are.
        StringBuilder replace = sb.replace(0, 2, "CampaignTriggerProto{");
        replace.append('}');
        return replace.toString();
    }

    public CampaignTriggerProto(String id, String type, String name, CampaignTriggerNetworkProto network, CampaignTriggerCodeProto code, Boolean offlineEnabled, Boolean isDeleted, Long updatedAt, Long createdAt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.type = type;
        this.name = name;
        this.network = network;
        this.code = code;
        this.offlineEnabled = offlineEnabled;
        this.isDeleted = isDeleted;
        this.updatedAt = updatedAt;
        this.createdAt = createdAt;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.type = this.type;
        builder.name = this.name;
        builder.network = this.network;
        builder.code = this.code;
        builder.offlineEnabled = this.offlineEnabled;
        builder.isDeleted = this.isDeleted;
        builder.updatedAt = this.updatedAt;
        builder.createdAt = this.createdAt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class ProtoAdapter_CampaignTriggerProto extends ProtoAdapter<CampaignTriggerProto> {
        public ProtoAdapter_CampaignTriggerProto() {
            super(FieldEncoding.LENGTH_DELIMITED, CampaignTriggerProto.class, "type.googleapis.com/proto.CampaignTriggerProto");
        }

        @Override
        public int encodedSize(CampaignTriggerProto campaignTriggerProto) {
            // Must name the same fields and tags as encode. A null field adds 0 here and is
            // skipped by encode, and the nested sizes include their tag and length prefix.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, campaignTriggerProto.id) + ProtoAdapter.STRING.encodedSizeWithTag(2, campaignTriggerProto.type) + ProtoAdapter.STRING.encodedSizeWithTag(3, campaignTriggerProto.name) + CampaignTriggerNetworkProto.ADAPTER.encodedSizeWithTag(4, campaignTriggerProto.network) + CampaignTriggerCodeProto.ADAPTER.encodedSizeWithTag(5, campaignTriggerProto.code) + ProtoAdapter.BOOL.encodedSizeWithTag(6, campaignTriggerProto.offlineEnabled) + ProtoAdapter.BOOL.encodedSizeWithTag(13, campaignTriggerProto.isDeleted) + ProtoAdapter.INT64.encodedSizeWithTag(14, campaignTriggerProto.updatedAt) + ProtoAdapter.INT64.encodedSizeWithTag(15, campaignTriggerProto.createdAt) + campaignTriggerProto.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CampaignTriggerProto campaignTriggerProto) throws IOException {
            // Fields are written in ascending tag order, with the retained unknown bytes added
            // last, so a decode followed by an encode keeps tags this class does not model.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, campaignTriggerProto.id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, campaignTriggerProto.type);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, campaignTriggerProto.name);
            CampaignTriggerNetworkProto.ADAPTER.encodeWithTag(writer, 4, campaignTriggerProto.network);
            CampaignTriggerCodeProto.ADAPTER.encodeWithTag(writer, 5, campaignTriggerProto.code);
            ProtoAdapter.BOOL.encodeWithTag(writer, 6, campaignTriggerProto.offlineEnabled);
            ProtoAdapter.BOOL.encodeWithTag(writer, 13, campaignTriggerProto.isDeleted);
            ProtoAdapter.INT64.encodeWithTag(writer, 14, campaignTriggerProto.updatedAt);
            ProtoAdapter.INT64.encodeWithTag(writer, 15, campaignTriggerProto.createdAt);
            writer.writeBytes(campaignTriggerProto.unknownFields());
        }

        @Override
        public CampaignTriggerProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // nextTag returns -1 at the end of this message's bytes. A repeated known tag
                // overwrites the earlier value in the Builder, and a second tag 4 or 5 replaces
                // the nested message instead of merging the two.
                if (nextTag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.id(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag == 2) {
                    builder.type(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag == 3) {
                    builder.name(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag == 4) {
                    builder.network(CampaignTriggerNetworkProto.ADAPTER.decode(reader));
                } else if (nextTag == 5) {
                    builder.code(CampaignTriggerCodeProto.ADAPTER.decode(reader));
                } else if (nextTag == 6) {
                    builder.offlineEnabled(ProtoAdapter.BOOL.decode(reader));
                } else if (nextTag == 13) {
                    builder.isDeleted(ProtoAdapter.BOOL.decode(reader));
                } else if (nextTag == 14) {
                    builder.updatedAt(ProtoAdapter.INT64.decode(reader));
                } else if (nextTag != 15) {
                    reader.readUnknownField(nextTag);
                } else {
                    builder.createdAt(ProtoAdapter.INT64.decode(reader));
                }
            }
        }

        @Override
        public CampaignTriggerProto redact(CampaignTriggerProto campaignTriggerProto) {
            // newBuilder shares the nested message references, so each is replaced by a redacted
            // copy while the input message keeps its own. No field here is marked as redacted, so
            // at every level only the unknown bytes are removed.
            Builder newBuilder = campaignTriggerProto.newBuilder();
            CampaignTriggerNetworkProto campaignTriggerNetworkProto = newBuilder.network;
            if (campaignTriggerNetworkProto != null) {
                newBuilder.network = CampaignTriggerNetworkProto.ADAPTER.redact(campaignTriggerNetworkProto);
            }
            CampaignTriggerCodeProto campaignTriggerCodeProto = newBuilder.code;
            if (campaignTriggerCodeProto != null) {
                newBuilder.code = CampaignTriggerCodeProto.ADAPTER.redact(campaignTriggerCodeProto);
            }
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * All fields are public and start as null; each setter returns this for chaining and checks
     * nothing, so build() accepts any combination, including all nine left null.
     */
    public static final class Builder extends Message.Builder<CampaignTriggerProto, Builder> {
        public CampaignTriggerCodeProto code;
        public Long createdAt;
        public String id;
        public Boolean isDeleted;
        public String name;
        public CampaignTriggerNetworkProto network;
        public Boolean offlineEnabled;
        public String type;
        public Long updatedAt;

        public Builder code(CampaignTriggerCodeProto code) {
            this.code = code;
            return this;
        }

        public Builder createdAt(Long createdAt) {
            this.createdAt = createdAt;
            return this;
        }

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

        public Builder network(CampaignTriggerNetworkProto network) {
            this.network = network;
            return this;
        }

        public Builder offlineEnabled(Boolean offlineEnabled) {
            this.offlineEnabled = offlineEnabled;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder updatedAt(Long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        @Override
        public CampaignTriggerProto build() {
            // buildUnknownFields returns the bytes added through addUnknownFields, which decode
            // fills from the reader and newBuilder fills from the source message.
            return new CampaignTriggerProto(this.id, this.type, this.name, this.network, this.code, this.offlineEnabled, this.isDeleted, this.updatedAt, this.createdAt, super.buildUnknownFields());
        }
    }
}
