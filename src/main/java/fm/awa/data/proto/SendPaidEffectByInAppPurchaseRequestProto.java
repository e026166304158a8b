/*
 * Combines a SendPaidEffectContentProto under tag 1 with a VerifyInAppPurchaseReceiptProto under
 * tag 2 as one immutable Wire request message. The nested adapter computes sizes and writes both
 * fields through the nested types' own adapters, then appends any unknown bytes kept from
 * decoding. Decoding loops over tags into a Builder and finishes with build once the reader
 * signals the end of the message. Builder copies drive both newBuilder and redact, and equality
 * and hashing take in the unknown bytes along with both fields, keeping them consistent.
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

public final class SendPaidEffectByInAppPurchaseRequestProto extends Message<SendPaidEffectByInAppPurchaseRequestProto, SendPaidEffectByInAppPurchaseRequestProto.Builder> {
    /**
     * Constructed once at class load; every constructor passes it to the Message superclass,
     * making it the serializer for all instances.
     */
    public static final ProtoAdapter<SendPaidEffectByInAppPurchaseRequestProto> ADAPTER = new ProtoAdapter_SendPaidEffectByInAppPurchaseRequestProto();
    private static final long serialVersionUID = 0;
    @WireField(
        tag = 1,
        adapter = "fm.awa.data.proto.SendPaidEffectContentProto#ADAPTER"
    )
    public final SendPaidEffectContentProto content;
    @WireField(
        tag = 2,
        adapter = "fm.awa.data.proto.VerifyInAppPurchaseReceiptProto#ADAPTER"
    )
    public final VerifyInAppPurchaseReceiptProto purchase;

    public SendPaidEffectByInAppPurchaseRequestProto(SendPaidEffectContentProto content, VerifyInAppPurchaseReceiptProto purchase) {
        // Convenience form that passes ByteString.EMPTY as the unknown fields.
        this(content, purchase, ByteString.EMPTY);
    }

    /**
     * Used by build and decode; unknown bytes stored here are written back on encode, so
     * unrecognized fields survive a round trip, and a null field is treated as absent.
     */
    public SendPaidEffectByInAppPurchaseRequestProto(SendPaidEffectContentProto content, VerifyInAppPurchaseReceiptProto purchase, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.content = content;
        this.purchase = purchase;
    }

    @Override
    public Builder newBuilder() {
        // Nested references are shared with the builder rather than rebuilt, and the unknown bytes
        // come along so an untouched build equals this message.
        Builder builder = new Builder();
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
        if (!(other instanceof SendPaidEffectByInAppPurchaseRequestProto)) {
            return false;
        }
        SendPaidEffectByInAppPurchaseRequestProto o = (SendPaidEffectByInAppPurchaseRequestProto) other;
        // Unknown bytes are compared first, then content and purchase, each through the
        // null-tolerant Internal.equals, so differing unrecognized data alone makes two messages
        // unequal.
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
        // Folds unknown bytes, content and purchase in that order, counting null as zero. Example:
        // hashes U, C and P give (U*37+C)*37+P with int overflow wrapping; the value is cached in
        // the inherited field, and zero means not yet computed.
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
        // Each present field is appended with its label and the nested toString; null fields leave
        // no trace in the text.
        if (this.content != null) {
            builder.append(", content=");
            builder.append(this.content);
        }
        if (this.purchase != null) {
            builder.append(", purchase=");
            builder.append(this.purchase);
        }
        return ToStringHelper.closeWith(builder, 0, 2, "SendPaidEffectByInAppPurchaseRequestProto{", '}');
    }

    public static final class ProtoAdapter_SendPaidEffectByInAppPurchaseRequestProto extends ProtoAdapter<SendPaidEffectByInAppPurchaseRequestProto> {
        public ProtoAdapter_SendPaidEffectByInAppPurchaseRequestProto() {
            super(FieldEncoding.LENGTH_DELIMITED, SendPaidEffectByInAppPurchaseRequestProto.class, "type.googleapis.com/proto.SendPaidEffectByInAppPurchaseRequestProto");
        }

        @Override
        public int encodedSize(SendPaidEffectByInAppPurchaseRequestProto value) {
            // Must equal the byte count encode produces, since it serves as the length prefix when
            // this message is embedded; null fields and empty unknown bytes add nothing.
            return SendPaidEffectContentProto.ADAPTER.encodedSizeWithTag(1, value.content) + VerifyInAppPurchaseReceiptProto.ADAPTER.encodedSizeWithTag(2, value.purchase) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SendPaidEffectByInAppPurchaseRequestProto value) throws IOException {
            // Tag 1 is written before tag 2, and the unknown bytes follow last as raw
            // already-tagged data.
            SendPaidEffectContentProto.ADAPTER.encodeWithTag(writer, 1, value.content);
            VerifyInAppPurchaseReceiptProto.ADAPTER.encodeWithTag(writer, 2, value.purchase);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SendPaidEffectByInAppPurchaseRequestProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    // Tags other than 1 and 2 fall to readUnknownField through the middle test, so
                    // the last branch handles tag 2 only.
                    if (tag == 1) {
                        // A repeated tag 1 replaces the earlier content rather than merging with
                        // it, because the setter simply assigns.
                        builder.content(SendPaidEffectContentProto.ADAPTER.decode(reader));
                    } else if (tag != 2) {
                        reader.readUnknownField(tag);
                    } else {
                        builder.purchase(VerifyInAppPurchaseReceiptProto.ADAPTER.decode(reader));
                    }
                } else {
                    // Reaching tag -1 closes the read opened by beginMessage with its token and
                    // collects the unknown fields seen in between.
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
            }
        }

        @Override
        public SendPaidEffectByInAppPurchaseRequestProto redact(SendPaidEffectByInAppPurchaseRequestProto value) {
            Builder builder = value.newBuilder();
            // Present nested messages are passed to their own adapters' redact, so redaction
            // reaches every level, while null fields stay null.
            if (builder.content != null) {
                builder.content = SendPaidEffectContentProto.ADAPTER.redact(builder.content);
            }
            if (builder.purchase != null) {
                builder.purchase = VerifyInAppPurchaseReceiptProto.ADAPTER.redact(builder.purchase);
            }
            // Clearing the unknown bytes leaves the redacted copy with only the two known fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SendPaidEffectByInAppPurchaseRequestProto, Builder> {
        public SendPaidEffectContentProto content;
        public VerifyInAppPurchaseReceiptProto purchase;

        public Builder content(SendPaidEffectContentProto content) {
            this.content = content;
            return this;
        }

        public Builder purchase(VerifyInAppPurchaseReceiptProto purchase) {
            this.purchase = purchase;
            return this;
        }

        @Override
        public SendPaidEffectByInAppPurchaseRequestProto build() {
            // buildUnknownFields returns the bytes added through addUnknownFields by decode or
            // newBuilder.
            return new SendPaidEffectByInAppPurchaseRequestProto(this.content, this.purchase, super.buildUnknownFields());
        }
    }
}
