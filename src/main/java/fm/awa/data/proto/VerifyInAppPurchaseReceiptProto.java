/*
 * Wraps one receipt, held as raw bytes under tag 1, in an immutable protobuf message and converts
 * it to and from the wire format. The Builder collects the receipt and any unknown fields, and
 * build() hands them to the full constructor. The nested adapter sizes and writes the message, and
 * on decode it reads the message back through a new Builder. Unknown bytes read during decode stay
 * with the message through newBuilder, equality and re-encoding.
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

public final class VerifyInAppPurchaseReceiptProto extends Message<VerifyInAppPurchaseReceiptProto, VerifyInAppPurchaseReceiptProto.Builder> {
    /**
     * One codec shared by every instance, because the constructors hand it to the superclass.
     */
    public static final ProtoAdapter<VerifyInAppPurchaseReceiptProto> ADAPTER = new ProtoAdapter_VerifyInAppPurchaseReceiptProto();

    /**
     * This value is only declared. A decoded message without tag 1 has a null receipt, not this
     * empty value.
     */
    public static final ByteString DEFAULT_RECEIPT = ByteString.EMPTY;
    private static final long serialVersionUID = 0;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        tag = 1
    )
    public final ByteString receipt;

    public VerifyInAppPurchaseReceiptProto(ByteString receipt) {
        // Use this form for new messages that have no unknown fields to carry.
        this(receipt, ByteString.EMPTY);
    }

    public VerifyInAppPurchaseReceiptProto(ByteString receipt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.receipt = receipt;
    }

    @Override public Builder newBuilder() {
        Builder builder = new Builder();
        builder.receipt = receipt;
        // Carrying the unknown bytes over lets a rebuilt message keep fields this class does not
        // model.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VerifyInAppPurchaseReceiptProto)) return false;
        VerifyInAppPurchaseReceiptProto o = (VerifyInAppPurchaseReceiptProto) other;
        // ByteString compares by content, so two separate receipt objects with equal bytes still
        // match, provided the unknown bytes match too.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(receipt, o.receipt);
    }

    @Override public int hashCode() {
        // The hash is cached in the inherited field. 0 means not yet computed, so a result that
        // really is 0 is worked out again on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (receipt != null ? receipt.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        // The receipt is printed through ByteString's own toString. With a null receipt the
        // builder stays empty and the result is VerifyInAppPurchaseReceiptProto{}.
        if (receipt != null) builder.append(", receipt=").append(receipt);
        return builder.replace(0, 2, "VerifyInAppPurchaseReceiptProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<VerifyInAppPurchaseReceiptProto, Builder> {
        public ByteString receipt;

        public Builder() {
        }

        public Builder receipt(ByteString receipt) {
            this.receipt = receipt;
            return this;
        }

        @Override
        public VerifyInAppPurchaseReceiptProto build() {
            // No validation is done here, so a null receipt builds a message without tag 1.
            return new VerifyInAppPurchaseReceiptProto(receipt, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_VerifyInAppPurchaseReceiptProto extends ProtoAdapter<VerifyInAppPurchaseReceiptProto> {
        public ProtoAdapter_VerifyInAppPurchaseReceiptProto() {
            super(FieldEncoding.LENGTH_DELIMITED, VerifyInAppPurchaseReceiptProto.class, "type.googleapis.com/proto.VerifyInAppPurchaseReceiptProto");
        }

        @Override
        public int encodedSize(VerifyInAppPurchaseReceiptProto value) {
            // Bytes use the same length-delimited layout as strings. An empty receipt costs two
            // bytes, the key and a zero length, while a null one costs nothing.
            return (ProtoAdapter.BYTES.encodedSizeWithTag(1, value.receipt) + value.unknownFields().size());
        }

        @Override
        public void encode(ProtoWriter writer, VerifyInAppPurchaseReceiptProto value) throws IOException {
            ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.receipt);
            // Unknown bytes follow the known field, matching the order encodedSize counts.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public VerifyInAppPurchaseReceiptProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // -1 from nextTag marks the end of this message. A repeated tag 1 replaces the receipt
            // rather than adding to it.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.receipt(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // Fields read here are kept by the reader and returned by
                        // endMessageAndGetUnknownFields below.
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public VerifyInAppPurchaseReceiptProto redact(VerifyInAppPurchaseReceiptProto value) {
            Builder builder = value.newBuilder();
            // Only the unknown bytes are removed; the receipt is kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
