/*
 * Holds a paid chat message received over a room socket, together with the user who sent it, and
 * converts it to and from the protobuf wire format through the Wire library. The outer message
 * nests a PaidMessage, which in turn nests a MessagePosition holding two float coordinates. Each
 * level pairs an immutable value class with a Builder and a ProtoAdapter. Decoding runs top-down:
 * the outer adapter hands field 2 to the PaidMessage adapter, which hands field 3 to the
 * MessagePosition adapter, and each builder's build() produces the immutable value. Encoding,
 * sizing and redaction recurse the same way.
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

/**
 * Immutable value; every field may be null because neither the constructors nor build() apply any
 * default, and a field absent from the input stays null after decoding.
 */
public final class RoomSocketReceivePaidMessagesProto extends Message<RoomSocketReceivePaidMessagesProto, RoomSocketReceivePaidMessagesProto.Builder> {
    /**
     * Single shared adapter that the base Message uses for encoding; the constructors pass it to
     * super, so it must be initialised before any instance is created.
     */
    public static final ProtoAdapter<RoomSocketReceivePaidMessagesProto> ADAPTER = new ProtoAdapter_RoomSocketReceivePaidMessagesProto();
    private static final long serialVersionUID = 0;
    /**
     * Tag 2 on the wire even though it is declared first here; the adapter, not declaration order,
     * fixes field order, and user (tag 1) is always written before message.
     */
    @WireField(adapter = "fm.awa.data.proto.RoomSocketReceivePaidMessagesProto$PaidMessage#ADAPTER", tag = 2)
    public final PaidMessage message;
    @WireField(adapter = "fm.awa.data.proto.RoomEventProto$User#ADAPTER", tag = 1)
    public final RoomEventProto.User user;

    /**
     * Convenience constructor for values built in code, with no unknown fields carried along.
     */
    public RoomSocketReceivePaidMessagesProto(RoomEventProto.User user, PaidMessage message) {
        this(user, message, ByteString.EMPTY);
    }

    /**
     * Full constructor used by the Builder and the decoder; unknownFields keeps bytes of tags this
     * class does not know, so they survive a decode and re-encode round trip.
     */
    public RoomSocketReceivePaidMessagesProto(RoomEventProto.User user, PaidMessage message, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user = user;
        this.message = message;
    }

