/*
 * Carries a device token as a string plus a second token held as raw bytes, and converts the pair
 * to and from protobuf through Wire. Either field may be null, because the Builder starts them as
 * null and decode sets only the tags it sees. Unknown tags read during decode are stored, appended
 * after the two known fields on encode, and counted in equals and hashCode.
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

public final class DeviceTokenRegisterProto extends Message<DeviceTokenRegisterProto, DeviceTokenRegisterProto.Builder> {
    public static final ProtoAdapter<DeviceTokenRegisterProto> ADAPTER = new ProtoAdapter_DeviceTokenRegisterProto();
    public static final String DEFAULT_TOKEN = "";
    public static final ByteString DEFAULT_TOKENOFAPN = ByteString.EMPTY;
    private static final long serialVersionUID = 0;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String token;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString tokenOfApn;

    /**
     * Carries no unknown fields, and both values are stored as given.
     */
    public DeviceTokenRegisterProto(String token, ByteString tokenOfApn) {
        this(token, tokenOfApn, ByteString.EMPTY);
    }

    public DeviceTokenRegisterProto(String token, ByteString tokenOfApn, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.token = token;
        this.tokenOfApn = tokenOfApn;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.token = this.token;
        builder.tokenOfApn = this.tokenOfApn;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DeviceTokenRegisterProto)) {
            return false;
        }
        DeviceTokenRegisterProto deviceTokenRegisterProto = (DeviceTokenRegisterProto) obj;
        // Both fields are compared without failing on null, and ByteString equality compares the
        // bytes rather than the object identity.
        if (!unknownFields().equals(deviceTokenRegisterProto.unknownFields()) || !Internal.equals(this.token, deviceTokenRegisterProto.token) || !Internal.equals(this.tokenOfApn, deviceTokenRegisterProto.tokenOfApn)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 means not yet computed.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // h = (unknown*37 + token hash)*37 + tokenOfApn hash, with each null field adding 0.
        int hashCode = (((unknownFields().hashCode() * 37) + (this.token != null ? this.token.hashCode() : 0)) * 37) + (this.tokenOfApn != null ? this.tokenOfApn.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.token != null) {
            sb.append(", token=");
            // The string token is sanitized, while the bytes are appended using ByteString's own
            // toString.
            sb.append(Internal.sanitize(this.token));
        }
        if (this.tokenOfApn != null) {
            sb.append(", tokenOfApn=");
            sb.append(this.tokenOfApn);
        }
        // Replaces the first ", ", so with only token set the output is
        // "DeviceTokenRegisterProto{token=...}" and with neither set it is
        // "DeviceTokenRegisterProto{}".
        StringBuilder replace = sb.replace(0, 2, "DeviceTokenRegisterProto{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<DeviceTokenRegisterProto, Builder> {
        public String token;
        public ByteString tokenOfApn;

        /**
         * The unknown fields come from addUnknownFields, called by newBuilder or decode.
         */
        public DeviceTokenRegisterProto build() {
            return new DeviceTokenRegisterProto(this.token, this.tokenOfApn, super.buildUnknownFields());
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder tokenOfApn(ByteString tokenOfApn) {
            this.tokenOfApn = tokenOfApn;
            return this;
        }
    }

    public static final class ProtoAdapter_DeviceTokenRegisterProto extends ProtoAdapter<DeviceTokenRegisterProto> {
        public ProtoAdapter_DeviceTokenRegisterProto() {
            super(FieldEncoding.LENGTH_DELIMITED, DeviceTokenRegisterProto.class, "type.googleapis.com/proto.DeviceTokenRegisterProto");
        }

        public DeviceTokenRegisterProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // A value of -1 ends the message, and the skipped fields are attached as unknown
                // fields.
                if (nextTag == -1) {
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                } else if (nextTag != 1) {
                    if (nextTag != 2) {
                        protoReader.readUnknownField(nextTag);
                    } else {
                        builder.tokenOfApn(ProtoAdapter.BYTES.decode(protoReader));
                    }
                } else {
                    builder.token(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        public void encode(ProtoWriter protoWriter, DeviceTokenRegisterProto deviceTokenRegisterProto) throws IOException {
            // The token is written first, then the bytes, then the kept unknown-field bytes.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, deviceTokenRegisterProto.token);
            ProtoAdapter.BYTES.encodeWithTag(protoWriter, 2, deviceTokenRegisterProto.tokenOfApn);
            protoWriter.writeBytes(deviceTokenRegisterProto.unknownFields());
        }

        public int encodedSize(DeviceTokenRegisterProto deviceTokenRegisterProto) {
            // Must match what encode writes, field for field.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, deviceTokenRegisterProto.token) + ProtoAdapter.BYTES.encodedSizeWithTag(2, deviceTokenRegisterProto.tokenOfApn) + deviceTokenRegisterProto.unknownFields().size();
        }

        public DeviceTokenRegisterProto redact(DeviceTokenRegisterProto deviceTokenRegisterProto) {
            // Only unknown fields are dropped; both tokens remain in the redacted copy.
            Builder newBuilder = deviceTokenRegisterProto.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
