/*
 * Models a socket message that pairs a user with a paid effect, and converts it to and from
 * protobuf bytes with the Wire runtime. The outer message holds a User under tag 1 and a
 * PaidEffect under tag 2. PaidEffect in turn holds the purchased content, an EffectPosition with x
 * and y floats, a RoomLayerPriority and an EffectLevel. Each message type has a Builder and a
 * ProtoAdapter: decode fills a Builder tag by tag and then calls build, encode writes fields in
 * ascending tag order followed by any retained unknown bytes, and encodedSize adds up the same
 * parts. Instances are immutable once built, so changes go through newBuilder and build.
 */
package fm.awa.data.proto;

import okio.ByteString;


import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import fm.awa.data.proto.RoomEventProto.User;

import java.io.IOException;

public final class RoomSocketReceivePaidEffectProto extends Message<RoomSocketReceivePaidEffectProto, RoomSocketReceivePaidEffectProto.Builder> {
    /**
     * Shared adapter for this message, used for encoding here and by any message that nests this
     * one. It is created when the class is initialized, before any instance exists, because every
     * constructor passes it to super.
     */
    public static final ProtoAdapter<RoomSocketReceivePaidEffectProto> ADAPTER = new ProtoAdapter_RoomSocketReceivePaidEffectProto();
    private static final long serialVersionUID = 0;
    /**
     * This field is tag 2 on the wire even though it is declared first. The adapter string names
     * the nested PaidEffect ADAPTER that handles this field.
     */
    @WireField(adapter = "fm.awa.data.proto.RoomSocketReceivePaidEffectProto$PaidEffect#ADAPTER", tag = 2)
    public final PaidEffect effect;
    @WireField(adapter = "fm.awa.data.proto.RoomEventProto$User#ADAPTER", tag = 1)
    public final User user;

    /**
     * Convenience constructor for messages built in code: it carries no unknown fields, so it
     * passes ByteString.EMPTY.
     */
    public RoomSocketReceivePaidEffectProto(User user, PaidEffect paidEffect) {
        this(user, paidEffect, ByteString.EMPTY);
    }

    /**
     * Main constructor, used by build() and therefore by decoding. unknownFields keeps the bytes
     * of tags this class does not define, so re-encoding does not lose them. A null user or effect
     * is accepted and means the field is absent.
     */
    public RoomSocketReceivePaidEffectProto(User user, PaidEffect paidEffect, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user = user;
        this.effect = paidEffect;
    }

