/*
 * Wire message carrying one optional string, transactionId, under tag 1, plus any unknown fields
 * kept as raw bytes. The nested ProtoAdapter turns messages into bytes and back, and Builder is
 * the only way decode and newBuilder produce instances. equals, hashCode and toString all read the
 * same two values: transactionId and unknownFields. Instances are immutable apart from the cached
 * hash.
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

import text.StringBuilderHelper;

import java.io.IOException;

public final class VerifyInAppPurchaseTransactionProto extends Message<VerifyInAppPurchaseTransactionProto, VerifyInAppPurchaseTransactionProto.Builder> {
    public static final ProtoAdapter<VerifyInAppPurchaseTransactionProto> ADAPTER;
    public static final String DEFAULT_TRANSACTIONID = "";
    private static final long serialVersionUID = 0;
    
    /**
     * Tag 1 must match the tag used in decode, encode and encodedSize; a null value is allowed and
     * means the field was absent.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String transactionId;
    
    static {
        ADAPTER = new ProtoAdapter_VerifyInAppPurchaseTransactionProto();
    }
    
    /**
     * Builds a message with no unknown fields.
     */
    public VerifyInAppPurchaseTransactionProto(String transactionId) {
        this(transactionId, ByteString.EMPTY);
    }
    
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VerifyInAppPurchaseTransactionProto)) {
            return false;
        }
        final VerifyInAppPurchaseTransactionProto verifyInAppPurchaseTransactionProto = (VerifyInAppPurchaseTransactionProto)o;
        // Unknown fields take part in equality, so two messages with the same id but different
        // unrecognised bytes are not equal.
        return this.unknownFields().equals(verifyInAppPurchaseTransactionProto.unknownFields()) && Internal.equals(this.transactionId, verifyInAppPurchaseTransactionProto.transactionId);
    }
    
    public int hashCode() {
        int n2;
        // The inherited hashCode field caches the result, and 0 means "not yet computed". A hash
        // that really works out to 0 is therefore recomputed on every call, which is harmless.
        final int n = n2 = this.hashCode;
        if (n == 0) {
            final int hashCode = this.unknownFields().hashCode();
            final String transactionId = this.transactionId;
            int hashCode2;
            if (transactionId != null) {
                hashCode2 = transactionId.hashCode();
            }
            else {
                hashCode2 = 0;
            }
            // Example: an unknown-fields hash of 2 and an id hash of 5 give 2 * 37 + 5 = 79. A
            // null id contributes 0.
            n2 = hashCode * 37 + hashCode2;
            this.hashCode = n2;
        }
        return n2;
    }
    
    @Override
    public Builder newBuilder() {
        final Builder builder = new Builder();
        builder.transactionId = this.transactionId;
        // Carries unknown fields into the builder so that a round trip through
        // newBuilder().build() keeps them.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }
    
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        if (this.transactionId != null) {
            sb.append(", transactionId=");
            sb.append(Internal.sanitize(this.transactionId));
        }
        // Replaces the leading ", " with the type prefix and closes the brace
        return StringBuilderHelper.replaceAndAppend(sb, 0, 2, "VerifyInAppPurchaseTransactionProto{", '}');
    }
    
    public VerifyInAppPurchaseTransactionProto(final String transactionId, final ByteString unknownFields) {
        super(VerifyInAppPurchaseTransactionProto.ADAPTER, unknownFields);
        this.transactionId = transactionId;
    }
    
    public static final class ProtoAdapter_VerifyInAppPurchaseTransactionProto extends ProtoAdapter<VerifyInAppPurchaseTransactionProto>
    {
        public ProtoAdapter_VerifyInAppPurchaseTransactionProto() {
            // LENGTH_DELIMITED is the wire type used when this message is nested in another.
            super(FieldEncoding.LENGTH_DELIMITED, VerifyInAppPurchaseTransactionProto.class, "type.googleapis.com/proto.VerifyInAppPurchaseTransactionProto");
        }
        
        @Override
        public VerifyInAppPurchaseTransactionProto decode(final ProtoReader protoReader) throws IOException {
            final Builder builder = new Builder();
            // beginMessage returns a token that must be passed back to
            // endMessageAndGetUnknownFields below to close the same message.
            final long beginMessage = protoReader.beginMessage();
            while (true) {
                final int nextTag = protoReader.nextTag();
                // -1 marks the end of the message's bytes.
                if (nextTag == -1) {
                    break;
                }
                if (nextTag != 1) {
                    // Unrecognised tags are read and kept, not dropped, so re-encoding preserves
                    // them.
                    protoReader.readUnknownField(nextTag);
                }
                else {
                    // If tag 1 appears more than once, each read replaces the previous one and the
                    // last value wins.
                    builder.transactionId(ProtoAdapter.STRING.decode(protoReader));
                }
            }
            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
            return builder.build();
        }
        
        @Override
        public void encode(final ProtoWriter protoWriter, final VerifyInAppPurchaseTransactionProto verifyInAppPurchaseTransactionProto) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, verifyInAppPurchaseTransactionProto.transactionId);
            // Unknown bytes are appended after the known field, in the order encodedSize counts
            // them.
            protoWriter.writeBytes(verifyInAppPurchaseTransactionProto.unknownFields());
        }
        
        @Override
        public int encodedSize(final VerifyInAppPurchaseTransactionProto verifyInAppPurchaseTransactionProto) {
            // Must add up exactly what encode writes; a field added to encode without a matching
            // change here gives wrong length prefixes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, verifyInAppPurchaseTransactionProto.transactionId) + verifyInAppPurchaseTransactionProto.unknownFields().size();
        }
        
        @Override
        public VerifyInAppPurchaseTransactionProto redact(final VerifyInAppPurchaseTransactionProto verifyInAppPurchaseTransactionProto) {
            final Builder newBuilder = verifyInAppPurchaseTransactionProto.newBuilder();
            // Redaction keeps transactionId and removes only the unknown fields.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
    
    public static final class Builder extends Message.Builder<VerifyInAppPurchaseTransactionProto, Builder>
    {
        /**
         * Public, so callers may set it directly or through the fluent setter; build reads it as
         * is, null included.
         */
        public String transactionId;
        
        @Override
        public VerifyInAppPurchaseTransactionProto build() {
            // Each call creates a new message, so one builder can produce several independent
            // instances.
            return new VerifyInAppPurchaseTransactionProto(this.transactionId, this.buildUnknownFields());
        }
        
        public Builder transactionId(final String transactionId) {
            this.transactionId = transactionId;
            return this;
        }
    }
}
