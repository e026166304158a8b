/*
 * Defines an immutable Wire protobuf message with an optional RoomEventTypeReaction enum at tag 1
 * and two optional floats, x at tag 2 and y at tag 3, plus a Builder and a nested ProtoAdapter.
 * Decoding fills a Builder tag by tag. An enum number that RoomEventTypeReaction does not define
 * is not lost: it is stored as an unknown varint under tag 1, so a later encode still emits it.
 * Encoding writes the three fields in tag order and then every kept unknown byte.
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

public final class RoomSocketSendReactionProto extends Message<RoomSocketSendReactionProto, RoomSocketSendReactionProto.Builder> {
    public static final ProtoAdapter<RoomSocketSendReactionProto> ADAPTER = new ProtoAdapter_RoomSocketSendReactionProto();
    private static final long serialVersionUID = 0;
    /**
     * The constructor and Builder never apply this default, so a reaction that is never set stays
     * null.
     */
    public static final RoomEventTypeReaction DEFAULT_REACTION = RoomEventTypeReaction.ROOM_EVENT_TYPE_REACTION_UNKNOWN;
    public static final Float DEFAULT_X = Float.valueOf(0.0f);
    public static final Float DEFAULT_Y = DEFAULT_X;
    /**
     * Read and written through RoomEventTypeReaction's own adapter, so on the wire the field is
     * the enum's varint number.
     */
    @WireField(adapter = "fm.awa.data.proto.RoomEventTypeReaction#ADAPTER", tag = 1)
    public final RoomEventTypeReaction reaction;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#FLOAT", tag = 2)
    public final Float x;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#FLOAT", tag = 3)
    public final Float y;

    public RoomSocketSendReactionProto(RoomEventTypeReaction reaction, Float x, Float y) {
        this(reaction, x, y, ByteString.EMPTY);
    }

    /**
     * No argument is validated; nulls are stored as they are and mean the field is absent.
     */
    public RoomSocketSendReactionProto(RoomEventTypeReaction reaction, Float x, Float y, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.reaction = reaction;
        this.x = x;
        this.y = y;
    }

    @Override
    public Builder newBuilder() {
        // Copies all fields and the unknown bytes, including any unrecognised reaction number kept
        // there by decode.
        Builder builder = new Builder();
        builder.reaction = this.reaction;
        builder.x = this.x;
        builder.y = this.y;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RoomSocketSendReactionProto)) {
            return false;
        }
        RoomSocketSendReactionProto o = (RoomSocketSendReactionProto) other;
        // Enum constants are compared with Internal.equals, and unknown bytes take part in the
        // comparison. So two instances that differ only in an unrecognised reaction number are
        // unequal.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.reaction, o.reaction) || !Internal.equals(this.x, o.x) || !Internal.equals(this.y, o.y)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // The hash is built as ((unknown * 37 + reaction) * 37 + x) * 37 + y, with 0 used for
            // each null field. It is cached in the inherited field, where 0 means not yet
            // computed.
            int unknownHash = (37 * 0) + unknownFields().hashCode();
            int base = unknownHash * 37;
            RoomEventTypeReaction reaction = this.reaction;
            int yHash = 0;
            int withReaction = base + (reaction != null ? reaction.hashCode() : 0);
            int reactionBase = withReaction * 37;
            Float x = this.x;
            int withX = (reactionBase + (x != null ? x.hashCode() : 0)) * 37;
            Float y = this.y;
            if (y != null) {
                yHash = y.hashCode();
            }
            result = withX + yHash;
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The enum is appended through StringBuilder.append(Object), that is, through its
        // toString.
        if (this.reaction != null) {
            builder.append(", reaction=");
            builder.append(this.reaction);
        }
        if (this.x != null) {
            builder.append(", x=");
            builder.append(this.x);
        }
        if (this.y != null) {
            builder.append(", y=");
            builder.append(this.y);
        }
        StringBuilder replace = builder.replace(0, 2, "RoomSocketSendReactionProto{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<RoomSocketSendReactionProto, Builder> {
        public RoomEventTypeReaction reaction;
        public Float x;
        public Float y;

        public Builder reaction(RoomEventTypeReaction reaction) {
            this.reaction = reaction;
            return this;
        }

        public Builder x(Float x) {
            this.x = x;
            return this;
        }

        public Builder y(Float y) {
            this.y = y;
            return this;
        }

        @Override
        public RoomSocketSendReactionProto build() {
            return new RoomSocketSendReactionProto(this.reaction, this.x, this.y, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_RoomSocketSendReactionProto extends ProtoAdapter<RoomSocketSendReactionProto> {
        public ProtoAdapter_RoomSocketSendReactionProto() {
            // Length-delimited encoding plus the type URL this adapter reports for the message.
            super(FieldEncoding.LENGTH_DELIMITED, RoomSocketSendReactionProto.class, "type.googleapis.com/proto.RoomSocketSendReactionProto");
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(RoomSocketSendReactionProto value) {
            // No field is null-checked here, because each Wire adapter's encodedSizeWithTag
            // returns 0 for null. An instance with no fields set and no unknown bytes therefore
            // has a size of 0.
            return 0 + RoomEventTypeReaction.ADAPTER.encodedSizeWithTag(1, value.reaction) + ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.x) + ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.y) + value.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, RoomSocketSendReactionProto value) throws IOException {
            // Fields are written in the same order and under the same null rules as encodedSize,
            // then the unknown bytes follow. This is where a kept unrecognised reaction number is
            // sent again.
            RoomEventTypeReaction.ADAPTER.encodeWithTag(writer, 1, value.reaction);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.x);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.y);
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public RoomSocketSendReactionProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    break;
                }
                // Tag 1 is the final else, tag 2 fills x, tag 3 fills y, and anything else is
                // skipped by the reader and recorded. A repeated tag overwrites the earlier value.
                if (tag != 1) {
                    if (tag != 2) {
                        if (tag != 3) {
                            reader.readUnknownField(tag);
                        } else {
                            builder.y(ProtoAdapter.FLOAT.decode(reader));
                        }
                    } else {
                        builder.x(ProtoAdapter.FLOAT.decode(reader));
                    }
                } else {
                    // If the enum adapter reads a number RoomEventTypeReaction does not define, it
                    // throws. The raw number is then added to the builder as an unknown varint
                    // under tag 1, and reaction keeps whatever it already held, which is null
                    // unless an earlier tag 1 was valid.
                    try {
                        builder.reaction(RoomEventTypeReaction.ADAPTER.decode(reader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                }
            }
            // The reader's recorded bytes are appended after any unknown fields the catch block
            // already added, so the built instance keeps both.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public RoomSocketSendReactionProto redact(RoomSocketSendReactionProto value) {
            // Keeps all three fields and removes the unknown bytes, including any unrecognised
            // reaction number.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
