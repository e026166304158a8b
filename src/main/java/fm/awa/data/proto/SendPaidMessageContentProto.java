/*
 * Holds an immutable Wire protobuf message with two optional strings: purchaseItemId under tag 1
 * and text under tag 2. Callers fill the nested Builder and call build(). The shared ADAPTER
 * decodes bytes into a Builder and encodes an instance back out, writing each set field with its
 * tag and then any unknown bytes it kept. newBuilder() copies an instance back into a Builder, and
 * redact() relies on it. equals, hashCode and toString each handle a null field without failing.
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

import java.io.IOException;


public final class SendPaidMessageContentProto extends Message<SendPaidMessageContentProto, SendPaidMessageContentProto.Builder> {
    public static final ProtoAdapter<SendPaidMessageContentProto> ADAPTER = new ProtoAdapter_SendPaidMessageContentProto();
    /**
     * These defaults are only constants: neither decode nor build applies them, so an absent field
     * stays null rather than becoming the empty string.
     */
    public static final String DEFAULT_PURCHASEITEMID = "";
    public static final String DEFAULT_TEXT = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String purchaseItemId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String text;

    public static final class Builder extends Message.Builder<SendPaidMessageContentProto, Builder> {
        public String purchaseItemId;
        public String text;

        @Override
        public SendPaidMessageContentProto build() {
            // Builder fields pass through unchanged, so unset ones stay null; unknown bytes
            // gathered through addUnknownFields, such as during decode, are attached here.
            return new SendPaidMessageContentProto(this.purchaseItemId, this.text, super.buildUnknownFields());
        }

        public Builder purchaseItemId(String purchaseItemId) {
            this.purchaseItemId = purchaseItemId;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }
    }

    public static final class ProtoAdapter_SendPaidMessageContentProto extends ProtoAdapter<SendPaidMessageContentProto> {
        public ProtoAdapter_SendPaidMessageContentProto() {
            super(FieldEncoding.LENGTH_DELIMITED, SendPaidMessageContentProto.class, "type.googleapis.com/proto.SendPaidMessageContentProto");
        }

        @Override // com.squareup.wire.ProtoAdapter
        public SendPaidMessageContentProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must go back to endMessageAndGetUnknownFields, so the
            // reader can close this message and return the bytes it skipped.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // A tag of -1 marks the end of this message's bytes, so the retained unknown
                // fields are attached before building.
                if (nextTag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                } else if (nextTag == 1) {
                    // If tag 1 repeats, each setter call overwrites the earlier one, so the last
                    // value wins.
                    builder.purchaseItemId(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag != 2) {
                    // Unrecognised tags are read and retained, so re-encoding the result
                    // reproduces them.
                    reader.readUnknownField(nextTag);
                } else {
                    builder.text(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, SendPaidMessageContentProto value) throws IOException {
            // encodeWithTag skips a null value, so only set fields are written, followed by the
            // retained unknown bytes.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.purchaseItemId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text);
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(SendPaidMessageContentProto value) {
            // This sum must equal exactly what encode writes, term for term; a new field needs a
            // matching term here and in encode.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.purchaseItemId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.text) + value.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public SendPaidMessageContentProto redact(SendPaidMessageContentProto value) {
            // No field is marked for redaction, so redacting only drops unknown bytes and keeps
            // both strings.
            Builder newBuilder = value.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public SendPaidMessageContentProto(String purchaseItemId, String text) {
        this(purchaseItemId, text, ByteString.EMPTY);
    }

    public SendPaidMessageContentProto(String purchaseItemId, String text, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.purchaseItemId = purchaseItemId;
        this.text = text;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.purchaseItemId = this.purchaseItemId;
        builder.text = this.text;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SendPaidMessageContentProto)) {
            return false;
        }
        SendPaidMessageContentProto o = (SendPaidMessageContentProto) other;
        // Unknown bytes count toward equality, so two messages with equal strings but different
        // retained unknown fields are not equal.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.purchaseItemId, o.purchaseItemId) || !Internal.equals(this.text, o.text)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // hash that really is 0 gets recomputed on each call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        int result = (unknownFields().hashCode() * 37) + (this.purchaseItemId != null ? this.purchaseItemId.hashCode() : 0);
        int total = (result * 37) + (this.text != null ? this.text.hashCode() : 0);
        this.hashCode = total;
        return total;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.purchaseItemId != null) {
            builder.append(", purchaseItemId=");
            builder.append(Internal.sanitize(this.purchaseItemId));
        }
        if (this.text != null) {
            builder.append(", text=");
            builder.append(Internal.sanitize(this.text));
        }
        // Every part starts with ", ", so replacing the first two characters swaps that separator
        // for the class prefix. If both fields are null, replace clips to the empty length and the
        // result is SendPaidMessageContentProto{}.
        return builder.replace(0, 2, "SendPaidMessageContentProto{").append('}').toString();
    }
}
