/*
 * Holds a receipt string and its signature as an immutable protobuf message, with tags 1 and 2,
 * and converts it to and from the wire format. Values come in through the constructors or the
 * Builder, whose build() passes them, with any collected unknown bytes, to the full constructor.
 * The nested adapter's encode writes the message out, and its decode reads one back into a fresh
 * Builder. encodedSize and encode must agree byte for byte. Unknown fields captured on decode
 * travel with the message through newBuilder, equals, hashCode and re-encoding.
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

public final class VerifyGooglePlayBillingReceiptProto extends Message<VerifyGooglePlayBillingReceiptProto, VerifyGooglePlayBillingReceiptProto.Builder> {
    /**
     * One codec shared by every instance, because every constructor passes it to the superclass;
     * all encoding and decoding go through it.
     */
    public static final ProtoAdapter<VerifyGooglePlayBillingReceiptProto> ADAPTER = new ProtoAdapter_VerifyGooglePlayBillingReceiptProto();

    /**
     * These defaults are only declared: decode and build leave an absent field null rather than
     * filling in these values.
     */
    public static final String DEFAULT_RECEIPT = "";
    public static final String DEFAULT_SIGNATURE = "";
    private static final long serialVersionUID = 0;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
    )
    public final String receipt;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 2
    )
    public final String signature;

    public VerifyGooglePlayBillingReceiptProto(String receipt, String signature) {
        // Convenience form for a new message that carries no unknown fields.
        this(receipt, signature, ByteString.EMPTY);
    }

    public VerifyGooglePlayBillingReceiptProto(String receipt, String signature, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.receipt = receipt;
        this.signature = signature;
    }

    @Override public Builder newBuilder() {
        Builder builder = new Builder();
        builder.receipt = receipt;
        builder.signature = signature;
        // Copying the unknown bytes lets a message decoded from a wider schema be rebuilt without
        // losing fields this class does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VerifyGooglePlayBillingReceiptProto)) return false;
        VerifyGooglePlayBillingReceiptProto o = (VerifyGooglePlayBillingReceiptProto) other;
        // Unknown bytes take part in equality, so two messages with the same receipt and signature
        // but different unknown fields are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(receipt, o.receipt)
                && Internal.equals(signature, o.signature);
    }

    @Override public int hashCode() {
        // The hash is cached in the inherited field, where 0 means not yet computed, so a hash
        // that really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (receipt != null ? receipt.hashCode() : 0);
            result = result * 37 + (signature != null ? signature.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        if (receipt != null) builder.append(", receipt=").append(Internal.sanitize(receipt));
        if (signature != null) builder.append(", signature=").append(Internal.sanitize(signature));
        // Each present field is appended with a leading ", ". Replacing the first two characters
        // turns that separator into the class name and its brace. With both fields null the
        // builder is empty, replace only inserts, and the result is
        // VerifyGooglePlayBillingReceiptProto{}.
        return builder.replace(0, 2, "VerifyGooglePlayBillingReceiptProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<VerifyGooglePlayBillingReceiptProto, Builder> {
        public String receipt;

        public String signature;

        public Builder() {
        }

        public Builder receipt(String receipt) {
            this.receipt = receipt;
            return this;
        }

        public Builder signature(String signature) {
            this.signature = signature;
            return this;
        }

        @Override
        public VerifyGooglePlayBillingReceiptProto build() {
            // Nothing is checked here, so either field may still be null.
            return new VerifyGooglePlayBillingReceiptProto(receipt, signature, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_VerifyGooglePlayBillingReceiptProto extends ProtoAdapter<VerifyGooglePlayBillingReceiptProto> {
        public ProtoAdapter_VerifyGooglePlayBillingReceiptProto() {
            super(FieldEncoding.LENGTH_DELIMITED, VerifyGooglePlayBillingReceiptProto.class, "type.googleapis.com/proto.VerifyGooglePlayBillingReceiptProto");
        }

        @Override
        public int encodedSize(VerifyGooglePlayBillingReceiptProto value) {
            // This must match what encode writes. For a receipt of "abc" and a null signature, one
            // key byte for tag 1, one length byte and three text bytes give 5, and the null field
            // adds nothing.
            return (ProtoAdapter.STRING.encodedSizeWithTag(1, value.receipt) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.signature) + value.unknownFields().size());
        }

        @Override
        public void encode(ProtoWriter writer, VerifyGooglePlayBillingReceiptProto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.receipt);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.signature);
            // Unknown fields are written last, as raw bytes after the known tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public VerifyGooglePlayBillingReceiptProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. If a tag appears twice, the later
            // value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.receipt(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.signature(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // The reader keeps skipped fields and hands them back from
                        // endMessageAndGetUnknownFields, so they survive a re-encode.
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public VerifyGooglePlayBillingReceiptProto redact(VerifyGooglePlayBillingReceiptProto value) {
            Builder builder = value.newBuilder();
            // Only the unknown bytes are dropped; receipt and signature are kept as they are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
