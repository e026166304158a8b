/*
 * Wraps a single opaque receipt as raw bytes in a one-field message and converts it to and from
 * protocol-buffer bytes with the Wire runtime. The nested adapter writes tag 1 and then any
 * retained unknown bytes, and reads them back by filling a Builder. newBuilder and Builder.build
 * move data between the immutable message and its mutable form.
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

public final class InAppPurchaseProto extends Message<InAppPurchaseProto, InAppPurchaseProto.Builder> {

    public static final ProtoAdapter<InAppPurchaseProto> ADAPTER = new ProtoAdapter_InAppPurchaseProto();

    private static final long serialVersionUID = 0L;

    /**
     * Proto default for tag 1. The Builder leaves an unset receipt null instead of applying this
     * empty value.
     */
    public static final ByteString DEFAULT_RECEIPT = ByteString.EMPTY;

    /**
     * Stored as a ByteString, so the receipt is carried byte for byte with no text decoding.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString receipt;

    public InAppPurchaseProto(ByteString receipt) {
        this(receipt, ByteString.EMPTY);
    }

    /**
     * No null check is made, so receipt may be null. unknownFields keeps the bytes of unrecognised
     * tags for re-encoding.
     */
    public InAppPurchaseProto(ByteString receipt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.receipt = receipt;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.receipt = receipt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) return true;
        if(!(other instanceof InAppPurchaseProto)) return false;
        InAppPurchaseProto o = (InAppPurchaseProto) other;
        // Both the receipt bytes and the unknown bytes must match for equality. Two null receipts
        // compare equal.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(receipt, o.receipt);
    }

    @Override
    public int hashCode() {
        // Cached in the superclass field, with 0 meaning not computed. The result is the
        // unknownFields hash times 37 plus the receipt hash, or plus 0 when receipt is null.
        int result = hashCode;
        if(result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (receipt != null ? receipt.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The ByteString is appended through its own toString and is not sanitized. With receipt
        // null the output is "InAppPurchaseProto{}", because the replace on an empty builder just
        // inserts the prefix.
        if(receipt != null) builder.append(", receipt=").append(receipt);
        return builder.replace(0, 2, "InAppPurchaseProto{").append('}').toString();
    }

    public static final class ProtoAdapter_InAppPurchaseProto extends ProtoAdapter<InAppPurchaseProto> {
        public ProtoAdapter_InAppPurchaseProto() {
            super(FieldEncoding.LENGTH_DELIMITED, InAppPurchaseProto.class, "type.googleapis.com/proto.InAppPurchaseProto");
        }

        @Override
        public int encodedSize(InAppPurchaseProto value) {
            // Must match what encode writes, since an enclosing message uses it for the length
            // prefix. A null receipt adds nothing.
            return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.receipt) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, InAppPurchaseProto value) throws IOException {
            ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.receipt);
            // Unknown bytes go out unchanged after tag 1.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public InAppPurchaseProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while(true) {
                int tag = reader.nextTag();
                // A tag of -1 marks the end of this message's bytes.
                if(tag == -1) break;
                switch(tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier value, so the last receipt read
                        // wins.
                        builder.receipt(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are recorded by the reader and returned below as
                        // unknown bytes.
                        reader.readUnknownField(tag);
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public InAppPurchaseProto redact(InAppPurchaseProto value) {
            // The receipt is not marked redacted, so redaction keeps it and only removes the
            // unknown bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<InAppPurchaseProto, Builder> {
        public ByteString receipt;

        public Builder() {}

        public Builder receipt(ByteString receipt) {
            this.receipt = receipt;
            return this;
        }

        @Override
        public InAppPurchaseProto build() {
            // Passes receipt through exactly as set, including null.
            return new InAppPurchaseProto(receipt, super.buildUnknownFields());
        }
    }
}
