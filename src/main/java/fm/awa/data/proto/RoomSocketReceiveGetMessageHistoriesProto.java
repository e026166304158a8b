/*
 * Wraps an ordered list of RoomSocketReceiveMessageProto messages and converts it to and from the
 * protocol buffer wire format with Wire. Each list element is written as its own tag-1 field.
 * decode appends every tag-1 field it meets to the Builder's list in wire order, so the order
 * survives a round trip. Bytes for other tags are kept as unknown fields and written back on
 * encode.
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
import java.util.List;


public final class RoomSocketReceiveGetMessageHistoriesProto extends Message<RoomSocketReceiveGetMessageHistoriesProto, RoomSocketReceiveGetMessageHistoriesProto.Builder> {
    public static final ProtoAdapter<RoomSocketReceiveGetMessageHistoriesProto> ADAPTER = new ProtoAdapter_RoomSocketReceiveGetMessageHistoriesProto();
    private static final long serialVersionUID = 0;
    @WireField(adapter = "fm.awa.data.proto.RoomSocketReceiveMessageProto#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<RoomSocketReceiveMessageProto> messages;

    public RoomSocketReceiveGetMessageHistoriesProto(List<RoomSocketReceiveMessageProto> messages) {
        this(messages, ByteString.EMPTY);
    }

    public RoomSocketReceiveGetMessageHistoriesProto(List<RoomSocketReceiveMessageProto> messages, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stores the list through Internal.immutableCopyOf, so the list held by this message
        // cannot be modified afterwards through this field.
        this.messages = Internal.immutableCopyOf("messages", messages);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets its own mutable copy, so adding to builder.messages never changes this
        // message.
        builder.messages = Internal.copyOf(this.messages);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RoomSocketReceiveGetMessageHistoriesProto)) {
            return false;
        }
        RoomSocketReceiveGetMessageHistoriesProto o = (RoomSocketReceiveGetMessageHistoriesProto) other;
        // List equality is element by element and order sensitive, and the unknown bytes must
        // match too.
        if (unknownFields().equals(o.unknownFields()) && this.messages.equals(o.messages)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field with zero meaning not computed; the value is U*37
        // + L for unknown-field hash U and list hash L, for example U=2, L=5 gives 79.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        i = (unknownFields().hashCode() * 37) + this.messages.hashCode();
        this.hashCode = i;
        return i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out, so an empty history prints as
        // RoomSocketReceiveGetMessageHistoriesProto{}.
        if (!this.messages.isEmpty()) {
            builder.append(", messages=").append(this.messages);
        }
        return builder.replace(0, 2, "RoomSocketReceiveGetMessageHistoriesProto{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RoomSocketReceiveGetMessageHistoriesProto, Builder> {
        public List<RoomSocketReceiveMessageProto> messages;

        public Builder() {
            // Starts with a mutable list so decode can add elements directly without going through
            // messages().
            this.messages = Internal.newMutableList();
        }

        public Builder messages(List<RoomSocketReceiveMessageProto> messages) {
            // Rejects a list containing null elements and then keeps the caller's list itself; the
            // immutable copy is made only when build calls the constructor.
            Internal.checkElementsNotNull(messages);
            this.messages = messages;
            return this;
        }

        @Override
        public RoomSocketReceiveGetMessageHistoriesProto build() {
            return new RoomSocketReceiveGetMessageHistoriesProto(this.messages, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_RoomSocketReceiveGetMessageHistoriesProto extends ProtoAdapter<RoomSocketReceiveGetMessageHistoriesProto> {
        public ProtoAdapter_RoomSocketReceiveGetMessageHistoriesProto() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomSocketReceiveGetMessageHistoriesProto.class,
                    "type.googleapis.com/proto.RoomSocketReceiveGetMessageHistoriesProto");
        }

        @Override
        public int encodedSize(RoomSocketReceiveGetMessageHistoriesProto value) {
            // Sizes every element with its own tag-1 key, so an empty list adds nothing beyond the
            // unknown bytes.
            return RoomSocketReceiveMessageProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.messages) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RoomSocketReceiveGetMessageHistoriesProto value) throws IOException {
            RoomSocketReceiveMessageProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.messages);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RoomSocketReceiveGetMessageHistoriesProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            // Each tag-1 field is one element; repeated tags are appended, not
                            // replaced, in the order they arrive.
                            builder.messages.add(RoomSocketReceiveMessageProto.ADAPTER.decode(reader));
                            break;
                        default:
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
        public RoomSocketReceiveGetMessageHistoriesProto redact(RoomSocketReceiveGetMessageHistoriesProto value) {
            Builder builder = value.newBuilder();
            // Redacts each element through RoomSocketReceiveMessageProto.ADAPTER on the builder's
            // copy, so this message's own list is untouched, before the unknown bytes are dropped.
            Internal.redactElements(builder.messages, RoomSocketReceiveMessageProto.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
