/*
 * Wraps a single optional string, clientSecret, as an immutable Wire protobuf message on tag 1,
 * plus any unknown fields preserved from input. Decoding fills the nested Builder through the
 * adapter, and build copies it into a new instance. newBuilder reverses that, so a copy can be
 * changed.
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

public final class PaymentMethodSetupResponseProto extends Message<PaymentMethodSetupResponseProto, PaymentMethodSetupResponseProto.Builder> {
    /**
     * Singleton adapter passed to each instance through the superclass constructor. Encoding,
     * decoding and redaction of this type all go through it.
     */
    public static final ProtoAdapter<PaymentMethodSetupResponseProto> ADAPTER = new ProtoAdapter_PaymentMethodSetupResponseProto();
    /**
     * Not applied by the constructors. An unset clientSecret stays null, and toString then prints
     * no field at all.
     */
    public static final String DEFAULT_CLIENTSECRET = "";
    private static final long serialVersionUID = 0;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
    )
    public final String clientSecret;

    public PaymentMethodSetupResponseProto(String str) {
        // Uses ByteString.EMPTY, so nothing beyond clientSecret is encoded.
        this(str, ByteString.EMPTY);
    }

    /**
     * Both build and decode reach this constructor, which keeps unknown fields so they can be
     * re-encoded unchanged.
     */
    public PaymentMethodSetupResponseProto(String str, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.clientSecret = str;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.clientSecret = this.clientSecret;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PaymentMethodSetupResponseProto)) {
            return false;
        }
        PaymentMethodSetupResponseProto paymentMethodSetupResponseProto = (PaymentMethodSetupResponseProto) obj;
        // Equal only if the unknown fields and clientSecret both match. Through Internal.equals, a
        // null secret equals only another null.
        return !unknownFields().equals(paymentMethodSetupResponseProto.unknownFields()) || !Internal.equals(this.clientSecret, paymentMethodSetupResponseProto.clientSecret) ? false : true;
    }

    @Override
    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Computed once and stored in the inherited hashCode field, where 0 marks a value not yet
        // cached. For example, an unknown-field hash h and a secret hash 7 give h*37 + 7.
        int hashCode = (unknownFields().hashCode() * 37) + (this.clientSecret != null ? this.clientSecret.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.clientSecret != null) {
            stringBuilder.append(", clientSecret=");
            stringBuilder.append(Internal.sanitize(this.clientSecret));
        }
        return ToStringUtil.buildString(stringBuilder, 0, 2, "PaymentMethodSetupResponseProto{", '}');
    }

    public static final class ProtoAdapter_PaymentMethodSetupResponseProto extends ProtoAdapter<PaymentMethodSetupResponseProto> {
        public ProtoAdapter_PaymentMethodSetupResponseProto() {
            // Length-delimited since an embedded message is written with a length prefix. The
            // string is the type URL for Any packing.
            super(FieldEncoding.LENGTH_DELIMITED, PaymentMethodSetupResponseProto.class, "type.googleapis.com/proto.PaymentMethodSetupResponseProto");
        }

        @Override
        public int encodedSize(PaymentMethodSetupResponseProto paymentMethodSetupResponseProto) {
            // Must match what encode writes. A null clientSecret contributes 0 bytes and is not
            // written, and unknown fields add their raw size.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, paymentMethodSetupResponseProto.clientSecret) + paymentMethodSetupResponseProto.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, PaymentMethodSetupResponseProto paymentMethodSetupResponseProto) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, paymentMethodSetupResponseProto.clientSecret);
            protoWriter.writeBytes(paymentMethodSetupResponseProto.unknownFields());
        }

        @Override
        public PaymentMethodSetupResponseProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 signals the end of this message's bytes and stops the loop.
                if (nextTag == -1) {
                    break;
                } else if (nextTag != 1) {
                    // Unrecognized tags are read past, but the reader holds them for
                    // endMessageAndGetUnknownFields.
                    protoReader.readUnknownField(nextTag);
                } else {
                    // Each occurrence of tag 1 overwrites the previous one, so the last value
                    // wins.
                    builder.clientSecret(ProtoAdapter.STRING.decode(protoReader));
                }
            }
            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
            return builder.build();
        }

        @Override
        public PaymentMethodSetupResponseProto redact(PaymentMethodSetupResponseProto paymentMethodSetupResponseProto) {
            Builder newBuilder = paymentMethodSetupResponseProto.newBuilder();
            // Only unknown fields are removed. clientSecret is kept because the field has no
            // redacted flag.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PaymentMethodSetupResponseProto, Builder> {
        /**
         * Left null until set. build forwards it without substituting a default.
         */
        public String clientSecret;

        public Builder clientSecret(String str) {
            this.clientSecret = str;
            return this;
        }

        @Override
        public PaymentMethodSetupResponseProto build() {
            return new PaymentMethodSetupResponseProto(this.clientSecret, buildUnknownFields());
        }
    }
}
