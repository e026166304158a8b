/*
 * Holds one subscription purchase record as five text fields and converts it to and from
 * protocol-buffer bytes through the Wire runtime. The nested adapter is the codec: encode writes
 * tags 1 through 5 in order and then the retained unknown bytes, while decode fills a Builder tag
 * by tag and finishes with build. Instances are immutable. newBuilder copies one into a mutable
 * Builder, which is the route for both edits and redaction. Equality and hashing cover the five
 * fields plus the unknown bytes.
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

/**
 * Each field maps to one numbered tag. A field may be null, meaning it was never set or was absent
 * on the wire.
 */
public final class InAppBillingSubscriptionProto extends Message<InAppBillingSubscriptionProto, InAppBillingSubscriptionProto.Builder> {

    /**
     * Single shared codec. Every constructor passes it to the superclass, so encoding any instance
     * goes through this adapter.
     */
    public static final ProtoAdapter<InAppBillingSubscriptionProto> ADAPTER = new ProtoAdapter_InAppBillingSubscriptionProto();

    private static final long serialVersionUID = 0L;

    /**
     * Proto default for tag 1. The Builder does not apply it, so an unset subscriptionId stays
     * null rather than becoming this empty string.
     */
    public static final String DEFAULT_SUBSCRIPTIONID = "";

    public static final String DEFAULT_TOKEN = "";

    public static final String DEFAULT_ORDERID = "";

    public static final String DEFAULT_SIGNATURE = "";

    public static final String DEFAULT_RECEIPT = "";

    /**
     * Tags 1 to 5 here must match those used in encodedSize, encode and decode below. Changing one
     * in a single place would break round-tripping with bytes already written.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String subscriptionId;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String token;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String orderId;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String signature;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String receipt;

    /**
     * Convenience form for new messages that carry no retained unknown bytes.
     */
    public InAppBillingSubscriptionProto(String subscriptionId, String token, String orderId, String signature, String receipt) {
        this(subscriptionId, token, orderId, signature, receipt, ByteString.EMPTY);
    }

