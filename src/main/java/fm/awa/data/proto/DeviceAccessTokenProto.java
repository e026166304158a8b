/*
 * Carries an access token string with two 64-bit numbers, expiredAt and expireTime, and converts
 * them to and from protobuf through Wire. Any of the three fields may be null. The Builder starts
 * with nulls and decode sets only the fields whose tags appear, so a decoded message that lacks a
 * field holds null rather than the DEFAULT_ constant. equals, hashCode and toString treat a null
 * field as absent. Unknown fields read during decode are kept and written back after the known
 * ones.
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

public final class DeviceAccessTokenProto extends Message<DeviceAccessTokenProto, DeviceAccessTokenProto.Builder> {
    public static final ProtoAdapter<DeviceAccessTokenProto> ADAPTER = new ProtoAdapter_DeviceAccessTokenProto();
    public static final String DEFAULT_ACCESSTOKEN = "";
    public static final Long DEFAULT_EXPIREDAT = 0L;
    public static final Long DEFAULT_EXPIRETIME = 0L;
    private static final long serialVersionUID = 0;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String accessToken;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long expiredAt;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long expireTime;

    /**
     * Builds a message with no unknown fields; the values are stored exactly as given, with no
     * null check.
     */
    public DeviceAccessTokenProto(String accessToken, Long expiredAt, Long expireTime) {
        this(accessToken, expiredAt, expireTime, ByteString.EMPTY);
    }

    public DeviceAccessTokenProto(String accessToken, Long expiredAt, Long expireTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.accessToken = accessToken;
        this.expiredAt = expiredAt;
        this.expireTime = expireTime;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.accessToken = this.accessToken;
        builder.expiredAt = this.expiredAt;
        builder.expireTime = this.expireTime;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DeviceAccessTokenProto)) {
            return false;
        }
        DeviceAccessTokenProto deviceAccessTokenProto = (DeviceAccessTokenProto) obj;
        // Internal.equals compares without failing on null, so two messages that both lack
        // expiredAt still match on that field.
        if (!unknownFields().equals(deviceAccessTokenProto.unknownFields()) || !Internal.equals(this.accessToken, deviceAccessTokenProto.accessToken) || !Internal.equals(this.expiredAt, deviceAccessTokenProto.expiredAt) || !Internal.equals(this.expireTime, deviceAccessTokenProto.expireTime)) {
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
        int i2 = 0;
        // A null field adds 0 to the fold; for example, with only accessToken set, h =
        // ((unknown*37 + accessToken.hashCode())*37 + 0)*37 + 0.
        int hashCode = (((((unknownFields().hashCode() * 37) + (this.accessToken != null ? this.accessToken.hashCode() : 0)) * 37) + (this.expiredAt != null ? this.expiredAt.hashCode() : 0)) * 37) + (this.expireTime != null ? this.expireTime.hashCode() : i2);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Only the token goes through Internal.sanitize; the two Longs are appended as plain
        // numbers.
        if (this.accessToken != null) {
            sb.append(", accessToken=");
            sb.append(Internal.sanitize(this.accessToken));
        }
        if (this.expiredAt != null) {
            sb.append(", expiredAt=");
            sb.append(this.expiredAt);
        }
        if (this.expireTime != null) {
            sb.append(", expireTime=");
            sb.append(this.expireTime);
        }
        // Drops the leading ", " of the first printed field, so expiredAt 5 alone prints
        // "DeviceAccessTokenProto{expiredAt=5}" and no fields at all prints
        // "DeviceAccessTokenProto{}".
        StringBuilder replace = sb.replace(0, 2, "DeviceAccessTokenProto{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<DeviceAccessTokenProto, Builder> {
        /**
         * The Builder fields start null, and the setters store whatever they receive, null
         * included.
         */
        public String accessToken;
        public Long expireTime;
        public Long expiredAt;

        public Builder accessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public DeviceAccessTokenProto build() {
            // The unknown fields come from the addUnknownFields calls made by newBuilder or
            // decode.
            return new DeviceAccessTokenProto(this.accessToken, this.expiredAt, this.expireTime, super.buildUnknownFields());
        }

        public Builder expireTime(Long expireTime) {
            this.expireTime = expireTime;
            return this;
        }

        public Builder expiredAt(Long expiredAt) {
            this.expiredAt = expiredAt;
            return this;
        }
    }

    public static final class ProtoAdapter_DeviceAccessTokenProto extends ProtoAdapter<DeviceAccessTokenProto> {
        public ProtoAdapter_DeviceAccessTokenProto() {
            super(FieldEncoding.LENGTH_DELIMITED, DeviceAccessTokenProto.class, "type.googleapis.com/proto.DeviceAccessTokenProto");
        }

        public DeviceAccessTokenProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // The end of the message is signalled by -1; the collected unknown fields are
                // attached before the message is built.
                if (nextTag == -1) {
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                } else if (nextTag == 1) {
                    // These are single-value fields, so a repeated tag overwrites the earlier
                    // value: tag 2 read as 10 and then 20 leaves expiredAt at 20.
                    builder.accessToken(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.expiredAt(ProtoAdapter.INT64.decode(protoReader));
                } else if (nextTag != 3) {
                    protoReader.readUnknownField(nextTag);
                } else {
                    builder.expireTime(ProtoAdapter.INT64.decode(protoReader));
                }
            }
        }

        public void encode(ProtoWriter protoWriter, DeviceAccessTokenProto deviceAccessTokenProto) throws IOException {
            // Fields are written in tag order, followed by the kept unknown-field bytes.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, deviceAccessTokenProto.accessToken);
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 2, deviceAccessTokenProto.expiredAt);
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 3, deviceAccessTokenProto.expireTime);
            protoWriter.writeBytes(deviceAccessTokenProto.unknownFields());
        }

        public int encodedSize(DeviceAccessTokenProto deviceAccessTokenProto) {
            // Must add up to exactly what encode writes, field for field, or the size no longer
            // matches the bytes written.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, deviceAccessTokenProto.accessToken) + ProtoAdapter.INT64.encodedSizeWithTag(2, deviceAccessTokenProto.expiredAt) + ProtoAdapter.INT64.encodedSizeWithTag(3, deviceAccessTokenProto.expireTime) + deviceAccessTokenProto.unknownFields().size();
        }

        public DeviceAccessTokenProto redact(DeviceAccessTokenProto deviceAccessTokenProto) {
            // Only unknown fields are dropped; the access token and both numbers remain in the
            // redacted copy.
            Builder newBuilder = deviceAccessTokenProto.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
