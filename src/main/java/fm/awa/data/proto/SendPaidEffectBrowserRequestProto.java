/*
 * Holds one purchase item identifier string as an immutable Wire protobuf message and moves it to
 * and from the wire format under field tag 1. The nested adapter sizes the message, writes the
 * tag-1 string followed by any preserved unknown bytes, and decodes by feeding each recognized
 * field into a Builder before calling build. newBuilder and redact both copy an instance's state
 * into a Builder, adjust it, and build a fresh message. Equality and hashing both include the
 * preserved unknown-field bytes, so the two stay consistent with each other.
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

public final class SendPaidEffectBrowserRequestProto extends Message<SendPaidEffectBrowserRequestProto, SendPaidEffectBrowserRequestProto.Builder> {
    /**
     * Created once when the class loads; every constructor hands it to the Message superclass, so
     * all instances serialize through this adapter.
     */
    public static final ProtoAdapter<SendPaidEffectBrowserRequestProto> ADAPTER = new ProtoAdapter_SendPaidEffectBrowserRequestProto();
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_PURCHASEITEMID = "";
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String purchaseItemId;

    public SendPaidEffectBrowserRequestProto(String purchaseItemId) {
        // Convenience form that passes ByteString.EMPTY as the unknown fields.
        this(purchaseItemId, ByteString.EMPTY);
    }

    /**
     * Full constructor used by build and decode; the unknown bytes kept here are written back out
     * on encode, so fields this schema does not know survive a decode and encode round trip.
     */
    public SendPaidEffectBrowserRequestProto(String purchaseItemId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.purchaseItemId = purchaseItemId;
    }

    @Override
    public Builder newBuilder() {
        // The builder gets the same id reference and the current unknown bytes, so calling build
        // without changes yields an equal message.
        Builder builder = new Builder();
        builder.purchaseItemId = this.purchaseItemId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SendPaidEffectBrowserRequestProto)) {
            return false;
        }
        SendPaidEffectBrowserRequestProto o = (SendPaidEffectBrowserRequestProto) other;
        // Unknown bytes take part in equality, so two messages with the same purchaseItemId but
        // different unrecognized data are unequal; Internal.equals lets a null id match only
        // another null.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.purchaseItemId, o.purchaseItemId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with zero meaning not yet computed,
        // so a message whose real hash is zero is recomputed on every call. Example: unknown-bytes
        // hash U and id hash P give U*37+P, wrapping on int overflow.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hash = (unknownFields().hashCode() * 37) + (this.purchaseItemId != null ? this.purchaseItemId.hashCode() : 0);
        this.hashCode = hash;
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // A null id is left out of the text; a present one goes through Internal.sanitize before
        // being appended.
        if (this.purchaseItemId != null) {
            builder.append(", purchaseItemId=");
            builder.append(Internal.sanitize(this.purchaseItemId));
        }
        return ToStringHelper.closeWith(builder, 0, 2, "SendPaidEffectBrowserRequestProto{", '}');
    }

    public static final class ProtoAdapter_SendPaidEffectBrowserRequestProto extends ProtoAdapter<SendPaidEffectBrowserRequestProto> {
        public ProtoAdapter_SendPaidEffectBrowserRequestProto() {
            super(FieldEncoding.LENGTH_DELIMITED, SendPaidEffectBrowserRequestProto.class, "type.googleapis.com/proto.SendPaidEffectBrowserRequestProto");
        }

        @Override
        public int encodedSize(SendPaidEffectBrowserRequestProto value) {
            // The tagged string size plus the raw unknown bytes; a null id adds nothing, matching
            // encode, which writes no field for it.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.purchaseItemId) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SendPaidEffectBrowserRequestProto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.purchaseItemId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SendPaidEffectBrowserRequestProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 at the end of this message; fields are handled in stream
                // order, so a repeated tag 1 overwrites the earlier value.
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    if (tag != 1) {
                        // Unrecognized tags are consumed here and collected by the reader, to be
                        // returned by endMessageAndGetUnknownFields.
                        reader.readUnknownField(tag);
                    } else {
                        builder.purchaseItemId(ProtoAdapter.STRING.decode(reader));
                    }
                } else {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
            }
        }

        @Override
        public SendPaidEffectBrowserRequestProto redact(SendPaidEffectBrowserRequestProto value) {
            // Only the unknown bytes are dropped; purchaseItemId is copied unchanged into the
            // redacted copy.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SendPaidEffectBrowserRequestProto, Builder> {
        public String purchaseItemId;

        public Builder purchaseItemId(String purchaseItemId) {
            this.purchaseItemId = purchaseItemId;
            return this;
        }

        @Override
        public SendPaidEffectBrowserRequestProto build() {
            return new SendPaidEffectBrowserRequestProto(this.purchaseItemId, super.buildUnknownFields());
        }
    }
}
