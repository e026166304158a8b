/*
 * Defines a Wire protobuf request message with three optional strings, purchaseItemId, itemVersion
 * and text at tags 1 to 3, and an optional 64-bit amount at tag 4. The Builder collects values,
 * and build() passes them to the five-argument constructor in tag order. The nested adapter
 * decodes tag by tag into a Builder, then encodes the fields in tag order followed by any
 * unknown-field bytes. equals and hashCode include the unknown bytes, while toString lists only
 * the fields that are set.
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

public final class SendPaidMessageBrowserRequestProto extends Message<SendPaidMessageBrowserRequestProto, SendPaidMessageBrowserRequestProto.Builder> {
    public static final ProtoAdapter<SendPaidMessageBrowserRequestProto> ADAPTER = new ProtoAdapter_SendPaidMessageBrowserRequestProto();
    public static final Long DEFAULT_AMOUNT = 0L;
    public static final String DEFAULT_ITEMVERSION = "";
    public static final String DEFAULT_PURCHASEITEMID = "";
    public static final String DEFAULT_TEXT = "";
    private static final long serialVersionUID = 0;
    /**
     * Boxed Long so that null can mean absent. The constructors and build() store null unchanged.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 4)
    public final Long amount;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String itemVersion;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String purchaseItemId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String text;

    /**
     * Setters only assign and return this. No field is required, so build() may produce a message
     * with every field null.
     */
    public static final class Builder extends Message.Builder<SendPaidMessageBrowserRequestProto, Builder> {
        public Long amount;
        public String itemVersion;
        public String purchaseItemId;
        public String text;

        public Builder amount(Long l) {
            this.amount = l;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public SendPaidMessageBrowserRequestProto build() {
            // Argument order follows the tags 1 to 4, not the order in which the setters are
            // declared.
            return new SendPaidMessageBrowserRequestProto(this.purchaseItemId, this.itemVersion, this.text, this.amount, buildUnknownFields());
        }

        public Builder itemVersion(String str) {
            this.itemVersion = str;
            return this;
        }

        public Builder purchaseItemId(String str) {
            this.purchaseItemId = str;
            return this;
        }

        public Builder text(String str) {
            this.text = str;
            return this;
        }
    }

    public static final class ProtoAdapter_SendPaidMessageBrowserRequestProto extends ProtoAdapter<SendPaidMessageBrowserRequestProto> {
        public ProtoAdapter_SendPaidMessageBrowserRequestProto() {
            super(FieldEncoding.LENGTH_DELIMITED, SendPaidMessageBrowserRequestProto.class, "type.googleapis.com/proto.SendPaidMessageBrowserRequestProto");
        }

        @Override // com.squareup.wire.ProtoAdapter
        public SendPaidMessageBrowserRequestProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // Each loop step reads one field header. The else-if chain handles tags 1 to 4,
                // and any other tag falls into readUnknownField.
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.purchaseItemId(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.itemVersion(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 3) {
                    builder.text(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag != 4) {
                    protoReader.readUnknownField(nextTag);
                } else {
                    // INT64 is a varint, so a negative amount such as -1 is read and written as a
                    // ten-byte varint.
                    builder.amount(ProtoAdapter.INT64.decode(protoReader));
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, SendPaidMessageBrowserRequestProto sendPaidMessageBrowserRequestProto) throws IOException {
            // One STRING adapter serves all three string tags. Null fields are skipped, so only
            // set fields reach the output.
            ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
            protoAdapter.encodeWithTag(protoWriter, 1, sendPaidMessageBrowserRequestProto.purchaseItemId);
            protoAdapter.encodeWithTag(protoWriter, 2, sendPaidMessageBrowserRequestProto.itemVersion);
            protoAdapter.encodeWithTag(protoWriter, 3, sendPaidMessageBrowserRequestProto.text);
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 4, sendPaidMessageBrowserRequestProto.amount);
            protoWriter.writeBytes(sendPaidMessageBrowserRequestProto.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(SendPaidMessageBrowserRequestProto sendPaidMessageBrowserRequestProto) {
            ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
            // Sum of each field's tagged size plus the unknown bytes, and it must equal what
            // encode writes. With only amount=1 set and no unknown fields, the size is 1 tag byte
            // plus 1 varint byte, which is 2.
            return protoAdapter.encodedSizeWithTag(1, sendPaidMessageBrowserRequestProto.purchaseItemId) + protoAdapter.encodedSizeWithTag(2, sendPaidMessageBrowserRequestProto.itemVersion) + protoAdapter.encodedSizeWithTag(3, sendPaidMessageBrowserRequestProto.text) + ProtoAdapter.INT64.encodedSizeWithTag(4, sendPaidMessageBrowserRequestProto.amount) + sendPaidMessageBrowserRequestProto.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public SendPaidMessageBrowserRequestProto redact(SendPaidMessageBrowserRequestProto sendPaidMessageBrowserRequestProto) {
            // Only the unknown fields are removed. All four declared fields, including text, are
            // copied unchanged into the redacted message.
            Builder newBuilder = sendPaidMessageBrowserRequestProto.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Parameters run purchaseItemId, itemVersion, text, amount. The first three share a type, so
     * swapping them still compiles.
     */
    public SendPaidMessageBrowserRequestProto(String str, String str2, String str3, Long l) {
        this(str, str2, str3, l, ByteString.EMPTY);
    }

    public SendPaidMessageBrowserRequestProto(String str, String str2, String str3, Long l, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.purchaseItemId = str;
        this.itemVersion = str2;
        this.text = str3;
        this.amount = l;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.purchaseItemId = this.purchaseItemId;
        builder.itemVersion = this.itemVersion;
        builder.text = this.text;
        builder.amount = this.amount;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // com.squareup.wire.Message
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SendPaidMessageBrowserRequestProto)) {
            return false;
        }
        SendPaidMessageBrowserRequestProto sendPaidMessageBrowserRequestProto = (SendPaidMessageBrowserRequestProto) obj;
        // All four fields and the unknown bytes must match. Internal.equals is null-aware, and
        // Long values are compared by value, not by identity.
        if (unknownFields().equals(sendPaidMessageBrowserRequestProto.unknownFields()) && Internal.equals(this.purchaseItemId, sendPaidMessageBrowserRequestProto.purchaseItemId) && Internal.equals(this.itemVersion, sendPaidMessageBrowserRequestProto.itemVersion) && Internal.equals(this.text, sendPaidMessageBrowserRequestProto.text) && Internal.equals(this.amount, sendPaidMessageBrowserRequestProto.amount)) {
            return true;
        }
        return false;
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        // A cached 0 means not yet computed, so the hash is filled in on the first call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Fields are folded in tag order: each step multiplies the running total by 37 and adds
        // the next hash, or 0 for null. With U=1 and all four fields null, the result is 37^4 =
        // 1874161.
        int hashCode = (unknownFields().hashCode() * 37) + 0;
        String str = this.purchaseItemId;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 37;
        String str2 = this.itemVersion;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 37;
        String str3 = this.text;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 37;
        Long l = this.amount;
        int hashCode5 = hashCode4 + (l != null ? l.hashCode() : 0);
        this.hashCode = hashCode5;
        return hashCode5;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.purchaseItemId != null) {
            sb.append(", purchaseItemId=");
            sb.append(Internal.sanitize(this.purchaseItemId));
        }
        if (this.itemVersion != null) {
            sb.append(", itemVersion=");
            sb.append(Internal.sanitize(this.itemVersion));
        }
        if (this.text != null) {
            sb.append(", text=");
            sb.append(Internal.sanitize(this.text));
        }
        // amount is appended directly, while the three strings went through Internal.sanitize.
        // Absent fields leave no entry.
        if (this.amount != null) {
            sb.append(", amount=");
            sb.append(this.amount);
        }
        // Offsets 0 and 2 cover the ", " written before the first entry.
        return ToStringUtil.replaceAndAppend(sb, 0, 2, "SendPaidMessageBrowserRequestProto{", '}');
    }
}
