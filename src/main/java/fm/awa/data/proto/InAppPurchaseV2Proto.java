/*
 * Represents a message with a single optional string field, transactionId, at tag 1. Objects are
 * immutable and are produced either directly by the constructors or through the Builder. The
 * nested adapter turns bytes into a Builder and then a message, and writes the field followed by
 * any preserved unknown bytes. Value equality, the cached hash and the readable form all depend on
 * the field and those unknown bytes together.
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

import strings.ToStringHelper;

import java.io.IOException;

public final class InAppPurchaseV2Proto extends Message<InAppPurchaseV2Proto, InAppPurchaseV2Proto.Builder> {
    public static final ProtoAdapter<InAppPurchaseV2Proto> ADAPTER = new ProtoAdapter_InAppPurchaseV2Proto();
    /**
     * Unused by build and decode; a message with no transactionId holds null, not this constant.
     */
    public static final String DEFAULT_TRANSACTIONID = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String transactionId;

    public static final class Builder extends com.squareup.wire.Message.Builder<InAppPurchaseV2Proto, Builder> {
        public String transactionId;

        public Builder transactionId(String transactionId) {
            this.transactionId = transactionId;
            return this;
        }

        @Override
        public InAppPurchaseV2Proto build() {
            // Passes along unknown fields gathered on the builder, so a message rebuilt from
            // newBuilder keeps the bytes it was decoded with.
            return new InAppPurchaseV2Proto(this.transactionId, buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_InAppPurchaseV2Proto extends ProtoAdapter<InAppPurchaseV2Proto> {
        public ProtoAdapter_InAppPurchaseV2Proto() {
            super(FieldEncoding.LENGTH_DELIMITED, InAppPurchaseV2Proto.class, "type.googleapis.com/proto.InAppPurchaseV2Proto");
        }

        @Override
        public InAppPurchaseV2Proto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token ties this read to the current message's bounds and is required to finish
            // it with endMessageAndGetUnknownFields.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // A later tag 1 overwrites an earlier one, so the final occurrence
                            // determines transactionId.
                            builder.transactionId(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Skips a field this class does not know while keeping its bytes for
                            // the unknown-fields buffer.
                            reader.readUnknownField(tag);
                            break;
                    }
                } else {
                    // Building happens only after the reader closes the message, so the unknown
                    // fields are complete before the message is created.
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
            }
        }

        @Override
        public void encode(ProtoWriter writer, InAppPurchaseV2Proto value) throws IOException {
            // A null transactionId produces no output for tag 1. The unknown bytes are appended
            // verbatim after it.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transactionId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(InAppPurchaseV2Proto value) {
            // Mirrors encode part for part. Any change to one method has to be matched in the
            // other.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.transactionId) + value.unknownFields().size();
        }

        @Override
        public InAppPurchaseV2Proto redact(InAppPurchaseV2Proto value) {
            // The copy keeps transactionId and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public InAppPurchaseV2Proto(String transactionId) {
        this(transactionId, ByteString.EMPTY);
    }

    public InAppPurchaseV2Proto(String transactionId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.transactionId = transactionId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.transactionId = this.transactionId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof InAppPurchaseV2Proto)) {
            return false;
        }
        InAppPurchaseV2Proto o = (InAppPurchaseV2Proto) other;
        // Both the unknown bytes and transactionId must match. Internal.equals handles a null on
        // either side.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.transactionId, o.transactionId)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A zero in the cache means not yet computed, so a true hash of zero is worked out again
        // on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int base = unknownFields().hashCode() * 37;
        String transactionId = this.transactionId;
        // For example, with unknown fields hashing to h and a non-null transactionId hashing to t,
        // the result is h times 37 plus t.
        result = base + (transactionId != null ? transactionId.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.transactionId != null) {
            builder.append(", transactionId=");
            // The value is passed through Internal.sanitize. When transactionId is null nothing is
            // appended before the prefix and closing brace are applied.
            builder.append(Internal.sanitize(this.transactionId));
        }
        return ToStringHelper.replaceAndClose(builder, 0, 2, "InAppPurchaseV2Proto{", '}');
    }
}
