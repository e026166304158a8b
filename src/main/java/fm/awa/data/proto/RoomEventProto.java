/*
 * Defines the immutable protocol buffer messages for room events, using the Wire runtime. The
 * top-level event holds an id, a type, a room id, a timestamp and one nested field per payload
 * kind. The payload types and the small records they point to are nested inside it. Each message
 * class has a Builder, which collects mutable public fields plus unknown-field bytes, and a
 * ProtoAdapter. The adapter's decode walks tags into a fresh Builder and then calls build, while
 * its encode and encodedSize walk the fields in declaration order and call the ADAPTER constants
 * of nested types. Tags and enum numbers that decode cannot map are kept as unknown-field bytes,
 * which equals, hashCode and encode all include and which every redact removes.
 */
package fm.awa.data.proto;

import okio.ByteString;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;


/**
 * The top-level room event message. Fields are public and final, and any mix of the six payload
 * fields may be non-null at once. Nothing in this class ties the payload that is present to the
 * value of type; readers must check both.
 */
public final class RoomEventProto extends com.squareup.wire.Message<RoomEventProto, RoomEventProto.Builder> {
    /**
     * The one adapter instance for this type. The constructor passes it to the Message superclass,
     * and outside code uses it to encode and decode whole events.
     */
    public static final ProtoAdapter<RoomEventProto> ADAPTER = new ProtoAdapter_RoomEventProto();

    /**
     * Message supports Java serialization, and this constant fixes the stream id used for it.
     */
    private static final long serialVersionUID = 0L;

    /**
     * These constants expose the zero value of each scalar field. Neither build nor decode
     * substitutes them, so a field missing from the input stays null, and callers that want the
     * zero value must fall back to these themselves.
     */
    public static final RoomEventType DEFAULT_TYPE = RoomEventType.ROOM_EVENT_TYPE_UNKNOWN;

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_ROOMID = "";

    /**
     * createdAt is INT64, so on the wire it is a varint. A small positive value takes one or two
     * bytes, while any negative value takes ten.
     */
    public static final Long DEFAULT_CREATEDAT = 0L;

    /**
     * The tag numbers in these annotations are the wire identity of each field. encode,
     * encodedSize and decode repeat the same numbers by hand, so renumbering a field means
     * changing all four places together.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    /**
     * If decode meets a type number that RoomEventType.ADAPTER cannot map, this field stays null.
     * The raw number is then kept in unknownFields instead, so it is not lost on re-encoding.
     */
    @WireField(
            tag = 2,
            adapter = "fm.awa.data.proto.RoomEventType#ADAPTER"
    )
    public final RoomEventType type;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String roomId;

    /**
     * Boxed so that absence can be represented: decode leaves it null when tag 4 is missing, which
     * is distinct from an explicit 0L.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long createdAt;

    /**
     * user through reaction are nested messages, each written length-delimited under its own tag.
     * redact descends into every one of them.
     */
    @WireField(
            tag = 5,
            adapter = "fm.awa.data.proto.RoomEventProto$User#ADAPTER"
    )
    public final User user;

    @WireField(
            tag = 6,
            adapter = "fm.awa.data.proto.RoomEventProto$Join#ADAPTER"
    )
    public final Join join;

    @WireField(
            tag = 7,
            adapter = "fm.awa.data.proto.RoomEventProto$Leave#ADAPTER"
    )
    public final Leave leave;

    @WireField(
            tag = 8,
            adapter = "fm.awa.data.proto.RoomEventProto$Queue#ADAPTER"
    )
    public final Queue queue;

    @WireField(
            tag = 9,
            adapter = "fm.awa.data.proto.RoomEventProto$Message#ADAPTER"
    )
    public final Message message;

    @WireField(
            tag = 10,
            adapter = "fm.awa.data.proto.RoomEventProto$Reaction#ADAPTER"
    )
    public final Reaction reaction;

    /**
     * Convenience constructor for events built in code; it starts with no preserved unknown bytes.
     */
    public RoomEventProto(String id, RoomEventType type, String roomId, Long createdAt, User user, Join join, Leave leave, Queue queue, Message message, Reaction reaction) {
        this(id, type, roomId, createdAt, user, join, leave, queue, message, reaction, ByteString.EMPTY);
    }

    /**
     * Every instance passes through here, including those made by Builder.build and by decode.
     * super stores the adapter and the unknown bytes that equals, hashCode, encode and encodedSize
     * later read. Field values are stored exactly as given, nulls included.
     */
    public RoomEventProto(String id, RoomEventType type, String roomId, Long createdAt, User user, Join join, Leave leave, Queue queue, Message message, Reaction reaction, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.type = type;
        this.roomId = roomId;
        this.createdAt = createdAt;
        this.user = user;
        this.join = join;
        this.leave = leave;
        this.queue = queue;
        this.message = message;
        this.reaction = reaction;
    }

    /**
     * Returns a builder primed with every field and with the unknown bytes, so an edited copy
     * keeps data this code could not interpret. Nested message objects are shared by reference,
     * not rebuilt.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.type = type;
        builder.roomId = roomId;
        builder.createdAt = createdAt;
        builder.user = user;
        builder.join = join;
        builder.leave = leave;
        builder.queue = queue;
        builder.message = message;
        builder.reaction = reaction;
        // Without this step, re-encoding an edited copy would silently drop any fields that decode
        // could not map.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check short-circuits the common self-comparison before any field work.
        if (other == this) return true;
        if (!(other instanceof RoomEventProto)) return false;
        RoomEventProto o = (RoomEventProto) other;
        // unknownFields is compared first, so two events with identical typed fields still differ
        // if one carries extra bytes. For example, an event whose type number was unmapped at
        // decode has type null but is not equal to one built with type null and no unknown bytes.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(type, o.type)
                && Internal.equals(roomId, o.roomId)
                && Internal.equals(createdAt, o.createdAt)
                && Internal.equals(user, o.user)
                && Internal.equals(join, o.join)
                && Internal.equals(leave, o.leave)
                && Internal.equals(queue, o.queue)
                && Internal.equals(message, o.message)
                && Internal.equals(reaction, o.reaction);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means "not yet computed",
        // so a message whose hash really is 0 recomputes on every call. Each field is folded in as
        // result * 37 + field hash, in the same order as equals, with 0 for a null field.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Example: if the unknown bytes hash to u and both id and type are null, the first two
            // steps give u * 37 and then u * 37 * 37. Each later field multiplies by 37 again
            // before adding its own hash, and int overflow simply wraps.
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
            result = result * 37 + (createdAt != null ? createdAt.hashCode() : 0);
            result = result * 37 + (user != null ? user.hashCode() : 0);
            result = result * 37 + (join != null ? join.hashCode() : 0);
            result = result * 37 + (leave != null ? leave.hashCode() : 0);
            result = result * 37 + (queue != null ? queue.hashCode() : 0);
            result = result * 37 + (message != null ? message.hashCode() : 0);
            result = result * 37 + (reaction != null ? reaction.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every part is written with a leading ", ", and the final replace swaps those first two
        // characters for the class name and an opening brace. If only createdAt = 5 is set, the
        // buffer ", createdAt=5" becomes "RoomEventProto{createdAt=5}". If every field is null the
        // buffer is empty, replace clamps its end to the length, and the result is
        // "RoomEventProto{}".
        StringBuilder builder = new StringBuilder();
        if (id != null) {
            builder.append(", id=");
            // String fields pass through Internal.sanitize before being appended. Enums, numbers
            // and nested messages use their own toString, so present payloads print recursively
            // inside this one.
            builder.append(Internal.sanitize(id));
        }
        if (type != null) {
            builder.append(", type=");
            builder.append(type);
        }
        if (roomId != null) {
            builder.append(", roomId=");
            builder.append(Internal.sanitize(roomId));
        }
        if (createdAt != null) {
            builder.append(", createdAt=");
            builder.append(createdAt);
        }
        if (user != null) {
            builder.append(", user=");
            builder.append(user);
        }
        if (join != null) {
            builder.append(", join=");
            builder.append(join);
        }
        if (leave != null) {
            builder.append(", leave=");
            builder.append(leave);
        }
        if (queue != null) {
            builder.append(", queue=");
            builder.append(queue);
        }
        if (message != null) {
            builder.append(", message=");
            builder.append(message);
        }
        if (reaction != null) {
            builder.append(", reaction=");
            builder.append(reaction);
        }
        return builder.replace(0, 2, "RoomEventProto{").append('}').toString();
    }

    /**
     * The mutable accumulator for RoomEventProto. decode fills it tag by tag, and newBuilder
     * copies an existing event into it. Fields are public, so adapters read and write them
     * directly, bypassing the setters.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<RoomEventProto, Builder> {
        public String id;

        public RoomEventType type;

        public String roomId;

        public Long createdAt;

        public User user;

        public Join join;

        public Leave leave;

        public Queue queue;

        public Message message;

        public Reaction reaction;

        public Builder() {
        }

        /**
         * Each setter only assigns and returns this so that calls can chain. There is no
         * validation, and null is accepted, which makes the field absent again.
         */
        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder type(RoomEventType type) {
            this.type = type;
            return this;
        }

