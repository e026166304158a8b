/*
 * Immutable Wire message carrying one optional 64-bit paidMessage value, with a Builder for
 * construction and a nested ProtoAdapter that sizes, writes, reads and redacts it. Decoding reads
 * tag 1 into the builder, keeps any other tag as unknown bytes, and builds the message at the end
 * of input. Encoding writes the value back followed by those preserved bytes, so unrecognized data
 * survives a round trip.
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


public final class RoomScoreProto extends Message<RoomScoreProto, RoomScoreProto.Builder> {
    public static final ProtoAdapter<RoomScoreProto> ADAPTER = new ProtoAdapter_RoomScoreProto();
    /**
     * Not applied by the constructor or by decode: when tag 1 is absent, paidMessage stays null
     * rather than 0.
     */
    public static final Long DEFAULT_PAIDMESSAGE = 0L;
    private static final long serialVersionUID = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 1
    )
    public final Long paidMessage;

    public RoomScoreProto(Long paidMessage) {
        this(paidMessage, ByteString.EMPTY);
    }

    public RoomScoreProto(Long paidMessage, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.paidMessage = paidMessage;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.paidMessage = this.paidMessage;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RoomScoreProto)) {
            return false;
        }
        RoomScoreProto o = (RoomScoreProto) other;
        // Unknown bytes count toward equality alongside paidMessage.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.paidMessage, o.paidMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Zero marks the cached hash as not yet computed, so a true zero result is recomputed on
        // each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // With unknown hash u and paidMessage hash p, the result is u*37 + p, and a null
        // paidMessage adds 0. For paidMessage 5, p is 5, because Long.hashCode XORs the high and
        // low 32 bits.
        int hashCode = (unknownFields().hashCode() * 37) + (this.paidMessage != null ? this.paidMessage.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.paidMessage != null) {
            builder.append(", paidMessage=");
            builder.append(this.paidMessage);
        }
        // Yields "RoomScoreProto{paidMessage=5}" for the value 5, or "RoomScoreProto{}" when the
        // value is null.
        return builder.replace(0, 2, "RoomScoreProto{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RoomScoreProto, Builder> {
        public Long paidMessage;

        public Builder paidMessage(Long paidMessage) {
            this.paidMessage = paidMessage;
            return this;
        }

        @Override
        public RoomScoreProto build() {
            return new RoomScoreProto(this.paidMessage, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_RoomScoreProto extends ProtoAdapter<RoomScoreProto> {
        public ProtoAdapter_RoomScoreProto() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomScoreProto.class, "type.googleapis.com/proto.RoomScoreProto");
        }

        @Override
        public int encodedSize(RoomScoreProto value) {
            // Must agree with encode: zero bytes for a null paidMessage, otherwise the tag plus
            // the varint. A negative value takes a ten-byte varint.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.paidMessage) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RoomScoreProto value) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.paidMessage);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RoomScoreProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    // Any tag other than 1 is kept as unknown, and a repeated tag 1 overwrites
                    // earlier values.
                    if (nextTag != 1) {
                        reader.readUnknownField(nextTag);
                    } else {
                        builder.paidMessage(ProtoAdapter.INT64.decode(reader));
                    }
                } else {
                    // Closes the message opened by beginMessage and attaches the unknown bytes
                    // collected in between.
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
            }
        }

        @Override
        public RoomScoreProto redact(RoomScoreProto value) {
            Builder newBuilder = value.newBuilder();
            // paidMessage is not marked redacted, so only the unknown fields are removed.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