    /**
     * Starts a builder from this value's field references and unknown fields, so a caller can
     * change one field and build a new value without touching this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user = this.user;
        builder.message = this.message;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RoomSocketReceivePaidMessagesProto)) {
            return false;
        }
        RoomSocketReceivePaidMessagesProto o = (RoomSocketReceivePaidMessagesProto) other;
        // Two values are equal only if their retained unknown field bytes also match, so messages
        // that differ only in unrecognised tags are not equal; Internal.equals treats two nulls as
        // equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.user, o.user) && Internal.equals(this.message, o.message)) {
            return true;
        }
        return false;
    }

    /**
     * The hash is cached in the base class's hashCode field, where 0 means not yet computed, which
     * is safe because all fields are final.
     */
    public int hashCode() {
        int result = this.hashCode;
        // A value whose computed hash happens to be 0 is recomputed on every call, because 0
        // cannot be told apart from the not-yet-computed marker.
        if (result != 0) {
            return result;
        }
        // Folds fields in tag order with multiplier 37, with null counting as 0: with
        // unknown-fields hash h, user hash u and message hash m the result is (h*37+u)*37+m, for
        // example h=1, u=2, m=3 gives (37+2)*37+3 = 1446.
        int i = ((unknownFields().hashCode() * 37) + (this.user != null ? this.user.hashCode() : 0)) * 37;
        PaidMessage paidMessage = this.message;
        result = i + (paidMessage != null ? paidMessage.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    /**
     * Each present field is appended with a leading ", " and null fields are left out entirely.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.user != null) {
            builder.append(", user=");
            builder.append(this.user);
        }
        if (this.message != null) {
            builder.append(", message=");
            builder.append(this.message);
        }
        // Overwrites the first two characters, the leading ", " of the first field, with the type
        // name and brace. When both fields are null the builder is empty, replace clamps its end
        // to length 0, and the result is "RoomSocketReceivePaidMessagesProto{}".
        StringBuilder replace = builder.replace(0, 2, "RoomSocketReceivePaidMessagesProto{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Serialises the outer message; registered for use as a nested, length-delimited field.
     */
    public static final class ProtoAdapter_RoomSocketReceivePaidMessagesProto extends ProtoAdapter<RoomSocketReceivePaidMessagesProto> {
        public ProtoAdapter_RoomSocketReceivePaidMessagesProto() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomSocketReceivePaidMessagesProto.class, "type.googleapis.com/proto.RoomSocketReceivePaidMessagesProto");
        }

        /**
         * Must agree byte-for-byte with encode, since callers use it to size buffers and length
         * prefixes; a null field contributes 0 bytes, and retained unknown bytes are counted
         * as-is.
         */
        public int encodedSize(RoomSocketReceivePaidMessagesProto value) {
            return (RoomEventProto.User.ADAPTER.encodedSizeWithTag(1, value.user) + PaidMessage.ADAPTER.encodedSizeWithTag(2, value.message)) + value.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order; a null field produces no bytes, so a value with
         * both fields null encodes to only its unknown field bytes.
         */
        public void encode(ProtoWriter writer, RoomSocketReceivePaidMessagesProto value) throws IOException {
            RoomEventProto.User.ADAPTER.encodeWithTag(writer, 1, value.user);
            PaidMessage.ADAPTER.encodeWithTag(writer, 2, value.message);
            // Retained unknown fields go last, verbatim, after the known tags.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tag/value pairs until the end of this message's bounds. A repeated tag overwrites
         * the earlier value, so the last occurrence wins, and tags may arrive in any order.
         */
        public RoomSocketReceivePaidMessagesProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int nextTag2 = nextTag;
                // nextTag returns -1 once the reader reaches the end of the region opened by
                // beginMessage.
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag2) {
                    case 1:
                        builder.user(RoomEventProto.User.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.message(PaidMessage.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are consumed and buffered by the reader rather than
                        // dropped, so newer fields sent by a peer are preserved.
                        reader.readUnknownField(nextTag2);
                        break;
                }
            }
            // Closing with the same token from beginMessage is required to pop this nesting level
            // and collect the unknown fields buffered in between.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        /**
         * Returns a copy with nested messages redacted in turn and all unknown fields removed;
         * null nested fields are left null rather than passed to the nested adapter.
         */
        public RoomSocketReceivePaidMessagesProto redact(RoomSocketReceivePaidMessagesProto value) {
            Builder builder = value.newBuilder();
            if (builder.user != null) {
                builder.user = RoomEventProto.User.ADAPTER.redact(builder.user);
            }
            if (builder.message != null) {
                builder.message = PaidMessage.ADAPTER.redact(builder.message);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The message payload: text at tag 1, content at tag 2, position at tag 3 and a layer priority
     * at tag 4.
     */
    public static final class PaidMessage extends Message<PaidMessage, PaidMessage.Builder> {
        public static final ProtoAdapter<PaidMessage> ADAPTER = new ProtoAdapter_PaidMessage();
        /**
         * These DEFAULT_ constants are not applied by the constructors, builder or decoder; a
         * missing priority stays null here.
         */
        public static final RoomLayerPriority DEFAULT_PRIORITY = RoomLayerPriority.ROOMLAYER_PRIORITY_UNKNOWN;
        public static final String DEFAULT_TEXT = "";
        private static final long serialVersionUID = 0;
        @WireField(adapter = "fm.awa.data.proto.PaidMessageProto#ADAPTER", tag = 2)
        public final PaidMessageProto content;
        @WireField(adapter = "fm.awa.data.proto.RoomSocketReceivePaidMessagesProto$PaidMessage$MessagePosition#ADAPTER", tag = 3)
        public final MessagePosition position;
        @WireField(adapter = "fm.awa.data.proto.RoomLayerPriority#ADAPTER", tag = 4)
        public final RoomLayerPriority priority;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String text;

        /**
         * Optional coordinates for placing the message; both x and y are boxed Floats, so each may
         * be null independently.
         */
        public static final class MessagePosition extends Message<MessagePosition, MessagePosition.Builder> {
            public static final ProtoAdapter<MessagePosition> ADAPTER = new ProtoAdapter_MessagePosition();
            public static final Float DEFAULT_X = Float.valueOf(0.0f);
            /**
             * Shares the same Float instance as DEFAULT_X, both 0.0f.
             */
            public static final Float DEFAULT_Y = DEFAULT_X;
            private static final long serialVersionUID = 0;
            @WireField(adapter = "com.squareup.wire.ProtoAdapter#FLOAT", tag = 1)
            public final Float x;
            @WireField(adapter = "com.squareup.wire.ProtoAdapter#FLOAT", tag = 2)
            public final Float y;

            public MessagePosition(Float x, Float y) {
                this(x, y, ByteString.EMPTY);
            }

            /**
             * Same role as the outer full constructor: carries unknown field bytes for round
             * trips.
             */
            public MessagePosition(Float x, Float y, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                this.x = x;
                this.y = y;
            }

            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.x = this.x;
                builder.y = this.y;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                if (!(other instanceof MessagePosition)) {
                    return false;
                }
                MessagePosition o = (MessagePosition) other;
                if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.x, o.x) && Internal.equals(this.y, o.y)) {
                    return true;
                }
                return false;
            }

            /**
             * Same caching and 37-multiplier fold as the outer hashCode, over x then y.
             */
            public int hashCode() {
                int result = this.hashCode;
                if (result != 0) {
                    return result;
                }
                int result2 = ((unknownFields().hashCode() * 37) + (this.x != null ? this.x.hashCode() : 0)) * 37;
                Float f = this.y;
                result = result2 + (f != null ? f.hashCode() : 0);
                this.hashCode = result;
                return result;
            }

            public String toString() {
                StringBuilder builder = new StringBuilder();
                if (this.x != null) {
                    builder.append(", x=");
                    builder.append(this.x);
                }
                if (this.y != null) {
                    builder.append(", y=");
                    builder.append(this.y);
                }
                // Yields "MessagePosition{x=1.5, y=2.0}" when both are set, and
                // "MessagePosition{}" when both are null.
                StringBuilder replace = builder.replace(0, 2, "MessagePosition{");
                replace.append('}');
                return replace.toString();
            }

            public static final class ProtoAdapter_MessagePosition extends ProtoAdapter<MessagePosition> {
                public ProtoAdapter_MessagePosition() {
                    super(FieldEncoding.LENGTH_DELIMITED, MessagePosition.class, "type.googleapis.com/proto.RoomSocketReceivePaidMessagesProto.PaidMessage.MessagePosition");
                }

                /**
                 * Each non-null float adds its tag byte plus 4 fixed bytes, so a position with
                 * both coordinates set costs 10 bytes before unknown fields.
                 */
                public int encodedSize(MessagePosition value) {
                    return (ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.x) + ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.y)) + value.unknownFields().size();
                }

                public void encode(ProtoWriter writer, MessagePosition value) throws IOException {
                    ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.x);
                    ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.y);
                    writer.writeBytes(value.unknownFields());
                }

                /**
                 * Same loop as the outer decoder, written as an if chain; any tag other than 1 or
                 * 2 is kept as unknown.
                 */
                public MessagePosition decode(ProtoReader reader) throws IOException {
                    Builder builder = new Builder();
                    long token = reader.beginMessage();
                    while (true) {
                        int nextTag = reader.nextTag();
                        int nextTag2 = nextTag;
                        if (nextTag == -1) {
                            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                            return builder.build();
                        } else if (nextTag2 == 1) {
                            builder.x(ProtoAdapter.FLOAT.decode(reader));
                        } else if (nextTag2 != 2) {
                            reader.readUnknownField(nextTag2);
                        } else {
                            builder.y(ProtoAdapter.FLOAT.decode(reader));
                        }
                    }
                }

                /**
                 * Coordinates are kept as-is; only the unknown fields are dropped.
                 */
                public MessagePosition redact(MessagePosition value) {
                    Builder builder = value.newBuilder();
                    builder.clearUnknownFields();
                    return builder.build();
                }
            }

