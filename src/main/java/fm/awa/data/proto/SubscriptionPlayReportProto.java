/*
 * Wraps a single optional 32-bit play time as an immutable Wire protobuf message and converts it
 * to and from the wire format. Decode reads tag 1 into a Builder and keeps any other tag as
 * unknown bytes; build passes both to the constructor, and newBuilder copies them back for
 * editing. Unknown bytes take part in equality, hashing and re-encoding, and redact is the one
 * path that drops them.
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

public final class SubscriptionPlayReportProto extends Message<SubscriptionPlayReportProto, SubscriptionPlayReportProto.Builder> {
    private static final long serialVersionUID = 0;
    /**
     * Shared adapter passed to the Message base by both constructors and used for encode, decode
     * and redact.
     */
    public static final ProtoAdapter<SubscriptionPlayReportProto> ADAPTER = new ProtoAdapter_SubscriptionPlayReportProto();
    public static final Integer DEFAULT_PLAYTIME = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer playTime;

    /**
     * Convenience form for a message with no unknown fields.
     */
    public SubscriptionPlayReportProto(Integer num) {
        this(num, ByteString.EMPTY);
    }

    public SubscriptionPlayReportProto(Integer num, ByteString byteString) {
        super(ADAPTER, byteString);
        this.playTime = num;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.playTime = this.playTime;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SubscriptionPlayReportProto)) {
            return false;
        }
        SubscriptionPlayReportProto subscriptionPlayReportProto = (SubscriptionPlayReportProto) obj;
        // Unknown bytes must match as well, and a null playTime equals only another null.
        if (!unknownFields().equals(subscriptionPlayReportProto.unknownFields()) || !Internal.equals(this.playTime, subscriptionPlayReportProto.playTime)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Cached in the base-class field; zero means not yet computed, so a hash that is truly
        // zero is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // With unknown-field hash h, a playTime of 5 gives 37h + 5, since an Integer hashes to its
        // own value; a null playTime gives 37h.
        i = unknownFields().hashCode() * 37;
        int i2 = 0;
        if (this.playTime != null) {
            i2 = this.playTime.hashCode();
        }
        i += i2;
        this.hashCode = i;
        return i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.playTime != null) {
            stringBuilder.append(", playTime=");
            stringBuilder.append(this.playTime);
        }
        // Swaps the leading ", " for the type name; with playTime null the buffer is empty and the
        // result is "SubscriptionPlayReportProto{}".
        StringBuilder replace = stringBuilder.replace(0, 2, "SubscriptionPlayReportProto{");
        replace.append('}');
        return replace.toString();
    }

    public static final class ProtoAdapter_SubscriptionPlayReportProto extends ProtoAdapter<SubscriptionPlayReportProto> {
        public ProtoAdapter_SubscriptionPlayReportProto() {
            super(FieldEncoding.LENGTH_DELIMITED, SubscriptionPlayReportProto.class, "type.googleapis.com/proto.SubscriptionPlayReportProto");
        }

        @Override
        public int encodedSize(SubscriptionPlayReportProto subscriptionPlayReportProto) {
            // A null playTime adds no bytes, so only the unknown fields count.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, subscriptionPlayReportProto.playTime) + subscriptionPlayReportProto.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, SubscriptionPlayReportProto subscriptionPlayReportProto) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 1, subscriptionPlayReportProto.playTime);
            // Unknown bytes are appended after tag 1, so they survive a round trip.
            protoWriter.writeBytes(subscriptionPlayReportProto.unknownFields());
        }

        @Override
        public SubscriptionPlayReportProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // Loops until the reader returns -1 at the end of this message; any tag other than
                // 1 is buffered as unknown.
                if (nextTag != -1) {
                    if (nextTag != 1) {
                        protoReader.readUnknownField(nextTag);
                    } else {
                        // A repeated tag 1 overwrites the earlier value, so the last one wins.
                        builder.playTime(ProtoAdapter.INT32.decode(protoReader));
                    }
                } else {
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                }
            }
        }

        @Override
        public SubscriptionPlayReportProto redact(SubscriptionPlayReportProto subscriptionPlayReportProto) {
            Builder newBuilder = subscriptionPlayReportProto.newBuilder();
            // No field is redacted; only the unknown bytes are removed.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SubscriptionPlayReportProto, Builder> {
        public Integer playTime;

        public Builder playTime(Integer num) {
            this.playTime = num;
            return this;
        }

        @Override
        public SubscriptionPlayReportProto build() {
            // Builds a new message that carries the buffered unknown bytes.
            return new SubscriptionPlayReportProto(this.playTime, super.buildUnknownFields());
        }
    }
}
