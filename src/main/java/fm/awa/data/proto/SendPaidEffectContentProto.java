/*
 * Defines a Wire protobuf message holding one optional string, purchaseItemId, at tag 1, plus any
 * unrecognized fields seen while decoding. The Builder stages the value before build(), and the
 * nested adapter reads and writes the message. equals and hashCode cover both the string and the
 * unknown bytes, while toString shows only the string.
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

import util.ToStringUtil;

import java.io.IOException;

public final class SendPaidEffectContentProto extends Message<SendPaidEffectContentProto, SendPaidEffectContentProto.Builder> {
    public static final ProtoAdapter<SendPaidEffectContentProto> ADAPTER = new ProtoAdapter_SendPaidEffectContentProto();
    public static final String DEFAULT_PURCHASEITEMID = "";
    private static final long serialVersionUID = 0;
    /**
     * Null means the field is absent. build() and the constructors keep null as given rather than
     * substituting an empty string.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String purchaseItemId;

    public static final class Builder extends Message.Builder<SendPaidEffectContentProto, Builder> {
        public String purchaseItemId;

        @Override // com.squareup.wire.Message.Builder
        public SendPaidEffectContentProto build() {
            return new SendPaidEffectContentProto(this.purchaseItemId, buildUnknownFields());
        }

        public Builder purchaseItemId(String str) {
            this.purchaseItemId = str;
            return this;
        }
    }

    public static final class ProtoAdapter_SendPaidEffectContentProto extends ProtoAdapter<SendPaidEffectContentProto> {
        public ProtoAdapter_SendPaidEffectContentProto() {
            super(FieldEncoding.LENGTH_DELIMITED, SendPaidEffectContentProto.class, "type.googleapis.com/proto.SendPaidEffectContentProto");
        }

        @Override // com.squareup.wire.ProtoAdapter
        public SendPaidEffectContentProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 ends the message, and the unknown fields buffered since beginMessage are
                // attached before building.
                if (nextTag == -1) {
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                } else if (nextTag != 1) {
                    protoReader.readUnknownField(nextTag);
                } else {
                    builder.purchaseItemId(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, SendPaidEffectContentProto sendPaidEffectContentProto) throws IOException {
            // The id is written only when it is non-null, and the unknown bytes follow it.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, sendPaidEffectContentProto.purchaseItemId);
            protoWriter.writeBytes(sendPaidEffectContentProto.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(SendPaidEffectContentProto sendPaidEffectContentProto) {
            // This has to match what encode writes byte for byte, and a null id contributes 0.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, sendPaidEffectContentProto.purchaseItemId) + sendPaidEffectContentProto.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public SendPaidEffectContentProto redact(SendPaidEffectContentProto sendPaidEffectContentProto) {
            // No declared field is redacted, so redaction only strips the unknown fields and keeps
            // purchaseItemId as it was.
            Builder newBuilder = sendPaidEffectContentProto.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Builds a message with no unknown fields.
     */
    public SendPaidEffectContentProto(String str) {
        this(str, ByteString.EMPTY);
    }

    public SendPaidEffectContentProto(String str, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.purchaseItemId = str;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.purchaseItemId = this.purchaseItemId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // com.squareup.wire.Message
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SendPaidEffectContentProto)) {
            return false;
        }
        SendPaidEffectContentProto sendPaidEffectContentProto = (SendPaidEffectContentProto) obj;
        if (unknownFields().equals(sendPaidEffectContentProto.unknownFields()) && Internal.equals(this.purchaseItemId, sendPaidEffectContentProto.purchaseItemId)) {
            return true;
        }
        return false;
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        // The hash is cached in the inherited field, and a cached 0 triggers recomputation.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // The hash is U*37 plus the string's hash, or plus 0 when the id is null. For example, U=2
        // and a string hash of 5 give 79.
        int hashCode = (unknownFields().hashCode() * 37) + 0;
        String str = this.purchaseItemId;
        int hashCode2 = hashCode + (str != null ? str.hashCode() : 0);
        this.hashCode = hashCode2;
        return hashCode2;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.purchaseItemId != null) {
            sb.append(", purchaseItemId=");
            // The string passes through Internal.sanitize before it is appended, and the whole
            // entry is skipped when the id is null.
            sb.append(Internal.sanitize(this.purchaseItemId));
        }
        return ToStringUtil.replaceAndAppend(sb, 0, 2, "SendPaidEffectContentProto{", '}');
    }
}
