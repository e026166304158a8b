/*
 * Holds two nested ranking messages, tags 1 and 2 of one protobuf message, and converts them to
 * and from bytes with the Wire runtime. Decoding runs through the adapter, which fills a Builder
 * tag by tag and then calls build. Encoding reads the final fields back out in tag order, and
 * encodedSize mirrors that byte for byte. Bytes under tags the adapter does not know are kept as
 * unknownFields and carried through newBuilder, equals and hashCode, so a decode and re-encode
 * keeps them; only redact drops them. Either ranking may be null, meaning the field was absent.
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

import util.ToStringFormatter;

import java.io.IOException;

public final class RoomListenerFlowerRankingsProto extends Message<RoomListenerFlowerRankingsProto, RoomListenerFlowerRankingsProto.Builder> {
    /**
     * One shared codec for this message; the adapter strings in the WireField annotations point at
     * the ADAPTER field of the nested ranking type, which decode and encode also call directly.
     */
    public static final ProtoAdapter<RoomListenerFlowerRankingsProto> ADAPTER = new ProtoAdapter_RoomListenerFlowerRankingsProto();
    private static final long serialVersionUID = 0;
    @WireField(adapter = "fm.awa.data.proto.RoomListenerFlowerRankingProto#ADAPTER", tag = 1)
    public final RoomListenerFlowerRankingProto theRoomRanking;
    @WireField(adapter = "fm.awa.data.proto.RoomListenerFlowerRankingProto#ADAPTER", tag = 2)
    public final RoomListenerFlowerRankingProto weeklyRanking;

    public RoomListenerFlowerRankingsProto(RoomListenerFlowerRankingProto theRoomRanking, RoomListenerFlowerRankingProto weeklyRanking) {
        // Uses ByteString.EMPTY for "no unknown fields", so a message built in code compares equal
        // to a decoded one that had no unknown tags.
        this(theRoomRanking, weeklyRanking, ByteString.EMPTY);
    }

    public RoomListenerFlowerRankingsProto(RoomListenerFlowerRankingProto theRoomRanking, RoomListenerFlowerRankingProto weeklyRanking, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.theRoomRanking = theRoomRanking;
        this.weeklyRanking = weeklyRanking;
    }

    @Override
    public Builder newBuilder() {
        // Copies the field references and the unknown bytes, so calling build on an unchanged
        // builder gives a message equal to this one.
        Builder builder = new Builder();
        builder.theRoomRanking = this.theRoomRanking;
        builder.weeklyRanking = this.weeklyRanking;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RoomListenerFlowerRankingsProto)) {
            return false;
        }
        RoomListenerFlowerRankingsProto other = (RoomListenerFlowerRankingsProto) obj;
        // Internal.equals treats two nulls as equal, so a ranking that is absent on both sides
        // still matches.
        if (unknownFields().equals(other.unknownFields()) && Internal.equals(this.theRoomRanking, other.theRoomRanking) && Internal.equals(this.weeklyRanking, other.weeklyRanking)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means "not computed yet"; a
        // message whose hash really is 0 is recomputed on each call, with the same result.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        int theRoomRankingHash;
        // Combines as ((u * 37) + a) * 37 + b, where u, a and b are the hashes of unknownFields,
        // theRoomRanking and weeklyRanking, with 0 for a null ranking; for example u = 1, a = 2, b
        // = 3 gives (37 + 2) * 37 + 3 = 1446, and int overflow just wraps.
        int hashCode = unknownFields().hashCode() * 37;
        RoomListenerFlowerRankingProto theRoomRanking = this.theRoomRanking;
        int weeklyRankingHash = 0;
        if (theRoomRanking != null) {
            theRoomRankingHash = theRoomRanking.hashCode();
        } else {
            theRoomRankingHash = 0;
        }
        hashCode = (hashCode + theRoomRankingHash) * 37;
        RoomListenerFlowerRankingProto weeklyRanking = this.weeklyRanking;
        if (weeklyRanking != null) {
            weeklyRankingHash = weeklyRanking.hashCode();
        }
        hashCode += weeklyRankingHash;
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Null rankings are left out; each present entry starts with the two-character ", "
        // separator, which lines up with the 0 and 2 passed to ToStringFormatter along with the
        // class-name prefix and closing brace.
        if (this.theRoomRanking != null) {
            stringBuilder.append(", theRoomRanking=");
            stringBuilder.append(this.theRoomRanking);
        }
        if (this.weeklyRanking != null) {
            stringBuilder.append(", weeklyRanking=");
            stringBuilder.append(this.weeklyRanking);
        }
        return ToStringFormatter.replaceAndAppend(stringBuilder, 0, 2, "RoomListenerFlowerRankingsProto{", '}');
    }

    public static final class ProtoAdapter_RoomListenerFlowerRankingsProto extends ProtoAdapter<RoomListenerFlowerRankingsProto> {
        public ProtoAdapter_RoomListenerFlowerRankingsProto() {
            // LENGTH_DELIMITED because an embedded message is written as a length prefix followed
            // by its bytes; the type URL names this message when it is packed inside a
            // google.protobuf.Any.
            super(FieldEncoding.LENGTH_DELIMITED, RoomListenerFlowerRankingsProto.class, "type.googleapis.com/proto.RoomListenerFlowerRankingsProto");
        }

        @Override
        public RoomListenerFlowerRankingsProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessageAndGetUnknownFields
            // after the loop; nextTag returns -1 once this message's bytes are used up.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // If tag 1 appears more than once, the setter overwrites it, so the last
                        // occurrence is the one kept.
                        builder.theRoomRanking(RoomListenerFlowerRankingProto.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.weeklyRanking(RoomListenerFlowerRankingProto.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are read and buffered by the reader rather than thrown
                        // away, and come back as the unknown-field bytes added after the loop.
                        reader.readUnknownField(tag);
                        break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, RoomListenerFlowerRankingsProto value) throws IOException {
            ProtoAdapter<RoomListenerFlowerRankingProto> adapter = RoomListenerFlowerRankingProto.ADAPTER;
            // encodeWithTag writes nothing for a null value, so an absent ranking takes no bytes;
            // the unknown bytes are appended after the known fields.
            adapter.encodeWithTag(writer, 1, value.theRoomRanking);
            adapter.encodeWithTag(writer, 2, value.weeklyRanking);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(RoomListenerFlowerRankingsProto value) {
            ProtoAdapter<RoomListenerFlowerRankingProto> adapter = RoomListenerFlowerRankingProto.ADAPTER;
            // Must add up to exactly the bytes encode writes, because this size becomes the length
            // prefix when the message is nested; null fields count as 0.
            int size = adapter.encodedSizeWithTag(1, value.theRoomRanking);
            size = adapter.encodedSizeWithTag(2, value.weeklyRanking) + size;
            return value.unknownFields().size() + size;
        }

        @Override
        public RoomListenerFlowerRankingsProto redact(RoomListenerFlowerRankingsProto value) {
            // Each nested ranking is redacted through its own adapter, and then the unknown fields
            // are cleared as well, so none of their bytes survive in the redacted copy.
            Builder builder = value.newBuilder();
            RoomListenerFlowerRankingProto theRoomRanking = builder.theRoomRanking;
            if (theRoomRanking != null) {
                builder.theRoomRanking = RoomListenerFlowerRankingProto.ADAPTER.redact(theRoomRanking);
            }
            RoomListenerFlowerRankingProto weeklyRanking = builder.weeklyRanking;
            if (weeklyRanking != null) {
                builder.weeklyRanking = RoomListenerFlowerRankingProto.ADAPTER.redact(weeklyRanking);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RoomListenerFlowerRankingsProto, Builder> {
        /**
         * Public and unchecked: build passes these on as they are, so either one may be left null.
         */
        public RoomListenerFlowerRankingProto theRoomRanking;
        public RoomListenerFlowerRankingProto weeklyRanking;

        public Builder theRoomRanking(RoomListenerFlowerRankingProto theRoomRanking) {
            this.theRoomRanking = theRoomRanking;
            return this;
        }

        public Builder weeklyRanking(RoomListenerFlowerRankingProto weeklyRanking) {
            this.weeklyRanking = weeklyRanking;
            return this;
        }

        @Override
        public RoomListenerFlowerRankingsProto build() {
            return new RoomListenerFlowerRankingsProto(this.theRoomRanking, this.weeklyRanking, buildUnknownFields());
        }
    }
}