    /**
     * Copies every field and the unknown bytes into a fresh Builder, so calling build() on it
     * unchanged gives a message equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user = this.user;
        builder.effect = this.effect;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only when their unknown bytes and both fields match. Internal.equals
     * compares null-safely, so two messages that both lack a user still compare equal.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RoomSocketReceivePaidEffectProto)) {
            return false;
        }
        RoomSocketReceivePaidEffectProto roomSocketReceivePaidEffectProto = (RoomSocketReceivePaidEffectProto) obj;
        return unknownFields().equals(roomSocketReceivePaidEffectProto.unknownFields()) && Internal.equals(this.user, roomSocketReceivePaidEffectProto.user) && Internal.equals(this.effect, roomSocketReceivePaidEffectProto.effect);
    }

    /**
     * The result is cached in the hashCode field inherited from Message, which works because every
     * field is final. A computed hash that happens to be 0 looks the same as "not yet computed",
     * so it is recomputed on each call.
     */
    public int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Folds the unknown bytes, user and effect together, multiplying by 37 between steps and
        // using 0 for a null field. For example, part hashes 1, 2 and 3 give (1*37+2)*37+3 = 1446.
        // Int overflow simply wraps around.
        int hashCode = ((unknownFields().hashCode() * 37) + (this.user != null ? this.user.hashCode() : 0)) * 37;
        PaidEffect paidEffect = this.effect;
        int hashCode2 = hashCode + (paidEffect != null ? paidEffect.hashCode() : 0);
        this.hashCode = hashCode2;
        return hashCode2;
    }

    /**
     * Only non-null fields are printed, and each one is prefixed with ", ".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.user != null) {
            sb.append(", user=");
            sb.append(this.user);
        }
        if (this.effect != null) {
            sb.append(", effect=");
            sb.append(this.effect);
        }
        // Replaces the leading ", " with the class name and an opening brace, giving e.g.
        // "RoomSocketReceivePaidEffectProto{user=...}". With no fields set the builder is empty,
        // replace clamps its end index, and the result is "RoomSocketReceivePaidEffectProto{}".
        StringBuilder replace = sb.replace(0, 2, "RoomSocketReceivePaidEffectProto{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Mutable counterpart used by decode and newBuilder. Its fields are public so the adapters can
     * read and overwrite them directly, as redact does.
     */
    public static final class Builder extends Message.Builder<RoomSocketReceivePaidEffectProto, Builder> {
        public PaidEffect effect;
        public User user;

        /**
         * Nothing is validated here, so a field that was never set stays null in the built
         * message.
         */
        public RoomSocketReceivePaidEffectProto build() {
            return new RoomSocketReceivePaidEffectProto(this.user, this.effect, buildUnknownFields());
        }

        public Builder effect(PaidEffect paidEffect) {
            this.effect = paidEffect;
            return this;
        }

        public Builder user(User user) {
            this.user = user;
            return this;
        }
    }

    /**
     * Describes one paid effect: which purchased item it is, where it is placed (EffectPosition),
     * at which room layer priority, and at what level.
     */
    public static final class PaidEffect extends Message<PaidEffect, PaidEffect.Builder> {
        public static final ProtoAdapter<PaidEffect> ADAPTER = new ProtoAdapter_PaidEffect();
        private static final long serialVersionUID = 0;
        /**
         * These defaults name the zero value of each enum. Neither the constructors nor decode
         * apply them, so an absent priority or level stays null and any caller that needs a value
         * must fall back to these itself.
         */
        public static final RoomLayerPriority DEFAULT_PRIORITY = RoomLayerPriority.ROOMLAYER_PRIORITY_UNKNOWN;
        public static final EffectLevel DEFAULT_LEVEL = EffectLevel.EFFECT_LEVEL_UNKNOWN;
        /**
         * On the wire the tags are content 1, position 2, priority 3 and level 4, which differs
         * from the order in which the fields are declared here.
         */
        @WireField(adapter = "fm.awa.data.proto.PaidEffectPurchaseItemProto#ADAPTER", tag = 1)
        public final PaidEffectPurchaseItemProto content;
        @WireField(adapter = "fm.awa.data.proto.RoomSocketReceivePaidEffectProto$PaidEffect$EffectLevel#ADAPTER", tag = 4)
        public final EffectLevel level;
        @WireField(adapter = "fm.awa.data.proto.RoomSocketReceivePaidEffectProto$PaidEffect$EffectPosition#ADAPTER", tag = 2)
        public final EffectPosition position;
        @WireField(adapter = "fm.awa.data.proto.RoomLayerPriority#ADAPTER", tag = 3)
        public final RoomLayerPriority priority;

        public PaidEffect(PaidEffectPurchaseItemProto paidEffectPurchaseItemProto, EffectPosition effectPosition, RoomLayerPriority roomLayerPriority, EffectLevel effectLevel) {
            this(paidEffectPurchaseItemProto, effectPosition, roomLayerPriority, effectLevel, ByteString.EMPTY);
        }

        /**
         * Any of the four fields may be null. The constructor parameters follow tag order 1 to 4.
         */
        public PaidEffect(PaidEffectPurchaseItemProto paidEffectPurchaseItemProto, EffectPosition effectPosition, RoomLayerPriority roomLayerPriority, EffectLevel effectLevel, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.content = paidEffectPurchaseItemProto;
            this.position = effectPosition;
            this.priority = roomLayerPriority;
            this.level = effectLevel;
        }

        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.content = this.content;
            builder.position = this.position;
            builder.priority = this.priority;
            builder.level = this.level;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PaidEffect)) {
                return false;
            }
            PaidEffect paidEffect = (PaidEffect) obj;
            return unknownFields().equals(paidEffect.unknownFields()) && Internal.equals(this.content, paidEffect.content) && Internal.equals(this.position, paidEffect.position) && Internal.equals(this.priority, paidEffect.priority) && Internal.equals(this.level, paidEffect.level);
        }

        /**
         * Uses the same 37-multiplier scheme as the outer message, folded over content, position,
         * priority and level in tag order. Changing that order changes every hash value but does
         * not affect equality.
         */
        public int hashCode() {
            int cached = this.hashCode;
            if (cached != 0) {
                return cached;
            }
            int hashCode = ((unknownFields().hashCode() * 37) + (this.content != null ? this.content.hashCode() : 0)) * 37;
            EffectPosition effectPosition = this.position;
            int hashCode2 = (hashCode + (effectPosition != null ? effectPosition.hashCode() : 0)) * 37;
            RoomLayerPriority roomLayerPriority = this.priority;
            int hashCode3 = (hashCode2 + (roomLayerPriority != null ? roomLayerPriority.hashCode() : 0)) * 37;
            EffectLevel effectLevel = this.level;
            int hashCode4 = hashCode3 + (effectLevel != null ? effectLevel.hashCode() : 0);
            this.hashCode = hashCode4;
            return hashCode4;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            if (this.content != null) {
                sb.append(", content=");
                sb.append(this.content);
            }
            if (this.position != null) {
                sb.append(", position=");
                sb.append(this.position);
            }
            if (this.priority != null) {
                sb.append(", priority=");
                sb.append(this.priority);
            }
            if (this.level != null) {
                sb.append(", level=");
                sb.append(this.level);
            }
            // With content and priority null, this yields e.g. "PaidEffect{position=...,
            // level=...}".
            StringBuilder replace = sb.replace(0, 2, "PaidEffect{");
            replace.append('}');
            return replace.toString();
        }

        /**
         * Each setter returns this so calls can be chained, e.g. new
         * Builder().content(c).level(l).build().
         */
        public static final class Builder extends Message.Builder<PaidEffect, Builder> {
            public PaidEffectPurchaseItemProto content;
            public EffectLevel level;
            public EffectPosition position;
            public RoomLayerPriority priority;

            /**
             * Passes fields in constructor order (content, position, priority, level), not in the
             * order the builder declares them.
             */
            public PaidEffect build() {
                return new PaidEffect(this.content, this.position, this.priority, this.level, buildUnknownFields());
            }

            public Builder content(PaidEffectPurchaseItemProto paidEffectPurchaseItemProto) {
                this.content = paidEffectPurchaseItemProto;
                return this;
            }

            public Builder level(EffectLevel effectLevel) {
                this.level = effectLevel;
                return this;
            }

            public Builder position(EffectPosition effectPosition) {
                this.position = effectPosition;
                return this;
            }

            public Builder priority(RoomLayerPriority roomLayerPriority) {
                this.priority = roomLayerPriority;
                return this;
            }
        }

        /**
         * A point given by two optional floats. DEFAULT_X and DEFAULT_Y refer to the same 0.0f
         * Float instance, but decoding leaves an absent coordinate null rather than applying
         * either default.
         */
        public static final class EffectPosition extends Message<EffectPosition, EffectPosition.Builder> {
            public static final ProtoAdapter<EffectPosition> ADAPTER = new ProtoAdapter_EffectPosition();
            public static final Float DEFAULT_X = Float.valueOf(0.0f);
            public static final Float DEFAULT_Y = DEFAULT_X;
            private static final long serialVersionUID = 0;
            @WireField(adapter = "com.squareup.wire.ProtoAdapter#FLOAT", tag = 1)
            public final Float x;
            @WireField(adapter = "com.squareup.wire.ProtoAdapter#FLOAT", tag = 2)
            public final Float y;

            public EffectPosition(Float x, Float y) {
                this(x, y, ByteString.EMPTY);
            }

            public EffectPosition(Float x, Float y, ByteString unknownFields) {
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

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof EffectPosition)) {
                    return false;
                }
                EffectPosition effectPosition = (EffectPosition) obj;
                return unknownFields().equals(effectPosition.unknownFields()) && Internal.equals(this.x, effectPosition.x) && Internal.equals(this.y, effectPosition.y);
            }

            public int hashCode() {
                int cached = this.hashCode;
                if (cached != 0) {
                    return cached;
                }
                // Same fold as the other messages: the x hash is added after the unknown bytes,
                // and the y hash is added after a further multiply by 37.
                int hashCode = ((unknownFields().hashCode() * 37) + (this.x != null ? this.x.hashCode() : 0)) * 37;
                Float yValue = this.y;
                int hashCode2 = hashCode + (yValue != null ? yValue.hashCode() : 0);
                this.hashCode = hashCode2;
                return hashCode2;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder();
                if (this.x != null) {
                    sb.append(", x=");
                    sb.append(this.x);
                }
                if (this.y != null) {
                    sb.append(", y=");
                    sb.append(this.y);
                }
                StringBuilder replace = sb.replace(0, 2, "EffectPosition{");
                replace.append('}');
                return replace.toString();
            }

            public static final class Builder extends Message.Builder<EffectPosition, Builder> {
                public Float x;
                public Float y;

                public EffectPosition build() {
                    return new EffectPosition(this.x, this.y, buildUnknownFields());
                }

                public Builder x(Float x) {
                    this.x = x;
                    return this;
                }

                public Builder y(Float y) {
                    this.y = y;
                    return this;
                }
            }

            public static final class ProtoAdapter_EffectPosition extends ProtoAdapter<EffectPosition> {
                public ProtoAdapter_EffectPosition() {
                    // Length-delimited because this is a nested message. The third argument is the
                    // type URL under which this message name is registered.
                    super(FieldEncoding.LENGTH_DELIMITED, EffectPosition.class, "type.googleapis.com/proto.RoomSocketReceivePaidEffectProto.PaidEffect.EffectPosition");
                }

                /**
                 * Reads tags until nextTag returns -1, which marks the end of this message. The
                 * token returned by beginMessage must be passed back to
                 * endMessageAndGetUnknownFields to close the nesting and collect any stashed
                 * unknown bytes.
                 */
                public EffectPosition decode(ProtoReader protoReader) throws IOException {
                    Builder builder = new Builder();
                    long beginMessage = protoReader.beginMessage();
                    while (true) {
                        // If a tag appears twice, the later value overwrites the earlier one in
                        // the builder, so the last occurrence wins.
                        int nextTag = protoReader.nextTag();
                        if (nextTag != -1) {
                            if (nextTag == 1) {
                                builder.x(ProtoAdapter.FLOAT.decode(protoReader));
                            } else if (nextTag != 2) {
                                protoReader.readUnknownField(nextTag);
                            } else {
                                builder.y(ProtoAdapter.FLOAT.decode(protoReader));
                            }
                        } else {
                            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                            return builder.build();
                        }
                    }
                }

                /**
                 * Writes x, then y, then the retained unknown bytes. encodedSize below adds the
                 * same three parts and has to stay in step with this method, because a nested
                 * EffectPosition is written with a length prefix.
                 */
                public void encode(ProtoWriter protoWriter, EffectPosition effectPosition) throws IOException {
                    ProtoAdapter<Float> protoAdapter = ProtoAdapter.FLOAT;
                    protoAdapter.encodeWithTag(protoWriter, 1, effectPosition.x);
                    protoAdapter.encodeWithTag(protoWriter, 2, effectPosition.y);
                    protoWriter.writeBytes(effectPosition.unknownFields());
                }

                public int encodedSize(EffectPosition effectPosition) {
                    ProtoAdapter<Float> protoAdapter = ProtoAdapter.FLOAT;
                    return protoAdapter.encodedSizeWithTag(1, effectPosition.x) + protoAdapter.encodedSizeWithTag(2, effectPosition.y) + effectPosition.unknownFields().size();
                }

                /**
                 * Only the unknown bytes are removed. x and y are kept because they hold no nested
                 * messages that could be redacted.
                 */
                public EffectPosition redact(EffectPosition effectPosition) {
                    Builder newBuilder = effectPosition.newBuilder();
                    newBuilder.clearUnknownFields();
                    return newBuilder.build();
                }
            }
        }

        /**
         * Wire numbers run from 0 to 3, with 0 meaning an unknown or unset level.
         */
        public enum EffectLevel implements WireEnum {
            EFFECT_LEVEL_UNKNOWN(0),
            EFFECT_LEVEL_LOW(1),
            EFFECT_LEVEL_MIDDLE(2),
            EFFECT_LEVEL_HIGH(3);
            
            public static final ProtoAdapter<EffectLevel> ADAPTER = new ProtoAdapter_EffectLevel();
            private final int value;

            private EffectLevel(int value) {
                this.value = value;
            }

            /**
             * Maps a wire number to a constant. Any other number, e.g. 4 or -1, yields null; the
             * enum adapter then treats it as unrecognized, and PaidEffect decoding keeps it as an
             * unknown field.
             */
            public static EffectLevel fromValue(int value) {
                if (value == 0) {
                    return EFFECT_LEVEL_UNKNOWN;
                }
                if (value == 1) {
                    return EFFECT_LEVEL_LOW;
                }
                if (value == 2) {
                    return EFFECT_LEVEL_MIDDLE;
                }
                if (value != 3) {
                    return null;
                }
                return EFFECT_LEVEL_HIGH;
            }

            /**
             * Returns the number written on the wire, which is what encoding uses instead of
             * ordinal(), although the two currently coincide.
             */
            public int getValue() {
                return this.value;
            }

            public static final class ProtoAdapter_EffectLevel extends EnumAdapter<EffectLevel> {
                public ProtoAdapter_EffectLevel() {
                    super(EffectLevel.class);
                }

                /**
                 * Delegates to the static lookup so the adapter and direct callers agree on the
                 * mapping.
                 */
                public EffectLevel fromValue(int value) {
                    return EffectLevel.fromValue(value);
                }
            }
        }

        public static final class ProtoAdapter_PaidEffect extends ProtoAdapter<PaidEffect> {
            public ProtoAdapter_PaidEffect() {
                super(FieldEncoding.LENGTH_DELIMITED, PaidEffect.class, "type.googleapis.com/proto.RoomSocketReceivePaidEffectProto.PaidEffect");
            }

            /**
             * Follows the same loop as EffectPosition.decode, over four tags. The nested content
             * and position messages are decoded by their own adapters within this message's
             * bounds.
             */
            public PaidEffect decode(ProtoReader protoReader) throws IOException {
                Builder builder = new Builder();
                long beginMessage = protoReader.beginMessage();
                while (true) {
                    int nextTag = protoReader.nextTag();
                    if (nextTag != -1) {
                        if (nextTag == 1) {
                            builder.content(PaidEffectPurchaseItemProto.ADAPTER.decode(protoReader));
                        } else if (nextTag != 2) {
                            if (nextTag != 3) {
                                if (nextTag != 4) {
                                    protoReader.readUnknownField(nextTag);
                                } else {
                                    // A level number this enum does not define, e.g. 7, is not
                                    // dropped. It is re-added as a varint unknown field under tag
                                    // 4, so a later encode writes it back out.
                                    try {
                                        builder.level(EffectLevel.ADAPTER.decode(protoReader));
                                    } catch (EnumConstantNotFoundException e) {
                                        builder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                                    }
                                }
                            } else {
                                // An unrecognized RoomLayerPriority number under tag 3 gets the
                                // same handling, and is kept as a varint unknown field.
                                try {
                                    builder.priority(RoomLayerPriority.ADAPTER.decode(protoReader));
                                } catch (EnumConstantNotFoundException e) {
                                    builder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                                }
                            }
                        } else {
                            builder.position(EffectPosition.ADAPTER.decode(protoReader));
                        }
                    } else {
                        builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                        return builder.build();
                    }
                }
            }

            /**
             * Fields are written in tag order 1 to 4, with unknown bytes last. A message that is
             * decoded and then re-encoded therefore keeps any unrecognized enum numbers, but
             * places them after the known fields.
             */
            public void encode(ProtoWriter protoWriter, PaidEffect paidEffect) throws IOException {
                PaidEffectPurchaseItemProto.ADAPTER.encodeWithTag(protoWriter, 1, paidEffect.content);
                EffectPosition.ADAPTER.encodeWithTag(protoWriter, 2, paidEffect.position);
                RoomLayerPriority.ADAPTER.encodeWithTag(protoWriter, 3, paidEffect.priority);
                EffectLevel.ADAPTER.encodeWithTag(protoWriter, 4, paidEffect.level);
                protoWriter.writeBytes(paidEffect.unknownFields());
            }

            /**
             * Must total exactly the bytes that encode writes for the same message.
             */
            public int encodedSize(PaidEffect paidEffect) {
                return PaidEffectPurchaseItemProto.ADAPTER.encodedSizeWithTag(1, paidEffect.content) + EffectPosition.ADAPTER.encodedSizeWithTag(2, paidEffect.position) + RoomLayerPriority.ADAPTER.encodedSizeWithTag(3, paidEffect.priority) + EffectLevel.ADAPTER.encodedSizeWithTag(4, paidEffect.level) + paidEffect.unknownFields().size();
            }

            /**
             * Redacts the two nested message fields through their own adapters and drops the
             * unknown bytes. The enum fields priority and level are copied unchanged.
             */
            public PaidEffect redact(PaidEffect paidEffect) {
                Builder newBuilder = paidEffect.newBuilder();
                PaidEffectPurchaseItemProto paidEffectPurchaseItemProto = newBuilder.content;
                if (paidEffectPurchaseItemProto != null) {
                    newBuilder.content = PaidEffectPurchaseItemProto.ADAPTER.redact(paidEffectPurchaseItemProto);
                }
                EffectPosition effectPosition = newBuilder.position;
                if (effectPosition != null) {
                    newBuilder.position = EffectPosition.ADAPTER.redact(effectPosition);
                }
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        }
    }

    public static final class ProtoAdapter_RoomSocketReceivePaidEffectProto extends ProtoAdapter<RoomSocketReceivePaidEffectProto> {
        public ProtoAdapter_RoomSocketReceivePaidEffectProto() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomSocketReceivePaidEffectProto.class, "type.googleapis.com/proto.RoomSocketReceivePaidEffectProto");
        }

        /**
         * Decodes tag 1 as a User and tag 2 as a PaidEffect, and keeps anything else as unknown
         * bytes. A repeated tag replaces the earlier value.
         */
        public RoomSocketReceivePaidEffectProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    if (nextTag == 1) {
                        builder.user(User.ADAPTER.decode(protoReader));
                    } else if (nextTag != 2) {
                        protoReader.readUnknownField(nextTag);
                    } else {
                        builder.effect(PaidEffect.ADAPTER.decode(protoReader));
                    }
                } else {
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                }
            }
        }

        /**
         * user is written before effect, matching tag order, and the unknown bytes come last;
         * encodedSize adds up the same three parts.
         */
        public void encode(ProtoWriter protoWriter, RoomSocketReceivePaidEffectProto roomSocketReceivePaidEffectProto) throws IOException {
            User.ADAPTER.encodeWithTag(protoWriter, 1, roomSocketReceivePaidEffectProto.user);
            PaidEffect.ADAPTER.encodeWithTag(protoWriter, 2, roomSocketReceivePaidEffectProto.effect);
            protoWriter.writeBytes(roomSocketReceivePaidEffectProto.unknownFields());
        }

        public int encodedSize(RoomSocketReceivePaidEffectProto roomSocketReceivePaidEffectProto) {
            return User.ADAPTER.encodedSizeWithTag(1, roomSocketReceivePaidEffectProto.user) + PaidEffect.ADAPTER.encodedSizeWithTag(2, roomSocketReceivePaidEffectProto.effect) + roomSocketReceivePaidEffectProto.unknownFields().size();
        }

        /**
         * Redacts user and effect through their own adapters, so redaction reaches down into
         * EffectPosition, and then removes this message's own unknown bytes.
         */
        public RoomSocketReceivePaidEffectProto redact(RoomSocketReceivePaidEffectProto roomSocketReceivePaidEffectProto) {
            Builder newBuilder = roomSocketReceivePaidEffectProto.newBuilder();
            User user = newBuilder.user;
            if (user != null) {
                newBuilder.user = User.ADAPTER.redact(user);
            }
            PaidEffect paidEffect = newBuilder.effect;
            if (paidEffect != null) {
                newBuilder.effect = PaidEffect.ADAPTER.redact(paidEffect);
            }
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