    /**
     * Stores the references as given, with no null checks, so any field may be null. unknownFields
     * holds the bytes of tags this class does not know, so they survive a decode followed by a
     * re-encode.
     */
    public InAppBillingSubscriptionProto(String subscriptionId, String token, String orderId, String signature, String receipt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.subscriptionId = subscriptionId;
        this.token = token;
        this.orderId = orderId;
        this.signature = signature;
        this.receipt = receipt;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown bytes, so changing the builder never touches this
        // immutable instance.
        Builder builder = new Builder();
        builder.subscriptionId = subscriptionId;
        builder.token = token;
        builder.orderId = orderId;
        builder.signature = signature;
        builder.receipt = receipt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) return true;
        if(!(other instanceof InAppBillingSubscriptionProto)) return false;
        InAppBillingSubscriptionProto o = (InAppBillingSubscriptionProto) other;
        // Unknown bytes take part in equality, so two messages with the same five fields but
        // different unrecognised tags are not equal. Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
        && Internal.equals(subscriptionId, o.subscriptionId)
        && Internal.equals(token, o.token)
        && Internal.equals(orderId, o.orderId)
        && Internal.equals(signature, o.signature)
        && Internal.equals(receipt, o.receipt);
    }

    @Override
    public int hashCode() {
        // The superclass hashCode field caches the result, with 0 meaning not yet computed. A hash
        // that truly comes out as 0 is simply recomputed on every call.
        int result = hashCode;
        if(result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash,
            // counting null as 0. For example, a running value of 2 with a null subscriptionId
            // gives 2 * 37 + 0 = 74.
            result = result * 37 + (subscriptionId != null ? subscriptionId.hashCode() : 0);
            result = result * 37 + (token != null ? token.hashCode() : 0);
            result = result * 37 + (orderId != null ? orderId.hashCode() : 0);
            result = result * 37 + (signature != null ? signature.hashCode() : 0);
            result = result * 37 + (receipt != null ? receipt.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only non-null fields are listed. Each is prefixed with ", " and passed through
        // Internal.sanitize before being appended.
        if(subscriptionId != null) builder.append(", subscriptionId=").append(Internal.sanitize(subscriptionId));
        if(token != null) builder.append(", token=").append(Internal.sanitize(token));
        if(orderId != null) builder.append(", orderId=").append(Internal.sanitize(orderId));
        if(signature != null) builder.append(", signature=").append(Internal.sanitize(signature));
        if(receipt != null) builder.append(", receipt=").append(Internal.sanitize(receipt));
        // Replacing the first two characters swaps the leading ", " for the type name. If only
        // subscriptionId = "a" is set, the result is
        // "InAppBillingSubscriptionProto{subscriptionId=a}". With every field null the builder is
        // empty, so the replace just inserts the prefix and the result is
        // "InAppBillingSubscriptionProto{}".
        return builder.replace(0, 2, "InAppBillingSubscriptionProto{").append('}').toString();
    }

    /**
     * Wire codec for this type. It uses LENGTH_DELIMITED because an embedded message is written as
     * a length prefix followed by its bytes, and the string passed is the type URL.
     */
    public static final class ProtoAdapter_InAppBillingSubscriptionProto extends ProtoAdapter<InAppBillingSubscriptionProto> {
        public ProtoAdapter_InAppBillingSubscriptionProto() {
            super(FieldEncoding.LENGTH_DELIMITED, InAppBillingSubscriptionProto.class, "type.googleapis.com/proto.InAppBillingSubscriptionProto");
        }

        /**
         * Sums each tag's size plus the raw unknown bytes. This must agree byte for byte with
         * encode, because the size is used for the length prefix when this message is nested in
         * another.
         */
        @Override
        public int encodedSize(InAppBillingSubscriptionProto value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.subscriptionId)
                + ProtoAdapter.STRING.encodedSizeWithTag(2, value.token)
                + ProtoAdapter.STRING.encodedSizeWithTag(3, value.orderId)
                + ProtoAdapter.STRING.encodedSizeWithTag(4, value.signature)
                + ProtoAdapter.STRING.encodedSizeWithTag(5, value.receipt)
                + value.unknownFields().size();
        }

        /**
         * Writes the tags in ascending order. A null field writes nothing, so decoding the output
         * leaves it null again.
         */
        @Override
        public void encode(ProtoWriter writer, InAppBillingSubscriptionProto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.subscriptionId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.token);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.orderId);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.signature);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.receipt);
            // Unknown bytes are appended raw after the known tags, so fields this class cannot
            // read are passed on unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public InAppBillingSubscriptionProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token returned here marks the message boundary. It must be handed back to
            // endMessageAndGetUnknownFields after the loop.
            long token = reader.beginMessage();
            while(true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up, which ends the loop.
                if(tag == -1) break;
                switch(tag) {
                    case 1:
                        // If a tag repeats, each setter call overwrites the previous one, so the
                        // last occurrence wins. For example, tag 1 read as "x" and then "y" leaves
                        // subscriptionId as "y".
                        builder.subscriptionId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.token(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.orderId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.signature(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.receipt(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are skipped here but recorded by the reader rather
                        // than dropped.
                        reader.readUnknownField(tag);
                }
            }
            // Collects the recorded unknown bytes and closes the message, so they are written out
            // again if this decoded message is re-encoded.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        /**
         * No field here is marked redacted, so redaction only strips the unknown bytes and keeps
         * all five strings as they are.
         */
        @Override
        public InAppBillingSubscriptionProto redact(InAppBillingSubscriptionProto value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart used by decode, newBuilder and redact. Its public fields can also be set
     * directly, and each setter returns the builder for chaining.
     */
    public static final class Builder extends Message.Builder<InAppBillingSubscriptionProto, Builder> {
        public String subscriptionId;

        public String token;

        public String orderId;

        public String signature;

        public String receipt;

        public Builder() {}

        public Builder subscriptionId(String subscriptionId) {
            this.subscriptionId = subscriptionId;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder orderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public Builder signature(String signature) {
            this.signature = signature;
            return this;
        }

        public Builder receipt(String receipt) {
            this.receipt = receipt;
            return this;
        }

        @Override
        public InAppBillingSubscriptionProto build() {
            // Passes the fields through unchanged, nulls included, and attaches the unknown bytes
            // gathered through addUnknownFields.
            return new InAppBillingSubscriptionProto(subscriptionId, token, orderId, signature, receipt, super.buildUnknownFields());
        }
    }
}
