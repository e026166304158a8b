/*
 * Carries one optional string, paymentMethodId, as an immutable Wire protobuf message under tag 1,
 * together with any unknown fields kept from decoded bytes. The nested adapter converts instances
 * to and from protobuf bytes. Both decode and newBuilder fill the nested Builder, and build turns
 * it into a new instance.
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

public final class PaymentMethodDefaultSetRequestProto extends Message<PaymentMethodDefaultSetRequestProto, PaymentMethodDefaultSetRequestProto.Builder> {
    public static final ProtoAdapter<PaymentMethodDefaultSetRequestProto> ADAPTER = new ProtoAdapter_PaymentMethodDefaultSetRequestProto();
    /**
     * The constructors store the argument as given, so an unset paymentMethodId stays null rather
     * than taking this empty default.
     */
    public static final String DEFAULT_PAYMENTMETHODID = "";
    private static final long serialVersionUID = 0;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
    )
    public final String paymentMethodId;

    public PaymentMethodDefaultSetRequestProto(String str) {
        this(str, ByteString.EMPTY);
    }

    public PaymentMethodDefaultSetRequestProto(String str, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.paymentMethodId = str;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.paymentMethodId = this.paymentMethodId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PaymentMethodDefaultSetRequestProto)) {
            return false;
        }
        PaymentMethodDefaultSetRequestProto paymentMethodDefaultSetRequestProto = (PaymentMethodDefaultSetRequestProto) obj;
        // True only when both the unknown-field bytes and paymentMethodId match. Internal.equals
        // treats two nulls as equal, so two empty instances compare equal.
        return !unknownFields().equals(paymentMethodDefaultSetRequestProto.unknownFields()) || !Internal.equals(this.paymentMethodId, paymentMethodDefaultSetRequestProto.paymentMethodId) ? false : true;
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means it is not yet computed. A
        // hash that really is 0 is recomputed on each call and gives the same value, since the
        // fields are final.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Example: unknown fields hashing to h and an id hashing to 5 give h*37 + 5. A null id
        // adds 0.
        int hashCode = (unknownFields().hashCode() * 37) + (this.paymentMethodId != null ? this.paymentMethodId.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.paymentMethodId != null) {
            stringBuilder.append(", paymentMethodId=");
            stringBuilder.append(Internal.sanitize(this.paymentMethodId));
        }
        return ToStringUtil.buildString(stringBuilder, 0, 2, "PaymentMethodDefaultSetRequestProto{", '}');
    }

    public static final class ProtoAdapter_PaymentMethodDefaultSetRequestProto extends ProtoAdapter<PaymentMethodDefaultSetRequestProto> {
        public ProtoAdapter_PaymentMethodDefaultSetRequestProto() {
            // Length-delimited because an embedded message is written as a length-prefixed field.
            // The string is the type URL used when the message is packed into an Any.
            super(FieldEncoding.LENGTH_DELIMITED, PaymentMethodDefaultSetRequestProto.class, "type.googleapis.com/proto.PaymentMethodDefaultSetRequestProto");
        }

        @Override
        public int encodedSize(PaymentMethodDefaultSetRequestProto paymentMethodDefaultSetRequestProto) {
            // Must agree with encode byte for byte. Wire sizes a null string as 0 and writes
            // nothing for it, and unknown fields count at their raw length.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, paymentMethodDefaultSetRequestProto.paymentMethodId) + paymentMethodDefaultSetRequestProto.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, PaymentMethodDefaultSetRequestProto paymentMethodDefaultSetRequestProto) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, paymentMethodDefaultSetRequestProto.paymentMethodId);
            // Unknown fields are appended verbatim after tag 1, so fields this class does not know
            // pass through unchanged.
            protoWriter.writeBytes(paymentMethodDefaultSetRequestProto.unknownFields());
        }

        @Override
        public PaymentMethodDefaultSetRequestProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag != 1) {
                    // Tags other than 1 are skipped but recorded by the reader, which returns them
                    // from endMessageAndGetUnknownFields.
                    protoReader.readUnknownField(nextTag);
                } else {
                    // A repeated tag 1 overwrites the builder field each time, so the last value
                    // wins.
                    builder.paymentMethodId(ProtoAdapter.STRING.decode(protoReader));
                }
            }
            // Needs the token from beginMessage so the reader can close this message and return
            // the collected unknown fields.
            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
            return builder.build();
        }

        @Override
        public PaymentMethodDefaultSetRequestProto redact(PaymentMethodDefaultSetRequestProto paymentMethodDefaultSetRequestProto) {
            Builder newBuilder = paymentMethodDefaultSetRequestProto.newBuilder();
            // Only unknown fields are dropped. paymentMethodId is kept because it carries no
            // redacted flag.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PaymentMethodDefaultSetRequestProto, Builder> {
        public String paymentMethodId;

        public Builder paymentMethodId(String str) {
            this.paymentMethodId = str;
            return this;
        }

        @Override
        public PaymentMethodDefaultSetRequestProto build() {
            return new PaymentMethodDefaultSetRequestProto(this.paymentMethodId, buildUnknownFields());
        }
    }
}