            /**
             * Mutable staging object; build() can be called repeatedly and each call makes a new
             * immutable MessagePosition.
             */
            public static final class Builder extends com.squareup.wire.Message.Builder<MessagePosition, Builder> {

                public Float x;

                public Float y;

                public Builder x(Float x) {
                    this.x = x;
                    return this;
                }

                public Builder y(Float y) {
                    this.y = y;
                    return this;
                }

                /**
                 * buildUnknownFields collects any bytes added through addUnknownFields or
                 * addUnknownField, or an empty ByteString if none were added.
                 */
                public MessagePosition build() {
                    return new MessagePosition(this.x, this.y, super.buildUnknownFields());
                }
            }
        }

        /**
         * Convenience constructor with no retained unknown fields.
         */
        public PaidMessage(String text, PaidMessageProto content, MessagePosition position, RoomLayerPriority priority) {
            this(text, content, position, priority, ByteString.EMPTY);
        }

        public PaidMessage(String text, PaidMessageProto content, MessagePosition position, RoomLayerPriority priority, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.text = text;
            this.content = content;
            this.position = position;
            this.priority = priority;
        }

        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.text = this.text;
            builder.content = this.content;
            builder.position = this.position;
            builder.priority = this.priority;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof PaidMessage)) {
                return false;
            }
            PaidMessage o = (PaidMessage) other;
            // Compares all four fields plus unknown field bytes; the enum priority compares by
            // identity through Internal.equals.
            if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.text, o.text) && Internal.equals(this.content, o.content) && Internal.equals(this.position, o.position) && Internal.equals(this.priority, o.priority)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            // Folds text, content, position and priority in tag order with multiplier 37, with
            // null fields counting as 0.
            int result2 = ((unknownFields().hashCode() * 37) + (this.text != null ? this.text.hashCode() : 0)) * 37;
            PaidMessageProto paidMessageProto = this.content;
            result = (result2 + (paidMessageProto != null ? paidMessageProto.hashCode() : 0)) * 37;
            MessagePosition messagePosition = this.position;
            result = (result + (messagePosition != null ? messagePosition.hashCode() : 0)) * 37;
            RoomLayerPriority roomLayerPriority = this.priority;
            result += roomLayerPriority != null ? roomLayerPriority.hashCode() : 0;
            this.hashCode = result;
            return result;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.text != null) {
                builder.append(", text=");
                // Text is passed through Internal.sanitize rather than appended raw like the other
                // fields.
                builder.append(Internal.sanitize(this.text));
            }
            if (this.content != null) {
                builder.append(", content=");
                builder.append(this.content);
            }
            if (this.position != null) {
                builder.append(", position=");
                builder.append(this.position);
            }
            if (this.priority != null) {
                builder.append(", priority=");
                builder.append(this.priority);
            }
            // With only priority set this produces "PaidMessage{priority=" followed by the enum
            // name and "}".
            StringBuilder replace = builder.replace(0, 2, "PaidMessage{");
            replace.append('}');
            return replace.toString();
        }

        public static final class ProtoAdapter_PaidMessage extends ProtoAdapter<PaidMessage> {
            public ProtoAdapter_PaidMessage() {
                super(FieldEncoding.LENGTH_DELIMITED, PaidMessage.class, "type.googleapis.com/proto.RoomSocketReceivePaidMessagesProto.PaidMessage");
            }

            public int encodedSize(PaidMessage value) {
                // Sum of per-field sizes in tag order; nested messages report their own size, and
                // null fields add nothing, so this must stay in step with encode below.
                return (((ProtoAdapter.STRING.encodedSizeWithTag(1, value.text) + PaidMessageProto.ADAPTER.encodedSizeWithTag(2, value.content)) + MessagePosition.ADAPTER.encodedSizeWithTag(3, value.position)) + RoomLayerPriority.ADAPTER.encodedSizeWithTag(4, value.priority)) + value.unknownFields().size();
            }

            /**
             * Tags 1 to 4 are written in order, then retained unknown bytes.
             */
            public void encode(ProtoWriter writer, PaidMessage value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
                PaidMessageProto.ADAPTER.encodeWithTag(writer, 2, value.content);
                MessagePosition.ADAPTER.encodeWithTag(writer, 3, value.position);
                RoomLayerPriority.ADAPTER.encodeWithTag(writer, 4, value.priority);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Dispatches on tag; tags 1 to 4 fill the builder and any other tag is buffered as
             * unknown.
             */
            public PaidMessage decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    int nextTag2 = nextTag;
                    if (nextTag == -1) {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    } else if (nextTag2 == 1) {
                        builder.text(ProtoAdapter.STRING.decode(reader));
                    } else if (nextTag2 == 2) {
                        builder.content(PaidMessageProto.ADAPTER.decode(reader));
                    } else if (nextTag2 == 3) {
                        builder.position(MessagePosition.ADAPTER.decode(reader));
                    } else if (nextTag2 != 4) {
                        reader.readUnknownField(nextTag2);
                    } else {
                        // An enum number not known to RoomLayerPriority throws here instead of
                        // being lost.
                        try {
                            builder.priority(RoomLayerPriority.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            // The raw number is stored as an unknown varint under tag 4, so
                            // priority stays null but re-encoding the value writes the original
                            // number back.
                            builder.addUnknownField(nextTag2, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                        }
                    }
                }
            }

            /**
             * Nested content and position are redacted recursively; text and priority are copied
             * unchanged, and unknown fields, including any unrecognised priority number, are
             * removed.
             */
            public PaidMessage redact(PaidMessage value) {
                Builder builder = value.newBuilder();
                if (builder.content != null) {
                    builder.content = PaidMessageProto.ADAPTER.redact(builder.content);
                }
                if (builder.position != null) {
                    builder.position = MessagePosition.ADAPTER.redact(builder.position);
                }
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        /**
         * Builder for PaidMessage; setters return this for chaining and accept null to clear a
         * field.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<PaidMessage, Builder> {
            public PaidMessageProto content;
            public MessagePosition position;
            public RoomLayerPriority priority;
            public String text;

            public Builder text(String text) {
                this.text = text;
                return this;
            }

            public Builder content(PaidMessageProto content) {
                this.content = content;
                return this;
            }

            public Builder position(MessagePosition position) {
                this.position = position;
                return this;
            }

            public Builder priority(RoomLayerPriority priority) {
                this.priority = priority;
                return this;
            }

            /**
             * Passes fields through exactly as set, with no validation, so a PaidMessage with
             * every field null is allowed.
             */
            public PaidMessage build() {
                return new PaidMessage(this.text, this.content, this.position, this.priority, super.buildUnknownFields());
            }
        }
    }

    /**
     * Builder for the outer message, used by newBuilder, decode and redact.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<RoomSocketReceivePaidMessagesProto, Builder> {
        public PaidMessage message;
        public RoomEventProto.User user;

        public Builder user(RoomEventProto.User user) {
            this.user = user;
            return this;
        }

        public Builder message(PaidMessage message) {
            this.message = message;
            return this;
        }

        /**
         * Builds from the current field references and any accumulated unknown fields.
         */
        public RoomSocketReceivePaidMessagesProto build() {
            return new RoomSocketReceivePaidMessagesProto(this.user, this.message, super.buildUnknownFields());
        }
    }
}
