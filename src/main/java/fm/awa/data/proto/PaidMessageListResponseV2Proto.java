/*
 * Defines the Wire protobuf message for a list response of paid messages: an outer message holding
 * untilTime, since and a repeated list of PaidMessage entries, each of which may nest a Text and
 * an Effect message. Every message type follows the same pattern: an immutable value class, a
 * mutable Builder that collects fields and unknown bytes, and a ProtoAdapter that encodes,
 * decodes, sizes and redacts it. Decoding fills a fresh Builder tag by tag and then calls build().
 * Encoding writes known fields in tag order and then the preserved unknown bytes. The value
 * classes cache their hash code in the inherited hashCode field.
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

import strings.ToStringHelper;

import hashing.HashCodes;

import java.io.IOException;
import java.util.List;

/**
 * Immutable outer message. Instances come from the Builder, the constructors, or ADAPTER.decode,
 * and ADAPTER is also what the base class uses for serialization through super(ADAPTER,
 * unknownFields).
 */
public final class PaidMessageListResponseV2Proto extends Message<PaidMessageListResponseV2Proto, PaidMessageListResponseV2Proto.Builder> {
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<PaidMessageListResponseV2Proto> ADAPTER = new ProtoAdapter_PaidMessageListResponseV2Proto();
    /**
     * Neither decode nor build substitutes these DEFAULT_ constants, so a field absent from the
     * wire stays null on the built message.
     */
    public static final Long DEFAULT_UNTILTIME = 0L;
    public static final Long DEFAULT_SINCE = 0L;
    /**
     * The declaration order here does not follow the tag numbers: untilTime is tag 1, since is tag
     * 3 and messages is tag 2. encode, encodedSize and decode all go by the tag numbers.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 1)
    public final Long untilTime;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 3)
    public final Long since;

    /**
     * A repeated field: every tag-2 record on the wire becomes one element, kept in the order it
     * was read.
     */
    @WireField(adapter = "fm.awa.data.proto.PaidMessageListResponseV2Proto$PaidMessage#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<PaidMessage> messages;

    @Override // com.squareup.wire.Message
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PaidMessageListResponseV2Proto)) {
            return false;
        }
        PaidMessageListResponseV2Proto o = PaidMessageListResponseV2Proto.class.cast(other);
        // Equality also requires equal unknownFields, so two messages with identical known fields
        // but different preserved unknown bytes compare unequal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.untilTime, o.untilTime) && this.messages.equals(o.messages) && Internal.equals(this.since, o.since)) {
            return true;
        }
        return false;
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        // The inherited hashCode field is used as a cache, and 0 means "not computed yet". A
        // message whose real hash works out to exactly 0 is therefore recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds the unknown-field hash with untilTime, using 0 for null. For example, with unknown
        // hash U and untilTime 4, this gives (37U + 4) * 37 before the list is mixed in.
        int withUntilTime = ((unknownFields().hashCode() * 37) + (this.untilTime != null ? this.untilTime.hashCode() : 0)) * 37;
        int withMessages = HashCodes.accumulate(this.messages, withUntilTime, 37);
        Long since = this.since;
        // since is added last without a further multiply by 37, so it only shifts the final sum.
        int combined = withMessages + (since != null ? since.hashCode() : 0);
        // Caching is sound here because every field is final. The stored value stays valid for the
        // life of the instance.
        this.hashCode = combined;
        return combined;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        // Each present field is appended with a leading ", ". ToStringHelper.finish receives the
        // builder, the prefix "PaidMessageListResponseV2Proto{" and the closing brace to complete
        // the text.
        StringBuilder builder = new StringBuilder();
        if (this.untilTime != null) {
            builder.append(", untilTime=");
            builder.append(this.untilTime);
        }
        // The list is left out when it is empty rather than when it is null. The scalar fields are
        // left out only when null.
        if (!this.messages.isEmpty()) {
            builder.append(", messages=");
            builder.append(this.messages);
        }
        if (this.since != null) {
            builder.append(", since=");
            builder.append(this.since);
        }
        return ToStringHelper.finish(builder, 0, 2, "PaidMessageListResponseV2Proto{", '}');
    }

    /**
     * A mutable builder with public fields. The setters return this so calls can be chained, and
     * build() can be called on any combination of set or unset fields.
     */
    public static final class Builder extends Message.Builder<PaidMessageListResponseV2Proto, Builder> {
        public Long since;
        public Long untilTime;
        /**
         * Starts as a mutable list so that decode can append elements straight to builder.messages
         * without calling the setter first.
         */
        public List<PaidMessage> messages = Internal.newMutableList();

        /**
         * Replaces the whole list reference after the element check. Any elements added earlier,
         * for example by decode, are dropped.
         */
        public Builder messages(List<PaidMessage> messages) {
            Internal.checkElementsNotNull(messages);
            this.messages = messages;
            return this;
        }

        public Builder since(Long since) {
            this.since = since;
            return this;
        }

        public Builder untilTime(Long untilTime) {
            this.untilTime = untilTime;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public PaidMessageListResponseV2Proto build() {
            // The constructor takes untilTime, messages, since, which is not the order of the
            // Builder fields. buildUnknownFields supplies whatever bytes were gathered through
            // addUnknownFields.
            return new PaidMessageListResponseV2Proto(this.untilTime, this.messages, this.since, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_PaidMessageListResponseV2Proto extends ProtoAdapter<PaidMessageListResponseV2Proto> {
        public ProtoAdapter_PaidMessageListResponseV2Proto() {
            // LENGTH_DELIMITED makes this message travel as a length-prefixed blob when nested.
            // The string names its type URL.
            super(FieldEncoding.LENGTH_DELIMITED, PaidMessageListResponseV2Proto.class, "type.googleapis.com/proto.PaidMessageListResponseV2Proto");
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(PaidMessageListResponseV2Proto value) {
            // The size is the sum of each field's tagged size plus the raw unknown bytes. It must
            // stay in step with encode, which writes exactly the same three fields and the same
            // unknown bytes.
            ProtoAdapter<Long> protoAdapter = ProtoAdapter.INT64;
            return protoAdapter.encodedSizeWithTag(1, value.untilTime) + PaidMessage.ADAPTER.asRepeated().encodedSizeWithTag(2, value.messages) + protoAdapter.encodedSizeWithTag(3, value.since) + value.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public PaidMessageListResponseV2Proto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token returned by beginMessage has to be handed back to
            // endMessageAndGetUnknownFields after the loop. That call closes this message's scope
            // and returns the unknown bytes collected inside it.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // A tag of -1 marks the end of this message, not an error.
                if (nextTag == -1) {
                    break;
                }
                // Scalar fields are overwritten on each occurrence, so the last one wins. If tag 1
                // arrives with 5 and then with 9, untilTime ends up as 9.
                if (nextTag == 1) {
                    builder.untilTime(ProtoAdapter.INT64.decode(protoReader));
                } else if (nextTag == 2) {
                    // Each tag-2 record decodes one nested PaidMessage and appends it, so repeated
                    // records build the list in wire order.
                    builder.messages.add(PaidMessage.ADAPTER.decode(protoReader));
                } else if (nextTag != 3) {
                    // readUnknownField keeps the skipped field, so that after
                    // endMessageAndGetUnknownFields it survives re-encoding.
                    protoReader.readUnknownField(nextTag);
                } else {
                    builder.since(ProtoAdapter.INT64.decode(protoReader));
                }
            }
            // Unknown bytes must be attached before build(), because build() reads them through
            // buildUnknownFields.
            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
            return builder.build();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public PaidMessageListResponseV2Proto redact(PaidMessageListResponseV2Proto value) {
            // Starts from a builder copy of the value and redacts each PaidMessage in the list in
            // place through its own adapter. It then drops all unknown bytes. untilTime and since
            // are carried over unchanged.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.messages, PaidMessage.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, PaidMessageListResponseV2Proto value) throws IOException {
            ProtoAdapter<Long> protoAdapter = ProtoAdapter.INT64;
            // Known fields are written in tag order 1, 2, 3, and the preserved unknown bytes are
            // appended after them.
            protoAdapter.encodeWithTag(protoWriter, 1, value.untilTime);
            PaidMessage.ADAPTER.asRepeated().encodeWithTag(protoWriter, 2, value.messages);
            protoAdapter.encodeWithTag(protoWriter, 3, value.since);
            protoWriter.writeBytes(value.unknownFields());
        }
    }

    /**
     * A convenience constructor for a message with no unknown fields. It delegates with
     * ByteString.EMPTY.
     */
    public PaidMessageListResponseV2Proto(Long untilTime, List<PaidMessage> messages, Long since) {
        this(untilTime, messages, since, ByteString.EMPTY);
    }

    public PaidMessageListResponseV2Proto(Long untilTime, List<PaidMessage> messages, Long since, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.untilTime = untilTime;
        // The list is stored through Internal.immutableCopyOf, which also receives the field name
        // "messages".
        this.messages = Internal.immutableCopyOf("messages", messages);
        this.since = since;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        // Copies every field and the unknown bytes, so calling build() on an unchanged builder
        // yields a message equal to this one.
        Builder builder = new Builder();
        builder.untilTime = this.untilTime;
        builder.messages = Internal.copyOf(this.messages);
        builder.since = this.since;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * One entry of the list, with tags 1 to 7: purchaseItemId, user, type, score, color, text and
     * effect. user comes from RoomEventProto, color from PaidMessageProto, and type is a
     * PaidMessageType enum. Text and Effect are nested here.
     */
    public static final class PaidMessage extends Message<PaidMessage, PaidMessage.Builder> {
        private static final long serialVersionUID = 0;
        public static final ProtoAdapter<PaidMessage> ADAPTER = new ProtoAdapter_PaidMessage();
        public static final String DEFAULT_PURCHASEITEMID = "";
        /**
         * type stays null when tag 3 is absent, or when its number matches no enum constant;
         * decode never sets it to this default.
         */
        public static final PaidMessageType DEFAULT_TYPE = PaidMessageType.PAID_MESSAGE_TYPE_UNKNOWN;
        public static final Long DEFAULT_SCORE = 0L;
        /**
         * Fields are declared in alphabetical order. equals, hashCode, toString, encode and the
         * constructor all use tag order 1 to 7 instead.
         */
        @WireField(adapter = "fm.awa.data.proto.PaidMessageProto$Color#ADAPTER", tag = 5)
        public final PaidMessageProto.Color color;
        @WireField(adapter = "fm.awa.data.proto.PaidMessageListResponseV2Proto$PaidMessage$Effect#ADAPTER", tag = 7)
        public final Effect effect;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String purchaseItemId;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 4)
        public final Long score;

        @WireField(adapter = "fm.awa.data.proto.PaidMessageListResponseV2Proto$PaidMessage$Text#ADAPTER", tag = 6)
        public final Text text;
        @WireField(adapter = "fm.awa.data.proto.PaidMessageType#ADAPTER", tag = 3)
        public final PaidMessageType type;
        @WireField(adapter = "fm.awa.data.proto.RoomEventProto$User#ADAPTER", tag = 2)
        public final RoomEventProto.User user;

        @Override // com.squareup.wire.Message
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof PaidMessage)) {
                return false;
            }
            PaidMessage o = PaidMessage.class.cast(other);
            // Compares all seven fields plus the unknown bytes. Nested messages are compared
            // through their own equals, and null matches only null.
            if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.purchaseItemId, o.purchaseItemId) && Internal.equals(this.user, o.user) && Internal.equals(this.type, o.type) && Internal.equals(this.score, o.score) && Internal.equals(this.color, o.color) && Internal.equals(this.text, o.text) && Internal.equals(this.effect, o.effect)) {
                return true;
            }
            return false;
        }

        @Override // com.squareup.wire.Message
        public int hashCode() {
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            // Starting from the unknown-field hash U, each field in tag order does h = h * 37 +
            // hash(field), with 0 for null, and the int wraps on overflow. With only score 3 set,
            // the result is U * 37^7 + 3 * 50653, that is, U * 37^7 + 151959.
            int combined = (((((((((((((unknownFields().hashCode() * 37) + (this.purchaseItemId != null ? this.purchaseItemId.hashCode() : 0)) * 37) + (this.user != null ? this.user.hashCode() : 0)) * 37) + (this.type != null ? this.type.hashCode() : 0)) * 37) + (this.score != null ? this.score.hashCode() : 0)) * 37) + (this.color != null ? this.color.hashCode() : 0)) * 37) + (this.text != null ? this.text.hashCode() : 0)) * 37) + (this.effect != null ? this.effect.hashCode() : 0);
            this.hashCode = combined;
            return combined;
        }

        @Override // com.squareup.wire.Message
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.purchaseItemId != null) {
                builder.append(", purchaseItemId=");
                // Only the string fields pass through Internal.sanitize before being appended.
                // Nested messages and the enum use their own toString.
                builder.append(Internal.sanitize(this.purchaseItemId));
            }
            if (this.user != null) {
                builder.append(", user=");
                builder.append(this.user);
            }
            if (this.type != null) {
                builder.append(", type=");
                builder.append(this.type);
            }
            if (this.score != null) {
                builder.append(", score=");
                builder.append(this.score);
            }
            if (this.color != null) {
                builder.append(", color=");
                builder.append(this.color);
            }
            if (this.text != null) {
                builder.append(", text=");
                builder.append(this.text);
            }
            if (this.effect != null) {
                builder.append(", effect=");
                builder.append(this.effect);
            }
            return ToStringHelper.finish(builder, 0, 2, "PaidMessage{", '}');
        }

        /**
         * Every field starts out null. This builder has no list field, so each setter simply
         * overwrites its value.
         */
        public static final class Builder extends Message.Builder<PaidMessage, Builder> {
            public PaidMessageProto.Color color;
            public Effect effect;
            public String purchaseItemId;
            public Long score;

            public Text text;
            public PaidMessageType type;
            public RoomEventProto.User user;

            public Builder color(PaidMessageProto.Color color) {
                this.color = color;
                return this;
            }

            public Builder effect(Effect effect) {
                this.effect = effect;
                return this;
            }

            public Builder purchaseItemId(String purchaseItemId) {
                this.purchaseItemId = purchaseItemId;
                return this;
            }

            public Builder score(Long score) {
                this.score = score;
                return this;
            }

            public Builder text(Text text) {
                this.text = text;
                return this;
            }

            public Builder type(PaidMessageType type) {
                this.type = type;
                return this;
            }

            public Builder user(RoomEventProto.User user) {
                this.user = user;
                return this;
            }

            @Override // com.squareup.wire.Message.Builder
            public PaidMessage build() {
                // Arguments are passed in tag order, matching the eight-argument constructor.
                return new PaidMessage(this.purchaseItemId, this.user, this.type, this.score, this.color, this.text, this.effect, super.buildUnknownFields());
            }
        }

        public static final class ProtoAdapter_PaidMessage extends ProtoAdapter<PaidMessage> {
            public ProtoAdapter_PaidMessage() {
                super(FieldEncoding.LENGTH_DELIMITED, PaidMessage.class, "type.googleapis.com/proto.PaidMessageListResponseV2Proto.PaidMessage");
            }

            @Override // com.squareup.wire.ProtoAdapter
            public int encodedSize(PaidMessage value) {
                // Sums the tagged sizes of all seven fields plus the unknown bytes. Any field
                // added to encode must be added here too, or the length prefix of an enclosing
                // message will be wrong.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.purchaseItemId) + RoomEventProto.User.ADAPTER.encodedSizeWithTag(2, value.user) + PaidMessageType.ADAPTER.encodedSizeWithTag(3, value.type) + ProtoAdapter.INT64.encodedSizeWithTag(4, value.score) + PaidMessageProto.Color.ADAPTER.encodedSizeWithTag(5, value.color) + Text.ADAPTER.encodedSizeWithTag(6, value.text) + Effect.ADAPTER.encodedSizeWithTag(7, value.effect) + value.unknownFields().size();
            }

            @Override // com.squareup.wire.ProtoAdapter
            public PaidMessage decode(ProtoReader protoReader) throws IOException {
                Builder builder = new Builder();
                long beginMessage = protoReader.beginMessage();
                while (true) {
                    int nextTag = protoReader.nextTag();
                    if (nextTag == -1) {
                        break;
                    }
                    // Each known tag overwrites its builder field, so a repeated scalar or nested
                    // record keeps only its last occurrence.
                    switch (nextTag) {
                        case 1:
                            builder.purchaseItemId(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 2:
                            builder.user(RoomEventProto.User.ADAPTER.decode(protoReader));
                            break;
                        case 3:
                            // If the number read has no PaidMessageType constant, the adapter
                            // throws. The raw number e.value is then kept as an unknown varint
                            // under tag 3, so type stays null but the value is written back on
                            // re-encoding. Both branches end with break.
                            try {
                                builder.type(PaidMessageType.ADAPTER.decode(protoReader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf(e.value));
                                break;
                            }
                        case 4:
                            builder.score(ProtoAdapter.INT64.decode(protoReader));
                            break;
                        case 5:
                            builder.color(PaidMessageProto.Color.ADAPTER.decode(protoReader));
                            break;
                        case 6:
                            builder.text(Text.ADAPTER.decode(protoReader));
                            break;
                        case 7:
                            builder.effect(Effect.ADAPTER.decode(protoReader));
                            break;
                        default:
                            // Unrecognised tags are kept as unknown fields instead of being
                            // dropped.
                            protoReader.readUnknownField(nextTag);
                            break;
                    }
                }
                builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                return builder.build();
            }

            @Override // com.squareup.wire.ProtoAdapter
            public PaidMessage redact(PaidMessage value) {
                // Redacts the four nested message fields (user, color, text, effect) through their
                // own adapters and skips any that are null. purchaseItemId, type and score are
                // kept as they are.
                Builder builder = value.newBuilder();
                RoomEventProto.User user = builder.user;
                if (user != null) {
                    builder.user = RoomEventProto.User.ADAPTER.redact(user);
                }
                PaidMessageProto.Color color = builder.color;
                if (color != null) {
                    builder.color = PaidMessageProto.Color.ADAPTER.redact(color);
                }
                Text text = builder.text;
                if (text != null) {
                    builder.text = Text.ADAPTER.redact(text);
                }
                Effect effect = builder.effect;
                if (effect != null) {
                    builder.effect = Effect.ADAPTER.redact(effect);
                }
                // Unknown bytes are always removed from a redacted copy.
                builder.clearUnknownFields();
                return builder.build();
            }

            @Override // com.squareup.wire.ProtoAdapter
            public void encode(ProtoWriter protoWriter, PaidMessage value) throws IOException {
                // Writes fields in tag order 1 to 7 and then the preserved unknown bytes.
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, value.purchaseItemId);
                RoomEventProto.User.ADAPTER.encodeWithTag(protoWriter, 2, value.user);
                PaidMessageType.ADAPTER.encodeWithTag(protoWriter, 3, value.type);
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 4, value.score);
                PaidMessageProto.Color.ADAPTER.encodeWithTag(protoWriter, 5, value.color);
                Text.ADAPTER.encodeWithTag(protoWriter, 6, value.text);
                Effect.ADAPTER.encodeWithTag(protoWriter, 7, value.effect);
                protoWriter.writeBytes(value.unknownFields());
            }
        }

        public PaidMessage(String purchaseItemId, RoomEventProto.User user, PaidMessageType type, Long score, PaidMessageProto.Color color, Text text, Effect effect) {
            this(purchaseItemId, user, type, score, color, text, effect, ByteString.EMPTY);
        }

        /**
         * Stores each argument as given, and any of them may be null. The base class keeps ADAPTER
         * and the unknown bytes.
         */
        public PaidMessage(String purchaseItemId, RoomEventProto.User user, PaidMessageType type, Long score, PaidMessageProto.Color color, Text text, Effect effect, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.purchaseItemId = purchaseItemId;
            this.user = user;
            this.type = type;
            this.score = score;
            this.color = color;
            this.text = text;
            this.effect = effect;
        }

        @Override // com.squareup.wire.Message
        public Builder newBuilder() {
            // A field-by-field copy into a fresh builder, unknown bytes included, so an unmodified
            // rebuild compares equal.
            Builder builder = new Builder();
            builder.purchaseItemId = this.purchaseItemId;
            builder.user = this.user;
            builder.type = this.type;
            builder.score = this.score;
            builder.color = this.color;
            builder.text = this.text;
            builder.effect = this.effect;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Text nested in a paid message: a string at tag 1 and a PaidMessageProto.Decoration at
         * tag 2.
         */
        public static final class Text extends Message<Text, Text.Builder> {
            private static final long serialVersionUID = 0;
            public static final ProtoAdapter<Text> ADAPTER = new ProtoAdapter_Text();
            public static final String DEFAULT_TEXT = "";
            /**
             * Although declared first, decoration is tag 2. Encoding, hashing and the constructor
             * put text first.
             */
            @WireField(adapter = "fm.awa.data.proto.PaidMessageProto$Decoration#ADAPTER", tag = 2)
            public final PaidMessageProto.Decoration decoration;

            @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
            public final String text;

            @Override // com.squareup.wire.Message
            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                if (!(other instanceof Text)) {
                    return false;
                }
                Text o = Text.class.cast(other);
                if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.text, o.text) && Internal.equals(this.decoration, o.decoration)) {
                    return true;
                }
                return false;
            }

            @Override // com.squareup.wire.Message
            public int hashCode() {
                int result = this.hashCode;
                if (result != 0) {
                    return result;
                }
                // Gives (37U + hash(text)) * 37 + hash(decoration), with 0 for null. For instance,
                // with both null, the result is 1369U.
                int combined = (((unknownFields().hashCode() * 37) + (this.text != null ? this.text.hashCode() : 0)) * 37) + (this.decoration != null ? this.decoration.hashCode() : 0);
                this.hashCode = combined;
                return combined;
            }

            @Override // com.squareup.wire.Message
            public String toString() {
                StringBuilder builder = new StringBuilder();
                if (this.text != null) {
                    builder.append(", text=");
                    // The text content is passed through Internal.sanitize before it is appended.
                    builder.append(Internal.sanitize(this.text));
                }
                if (this.decoration != null) {
                    builder.append(", decoration=");
                    builder.append(this.decoration);
                }
                return ToStringHelper.finish(builder, 0, 2, "Text{", '}');
            }

            public static final class Builder extends Message.Builder<Text, Builder> {
                public PaidMessageProto.Decoration decoration;

                public String text;

                public Builder decoration(PaidMessageProto.Decoration decoration) {
                    this.decoration = decoration;
                    return this;
                }

                public Builder text(String text) {
                    this.text = text;
                    return this;
                }

                @Override // com.squareup.wire.Message.Builder
                public Text build() {
                    return new Text(this.text, this.decoration, super.buildUnknownFields());
                }
            }

            public static final class ProtoAdapter_Text extends ProtoAdapter<Text> {
                public ProtoAdapter_Text() {
                    super(FieldEncoding.LENGTH_DELIMITED, Text.class, "type.googleapis.com/proto.PaidMessageListResponseV2Proto.PaidMessage.Text");
                }

                @Override // com.squareup.wire.ProtoAdapter
                public int encodedSize(Text value) {
                    return ProtoAdapter.STRING.encodedSizeWithTag(1, value.text) + PaidMessageProto.Decoration.ADAPTER.encodedSizeWithTag(2, value.decoration) + value.unknownFields().size();
                }

                @Override // com.squareup.wire.ProtoAdapter
                public Text decode(ProtoReader protoReader) throws IOException {
                    Builder builder = new Builder();
                    long beginMessage = protoReader.beginMessage();
                    while (true) {
                        int nextTag = protoReader.nextTag();
                        if (nextTag == -1) {
                            break;
                        }
                        // Tag 1 sets text. Any tag other than 2 is kept as unknown, and only tag 2
                        // reaches the else branch that decodes the decoration.
                        if (nextTag == 1) {
                            builder.text(ProtoAdapter.STRING.decode(protoReader));
                        } else if (nextTag != 2) {
                            protoReader.readUnknownField(nextTag);
                        } else {
                            builder.decoration(PaidMessageProto.Decoration.ADAPTER.decode(protoReader));
                        }
                    }
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                }

                @Override // com.squareup.wire.ProtoAdapter
                public Text redact(Text value) {
                    // Only the nested decoration is redacted. The text string is kept, and the
                    // unknown bytes are cleared.
                    Builder builder = value.newBuilder();
                    PaidMessageProto.Decoration decoration = builder.decoration;
                    if (decoration != null) {
                        builder.decoration = PaidMessageProto.Decoration.ADAPTER.redact(decoration);
                    }
                    builder.clearUnknownFields();
                    return builder.build();
                }

                @Override // com.squareup.wire.ProtoAdapter
                public void encode(ProtoWriter protoWriter, Text value) throws IOException {
                    // Writes text (tag 1), then decoration (tag 2), then the unknown bytes, the
                    // same set that encodedSize counts.
                    ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, value.text);
                    PaidMessageProto.Decoration.ADAPTER.encodeWithTag(protoWriter, 2, value.decoration);
                    protoWriter.writeBytes(value.unknownFields());
                }
            }

            public Text(String text, PaidMessageProto.Decoration decoration) {
                this(text, decoration, ByteString.EMPTY);
            }

            public Text(String text, PaidMessageProto.Decoration decoration, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                this.text = text;
                this.decoration = decoration;
            }

            @Override // com.squareup.wire.Message
            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.text = this.text;
                builder.decoration = this.decoration;
                builder.addUnknownFields(unknownFields());
                return builder;
            }
        }

        /**
         * Effect nested in a paid message, with a single int64 uploadedAt at tag 2. There is no
         * tag 1 here, so a tag-1 record on the wire is kept as an unknown field.
         */
        public static final class Effect extends Message<Effect, Effect.Builder> {
            private static final long serialVersionUID = 0;
            public static final ProtoAdapter<Effect> ADAPTER = new ProtoAdapter_Effect();
            public static final Long DEFAULT_UPLOADEDAT = 0L;
            @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 2)
            public final Long uploadedAt;

            @Override // com.squareup.wire.Message
            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                if (!(other instanceof Effect)) {
                    return false;
                }
                Effect o = Effect.class.cast(other);
                if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.uploadedAt, o.uploadedAt)) {
                    return true;
                }
                return false;
            }

            @Override // com.squareup.wire.Message
            public int hashCode() {
                int result = this.hashCode;
                if (result != 0) {
                    return result;
                }
                // With unknown hash U and uploadedAt 5, the result is 37U + 5. A null uploadedAt
                // contributes 0.
                int combined = (unknownFields().hashCode() * 37) + (this.uploadedAt != null ? this.uploadedAt.hashCode() : 0);
                this.hashCode = combined;
                return combined;
            }

            @Override // com.squareup.wire.Message
            public String toString() {
                StringBuilder builder = new StringBuilder();
                if (this.uploadedAt != null) {
                    builder.append(", uploadedAt=");
                    builder.append(this.uploadedAt);
                }
                return ToStringHelper.finish(builder, 0, 2, "Effect{", '}');
            }

            public static final class Builder extends Message.Builder<Effect, Builder> {
                public Long uploadedAt;

                public Builder uploadedAt(Long uploadedAt) {
                    this.uploadedAt = uploadedAt;
                    return this;
                }

                @Override // com.squareup.wire.Message.Builder
                public Effect build() {
                    return new Effect(this.uploadedAt, super.buildUnknownFields());
                }
            }

            public static final class ProtoAdapter_Effect extends ProtoAdapter<Effect> {
                public ProtoAdapter_Effect() {
                    super(FieldEncoding.LENGTH_DELIMITED, Effect.class, "type.googleapis.com/proto.PaidMessageListResponseV2Proto.PaidMessage.Effect");
                }

                @Override // com.squareup.wire.ProtoAdapter
                public int encodedSize(Effect value) {
                    return ProtoAdapter.INT64.encodedSizeWithTag(2, value.uploadedAt) + value.unknownFields().size();
                }

                @Override // com.squareup.wire.ProtoAdapter
                public Effect decode(ProtoReader protoReader) throws IOException {
                    Builder builder = new Builder();
                    long beginMessage = protoReader.beginMessage();
                    while (true) {
                        int nextTag = protoReader.nextTag();
                        if (nextTag == -1) {
                            break;
                        }
                        // Tag 2 is the only known tag; every other tag goes to readUnknownField
                        // and is preserved.
                        if (nextTag != 2) {
                            protoReader.readUnknownField(nextTag);
                        } else {
                            builder.uploadedAt(ProtoAdapter.INT64.decode(protoReader));
                        }
                    }
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                }

                @Override // com.squareup.wire.ProtoAdapter
                public Effect redact(Effect value) {
                    // There are no nested messages to redact, so this only drops the unknown bytes
                    // and keeps uploadedAt.
                    Builder builder = value.newBuilder();
                    builder.clearUnknownFields();
                    return builder.build();
                }

                @Override // com.squareup.wire.ProtoAdapter
                public void encode(ProtoWriter protoWriter, Effect value) throws IOException {
                    // Writes the single known field and then the preserved unknown bytes.
                    ProtoAdapter.INT64.encodeWithTag(protoWriter, 2, value.uploadedAt);
                    protoWriter.writeBytes(value.unknownFields());
                }
            }

            public Effect(Long uploadedAt) {
                this(uploadedAt, ByteString.EMPTY);
            }

            /**
             * Stores uploadedAt as given, null included, with the supplied unknown bytes.
             */
            public Effect(Long uploadedAt, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                this.uploadedAt = uploadedAt;
            }

            @Override // com.squareup.wire.Message
            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.uploadedAt = this.uploadedAt;
                builder.addUnknownFields(unknownFields());
                return builder;
            }
        }
    }
}
