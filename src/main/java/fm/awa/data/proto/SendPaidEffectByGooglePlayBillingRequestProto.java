/*
 * Pairs a SendPaidEffectContentProto under tag 1 with a VerifyGooglePlayBillingReceiptProto under
 * tag 2 as one immutable Wire request message. Serialization delegates each field to the nested
 * type's own ADAPTER, so nested encoding, sizing and redaction rules belong to those types; this
 * adapter fixes the field order and appends preserved unknown bytes last. Decoding fills a Builder
 * field by field until the reader reports the message end, then build attaches the collected
 * unknown bytes. newBuilder and redact both start from a Builder copy of an instance, and equals
 * and hashCode both cover the unknown bytes as well as the two fields.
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

import util.ToStringHelper;

import java.io.IOException;

public final class SendPaidEffectByGooglePlayBillingRequestProto extends Message<SendPaidEffectByGooglePlayBillingRequestProto, SendPaidEffectByGooglePlayBillingRequestProto.Builder> {
    /**
     * Built once at class load and passed to the superclass by every constructor, so each instance
     * encodes and decodes through it.
     */
    public static final ProtoAdapter<SendPaidEffectByGooglePlayBillingRequestProto> ADAPTER = new ProtoAdapter_SendPaidEffectByGooglePlayBillingRequestProto();
    private static final long serialVersionUID = 0;
    @WireField(
        tag = 1,
        adapter = "fm.awa.data.proto.SendPaidEffectContentProto#ADAPTER"
    )
    public final SendPaidEffectContentProto content;
    @WireField(
        tag = 2,
        adapter = "fm.awa.data.proto.VerifyGooglePlayBillingReceiptProto#ADAPTER"
    )
    public final VerifyGooglePlayBillingReceiptProto purchase;

    public SendPaidEffectByGooglePlayBillingRequestProto(SendPaidEffectContentProto content, VerifyGooglePlayBillingReceiptProto purchase) {
        // Convenience form that passes ByteString.EMPTY as the unknown fields.
        this(content, purchase, ByteString.EMPTY);
    }

    /**
     * Either field may be null, which encode, the size count and toString all treat as an absent
     * field.
     */
    public SendPaidEffectByGooglePlayBillingRequestProto(SendPaidEffectContentProto content, VerifyGooglePlayBillingReceiptProto purchase, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.content = content;
        this.purchase = purchase;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder holds the same nested message references, and the unknown bytes are added so
        // that an unmodified build equals this message.
        builder.content = this.content;
        builder.purchase = this.purchase;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SendPaidEffectByGooglePlayBillingRequestProto)) {
            return false;
        }
        SendPaidEffectByGooglePlayBillingRequestProto o = (SendPaidEffectByGooglePlayBillingRequestProto) other;
        // Checks unknown bytes first, then content, then purchase, stopping at the first mismatch;
        // Internal.equals lets null match only null.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.content, o.content) || !Internal.equals(this.purchase, o.purchase)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Fold order is unknown bytes, content, purchase, with a null field counted as zero.
        // Example: hashes U, C and P give (U*37+C)*37+P, wrapping on int overflow; the result is
        // cached in the inherited field, where zero means not yet computed.
        int purchaseHash = 0;
        int partialHash = (unknownFields().hashCode() * 37) + (this.content != null ? this.content.hashCode() : 0);
        if (this.purchase != null) {
            purchaseHash = this.purchase.hashCode();
        }
        int hash = (partialHash * 37) + purchaseHash;
        this.hashCode = hash;
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.content != null) {
            builder.append(", content=");
            // Nested messages are appended through their own toString; a null field is skipped
            // together with its label.
            builder.append(this.content);
        }
        if (this.purchase != null) {
            builder.append(", purchase=");
            builder.append(this.purchase);
        }
        return ToStringHelper.closeWith(builder, 0, 2, "SendPaidEffectByGooglePlayBillingRequestProto{", '}');
    }

    public static final class ProtoAdapter_SendPaidEffectByGooglePlayBillingRequestProto extends ProtoAdapter<SendPaidEffectByGooglePlayBillingRequestProto> {
        public ProtoAdapter_SendPaidEffectByGooglePlayBillingRequestProto() {
            super(FieldEncoding.LENGTH_DELIMITED, SendPaidEffectByGooglePlayBillingRequestProto.class, "type.googleapis.com/proto.SendPaidEffectByGooglePlayBillingRequestProto");
        }

        @Override
        public int encodedSize(SendPaidEffectByGooglePlayBillingRequestProto value) {
            // Sum of each nested adapter's tagged size plus the unknown bytes; it must agree with
            // what encode writes, because the count is used as the length prefix when this message
            // is itself embedded.
            return SendPaidEffectContentProto.ADAPTER.encodedSizeWithTag(1, value.content) + VerifyGooglePlayBillingReceiptProto.ADAPTER.encodedSizeWithTag(2, value.purchase) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SendPaidEffectByGooglePlayBillingRequestProto value) throws IOException {
            // Fields go out in tag order 1 then 2, and the unknown bytes are written last as
            // already-tagged raw data.
            SendPaidEffectContentProto.ADAPTER.encodeWithTag(writer, 1, value.content);
            VerifyGooglePlayBillingReceiptProto.ADAPTER.encodeWithTag(writer, 2, value.purchase);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SendPaidEffectByGooglePlayBillingRequestProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    // The middle test routes every tag other than 1 and 2 to readUnknownField,
                    // leaving the final branch for tag 2 alone.
                    if (tag == 1) {
                        // The nested adapter reads the embedded length-delimited message; a second
                        // tag 1 in the stream replaces the first value instead of merging with it.
                        builder.content(SendPaidEffectContentProto.ADAPTER.decode(reader));
                    } else if (tag != 2) {
                        reader.readUnknownField(tag);
                    } else {
                        builder.purchase(VerifyGooglePlayBillingReceiptProto.ADAPTER.decode(reader));
                    }
                } else {
                    // Ends the nested read opened by beginMessage, which needs the token that call
                    // returned, and hands back the unknown fields gathered in between.
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
            }
        }

        @Override
        public SendPaidEffectByGooglePlayBillingRequestProto redact(SendPaidEffectByGooglePlayBillingRequestProto value) {
            Builder builder = value.newBuilder();
            // Each present nested message is redacted by its own adapter, so redaction reaches
            // every level; absent fields stay null.
            if (builder.content != null) {
                builder.content = SendPaidEffectContentProto.ADAPTER.redact(builder.content);
            }
            if (builder.purchase != null) {
                builder.purchase = VerifyGooglePlayBillingReceiptProto.ADAPTER.redact(builder.purchase);
            }
            // Unknown bytes are cleared, so the redacted copy carries only the two known fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SendPaidEffectByGooglePlayBillingRequestProto, Builder> {
        public SendPaidEffectContentProto content;
        public VerifyGooglePlayBillingReceiptProto purchase;

        public Builder content(SendPaidEffectContentProto content) {
            this.content = content;
            return this;
        }

        public Builder purchase(VerifyGooglePlayBillingReceiptProto purchase) {
            this.purchase = purchase;
            return this;
        }

        @Override
        public SendPaidEffectByGooglePlayBillingRequestProto build() {
            // buildUnknownFields supplies the bytes gathered through addUnknownFields, whether
            // they came from decode or from newBuilder.
            return new SendPaidEffectByGooglePlayBillingRequestProto(this.content, this.purchase, super.buildUnknownFields());
        }
    }
}
