/*
 * Holds a protobuf message listing rooms under repeated tag 1 and an optional 64-bit updatedAt
 * under tag 2, keeping the bytes of unrecognised fields alongside them. The ADAPTER writes the
 * rooms, then updatedAt, then the unknown bytes. Decoding fills a Builder that build turns into
 * the immutable message, and newBuilder goes the other way. A null updatedAt means the field was
 * absent, and it counts as 0 in the hash and is left out of toString.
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
import java.util.List;

import okio.ByteString;

public final class RoomHistoryProto extends Message<RoomHistoryProto, RoomHistoryProto.Builder> {
    public static final ProtoAdapter<RoomHistoryProto> ADAPTER = new ProtoAdapter_RoomHistoryProto();
    /**
     * A zero default for updatedAt. The constructor does not substitute it, so an absent field
     * stays null.
     */
    public static final Long DEFAULT_UPDATEDAT = Long.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "fm.awa.data.proto.RoomProto#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<RoomProto> rooms;
    /**
     * Tag 2 is a 64-bit integer; null means the field is absent.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 2)
    public final Long updatedAt;

    public static final class Builder extends com.squareup.wire.Message.Builder<RoomHistoryProto, Builder> {
        public Long updatedAt;
        /**
         * Starts empty and mutable so decode can append rooms as they arrive.
         */
        public List<RoomProto> rooms = Internal.newMutableList();

        /**
         * Checks that no element is null, then keeps the caller's list uncopied until build.
         */
        public Builder rooms(List<RoomProto> list) {
            Internal.checkElementsNotNull(list);
            this.rooms = list;
            return this;
        }

        public Builder updatedAt(Long l) {
            this.updatedAt = l;
            return this;
        }

        public RoomHistoryProto build() {
            return new RoomHistoryProto(this.rooms, this.updatedAt, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_RoomHistoryProto extends ProtoAdapter<RoomHistoryProto> {
        public ProtoAdapter_RoomHistoryProto() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomHistoryProto.class, "type.googleapis.com/proto.RoomHistoryProto");
        }

        public int encodedSize(RoomHistoryProto roomHistoryProto) {
            // The total is the tagged size of every room, plus updatedAt, plus the unknown byte
            // count, in the same parts that encode writes.
            return (RoomProto.ADAPTER.asRepeated().encodedSizeWithTag(1, roomHistoryProto.rooms) + ProtoAdapter.INT64.encodedSizeWithTag(2, roomHistoryProto.updatedAt)) + roomHistoryProto.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, RoomHistoryProto roomHistoryProto) throws IOException {
            RoomProto.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, roomHistoryProto.rooms);
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 2, roomHistoryProto.updatedAt);
            protoWriter.writeBytes(roomHistoryProto.unknownFields());
        }

        public RoomHistoryProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    // Each tag-1 entry decodes one room and appends it, keeping wire order.
                    builder.rooms.add(RoomProto.ADAPTER.decode(protoReader));
                } else if (nextTag != 2) {
                    // Tags other than 1 and 2 are kept as unknown bytes.
                    protoReader.readUnknownField(nextTag);
                } else {
                    // If tag 2 appears more than once, the last value wins, because the setter
                    // overwrites.
                    builder.updatedAt(ProtoAdapter.INT64.decode(protoReader));
                }
            }
            // Attaches the unknown bytes gathered since beginMessage, and must follow the loop.
            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
            return builder.build();
        }

        /**
         * Redacts each room through its own adapter and clears the unknown bytes, leaving
         * updatedAt as it was.
         */
        public RoomHistoryProto redact(RoomHistoryProto roomHistoryProto) {
            Builder newBuilder = roomHistoryProto.newBuilder();
            Internal.redactElements(newBuilder.rooms, RoomProto.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public RoomHistoryProto(List<RoomProto> list, Long l) {
        this(list, l, ByteString.EMPTY);
    }

    public RoomHistoryProto(List<RoomProto> list, Long l, ByteString byteString) {
        super(ADAPTER, byteString);
        // An immutable copy shields this message from later edits to the source list.
        this.rooms = Internal.immutableCopyOf("rooms", list);
        // Stored as given, so null stays null rather than becoming the zero default.
        this.updatedAt = l;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.rooms = Internal.copyOf(this.rooms);
        builder.updatedAt = this.updatedAt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RoomHistoryProto)) {
            return false;
        }
        RoomHistoryProto roomHistoryProto = (RoomHistoryProto) obj;
        if (!(unknownFields().equals(roomHistoryProto.unknownFields()) && this.rooms.equals(roomHistoryProto.rooms) && Internal.equals(this.updatedAt, roomHistoryProto.updatedAt))) {
            result = false;
        }
        return result;
    }

    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode;
        // For example, an unknown-field hash of 3, a rooms hash of 5 and a null updatedAt give
        // (3*37+5)*37+0 = 4292, and an updatedAt of 7 gives 4299.
        int hashCode2 = ((unknownFields().hashCode() * 37) + this.rooms.hashCode()) * 37;
        Long l = this.updatedAt;
        if (l != null) {
            hashCode = l.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode2 += hashCode;
        this.hashCode = hashCode2;
        return hashCode2;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (!this.rooms.isEmpty()) {
            stringBuilder.append(", rooms=");
            stringBuilder.append(this.rooms);
        }
        // A null updatedAt is omitted, while a present 0 is still printed.
        if (this.updatedAt != null) {
            stringBuilder.append(", updatedAt=");
            stringBuilder.append(this.updatedAt);
        }
        // Replaces the leading ", " of the first appended field with the class name, or gives
        // "RoomHistoryProto{}" when both fields are omitted.
        StringBuilder replace = stringBuilder.replace(0, 2, "RoomHistoryProto{");
        replace.append('}');
        return replace.toString();
    }
}
