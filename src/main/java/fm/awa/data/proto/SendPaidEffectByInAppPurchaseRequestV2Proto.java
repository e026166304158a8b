/*
 * Defines an immutable Wire protobuf request message that pairs a paid-effect content message at
 * tag 1 with an in-app purchase transaction message at tag 2. Instances come from the constructors
 * or the Builder. The nested ADAPTER converts them to wire bytes and back, and hands each field to
 * the nested type's own adapter. Fields the adapter does not recognize survive a decode as
 * unknown-field bytes, are written back after the known fields on encode, and count in equals and
 * hashCode. redact returns a copy with the nested messages redacted and the unknown fields
 * dropped.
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

public final class SendPaidEffectByInAppPurchaseRequestV2Proto extends Message<SendPaidEffectByInAppPurchaseRequestV2Proto, SendPaidEffectByInAppPurchaseRequestV2Proto.Builder> {
    /**
     * One adapter is shared by every instance, and the constructors pass it to the superclass so
     * the message can serialize itself through it.
     */
    public static final ProtoAdapter<SendPaidEffectByInAppPurchaseRequestV2Proto> ADAPTER = new ProtoAdapter_SendPaidEffectByInAppPurchaseRequestV2Proto();
    private static final long serialVersionUID = 0;
    /**
     * These tag numbers must stay in step with the literal tags in decode, encode and encodedSize
     * below. A null field means the field is absent, and it is not written.
     */
    @WireField(adapter = "fm.awa.data.proto.SendPaidEffectContentProto#ADAPTER", tag = 1)
    public final SendPaidEffectContentProto content;
    @WireField(adapter = "fm.awa.data.proto.VerifyInAppPurchaseTransactionProto#ADAPTER", tag = 2)
    public final VerifyInAppPurchaseTransactionProto purchase;

    /**
     * Mutable staging object whose setters only store references and return this for chaining.
     * Nothing is validated, so build() accepts either field being null.
     */
    public static final class Builder extends Message.Builder<SendPaidEffectByInAppPurchaseRequestV2Proto, Builder> {
        public SendPaidEffectContentProto content;
        public VerifyInAppPurchaseTransactionProto purchase;

        @Override // com.squareup.wire.Message.Builder
        public SendPaidEffectByInAppPurchaseRequestV2Proto build() {
            // Unknown fields gathered through addUnknownFields, by decode or newBuilder, are
            // carried into the new message.
            return new SendPaidEffectByInAppPurchaseRequestV2Proto(this.content, this.purchase, buildUnknownFields());
        }

        public Builder content(SendPaidEffectContentProto sendPaidEffectContentProto) {
            this.content = sendPaidEffectContentProto;
            return this;
        }

        public Builder purchase(VerifyInAppPurchaseTransactionProto verifyInAppPurchaseTransactionProto) {
            this.purchase = verifyInAppPurchaseTransactionProto;
            return this;
        }
    }

    public static final class ProtoAdapter_SendPaidEffectByInAppPurchaseRequestV2Proto extends ProtoAdapter<SendPaidEffectByInAppPurchaseRequestV2Proto> {
        public ProtoAdapter_SendPaidEffectByInAppPurchaseRequestV2Proto() {
            super(FieldEncoding.LENGTH_DELIMITED, SendPaidEffectByInAppPurchaseRequestV2Proto.class, "type.googleapis.com/proto.SendPaidEffectByInAppPurchaseRequestV2Proto");
        }

        @Override // com.squareup.wire.ProtoAdapter
        public SendPaidEffectByInAppPurchaseRequestV2Proto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The start marker lets endMessageAndGetUnknownFields return only the unknown fields
            // buffered for this message.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 signals the end of this message, and returning here is the loop's only exit.
                if (nextTag == -1) {
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.content(SendPaidEffectContentProto.ADAPTER.decode(protoReader));
                } else if (nextTag != 2) {
                    protoReader.readUnknownField(nextTag);
                } else {
                    builder.purchase(VerifyInAppPurchaseTransactionProto.ADAPTER.decode(protoReader));
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, SendPaidEffectByInAppPurchaseRequestV2Proto sendPaidEffectByInAppPurchaseRequestV2Proto) throws IOException {
            // Known fields are written in tag order. encodeWithTag writes nothing for a null
            // value, so an unset content or purchase produces no bytes.
            SendPaidEffectContentProto.ADAPTER.encodeWithTag(protoWriter, 1, sendPaidEffectByInAppPurchaseRequestV2Proto.content);
            VerifyInAppPurchaseTransactionProto.ADAPTER.encodeWithTag(protoWriter, 2, sendPaidEffectByInAppPurchaseRequestV2Proto.purchase);
            // Unknown bytes go last, after the known fields, so whatever was kept during decode is
            // emitted again.
            protoWriter.writeBytes(sendPaidEffectByInAppPurchaseRequestV2Proto.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(SendPaidEffectByInAppPurchaseRequestV2Proto sendPaidEffectByInAppPurchaseRequestV2Proto) {
            // This must equal the byte count that encode writes, because Wire uses it to
            // length-prefix the message when it is nested. Null fields contribute 0, so a message
            // with no fields and no unknown bytes sizes to 0.
            return SendPaidEffectContentProto.ADAPTER.encodedSizeWithTag(1, sendPaidEffectByInAppPurchaseRequestV2Proto.content) + VerifyInAppPurchaseTransactionProto.ADAPTER.encodedSizeWithTag(2, sendPaidEffectByInAppPurchaseRequestV2Proto.purchase) + sendPaidEffectByInAppPurchaseRequestV2Proto.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public SendPaidEffectByInAppPurchaseRequestV2Proto redact(SendPaidEffectByInAppPurchaseRequestV2Proto sendPaidEffectByInAppPurchaseRequestV2Proto) {
            // Works on a builder copy, so the input message is left untouched. Each nested message
            // is redacted through its own adapter only when present, which avoids passing null.
            Builder newBuilder = sendPaidEffectByInAppPurchaseRequestV2Proto.newBuilder();
            SendPaidEffectContentProto sendPaidEffectContentProto = newBuilder.content;
            if (sendPaidEffectContentProto != null) {
                newBuilder.content = SendPaidEffectContentProto.ADAPTER.redact(sendPaidEffectContentProto);
            }
            VerifyInAppPurchaseTransactionProto verifyInAppPurchaseTransactionProto = newBuilder.purchase;
            if (verifyInAppPurchaseTransactionProto != null) {
                newBuilder.purchase = VerifyInAppPurchaseTransactionProto.ADAPTER.redact(verifyInAppPurchaseTransactionProto);
            }
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Convenience constructor for a message with no unknown fields.
     */
    public SendPaidEffectByInAppPurchaseRequestV2Proto(SendPaidEffectContentProto sendPaidEffectContentProto, VerifyInAppPurchaseTransactionProto verifyInAppPurchaseTransactionProto) {
        this(sendPaidEffectContentProto, verifyInAppPurchaseTransactionProto, ByteString.EMPTY);
    }

    public SendPaidEffectByInAppPurchaseRequestV2Proto(SendPaidEffectContentProto sendPaidEffectContentProto, VerifyInAppPurchaseTransactionProto verifyInAppPurchaseTransactionProto, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.content = sendPaidEffectContentProto;
        this.purchase = verifyInAppPurchaseTransactionProto;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.content = this.content;
        builder.purchase = this.purchase;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // com.squareup.wire.Message
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SendPaidEffectByInAppPurchaseRequestV2Proto)) {
            return false;
        }
        SendPaidEffectByInAppPurchaseRequestV2Proto sendPaidEffectByInAppPurchaseRequestV2Proto = (SendPaidEffectByInAppPurchaseRequestV2Proto) obj;
        // Unknown fields are compared first. Internal.equals treats two nulls as equal, so two
        // messages with neither field set and identical unknown bytes are equal.
        if (unknownFields().equals(sendPaidEffectByInAppPurchaseRequestV2Proto.unknownFields()) && Internal.equals(this.content, sendPaidEffectByInAppPurchaseRequestV2Proto.content) && Internal.equals(this.purchase, sendPaidEffectByInAppPurchaseRequestV2Proto.purchase)) {
            return true;
        }
        return false;
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
        // message whose hash really is 0 therefore recomputes on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // The hash is ((U*37 + C)*37 + P), where U is the unknown-fields hash and C and P are the
        // field hashes, or 0 for null. For example, U=1, C=2 and P=3 give (37+2)*37+3 = 1446.
        int hashCode = (unknownFields().hashCode() * 37) + 0;
        SendPaidEffectContentProto sendPaidEffectContentProto = this.content;
        int i2 = 0;
        int hashCode2 = (hashCode + (sendPaidEffectContentProto != null ? sendPaidEffectContentProto.hashCode() : 0)) * 37;
        VerifyInAppPurchaseTransactionProto verifyInAppPurchaseTransactionProto = this.purchase;
        if (verifyInAppPurchaseTransactionProto != null) {
            i2 = verifyInAppPurchaseTransactionProto.hashCode();
        }
        int i3 = hashCode2 + i2;
        this.hashCode = i3;
        return i3;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Only non-null fields are listed, each preceded by ", ". The 0 and 2 passed below span
        // the separator written before the first entry.
        if (this.content != null) {
            sb.append(", content=");
            sb.append(this.content);
        }
        if (this.purchase != null) {
            sb.append(", purchase=");
            sb.append(this.purchase);
        }
        return ToStringUtil.replaceAndAppend(sb, 0, 2, "SendPaidEffectByInAppPurchaseRequestV2Proto{", '}');
    }
}
