/*
 * Wraps one optional string, jwsRepresentation, as field tag 1 of an immutable protobuf message
 * and moves it between object and byte form. Instances come from the Builder or the constructors.
 * The adapter's decode loop reads tags until the message ends and then builds the result. encode
 * and encodedSize write and measure the same two parts: the field first, then the retained unknown
 * bytes. equals compares the string and the unknown bytes, and hashCode caches a combination of
 * both.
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

public final class InAppPurchaseRecoverProto extends Message<InAppPurchaseRecoverProto, InAppPurchaseRecoverProto.Builder> {
    public static final ProtoAdapter<InAppPurchaseRecoverProto> ADAPTER = new ProtoAdapter_InAppPurchaseRecoverProto();
    /**
     * Not applied anywhere in this class, so a missing jwsRepresentation is null after build or
     * decode.
     */
    public static final String DEFAULT_JWSREPRESENTATION = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String jwsRepresentation;

    public static final class Builder extends com.squareup.wire.Message.Builder<InAppPurchaseRecoverProto, Builder> {
        public String jwsRepresentation;

        public Builder jwsRepresentation(String jwsRepresentation) {
            this.jwsRepresentation = jwsRepresentation;
            return this;
        }

        @Override
        public InAppPurchaseRecoverProto build() {
            // Unknown fields accumulated on the builder, for example by decode, are carried into
            // the message so they survive a later encode.
            return new InAppPurchaseRecoverProto(this.jwsRepresentation, buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_InAppPurchaseRecoverProto extends ProtoAdapter<InAppPurchaseRecoverProto> {
        public ProtoAdapter_InAppPurchaseRecoverProto() {
            // The type URL identifies this message type inside a protobuf Any. LENGTH_DELIMITED
            // frames the encoded message with its length when it is embedded.
            super(FieldEncoding.LENGTH_DELIMITED, InAppPurchaseRecoverProto.class, "type.googleapis.com/proto.InAppPurchaseRecoverProto");
        }

        @Override
        public InAppPurchaseRecoverProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // A tag of -1 signals the end of this message's bytes and leads to the else
                // branch, which builds the result.
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            builder.jwsRepresentation(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Fields with other tags are read past and stored by the reader, so
                            // that later fields are still parsed correctly and the unread data is
                            // not lost.
                            reader.readUnknownField(tag);
                            break;
                    }
                } else {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
            }
        }

        @Override
        public void encode(ProtoWriter writer, InAppPurchaseRecoverProto value) throws IOException {
            // encodeWithTag writes nothing for a null string, so an unset field costs no bytes.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.jwsRepresentation);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(InAppPurchaseRecoverProto value) {
            // Must equal the byte count encode produces, because length-delimited framing writes
            // this size before the content.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.jwsRepresentation) + value.unknownFields().size();
        }

        @Override
        public InAppPurchaseRecoverProto redact(InAppPurchaseRecoverProto value) {
            // Starts from a full copy through newBuilder and then clears only the unknown fields,
            // leaving jwsRepresentation intact.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public InAppPurchaseRecoverProto(String jwsRepresentation) {
        this(jwsRepresentation, ByteString.EMPTY);
    }

    public InAppPurchaseRecoverProto(String jwsRepresentation, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.jwsRepresentation = jwsRepresentation;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.jwsRepresentation = this.jwsRepresentation;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof InAppPurchaseRecoverProto)) {
            return false;
        }
        InAppPurchaseRecoverProto o = (InAppPurchaseRecoverProto) other;
        // Internal.equals treats two nulls as equal, so two unset messages with the same unknown
        // bytes compare equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.jwsRepresentation, o.jwsRepresentation)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field after the first computation. A computed value
        // of zero is indistinguishable from an empty cache and is recomputed.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int base = unknownFields().hashCode() * 37;
        String jwsRepresentation = this.jwsRepresentation;
        // The result is the unknown-fields hash times 37, plus the string's hash, or plus 0 when
        // jwsRepresentation is null.
        result = base + (jwsRepresentation != null ? jwsRepresentation.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.jwsRepresentation != null) {
            builder.append(", jwsRepresentation=");
            // Only a non-null value is appended, after sanitizing. The leading comma and space sit
            // at positions 0 to 2, the range passed to replaceAndClose together with the
            // class-name prefix.
            builder.append(Internal.sanitize(this.jwsRepresentation));
        }
        return ToStringHelper.replaceAndClose(builder, 0, 2, "InAppPurchaseRecoverProto{", '}');
    }
}
