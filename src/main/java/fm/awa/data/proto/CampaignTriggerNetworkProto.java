/*
 * Carries a repeated string field under tag 1 as an immutable Wire message, with a nested adapter
 * for protobuf encoding and a Builder for construction and edits. Each occurrence of tag 1 on the
 * wire carries one string, and decoding appends them in order to the Builder's mutable list. The
 * message constructor passes the final list through immutableCopyOf, and newBuilder() passes it
 * through copyOf so that a Builder has a list it can add to. Unrecognised tags are retained as
 * unknown-field bytes and re-emitted after the list.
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
import java.util.List;

import okio.ByteString;

public final class CampaignTriggerNetworkProto extends Message<CampaignTriggerNetworkProto, CampaignTriggerNetworkProto.Builder> {

    public static final ProtoAdapter<CampaignTriggerNetworkProto> ADAPTER = new ProtoAdapter_CampaignTriggerNetworkProto();
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 1)
    public final List<String> ips;

    public CampaignTriggerNetworkProto(List<String> ips) {
        this(ips, ByteString.EMPTY);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CampaignTriggerNetworkProto)) {
            return false;
        }
        CampaignTriggerNetworkProto campaignTriggerNetworkProto = (CampaignTriggerNetworkProto) other;
        // List.equals compares element by element in order, so the same strings in another order,
        // or with an extra duplicate, make the messages unequal.
        return unknownFields().equals(campaignTriggerNetworkProto.unknownFields()) && this.ips.equals(campaignTriggerNetworkProto.ips);
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode = (unknownFields().hashCode() * 37) + this.ips.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // An empty list is left out entirely, so a message with no strings prints as
        // CampaignTriggerNetworkProto{}.
        if (!this.ips.isEmpty()) {
            sb.append(", ips=");
            sb.append(Internal.sanitize(this.ips));
        }
        StringBuilder replace = sb.replace(0, 2, "CampaignTriggerNetworkProto{");
        replace.append('}');
        return replace.toString();
    }

    public CampaignTriggerNetworkProto(List<String> ips, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ips = Internal.immutableCopyOf("ips", ips);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The Builder gets a list from copyOf, so appending to builder.ips works on that list
        // rather than on this message's immutable one.
        builder.ips = Internal.copyOf(this.ips);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class ProtoAdapter_CampaignTriggerNetworkProto extends ProtoAdapter<CampaignTriggerNetworkProto> {
        public ProtoAdapter_CampaignTriggerNetworkProto() {
            super(FieldEncoding.LENGTH_DELIMITED, CampaignTriggerNetworkProto.class, "type.googleapis.com/proto.CampaignTriggerNetworkProto");
        }

        @Override
        public int encodedSize(CampaignTriggerNetworkProto campaignTriggerNetworkProto) {
            // asRepeated emits one tag-1 record per element, so the size grows with the list and
            // an empty list adds 0 bytes; this sum must cover exactly what encode writes.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, campaignTriggerNetworkProto.ips) + campaignTriggerNetworkProto.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CampaignTriggerNetworkProto campaignTriggerNetworkProto) throws IOException {
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, campaignTriggerNetworkProto.ips);
            writer.writeBytes(campaignTriggerNetworkProto.unknownFields());
        }

        @Override
        public CampaignTriggerNetworkProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                } else if (nextTag != 1) {
                    reader.readUnknownField(nextTag);
                } else {
                    // Each tag-1 record appends one string, keeping input order and duplicates;
                    // this works without calling ips() first because a new Builder starts with an
                    // empty mutable list.
                    builder.ips.add(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        @Override
        public CampaignTriggerNetworkProto redact(CampaignTriggerNetworkProto campaignTriggerNetworkProto) {
            Builder newBuilder = campaignTriggerNetworkProto.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<CampaignTriggerNetworkProto, Builder> {
        public List<String> ips = Internal.newMutableList();

        public Builder ips(List<String> ips) {
            // Null elements are rejected, but the list is stored by reference, so changes the
            // caller makes to it before build() end up in the message.
            Internal.checkElementsNotNull(ips);
            this.ips = ips;
            return this;
        }

        @Override
        public CampaignTriggerNetworkProto build() {
            return new CampaignTriggerNetworkProto(this.ips, super.buildUnknownFields());
        }
    }
}
