/*
 * Holds one optional string under tag 1 as an immutable Wire message, with a nested adapter that
 * writes and reads it in protobuf wire format and a Builder for creating and editing copies.
 * Decoding fills a Builder tag by tag and build() produces the message, while newBuilder() copies
 * a message's values back into a Builder. Tags it does not recognise are kept as unknown-field
 * bytes, count in equals and hashCode, and are written back after the id.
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

public final class CampaignTriggerCodeProto extends Message<CampaignTriggerCodeProto, CampaignTriggerCodeProto.Builder> {

    public static final ProtoAdapter<CampaignTriggerCodeProto> ADAPTER = new ProtoAdapter_CampaignTriggerCodeProto();
    public static final String DEFAULT_ID = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;

    public CampaignTriggerCodeProto(String id) {
        this(id, ByteString.EMPTY);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CampaignTriggerCodeProto)) {
            return false;
        }
        CampaignTriggerCodeProto campaignTriggerCodeProto = (CampaignTriggerCodeProto) other;
        // Unknown-field bytes count toward equality, so two messages with the same id but
        // different unrecognised tags are unequal; Internal.equals treats two null ids as equal.
        return unknownFields().equals(campaignTriggerCodeProto.unknownFields()) && Internal.equals(this.id, campaignTriggerCodeProto.id);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
        // hash that works out to exactly 0 is recomputed on each call; the fields are final, so
        // the value itself never changes.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int computed = (unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0);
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
        // Each present field is appended with a leading ", " whose two characters are then
        // overwritten by the prefix: id x gives ", id=x" and then CampaignTriggerCodeProto{id=x}.
        // With no id the buffer is empty, replace clamps its end to length 0, and the result is
        // CampaignTriggerCodeProto{}.
        StringBuilder replace = sb.replace(0, 2, "CampaignTriggerCodeProto{");
        replace.append('}');
        return replace.toString();
    }

    public CampaignTriggerCodeProto(String id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class ProtoAdapter_CampaignTriggerCodeProto extends ProtoAdapter<CampaignTriggerCodeProto> {
        public ProtoAdapter_CampaignTriggerCodeProto() {
            super(FieldEncoding.LENGTH_DELIMITED, CampaignTriggerCodeProto.class, "type.googleapis.com/proto.CampaignTriggerCodeProto");
        }

        @Override
        public int encodedSize(CampaignTriggerCodeProto campaignTriggerCodeProto) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, campaignTriggerCodeProto.id) + campaignTriggerCodeProto.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CampaignTriggerCodeProto campaignTriggerCodeProto) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, campaignTriggerCodeProto.id);
            writer.writeBytes(campaignTriggerCodeProto.unknownFields());
        }

        @Override
        public CampaignTriggerCodeProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up; the tags skipped since
                // beginMessage are then attached as unknown fields before build.
                if (nextTag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                } else if (nextTag != 1) {
                    reader.readUnknownField(nextTag);
                } else {
                    builder.id(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        @Override
        public CampaignTriggerCodeProto redact(CampaignTriggerCodeProto campaignTriggerCodeProto) {
            Builder newBuilder = campaignTriggerCodeProto.newBuilder();
            // No field here is marked as redacted, so the id is kept and only the unknown bytes
            // are dropped.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<CampaignTriggerCodeProto, Builder> {
        public String id;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        @Override
        public CampaignTriggerCodeProto build() {
            return new CampaignTriggerCodeProto(this.id, super.buildUnknownFields());
        }
    }
}