        public Builder roomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder createdAt(Long createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder user(User user) {
            this.user = user;
            return this;
        }

        public Builder join(Join join) {
            this.join = join;
            return this;
        }

        public Builder leave(Leave leave) {
            this.leave = leave;
            return this;
        }

        public Builder queue(Queue queue) {
            this.queue = queue;
            return this;
        }

        public Builder message(Message message) {
            this.message = message;
            return this;
        }

        public Builder reaction(Reaction reaction) {
            this.reaction = reaction;
            return this;
        }

        @Override
        public RoomEventProto build() {
            // buildUnknownFields turns the bytes gathered through addUnknownField and
            // addUnknownFields into the ByteString the new message keeps.
            return new RoomEventProto(id, type, roomId, createdAt, user, join, leave, queue, message, reaction, super.buildUnknownFields());
        }
    }

    /**
     * Encodes, sizes, decodes and redacts RoomEventProto. LENGTH_DELIMITED tells the runtime to
     * write an embedded event as a length-prefixed blob. The string passed to super is the type
     * URL under the proto package name.
     */
    public static final class ProtoAdapter_RoomEventProto extends ProtoAdapter<RoomEventProto> {
        public ProtoAdapter_RoomEventProto() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomEventProto.class, "type.googleapis.com/proto.RoomEventProto");
        }

        @Override
        public int encodedSize(RoomEventProto value) {
            // Sums each field's tagged size plus the raw unknown bytes. It must list exactly the
            // fields and tags that encode writes, because the runtime uses this total as the
            // length prefix when the event is nested. Example: an id of "abc" alone costs one key
            // byte, one length byte and three data bytes, five in all. Each present payload adds
            // its key byte, its length varint and its own encodedSize.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                    + RoomEventType.ADAPTER.encodedSizeWithTag(2, value.type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.roomId)
                    + ProtoAdapter.INT64.encodedSizeWithTag(4, value.createdAt)
                    + User.ADAPTER.encodedSizeWithTag(5, value.user)
                    + Join.ADAPTER.encodedSizeWithTag(6, value.join)
                    + Leave.ADAPTER.encodedSizeWithTag(7, value.leave)
                    + Queue.ADAPTER.encodedSizeWithTag(8, value.queue)
                    + Message.ADAPTER.encodedSizeWithTag(9, value.message)
                    + Reaction.ADAPTER.encodedSizeWithTag(10, value.reaction)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RoomEventProto value) throws IOException {
            // Fields are written in declaration order, which here matches tag order 1 to 10.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            RoomEventType.ADAPTER.encodeWithTag(writer, 2, value.type);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.roomId);
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.createdAt);
            User.ADAPTER.encodeWithTag(writer, 5, value.user);
            Join.ADAPTER.encodeWithTag(writer, 6, value.join);
            Leave.ADAPTER.encodeWithTag(writer, 7, value.leave);
            Queue.ADAPTER.encodeWithTag(writer, 8, value.queue);
            Message.ADAPTER.encodeWithTag(writer, 9, value.message);
            Reaction.ADAPTER.encodeWithTag(writer, 10, value.reaction);
            // Preserved unknown bytes are written last and verbatim. An unknown field that sat
            // between known fields in the input therefore moves to the end on output, though its
            // bytes are unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RoomEventProto decode(ProtoReader reader) throws IOException {
            // Decoding starts from an empty Builder, so any tag absent from the input leaves its
            // field null. beginMessage returns a token that endMessageAndGetUnknownFields needs
            // after the loop; the pair brackets this message's bytes, and the loop stops when
            // nextTag returns -1.
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // When a tag repeats, the setter overwrites the earlier value. For the nested payload
            // tags this means the second occurrence replaces the first rather than merging with
            // it.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // An enum number with no matching constant raises
                        // EnumConstantNotFoundException. The catch records that raw number as a
                        // VARINT unknown field under the same tag, so encode writes it back. type
                        // keeps whatever it held before, which is null if tag 2 appeared only
                        // once.
                        try {
                            builder.type(RoomEventType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 3:
                        builder.roomId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.createdAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 5:
                        builder.user(User.ADAPTER.decode(reader));
                        break;
                    case 6:
                        builder.join(Join.ADAPTER.decode(reader));
                        break;
                    case 7:
                        builder.leave(Leave.ADAPTER.decode(reader));
                        break;
                    case 8:
                        builder.queue(Queue.ADAPTER.decode(reader));
                        break;
                    case 9:
                        builder.message(Message.ADAPTER.decode(reader));
                        break;
                    case 10:
                        builder.reaction(Reaction.ADAPTER.decode(reader));
                        break;
                    default:
                        // Any tag outside 1 to 10 goes to readUnknownField, which keeps its bytes
                        // so they can be collected after the loop.
                        reader.readUnknownField(tag);
                }
            }
            // These bytes are added to any VARINT entries already recorded for unmapped enum
            // numbers, and build then folds everything into one ByteString.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public RoomEventProto redact(RoomEventProto value) {
            Builder builder = value.newBuilder();
            // The null checks keep absent payloads absent; only payloads that are present are
            // passed to their adapters.
            if (builder.user != null) builder.user = User.ADAPTER.redact(builder.user);
            if (builder.join != null) builder.join = Join.ADAPTER.redact(builder.join);
            if (builder.leave != null) builder.leave = Leave.ADAPTER.redact(builder.leave);
            if (builder.queue != null) builder.queue = Queue.ADAPTER.redact(builder.queue);
            if (builder.message != null) builder.message = Message.ADAPTER.redact(builder.message);
            if (builder.reaction != null) builder.reaction = Reaction.ADAPTER.redact(builder.reaction);
            // The result carries only typed fields. An unmapped type number, for example,
            // disappears entirely instead of surviving as raw bytes.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The reaction payload: a reaction enum plus float fields x and y. Its builder, equality,
     * hashing and adapter follow the same pattern as the outer event.
     */
    public static final class Reaction extends com.squareup.wire.Message<Reaction, Reaction.Builder> {
        public static final ProtoAdapter<Reaction> ADAPTER = new ProtoAdapter_Reaction();

        private static final long serialVersionUID = 0L;

        /**
         * Zero values for callers; as with the outer defaults, build never applies them on its
         * own.
         */
        public static final RoomEventTypeReaction DEFAULT_REACTION = RoomEventTypeReaction.ROOM_EVENT_TYPE_REACTION_UNKNOWN;

        /**
         * Float.equals and Float.hashCode treat 0.0F and -0.0F as different values and NaN as
         * equal to itself. Two reactions that differ only in the sign of a zero x are therefore
         * unequal.
         */
        public static final Float DEFAULT_X = 0.0F;

        public static final Float DEFAULT_Y = 0.0F;

        @WireField(
                tag = 1,
                adapter = "fm.awa.data.proto.RoomEventTypeReaction#ADAPTER"
        )
        public final RoomEventTypeReaction reaction;

        /**
         * FLOAT is protobuf's fixed32 encoding, so a set x always costs one key byte plus four
         * data bytes, five in all, whatever its value.
         */
        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
        )
        public final Float x;

        @WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
        )
        public final Float y;

        /**
         * Starts with no unknown bytes; decode uses the four-argument form through Builder.build.
         */
        public Reaction(RoomEventTypeReaction reaction, Float x, Float y) {
            this(reaction, x, y, ByteString.EMPTY);
        }

        /**
         * Stores the enum and both floats as given; a null x or y means the field is absent on the
         * wire.
         */
        public Reaction(RoomEventTypeReaction reaction, Float x, Float y, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.reaction = reaction;
            this.x = x;
            this.y = y;
        }

        /**
         * Primes a builder with the three fields and the unknown bytes, so changing one coordinate
         * in the copy keeps the other data.
         */
        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.reaction = reaction;
            builder.x = x;
            builder.y = y;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Reaction)) return false;
            Reaction o = (Reaction) other;
            // Same order as the outer equals: unknown bytes first, then each field.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(reaction, o.reaction)
                    && Internal.equals(x, o.x)
                    && Internal.equals(y, o.y);
        }

        @Override
        public int hashCode() {
            // Example: with unknown bytes hashing to u, reaction null, x = 0.0F and y null, the
            // steps give u * 37, then u * 37 * 37 + 0, then that times 37 plus 0. A 0.0F x adds
            // the same 0 as a null x, so those two cases hash alike, and only equals tells them
            // apart.
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (reaction != null ? reaction.hashCode() : 0);
                result = result * 37 + (x != null ? x.hashCode() : 0);
                result = result * 37 + (y != null ? y.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            // Only non-null fields are printed; a reaction with just y = 1.5F prints
            // "Reaction{y=1.5}".
            StringBuilder builder = new StringBuilder();
            if (reaction != null) {
                builder.append(", reaction=");
                builder.append(reaction);
            }
            if (x != null) {
                builder.append(", x=");
                builder.append(x);
            }
            if (y != null) {
                builder.append(", y=");
                builder.append(y);
            }
            return builder.replace(0, 2, "Reaction{").append('}').toString();
        }

        /**
         * Filled by decode and by newBuilder; any field that is never assigned is null when build
         * runs.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<Reaction, Builder> {
            public RoomEventTypeReaction reaction;

            public Float x;

            public Float y;

            public Builder() {
            }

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
            public Reaction build() {
                return new Reaction(reaction, x, y, super.buildUnknownFields());
            }
        }

        /**
         * The adapter for the nested reaction payload. The outer adapter reaches it through
         * Reaction.ADAPTER under tag 10.
         */
        public static final class ProtoAdapter_Reaction extends ProtoAdapter<Reaction> {
            public ProtoAdapter_Reaction() {
                super(FieldEncoding.LENGTH_DELIMITED, Reaction.class, "type.googleapis.com/proto.RoomEventProto.Reaction");
            }

            @Override
            public int encodedSize(Reaction value) {
                // Example: a reaction constant whose number is 3, both floats set and no unknown
                // bytes give 2 + 5 + 5 = 12 bytes. That is one key byte and one varint byte for
                // the enum, then a key and four data bytes for each float.
                return RoomEventTypeReaction.ADAPTER.encodedSizeWithTag(1, value.reaction)
                        + ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.x)
                        + ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.y)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Reaction value) throws IOException {
                // Writes tags 1 to 3 in order, then the unknown bytes.
                RoomEventTypeReaction.ADAPTER.encodeWithTag(writer, 1, value.reaction);
                ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.x);
                ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.y);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public Reaction decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                // This is the same tag loop as the outer decode, with a later occurrence of a tag
                // replacing an earlier one.
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1:
                            // An unmapped reaction number is stored as a VARINT unknown field
                            // under tag 1, and reaction keeps its earlier value, null if none.
                            try {
                                builder.reaction(RoomEventTypeReaction.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        case 2:
                            builder.x(ProtoAdapter.FLOAT.decode(reader));
                            break;
                        case 3:
                            builder.y(ProtoAdapter.FLOAT.decode(reader));
                            break;
                        default:
                            reader.readUnknownField(tag);
                    }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            @Override
            public Reaction redact(Reaction value) {
                // There are no nested messages and no fields marked redacted, so redaction here
                // only drops unknown bytes.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * The text payload: a string message plus float fields x and y. It has the same shape as
     * Reaction, but tag 1 is a STRING, so its decode has no enum fallback.
     */
    public static final class Message extends com.squareup.wire.Message<Message, Message.Builder> {
        public static final ProtoAdapter<Message> ADAPTER = new ProtoAdapter_Message();

        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_MESSAGE = "";

        public static final Float DEFAULT_X = 0.0F;

        public static final Float DEFAULT_Y = 0.0F;

        /**
         * STRING fields go on the wire as UTF-8 with a varint length prefix. A 200-byte message
         * needs a two-byte length, because each varint byte carries seven bits and 200 exceeds
         * 127.
         */
        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String message;

        /**
         * x and y have the same fixed32 encoding and the same signed-zero equality rules as
         * Reaction.x and Reaction.y.
         */
        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
        )
        public final Float x;

        @WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
        )
        public final Float y;

        public Message(String message, Float x, Float y) {
            this(message, x, y, ByteString.EMPTY);
        }

        /**
         * The Message class here is a payload type. Inside this class its simple name refers to
         * the payload, not the runtime's com.squareup.wire.Message, which is why the superclass is
         * named in full.
         */
        public Message(String message, Float x, Float y, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.message = message;
            this.x = x;
            this.y = y;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.message = message;
            builder.x = x;
            builder.y = y;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Message)) return false;
            Message o = (Message) other;
            // Unknown bytes are compared first, then message, x and y in declaration order.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(message, o.message)
                    && Internal.equals(x, o.x)
                    && Internal.equals(y, o.y);
        }

        @Override
        public int hashCode() {
            // Cached like the other hashCode methods; a hash that truly equals 0 is recomputed
            // each time.
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (message != null ? message.hashCode() : 0);
                result = result * 37 + (x != null ? x.hashCode() : 0);
                result = result * 37 + (y != null ? y.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            // message passes through Internal.sanitize, like every string printed in this file.
            StringBuilder builder = new StringBuilder();
            if (message != null) {
                builder.append(", message=");
                builder.append(Internal.sanitize(message));
            }
            if (x != null) {
                builder.append(", x=");
                builder.append(x);
            }
            if (y != null) {
                builder.append(", y=");
                builder.append(y);
            }
            return builder.replace(0, 2, "Message{").append('}').toString();
        }

        /**
         * Setters assign and chain with no checks. An empty string and a null message are
         * different here: null leaves tag 1 absent.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<Message, Builder> {
            public String message;

            public Float x;

            public Float y;

            public Builder() {
            }

            public Builder message(String message) {
                this.message = message;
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
            public Message build() {
                return new Message(message, x, y, super.buildUnknownFields());
            }
        }

        public static final class ProtoAdapter_Message extends ProtoAdapter<Message> {
            public ProtoAdapter_Message() {
                super(FieldEncoding.LENGTH_DELIMITED, Message.class, "type.googleapis.com/proto.RoomEventProto.Message");
            }

            @Override
            public int encodedSize(Message value) {
                // Example: message "hi" with x set and y null costs 1 + 1 + 2 bytes for the string
                // plus 5 for x, 9 bytes before any unknown bytes.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.message)
                        + ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.x)
                        + ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.y)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Message value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message);
                ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.x);
                ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.y);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public Message decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                // Tags 1 to 3 map to the setters, and anything else is kept as unknown bytes.
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1:
                            builder.message(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.x(ProtoAdapter.FLOAT.decode(reader));
                            break;
                        case 3:
                            builder.y(ProtoAdapter.FLOAT.decode(reader));
                            break;
                        default:
                            reader.readUnknownField(tag);
                    }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            @Override
            public Message redact(Message value) {
                // With no nested messages and no redacted fields, only the unknown bytes are
                // removed.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * A minimal user reference holding only an id; MediaTrack carries one in createdBy.
     */
    public static final class UserInfo extends com.squareup.wire.Message<UserInfo, UserInfo.Builder> {
        public static final ProtoAdapter<UserInfo> ADAPTER = new ProtoAdapter_UserInfo();

        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_ID = "";

        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String id;

        public UserInfo(String id) {
            this(id, ByteString.EMPTY);
        }

        /**
         * Stores id and the unknown bytes; both take part in equals and hashCode.
         */
        public UserInfo(String id, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.id = id;
        }

        /**
         * Copies the id and the unknown bytes into a new builder.
         */
        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.id = id;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof UserInfo)) return false;
            UserInfo o = (UserInfo) other;
            // Two UserInfo values are equal only if both the id and the unknown bytes match.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(id, o.id);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (id != null ? id.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            // With a null id this prints "UserInfo{}", because replace on the empty buffer simply
            // inserts the prefix.
            StringBuilder builder = new StringBuilder();
            if (id != null) {
                builder.append(", id=");
                builder.append(Internal.sanitize(id));
            }
            return builder.replace(0, 2, "UserInfo{").append('}').toString();
        }

        public static final class Builder extends com.squareup.wire.Message.Builder<UserInfo, Builder> {
            public String id;

            public Builder() {
            }

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            @Override
            public UserInfo build() {
                return new UserInfo(id, super.buildUnknownFields());
            }
        }

        public static final class ProtoAdapter_UserInfo extends ProtoAdapter<UserInfo> {
            public ProtoAdapter_UserInfo() {
                super(FieldEncoding.LENGTH_DELIMITED, UserInfo.class, "type.googleapis.com/proto.RoomEventProto.UserInfo");
            }

            @Override
            public int encodedSize(UserInfo value) {
                // An empty UserInfo with no unknown bytes sizes to 0. When it is nested as a
                // non-null createdBy, the enclosing adapter still writes its key and a zero length
                // byte.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, UserInfo value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public UserInfo decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                // Only tag 1 is recognized, and every other tag is kept as unknown bytes.
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1:
                            builder.id(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            reader.readUnknownField(tag);
                    }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            @Override
            public UserInfo redact(UserInfo value) {
                // Only unknown bytes are dropped; id is not marked redacted, so it survives.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Points at a playlist by id and carries an INT64 updatedAt; MediaTrack holds one in its
     * source field.
     */
    public static final class MediaPlaylistSource extends com.squareup.wire.Message<MediaPlaylistSource, MediaPlaylistSource.Builder> {
        public static final ProtoAdapter<MediaPlaylistSource> ADAPTER = new ProtoAdapter_MediaPlaylistSource();

        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_ID = "";

        /**
         * Zero value for updatedAt; an unset updatedAt decodes as null, not as this.
         */
        public static final Long DEFAULT_UPDATEDAT = 0L;

        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String id;

        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        public final Long updatedAt;

        public MediaPlaylistSource(String id, Long updatedAt) {
            this(id, updatedAt, ByteString.EMPTY);
        }

        /**
         * Stores both fields as given. The unknown bytes follow this message through newBuilder,
         * equals and encode.
         */
        public MediaPlaylistSource(String id, Long updatedAt, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.id = id;
            this.updatedAt = updatedAt;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.id = id;
            builder.updatedAt = updatedAt;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof MediaPlaylistSource)) return false;
            MediaPlaylistSource o = (MediaPlaylistSource) other;
            // Equality covers the unknown bytes, id and updatedAt, in that order.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(id, o.id)
                    && Internal.equals(updatedAt, o.updatedAt);
        }

        @Override
        public int hashCode() {
            // Long.hashCode folds the high and low 32 bits together, so an updatedAt of 5
            // contributes 5 to the last step.
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (id != null ? id.hashCode() : 0);
                result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (id != null) {
                builder.append(", id=");
                builder.append(Internal.sanitize(id));
            }
            if (updatedAt != null) {
                builder.append(", updatedAt=");
                builder.append(updatedAt);
            }
            return builder.replace(0, 2, "MediaPlaylistSource{").append('}').toString();
        }

        public static final class Builder extends com.squareup.wire.Message.Builder<MediaPlaylistSource, Builder> {
            public String id;

            public Long updatedAt;

            public Builder() {
            }

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public Builder updatedAt(Long updatedAt) {
                this.updatedAt = updatedAt;
                return this;
            }

            @Override
            public MediaPlaylistSource build() {
                return new MediaPlaylistSource(id, updatedAt, super.buildUnknownFields());
            }
        }

        public static final class ProtoAdapter_MediaPlaylistSource extends ProtoAdapter<MediaPlaylistSource> {
            public ProtoAdapter_MediaPlaylistSource() {
                super(FieldEncoding.LENGTH_DELIMITED, MediaPlaylistSource.class, "type.googleapis.com/proto.RoomEventProto.MediaPlaylistSource");
            }

            @Override
            public int encodedSize(MediaPlaylistSource value) {
                // Example: id "p" and updatedAt 300 cost 1 + 1 + 1 for the string plus 1 + 2 for
                // the varint, because 300 needs two seven-bit groups: 6 bytes in all.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                        + ProtoAdapter.INT64.encodedSizeWithTag(2, value.updatedAt)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, MediaPlaylistSource value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.updatedAt);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public MediaPlaylistSource decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                // Same loop as the other decoders, with tags 1 and 2 known.
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1:
                            builder.id(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.updatedAt(ProtoAdapter.INT64.decode(reader));
                            break;
                        default:
                            reader.readUnknownField(tag);
                    }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            @Override
            public MediaPlaylistSource redact(MediaPlaylistSource value) {
                // Neither field is marked redacted, so redaction only drops the unknown bytes.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * The queue payload: an action enum, a repeated list of TargetContent groups, two track ids, a
     * seek position, an id, a clientId and a createdAt. It is the only payload that holds a list,
     * so its constructor, builder, equality and adapter handle a collection where the others hold
     * single values.
     */
    public static final class Queue extends com.squareup.wire.Message<Queue, Queue.Builder> {
        public static final ProtoAdapter<Queue> ADAPTER = new ProtoAdapter_Queue();

        private static final long serialVersionUID = 0L;

        /**
         * Zero values for each scalar field. targetContents has no default constant because an
         * absent list is simply empty.
         */
        public static final RoomEventTypeQueue DEFAULT_ACTION = RoomEventTypeQueue.ROOM_EVENT_TYPE_QUEUE_UNKNOWN;

        public static final String DEFAULT_MEDIATRACKID = "";

        public static final String DEFAULT_DESTINATIONMEDIATRACKID = "";

        public static final Double DEFAULT_SEEKPOSITION = 0.0D;

        public static final String DEFAULT_ID = "";

        public static final String DEFAULT_CLIENTID = "";

        public static final Long DEFAULT_CREATEDAT = 0L;

        @WireField(
                tag = 1,
                adapter = "fm.awa.data.proto.RoomEventTypeQueue#ADAPTER"
        )
        public final RoomEventTypeQueue action;

        /**
         * REPEATED with a message adapter: each element is written as its own tag 2 entry. decode
         * appends one element per entry, so the input order of groups is kept.
         */
        @WireField(
                tag = 2,
                adapter = "fm.awa.data.proto.RoomEventProto$Queue$TargetContent#ADAPTER",
                label = WireField.Label.REPEATED
        )
        public final List<TargetContent> targetContents;

        @WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String mediaTrackId;

        @WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String destinationMediaTrackId;

        /**
         * DOUBLE is fixed64, so a set seekPosition always costs nine bytes: one key byte plus
         * eight data bytes.
         */
        @WireField(
                tag = 5,
                adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
        )
        public final Double seekPosition;

        @WireField(
                tag = 6,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String id;

        @WireField(
                tag = 7,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String clientId;

        @WireField(
                tag = 8,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        public final Long createdAt;

        public Queue(RoomEventTypeQueue action, List<TargetContent> targetContents, String mediaTrackId, String destinationMediaTrackId, Double seekPosition, String id, String clientId, Long createdAt) {
            this(action, targetContents, mediaTrackId, destinationMediaTrackId, seekPosition, id, clientId, createdAt, ByteString.EMPTY);
        }

        /**
         * The only constructor that does more than assign fields: targetContents is run through
         * Internal.immutableCopyOf.
         */
        public Queue(RoomEventTypeQueue action, List<TargetContent> targetContents, String mediaTrackId, String destinationMediaTrackId, Double seekPosition, String id, String clientId, Long createdAt, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.action = action;
            // The list passes through Internal.immutableCopyOf with its field name. equals,
            // hashCode and toString later call methods on it with no null check.
            this.targetContents = Internal.immutableCopyOf("targetContents", targetContents);
            this.mediaTrackId = mediaTrackId;
            this.destinationMediaTrackId = destinationMediaTrackId;
            this.seekPosition = seekPosition;
            this.id = id;
            this.clientId = clientId;
            this.createdAt = createdAt;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.action = action;
            // The builder's list comes from Internal.copyOf of this message's list. redact later
            // rewrites that builder list in place through Internal.redactElements.
            builder.targetContents = Internal.copyOf(targetContents);
            builder.mediaTrackId = mediaTrackId;
            builder.destinationMediaTrackId = destinationMediaTrackId;
            builder.seekPosition = seekPosition;
            builder.id = id;
            builder.clientId = clientId;
            builder.createdAt = createdAt;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Queue)) return false;
            Queue o = (Queue) other;
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(action, o.action)
                    && targetContents.equals(o.targetContents)
                    && Internal.equals(mediaTrackId, o.mediaTrackId)
                    && Internal.equals(destinationMediaTrackId, o.destinationMediaTrackId)
                    && Internal.equals(seekPosition, o.seekPosition)
                    && Internal.equals(id, o.id)
                    && Internal.equals(clientId, o.clientId)
                    && Internal.equals(createdAt, o.createdAt);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (action != null ? action.hashCode() : 0);
                // List.hashCode is also order-sensitive. The empty list hashes to 1, not 0, and a
                // one-element list hashes to 31 + the element's hash. This means an empty
                // targetContents still shifts the result, unlike a null scalar field.
                result = result * 37 + targetContents.hashCode();
                result = result * 37 + (mediaTrackId != null ? mediaTrackId.hashCode() : 0);
                result = result * 37 + (destinationMediaTrackId != null ? destinationMediaTrackId.hashCode() : 0);
                result = result * 37 + (seekPosition != null ? seekPosition.hashCode() : 0);
                result = result * 37 + (id != null ? id.hashCode() : 0);
                result = result * 37 + (clientId != null ? clientId.hashCode() : 0);
                result = result * 37 + (createdAt != null ? createdAt.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (action != null) {
                builder.append(", action=");
                builder.append(action);
            }
            // An empty list is skipped rather than printed as [], matching how null scalar fields
            // are left out.
            if (!targetContents.isEmpty()) {
                builder.append(", targetContents=");
                builder.append(targetContents);
            }
            if (mediaTrackId != null) {
                builder.append(", mediaTrackId=");
                builder.append(Internal.sanitize(mediaTrackId));
            }
            if (destinationMediaTrackId != null) {
                builder.append(", destinationMediaTrackId=");
                builder.append(Internal.sanitize(destinationMediaTrackId));
            }
            if (seekPosition != null) {
                builder.append(", seekPosition=");
                builder.append(seekPosition);
            }
            if (id != null) {
                builder.append(", id=");
                builder.append(Internal.sanitize(id));
            }
            if (clientId != null) {
                builder.append(", clientId=");
                builder.append(Internal.sanitize(clientId));
            }
            if (createdAt != null) {
                builder.append(", createdAt=");
                builder.append(createdAt);
            }
            return builder.replace(0, 2, "Queue{").append('}').toString();
        }

        /**
         * The queue accumulator. Its targetContents list is mutable so that decode can append to
         * it directly.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<Queue, Builder> {
            public RoomEventTypeQueue action;

            public List<TargetContent> targetContents;

            public String mediaTrackId;

            public String destinationMediaTrackId;

            public Double seekPosition;

            public String id;

            public String clientId;

            public Long createdAt;

            public Builder() {
                // Without this, the add calls in decode would meet a null list.
                targetContents = Internal.newMutableList();
            }

            public Builder action(RoomEventTypeQueue action) {
                this.action = action;
                return this;
            }

            /**
             * checkElementsNotNull inspects the given list before it is stored. The builder then
             * keeps that same list object, so any change the caller makes to it before build shows
             * up in the built queue. decode-style appends also require the list to be modifiable.
             */
            public Builder targetContents(List<TargetContent> targetContents) {
                Internal.checkElementsNotNull(targetContents);
                this.targetContents = targetContents;
                return this;
            }

            public Builder mediaTrackId(String mediaTrackId) {
                this.mediaTrackId = mediaTrackId;
                return this;
            }

            public Builder destinationMediaTrackId(String destinationMediaTrackId) {
                this.destinationMediaTrackId = destinationMediaTrackId;
                return this;
            }

            public Builder seekPosition(Double seekPosition) {
                this.seekPosition = seekPosition;
                return this;
            }

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public Builder clientId(String clientId) {
                this.clientId = clientId;
                return this;
            }

            public Builder createdAt(Long createdAt) {
                this.createdAt = createdAt;
                return this;
            }

            @Override
            public Queue build() {
                // Hands the current list to the constructor, which passes it through
                // Internal.immutableCopyOf.
                return new Queue(action, targetContents, mediaTrackId, destinationMediaTrackId, seekPosition, id, clientId, createdAt, super.buildUnknownFields());
            }
        }

        public static final class ProtoAdapter_Queue extends ProtoAdapter<Queue> {
            public ProtoAdapter_Queue() {
                super(FieldEncoding.LENGTH_DELIMITED, Queue.class, "type.googleapis.com/proto.RoomEventProto.Queue");
            }

            @Override
            public int encodedSize(Queue value) {
                // asRepeated gives a list adapter that sizes each element separately as key,
                // length prefix and body. Example: with only one 10-byte TargetContent and
                // seekPosition set, the total is 1 + 1 + 10 for the group plus 1 + 8 for the
                // double, 21 bytes before unknown bytes.
                return RoomEventTypeQueue.ADAPTER.encodedSizeWithTag(1, value.action)
                        + TargetContent.ADAPTER.asRepeated().encodedSizeWithTag(2, value.targetContents)
                        + ProtoAdapter.STRING.encodedSizeWithTag(3, value.mediaTrackId)
                        + ProtoAdapter.STRING.encodedSizeWithTag(4, value.destinationMediaTrackId)
                        + ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.seekPosition)
                        + ProtoAdapter.STRING.encodedSizeWithTag(6, value.id)
                        + ProtoAdapter.STRING.encodedSizeWithTag(7, value.clientId)
                        + ProtoAdapter.INT64.encodedSizeWithTag(8, value.createdAt)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Queue value) throws IOException {
                RoomEventTypeQueue.ADAPTER.encodeWithTag(writer, 1, value.action);
                // Writes one tag 2 entry per element, in list order, right after the action.
                TargetContent.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.targetContents);
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mediaTrackId);
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.destinationMediaTrackId);
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.seekPosition);
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.id);
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.clientId);
                ProtoAdapter.INT64.encodeWithTag(writer, 8, value.createdAt);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public Queue decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1:
                            // An unmapped action number is kept as a VARINT unknown field under
                            // tag 1, and action stays at its previous value.
                            try {
                                builder.action(RoomEventTypeQueue.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        case 2:
                            // Tag 2 appends instead of calling a setter, so each occurrence adds
                            // one group. The scalar tags still replace on repeat.
                            builder.targetContents.add(TargetContent.ADAPTER.decode(reader));
                            break;
                        case 3:
                            builder.mediaTrackId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.destinationMediaTrackId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.seekPosition(ProtoAdapter.DOUBLE.decode(reader));
                            break;
                        case 6:
                            builder.id(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 7:
                            builder.clientId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 8:
                            builder.createdAt(ProtoAdapter.INT64.decode(reader));
                            break;
                        default:
                            reader.readUnknownField(tag);
                    }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            @Override
            public Queue redact(Queue value) {
                Builder builder = value.newBuilder();
                // Each TargetContent in the builder's list is replaced by its redaction through
                // TargetContent.ADAPTER. That in turn redacts every MediaTrack, together with its
                // source and createdBy.
                Internal.redactElements(builder.targetContents, TargetContent.ADAPTER);
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        /**
         * Groups MediaTrack entries under an optional playlist id; a Queue holds a list of these.
         */
        public static final class TargetContent extends com.squareup.wire.Message<TargetContent, TargetContent.Builder> {
            public static final ProtoAdapter<TargetContent> ADAPTER = new ProtoAdapter_TargetContent();

            private static final long serialVersionUID = 0L;

            public static final String DEFAULT_MEDIAPLAYLISTID = "";

            @WireField(
                    tag = 1,
                    adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            public final String mediaPlaylistId;

            /**
             * Repeated like Queue.targetContents: one tag 2 entry per track, appended in input
             * order.
             */
            @WireField(
                    tag = 2,
                    adapter = "fm.awa.data.proto.RoomEventProto$Queue$TargetContent$MediaTrack#ADAPTER",
                    label = WireField.Label.REPEATED
            )
            public final List<MediaTrack> mediaTracks;

            public TargetContent(String mediaPlaylistId, List<MediaTrack> mediaTracks) {
                this(mediaPlaylistId, mediaTracks, ByteString.EMPTY);
            }

            public TargetContent(String mediaPlaylistId, List<MediaTrack> mediaTracks, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                this.mediaPlaylistId = mediaPlaylistId;
                // mediaTracks passes through Internal.immutableCopyOf. The methods below use it
                // with no null check.
                this.mediaTracks = Internal.immutableCopyOf("mediaTracks", mediaTracks);
            }

            @Override
            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.mediaPlaylistId = mediaPlaylistId;
                // The builder gets its list through Internal.copyOf, and redact rewrites it in
                // place.
                builder.mediaTracks = Internal.copyOf(mediaTracks);
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            @Override
            public boolean equals(Object other) {
                if (other == this) return true;
                if (!(other instanceof TargetContent)) return false;
                TargetContent o = (TargetContent) other;
                return unknownFields().equals(o.unknownFields())
                        && Internal.equals(mediaPlaylistId, o.mediaPlaylistId)
                        && mediaTracks.equals(o.mediaTracks);
            }

            @Override
            public int hashCode() {
                int result = hashCode;
                if (result == 0) {
                    result = unknownFields().hashCode();
                    result = result * 37 + (mediaPlaylistId != null ? mediaPlaylistId.hashCode() : 0);
                    // An empty track list adds List.hashCode's 1 to the result.
                    result = result * 37 + mediaTracks.hashCode();
                    hashCode = result;
                }
                return result;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                if (mediaPlaylistId != null) {
                    builder.append(", mediaPlaylistId=");
                    builder.append(Internal.sanitize(mediaPlaylistId));
                }
                // The track list is printed only when it is non-empty.
                if (!mediaTracks.isEmpty()) {
                    builder.append(", mediaTracks=");
                    builder.append(mediaTracks);
                }
                return builder.replace(0, 2, "TargetContent{").append('}').toString();
            }

            public static final class Builder extends com.squareup.wire.Message.Builder<TargetContent, Builder> {
                public String mediaPlaylistId;

                public List<MediaTrack> mediaTracks;

                /**
                 * Starts as an empty mutable list so decode can append tracks.
                 */
                public Builder() {
                    mediaTracks = Internal.newMutableList();
                }

                public Builder mediaPlaylistId(String mediaPlaylistId) {
                    this.mediaPlaylistId = mediaPlaylistId;
                    return this;
                }

                public Builder mediaTracks(List<MediaTrack> mediaTracks) {
                    // Checks the elements, then keeps the caller's list object itself.
                    Internal.checkElementsNotNull(mediaTracks);
                    this.mediaTracks = mediaTracks;
                    return this;
                }

                @Override
                public TargetContent build() {
                    return new TargetContent(mediaPlaylistId, mediaTracks, super.buildUnknownFields());
                }
            }

            public static final class ProtoAdapter_TargetContent extends ProtoAdapter<TargetContent> {
                public ProtoAdapter_TargetContent() {
                    super(FieldEncoding.LENGTH_DELIMITED, TargetContent.class, "type.googleapis.com/proto.RoomEventProto.Queue.TargetContent");
                }

                @Override
                public int encodedSize(TargetContent value) {
                    // One STRING plus the repeated track entries, each with its own key and length
                    // prefix, then the unknown bytes.
                    return ProtoAdapter.STRING.encodedSizeWithTag(1, value.mediaPlaylistId)
                            + MediaTrack.ADAPTER.asRepeated().encodedSizeWithTag(2, value.mediaTracks)
                            + value.unknownFields().size();
                }

                @Override
                public void encode(ProtoWriter writer, TargetContent value) throws IOException {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mediaPlaylistId);
                    MediaTrack.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.mediaTracks);
                    writer.writeBytes(value.unknownFields());
                }

                @Override
                public TargetContent decode(ProtoReader reader) throws IOException {
                    Builder builder = new Builder();
                    long token = reader.beginMessage();
                    for (int tag; (tag = reader.nextTag()) != -1; ) {
                        switch (tag) {
                            case 1:
                                builder.mediaPlaylistId(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 2:
                                // Each tag 2 entry decodes into one MediaTrack and is appended.
                                builder.mediaTracks.add(MediaTrack.ADAPTER.decode(reader));
                                break;
                            default:
                                reader.readUnknownField(tag);
                        }
                    }
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }

                @Override
                public TargetContent redact(TargetContent value) {
                    Builder builder = value.newBuilder();
                    // Redacts each MediaTrack in place, then drops this group's unknown bytes.
                    Internal.redactElements(builder.mediaTracks, MediaTrack.ADAPTER);
                    builder.clearUnknownFields();
                    return builder.build();
                }
            }

            /**
             * One track entry: two string ids, an INT64 trackUpdatedAt, a MediaPlaylistSource in
             * source and a UserInfo in createdBy.
             */
            public static final class MediaTrack extends com.squareup.wire.Message<MediaTrack, MediaTrack.Builder> {
                public static final ProtoAdapter<MediaTrack> ADAPTER = new ProtoAdapter_MediaTrack();

                private static final long serialVersionUID = 0L;

                public static final String DEFAULT_MEDIATRACKID = "";

                public static final String DEFAULT_TRACKID = "";

                public static final Long DEFAULT_TRACKUPDATEDAT = 0L;

                @WireField(
                        tag = 1,
                        adapter = "com.squareup.wire.ProtoAdapter#STRING"
                )
                public final String mediaTrackId;

                @WireField(
                        tag = 2,
                        adapter = "com.squareup.wire.ProtoAdapter#STRING"
                )
                public final String trackId;

                /**
                 * trackUpdatedAt uses tag 15 even though it is declared third. Since 15 << 3 is
                 * 120, its key still fits in one byte, whereas any tag of 16 or more would need
                 * two. Only the tag value identifies the field, not its position.
                 */
                @WireField(
                        tag = 15,
                        adapter = "com.squareup.wire.ProtoAdapter#INT64"
                )
                public final Long trackUpdatedAt;

                @WireField(
                        tag = 3,
                        adapter = "fm.awa.data.proto.RoomEventProto$MediaPlaylistSource#ADAPTER"
                )
                public final MediaPlaylistSource source;

                @WireField(
                        tag = 4,
                        adapter = "fm.awa.data.proto.RoomEventProto$UserInfo#ADAPTER"
                )
                public final UserInfo createdBy;

                public MediaTrack(String mediaTrackId, String trackId, Long trackUpdatedAt, MediaPlaylistSource source, UserInfo createdBy) {
                    this(mediaTrackId, trackId, trackUpdatedAt, source, createdBy, ByteString.EMPTY);
                }

                /**
                 * Stores the five fields as given. source and createdBy are shared objects, not
                 * copies made here.
                 */
                public MediaTrack(String mediaTrackId, String trackId, Long trackUpdatedAt, MediaPlaylistSource source, UserInfo createdBy, ByteString unknownFields) {
                    super(ADAPTER, unknownFields);
                    this.mediaTrackId = mediaTrackId;
                    this.trackId = trackId;
                    this.trackUpdatedAt = trackUpdatedAt;
                    this.source = source;
                    this.createdBy = createdBy;
                }

                @Override
                public Builder newBuilder() {
                    // The nested source and createdBy are copied into the builder by reference.
                    Builder builder = new Builder();
                    builder.mediaTrackId = mediaTrackId;
                    builder.trackId = trackId;
                    builder.trackUpdatedAt = trackUpdatedAt;
                    builder.source = source;
                    builder.createdBy = createdBy;
                    builder.addUnknownFields(unknownFields());
                    return builder;
                }

                @Override
                public boolean equals(Object other) {
                    if (other == this) return true;
                    if (!(other instanceof MediaTrack)) return false;
                    MediaTrack o = (MediaTrack) other;
                    // source and createdBy are compared through their own equals, which includes
                    // their unknown bytes, so a difference deep inside a nested field makes the
                    // tracks unequal.
                    return unknownFields().equals(o.unknownFields())
                            && Internal.equals(mediaTrackId, o.mediaTrackId)
                            && Internal.equals(trackId, o.trackId)
                            && Internal.equals(trackUpdatedAt, o.trackUpdatedAt)
                            && Internal.equals(source, o.source)
                            && Internal.equals(createdBy, o.createdBy);
                }

                @Override
                public int hashCode() {
                    int result = hashCode;
                    if (result == 0) {
                        result = unknownFields().hashCode();
                        result = result * 37 + (mediaTrackId != null ? mediaTrackId.hashCode() : 0);
                        result = result * 37 + (trackId != null ? trackId.hashCode() : 0);
                        result = result * 37 + (trackUpdatedAt != null ? trackUpdatedAt.hashCode() : 0);
                        // Nested message hashes come from their own cached hashCode methods.
                        result = result * 37 + (source != null ? source.hashCode() : 0);
                        result = result * 37 + (createdBy != null ? createdBy.hashCode() : 0);
                        hashCode = result;
                    }
                    return result;
                }

                @Override
                public String toString() {
                    StringBuilder builder = new StringBuilder();
                    if (mediaTrackId != null) {
                        builder.append(", mediaTrackId=");
                        builder.append(Internal.sanitize(mediaTrackId));
                    }
                    if (trackId != null) {
                        builder.append(", trackId=");
                        builder.append(Internal.sanitize(trackId));
                    }
                    if (trackUpdatedAt != null) {
                        builder.append(", trackUpdatedAt=");
                        builder.append(trackUpdatedAt);
                    }
                    if (source != null) {
                        builder.append(", source=");
                        builder.append(source);
                    }
                    if (createdBy != null) {
                        builder.append(", createdBy=");
                        builder.append(createdBy);
                    }
                    // Nested source and createdBy print through their own toString, for example
                    // "MediaTrack{trackId=t, createdBy=UserInfo{id=u}}".
                    return builder.replace(0, 2, "MediaTrack{").append('}').toString();
                }

                /**
                 * The track accumulator; none of its setters check their input.
                 */
                public static final class Builder extends com.squareup.wire.Message.Builder<MediaTrack, Builder> {
                    public String mediaTrackId;

                    public String trackId;

                    public Long trackUpdatedAt;

                    public MediaPlaylistSource source;

                    public UserInfo createdBy;

                    public Builder() {
                    }

                    public Builder mediaTrackId(String mediaTrackId) {
                        this.mediaTrackId = mediaTrackId;
                        return this;
                    }

                    public Builder trackId(String trackId) {
                        this.trackId = trackId;
                        return this;
                    }

                    public Builder trackUpdatedAt(Long trackUpdatedAt) {
                        this.trackUpdatedAt = trackUpdatedAt;
                        return this;
                    }

                    public Builder source(MediaPlaylistSource source) {
                        this.source = source;
                        return this;
                    }

                    public Builder createdBy(UserInfo createdBy) {
                        this.createdBy = createdBy;
                        return this;
                    }

                    @Override
                    public MediaTrack build() {
                        return new MediaTrack(mediaTrackId, trackId, trackUpdatedAt, source, createdBy, super.buildUnknownFields());
                    }
                }

                public static final class ProtoAdapter_MediaTrack extends ProtoAdapter<MediaTrack> {
                    public ProtoAdapter_MediaTrack() {
                        super(FieldEncoding.LENGTH_DELIMITED, MediaTrack.class, "type.googleapis.com/proto.RoomEventProto.Queue.TargetContent.MediaTrack");
                    }

                    @Override
                    public int encodedSize(MediaTrack value) {
                        // Example: mediaTrackId "m1", trackUpdatedAt 100 and nothing else set give
                        // 1 + 1 + 2 for the string plus 1 + 1 for the varint 100, which is under
                        // 128: 6 bytes in all.
                        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.mediaTrackId)
                                + ProtoAdapter.STRING.encodedSizeWithTag(2, value.trackId)
                                + ProtoAdapter.INT64.encodedSizeWithTag(15, value.trackUpdatedAt)
                                + MediaPlaylistSource.ADAPTER.encodedSizeWithTag(3, value.source)
                                + UserInfo.ADAPTER.encodedSizeWithTag(4, value.createdBy)
                                + value.unknownFields().size();
                    }

                    @Override
                    public void encode(ProtoWriter writer, MediaTrack value) throws IOException {
                        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mediaTrackId);
                        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.trackId);
                        // Tag 15 is written between tags 2 and 3, following declaration order.
                        // Decoders match fields by tag, so this order is harmless.
                        ProtoAdapter.INT64.encodeWithTag(writer, 15, value.trackUpdatedAt);
                        MediaPlaylistSource.ADAPTER.encodeWithTag(writer, 3, value.source);
                        UserInfo.ADAPTER.encodeWithTag(writer, 4, value.createdBy);
                        writer.writeBytes(value.unknownFields());
                    }

                    @Override
                    public MediaTrack decode(ProtoReader reader) throws IOException {
                        Builder builder = new Builder();
                        long token = reader.beginMessage();
                        for (int tag; (tag = reader.nextTag()) != -1; ) {
                            switch (tag) {
                                case 1:
                                    builder.mediaTrackId(ProtoAdapter.STRING.decode(reader));
                                    break;
                                case 2:
                                    builder.trackId(ProtoAdapter.STRING.decode(reader));
                                    break;
                                // Case order in the switch does not matter; tag 15 is matched
                                // wherever it appears in the input.
                                case 15:
                                    builder.trackUpdatedAt(ProtoAdapter.INT64.decode(reader));
                                    break;
                                case 3:
                                    builder.source(MediaPlaylistSource.ADAPTER.decode(reader));
                                    break;
                                case 4:
                                    builder.createdBy(UserInfo.ADAPTER.decode(reader));
                                    break;
                                default:
                                    reader.readUnknownField(tag);
                            }
                        }
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    }

                    @Override
                    public MediaTrack redact(MediaTrack value) {
                        Builder builder = value.newBuilder();
                        // Only the nested messages that are present are redacted. Both ids and
                        // trackUpdatedAt carry no redacted flag and pass through unchanged.
                        if (builder.source != null) builder.source = MediaPlaylistSource.ADAPTER.redact(builder.source);
                        if (builder.createdBy != null) builder.createdBy = UserInfo.ADAPTER.redact(builder.createdBy);
                        builder.clearUnknownFields();
                        return builder.build();
                    }
                }
            }
        }
    }

    /**
     * The leave payload, holding a single INT64 leavedAt.
     */
    public static final class Leave extends com.squareup.wire.Message<Leave, Leave.Builder> {
        public static final ProtoAdapter<Leave> ADAPTER = new ProtoAdapter_Leave();

        private static final long serialVersionUID = 0L;

        public static final Long DEFAULT_LEAVEDAT = 0L;

        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        public final Long leavedAt;

        public Leave(Long leavedAt) {
            this(leavedAt, ByteString.EMPTY);
        }

        /**
         * Stores leavedAt and the unknown bytes; these are the only state a Leave has.
         */
        public Leave(Long leavedAt, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.leavedAt = leavedAt;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.leavedAt = leavedAt;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Leave)) return false;
            Leave o = (Leave) other;
            // Two leaves are equal only if both the timestamp and the unknown bytes match.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(leavedAt, o.leavedAt);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                // Example: with leavedAt = 5, this step adds Long.hashCode(5), which is 5.
                result = result * 37 + (leavedAt != null ? leavedAt.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (leavedAt != null) {
                builder.append(", leavedAt=");
                builder.append(leavedAt);
            }
            // With leavedAt unset this prints "Leave{}".
            return builder.replace(0, 2, "Leave{").append('}').toString();
        }

        public static final class Builder extends com.squareup.wire.Message.Builder<Leave, Builder> {
            public Long leavedAt;

            public Builder() {
            }

            public Builder leavedAt(Long leavedAt) {
                this.leavedAt = leavedAt;
                return this;
            }

            @Override
            public Leave build() {
                return new Leave(leavedAt, super.buildUnknownFields());
            }
        }

        public static final class ProtoAdapter_Leave extends ProtoAdapter<Leave> {
            public ProtoAdapter_Leave() {
                super(FieldEncoding.LENGTH_DELIMITED, Leave.class, "type.googleapis.com/proto.RoomEventProto.Leave");
            }

            @Override
            public int encodedSize(Leave value) {
                // Example: leavedAt = 300 costs one key byte plus two varint bytes, 3 in all. A
                // negative value costs 11, because negative INT64 varints always take ten bytes.
                return ProtoAdapter.INT64.encodedSizeWithTag(1, value.leavedAt) + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Leave value) throws IOException {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.leavedAt);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public Leave decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                // Only tag 1 is known, and every other tag is kept as unknown bytes.
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1:
                            builder.leavedAt(ProtoAdapter.INT64.decode(reader));
                            break;
                        default:
                            reader.readUnknownField(tag);
                    }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            @Override
            public Leave redact(Leave value) {
                // Only unknown bytes are dropped; leavedAt is kept.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * The join payload, holding a single INT64 joinedAt.
     */
    public static final class Join extends com.squareup.wire.Message<Join, Join.Builder> {
        public static final ProtoAdapter<Join> ADAPTER = new ProtoAdapter_Join();

        private static final long serialVersionUID = 0L;

        public static final Long DEFAULT_JOINEDAT = 0L;

        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        public final Long joinedAt;

        public Join(Long joinedAt) {
            this(joinedAt, ByteString.EMPTY);
        }

        /**
         * Stores joinedAt and the unknown bytes; these are the only state a Join has.
         */
        public Join(Long joinedAt, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.joinedAt = joinedAt;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.joinedAt = joinedAt;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Join)) return false;
            Join o = (Join) other;
            // Equality needs the same timestamp and the same unknown bytes.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(joinedAt, o.joinedAt);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                // A null joinedAt adds 0, the same as joinedAt = 0L, since Long.hashCode(0) is 0;
                // equals still separates the two.
                result = result * 37 + (joinedAt != null ? joinedAt.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (joinedAt != null) {
                builder.append(", joinedAt=");
                builder.append(joinedAt);
            }
            return builder.replace(0, 2, "Join{").append('}').toString();
        }

        public static final class Builder extends com.squareup.wire.Message.Builder<Join, Builder> {
            public Long joinedAt;

            public Builder() {
            }

            public Builder joinedAt(Long joinedAt) {
                this.joinedAt = joinedAt;
                return this;
            }

            @Override
            public Join build() {
                return new Join(joinedAt, super.buildUnknownFields());
            }
        }

        public static final class ProtoAdapter_Join extends ProtoAdapter<Join> {
            public ProtoAdapter_Join() {
                super(FieldEncoding.LENGTH_DELIMITED, Join.class, "type.googleapis.com/proto.RoomEventProto.Join");
            }

            @Override
            public int encodedSize(Join value) {
                // A joinedAt of 0L is still written, costing two bytes, because only a null field
                // is left out. A decoded Join can therefore tell an explicit 0 from an absent
                // value.
                return ProtoAdapter.INT64.encodedSizeWithTag(1, value.joinedAt) + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Join value) throws IOException {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.joinedAt);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public Join decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                // Only tag 1 is known, and every other tag is kept as unknown bytes.
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1:
                            builder.joinedAt(ProtoAdapter.INT64.decode(reader));
                            break;
                        default:
                            reader.readUnknownField(tag);
                    }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            @Override
            public Join redact(Join value) {
                // Only unknown bytes are dropped; joinedAt is kept.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * A participant record: a socketId, an id, a name, two INT64 timestamps and a BOOL isOfficial
     * flag.
     */
    public static final class User extends com.squareup.wire.Message<User, User.Builder> {
        public static final ProtoAdapter<User> ADAPTER = new ProtoAdapter_User();

        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_SOCKETID = "";

        public static final String DEFAULT_ID = "";

        public static final String DEFAULT_NAME = "";

        public static final Long DEFAULT_UPDATEDAT = 0L;

        public static final Long DEFAULT_UPLOADEDAT = 0L;

        /**
         * Zero value for isOfficial; an unset flag decodes as null, which is distinct from false.
         */
        public static final Boolean DEFAULT_ISOFFICIAL = false;

        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String socketId;

        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String id;

        @WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String name;

        @WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        public final Long updatedAt;

        @WireField(
                tag = 5,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        public final Long uploadedAt;

        /**
         * BOOL is a varint on the wire, so a set isOfficial, true or false, costs one key byte
         * plus one value byte.
         */
        @WireField(
                tag = 6,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean isOfficial;

        public User(String socketId, String id, String name, Long updatedAt, Long uploadedAt, Boolean isOfficial) {
            this(socketId, id, name, updatedAt, uploadedAt, isOfficial, ByteString.EMPTY);
        }

        /**
         * Stores all six fields and the unknown bytes as given.
         */
        public User(String socketId, String id, String name, Long updatedAt, Long uploadedAt, Boolean isOfficial, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.socketId = socketId;
            this.id = id;
            this.name = name;
            this.updatedAt = updatedAt;
            this.uploadedAt = uploadedAt;
            this.isOfficial = isOfficial;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.socketId = socketId;
            builder.id = id;
            builder.name = name;
            builder.updatedAt = updatedAt;
            builder.uploadedAt = uploadedAt;
            builder.isOfficial = isOfficial;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof User)) return false;
            User o = (User) other;
            // All six fields and the unknown bytes must match for two users to be equal.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(socketId, o.socketId)
                    && Internal.equals(id, o.id)
                    && Internal.equals(name, o.name)
                    && Internal.equals(updatedAt, o.updatedAt)
                    && Internal.equals(uploadedAt, o.uploadedAt)
                    && Internal.equals(isOfficial, o.isOfficial);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (socketId != null ? socketId.hashCode() : 0);
                result = result * 37 + (id != null ? id.hashCode() : 0);
                result = result * 37 + (name != null ? name.hashCode() : 0);
                result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
                result = result * 37 + (uploadedAt != null ? uploadedAt.hashCode() : 0);
                // Boolean.hashCode gives 1231 for true and 1237 for false, so a set flag always
                // changes the result compared with null, which adds 0.
                result = result * 37 + (isOfficial != null ? isOfficial.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            // Each of the three string fields is sanitized; the timestamps and the flag are
            // appended directly.
            StringBuilder builder = new StringBuilder();
            if (socketId != null) {
                builder.append(", socketId=");
                builder.append(Internal.sanitize(socketId));
            }
            if (id != null) {
                builder.append(", id=");
                builder.append(Internal.sanitize(id));
            }
            if (name != null) {
                builder.append(", name=");
                builder.append(Internal.sanitize(name));
            }
            if (updatedAt != null) {
                builder.append(", updatedAt=");
                builder.append(updatedAt);
            }
            if (uploadedAt != null) {
                builder.append(", uploadedAt=");
                builder.append(uploadedAt);
            }
            if (isOfficial != null) {
                builder.append(", isOfficial=");
                builder.append(isOfficial);
            }
            return builder.replace(0, 2, "User{").append('}').toString();
        }

        /**
         * The user accumulator; its setters assign and chain without checks.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<User, Builder> {
            public String socketId;

            public String id;

            public String name;

            public Long updatedAt;

            public Long uploadedAt;

            public Boolean isOfficial;

            public Builder() {
            }

            public Builder socketId(String socketId) {
                this.socketId = socketId;
                return this;
            }

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public Builder name(String name) {
                this.name = name;
                return this;
            }

            public Builder updatedAt(Long updatedAt) {
                this.updatedAt = updatedAt;
                return this;
            }

            public Builder uploadedAt(Long uploadedAt) {
                this.uploadedAt = uploadedAt;
                return this;
            }

            public Builder isOfficial(Boolean isOfficial) {
                this.isOfficial = isOfficial;
                return this;
            }

            @Override
            public User build() {
                return new User(socketId, id, name, updatedAt, uploadedAt, isOfficial, super.buildUnknownFields());
            }
        }

        public static final class ProtoAdapter_User extends ProtoAdapter<User> {
            public ProtoAdapter_User() {
                super(FieldEncoding.LENGTH_DELIMITED, User.class, "type.googleapis.com/proto.RoomEventProto.User");
            }

            @Override
            public int encodedSize(User value) {
                // Example: id "u1" and isOfficial true cost 1 + 1 + 2 for the string plus 2 for
                // the flag, 6 bytes before unknown bytes.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.socketId)
                        + ProtoAdapter.STRING.encodedSizeWithTag(2, value.id)
                        + ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
                        + ProtoAdapter.INT64.encodedSizeWithTag(4, value.updatedAt)
                        + ProtoAdapter.INT64.encodedSizeWithTag(5, value.uploadedAt)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.isOfficial)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, User value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.socketId);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id);
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.updatedAt);
                ProtoAdapter.INT64.encodeWithTag(writer, 5, value.uploadedAt);
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.isOfficial);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public User decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                // Tags 1 to 6 map to the setters, and anything else is kept as unknown bytes.
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1:
                            builder.socketId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.id(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.name(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.updatedAt(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 5:
                            builder.uploadedAt(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 6:
                            builder.isOfficial(ProtoAdapter.BOOL.decode(reader));
                            break;
                        default:
                            reader.readUnknownField(tag);
                    }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            @Override
            public User redact(User value) {
                // No User field carries a redacted flag, so socketId, id and name survive
                // redaction; only the unknown bytes are removed.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
