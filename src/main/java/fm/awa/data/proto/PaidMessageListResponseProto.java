/*
 * Holds a paged list of paid messages, each made of a user, text, a score, a color and a
 * decoration, plus two int64 time bounds, and converts them to and from the protobuf wire format
 * through the Wire runtime. Builders gather values and pass them to the immutable constructors.
 * Each adapter decodes by reading tags into a fresh Builder, encodes fields in ascending tag
 * order, and keeps unrecognized fields as raw bytes so re-encoding does not drop them. Messages
 * cache their hash code after the first call.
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

import fm.awa.data.proto.PaidMessageProto.Color;
import fm.awa.data.proto.PaidMessageProto.Decoration;
import fm.awa.data.proto.RoomEventProto.User;

import strings.ToStringHelper;

import id.HashHelper;

import java.io.IOException;
import java.util.List;

/**
 * The outer response: field tags are untilTime=1, messages=2, since=3, which differs from the
 * declaration order here, so the tag numbers are what fix the wire layout.
 */
public final class PaidMessageListResponseProto extends Message<PaidMessageListResponseProto, PaidMessageListResponseProto.Builder> {
    /**
     * Shared adapter that the Message superclass, decoding and nested encoding all use; the
     * constructors pass it to super so serialization finds it.
     */
    public static final ProtoAdapter<PaidMessageListResponseProto> ADAPTER = new ProtoAdapter_PaidMessageListResponseProto();
    /**
     * Proto3-style zero defaults, exposed for callers; the fields themselves stay null when absent
     * and nothing in this class substitutes these values.
     */
    public static final Long DEFAULT_SINCE = 0L;
    public static final Long DEFAULT_UNTILTIME = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Never null on a built instance because the constructor copies it into an immutable list,
     * which lets equals and toString call list methods directly.
     */
    @WireField(adapter = "fm.awa.data.proto.PaidMessageListResponseProto$PaidMessage#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<PaidMessage> messages;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 3)
    public final Long since;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 1)
    public final Long untilTime;

    /**
     * Mutable collector used both by callers and by the adapter's decode loop; its fields are
     * public so newBuilder and redact can set them directly.
     */
    public static final class Builder extends Message.Builder<PaidMessageListResponseProto, Builder> {
        public Long since;
        public Long untilTime;
        /**
         * Starts as a fresh mutable list so decode can append repeated tag-2 entries one at a time
         * with add.
         */
        public List<PaidMessage> messages = Internal.newMutableList();

        /**
         * Rejects a list holding null elements up front and then keeps the caller's list object;
         * build makes the immutable copy, so later edits to that list after build do not reach the
         * message.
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

        @Override
        public PaidMessageListResponseProto build() {
            // Argument order must match the constructor signature (untilTime, messages, since),
            // not the tag order; swapping the two Long arguments would compile yet silently
            // exchange the values.
            return new PaidMessageListResponseProto(this.untilTime, this.messages, this.since, buildUnknownFields());
        }
    }

    /**
     * One paid message entry; tags are user=1, text=2, score=3, color=4, decoration=5, and every
     * field may be null when absent on the wire.
     */
    public static final class PaidMessage extends Message<PaidMessage, PaidMessage.Builder> {
        public static final ProtoAdapter<PaidMessage> ADAPTER = new ProtoAdapter_PaidMessage();
        public static final Long DEFAULT_SCORE = 0L;
        /**
         * Empty-string default for text, not applied automatically; a message without tag 2 has
         * text null.
         */
        public static final String DEFAULT_TEXT = "";
        private static final long serialVersionUID = 0;
        @WireField(adapter = "fm.awa.data.proto.PaidMessageProto$Color#ADAPTER", tag = 4)
        public final Color color;
        @WireField(adapter = "fm.awa.data.proto.PaidMessageProto$Decoration#ADAPTER", tag = 5)
        public final Decoration decoration;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 3)
        public final Long score;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
        public final String text;
        @WireField(adapter = "fm.awa.data.proto.RoomEventProto$User#ADAPTER", tag = 1)
        public final User user;

        public static final class Builder extends Message.Builder<PaidMessage, Builder> {
            public Color color;
            public Decoration decoration;
            public Long score;
            public String text;
            public User user;

            public Builder color(Color color) {
                this.color = color;
                return this;
            }

            public Builder decoration(Decoration decoration) {
                this.decoration = decoration;
                return this;
            }

            public Builder score(Long score) {
                this.score = score;
                return this;
            }

            public Builder text(String text) {
                this.text = text;
                return this;
            }

            public Builder user(User user) {
                this.user = user;
                return this;
            }

            @Override
            public PaidMessage build() {
                return new PaidMessage(this.user, this.text, this.score, this.color, this.decoration, buildUnknownFields());
            }
        }

        /**
         * Convenience form for messages built in code, with no unknown fields carried.
         */
        public PaidMessage(User user, String text, Long score, Color color, Decoration decoration) {
            this(user, text, score, color, decoration, ByteString.EMPTY);
        }

        /**
         * Stores the references as given with no null checks, so any field may be null and
         * encoding then omits it.
         */
        public PaidMessage(User user, String text, Long score, Color color, Decoration decoration, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.user = user;
            this.text = text;
            this.score = score;
            this.color = color;
            this.decoration = decoration;
        }

        /**
         * Copies each field and the retained unknown bytes, so building the result without edits
         * yields an instance equal to this one.
         */
        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.user = this.user;
            builder.text = this.text;
            builder.score = this.score;
            builder.color = this.color;
            builder.decoration = this.decoration;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof PaidMessage)) {
                return false;
            }
            PaidMessage o = (PaidMessage) other;
            // Unknown fields take part in the comparison, so two entries with identical known
            // fields but different unrecognized bytes are not equal.
            return unknownFields().equals(o.unknownFields()) && Internal.equals(this.user, o.user) && Internal.equals(this.text, o.text) && Internal.equals(this.score, o.score) && Internal.equals(this.color, o.color) && Internal.equals(this.decoration, o.decoration);
        }

        @Override
        public int hashCode() {
            // Zero marks "not yet computed"; a hash that really works out to zero is therefore
            // recomputed on every call rather than cached.
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            // Folds each field in with the usual multiply-by-37 chain, counting null as 0; e.g.
            // with unknown hash 1 and every field null the result is 1*37^5 = 69343957.
            int result2 = unknownFields().hashCode() * 37;
            User user = this.user;
            int result3 = (result2 + (user != null ? user.hashCode() : 0)) * 37;
            String str = this.text;
            result2 = (result3 + (str != null ? str.hashCode() : 0)) * 37;
            Long l = this.score;
            result3 = (result2 + (l != null ? l.hashCode() : 0)) * 37;
            Color color = this.color;
            result2 = (result3 + (color != null ? color.hashCode() : 0)) * 37;
            Decoration decoration = this.decoration;
            result = result2 + (decoration != null ? decoration.hashCode() : 0);
            this.hashCode = result;
            return result;
        }

        /**
         * Appends only non-null fields, each led by a comma and space, then hands the buffer, the
         * offsets 0 and 2, the prefix and the closing brace to ToStringHelper.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.user != null) {
                builder.append(", user=");
                builder.append(this.user);
            }
            if (this.text != null) {
                builder.append(", text=");
                // Text goes through Internal.sanitize before it is appended.
                builder.append(Internal.sanitize(this.text));
            }
            if (this.score != null) {
                builder.append(", score=");
                builder.append(this.score);
            }
            if (this.color != null) {
                builder.append(", color=");
                builder.append(this.color);
            }
            if (this.decoration != null) {
                builder.append(", decoration=");
                builder.append(this.decoration);
            }
            return ToStringHelper.replaceAndClose(builder, 0, 2, "PaidMessage{", '}');
        }

        /**
         * Type URL and length-delimited encoding identify this nested type when it is embedded or
         * packed.
         */
        public static final class ProtoAdapter_PaidMessage extends ProtoAdapter<PaidMessage> {
            public ProtoAdapter_PaidMessage() {
                super(FieldEncoding.LENGTH_DELIMITED, PaidMessage.class, "type.googleapis.com/proto.PaidMessageListResponseProto.PaidMessage");
            }

            /**
             * Null fields add nothing to the size; the retained unknown bytes are counted as their
             * raw length because encode writes them verbatim.
             */
            public int encodedSize(PaidMessage value) {
                int size = User.ADAPTER.encodedSizeWithTag(1, value.user);
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.text);
                size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.score);
                size += Color.ADAPTER.encodedSizeWithTag(4, value.color);
                size += Decoration.ADAPTER.encodedSizeWithTag(5, value.decoration);
                return value.unknownFields().size() + size;
            }

            /**
             * Must write exactly what encodedSize counted, in the same order, since callers
             * reserve the length prefix from that figure.
             */
            public void encode(ProtoWriter writer, PaidMessage value) throws IOException {
                User.ADAPTER.encodeWithTag(writer, 1, value.user);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text);
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.score);
                Color.ADAPTER.encodeWithTag(writer, 4, value.color);
                Decoration.ADAPTER.encodeWithTag(writer, 5, value.decoration);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Passes the user, color and decoration through their own adapters' redact and keeps
             * text and score as they are; unknown fields are dropped because their content cannot
             * be inspected.
             */
            public PaidMessage redact(PaidMessage value) {
                Builder builder = value.newBuilder();
                if (builder.user != null) {
                    builder.user = User.ADAPTER.redact(builder.user);
                }
                if (builder.color != null) {
                    builder.color = Color.ADAPTER.redact(builder.color);
                }
                if (builder.decoration != null) {
                    builder.decoration = Decoration.ADAPTER.redact(builder.decoration);
                }
                builder.clearUnknownFields();
                return builder.build();
            }

            /**
             * Reads tags until the end of this message; a tag that repeats for a single field
             * overwrites the earlier value, since each setter just assigns.
             */
            public PaidMessage decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    int tag = nextTag;
                    if (nextTag == -1) {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    } else if (tag == 1) {
                        builder.user(User.ADAPTER.decode(reader));
                    } else if (tag == 2) {
                        builder.text(ProtoAdapter.STRING.decode(reader));
                    } else if (tag != 3) {
                        if (tag == 4) {
                            builder.color(Color.ADAPTER.decode(reader));
                        } else if (tag != 5) {
                            // Unknown tags are consumed and buffered by the reader, then attached
                            // at end-of-message through endMessageAndGetUnknownFields.
                            reader.readUnknownField(tag);
                        } else {
                            builder.decoration(Decoration.ADAPTER.decode(reader));
                        }
                    } else {
                        builder.score(ProtoAdapter.INT64.decode(reader));
                    }
                }
            }
        }
    }

    /**
     * Adapter for the outer response; its encode, size and decode all follow tags 1, 2, 3.
     */
    public static final class ProtoAdapter_PaidMessageListResponseProto extends ProtoAdapter<PaidMessageListResponseProto> {
        public ProtoAdapter_PaidMessageListResponseProto() {
            super(FieldEncoding.LENGTH_DELIMITED, PaidMessageListResponseProto.class, "type.googleapis.com/proto.PaidMessageListResponseProto");
        }

        public int encodedSize(PaidMessageListResponseProto value) {
            // The repeated adapter sizes every entry with its own tag and length prefix; an empty
            // list adds 0.
            return ((ProtoAdapter.INT64.encodedSizeWithTag(1, value.untilTime) + PaidMessage.ADAPTER.asRepeated().encodedSizeWithTag(2, value.messages)) + ProtoAdapter.INT64.encodedSizeWithTag(3, value.since)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PaidMessageListResponseProto value) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.untilTime);
            // Writes one tag-2 record per list element, so element order on the wire matches list
            // order.
            PaidMessage.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.messages);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.since);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Redacts each entry in place in the builder's own copy of the list, leaving this
         * instance's immutable list untouched.
         */
        public PaidMessageListResponseProto redact(PaidMessageListResponseProto value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.messages, PaidMessage.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }

        public PaidMessageListResponseProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                } else if (tag == 1) {
                    builder.untilTime(ProtoAdapter.INT64.decode(reader));
                } else if (tag == 2) {
                    // Each tag-2 record is one entry, so entries accumulate in arrival order even
                    // when other tags appear between them.
                    builder.messages.add(PaidMessage.ADAPTER.decode(reader));
                } else if (tag != 3) {
                    // Reached for tags other than 1, 2 and 3; tag 3 reaches the else branch and
                    // sets since.
                    reader.readUnknownField(tag);
                } else {
                    builder.since(ProtoAdapter.INT64.decode(reader));
                }
            }
        }
    }

    public PaidMessageListResponseProto(Long untilTime, List<PaidMessage> messages, Long since) {
        this(untilTime, messages, since, ByteString.EMPTY);
    }

    /**
     * Wire's Internal.immutableCopyOf makes the list read-only, so later changes to a builder's
     * list do not change this message.
     */
    public PaidMessageListResponseProto(Long untilTime, List<PaidMessage> messages, Long since, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.untilTime = untilTime;
        this.messages = Internal.immutableCopyOf("messages", messages);
        this.since = since;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.untilTime = this.untilTime;
        // A mutable copy is needed here because the message's own list is immutable and decode or
        // redact would fail adding to it.
        builder.messages = Internal.copyOf(this.messages);
        builder.since = this.since;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        boolean z = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof PaidMessageListResponseProto)) {
            return false;
        }
        PaidMessageListResponseProto o = (PaidMessageListResponseProto) other;
        // The list is compared with plain equals because it is never null; the Long fields may be
        // null, so they use Internal.equals.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.untilTime, o.untilTime) || !this.messages.equals(o.messages) || !Internal.equals(this.since, o.since)) {
            z = false;
        }
        return z;
    }

    /**
     * Same caching scheme as PaidMessage; the list's contribution is folded in by
     * HashHelper.addHashCode between the two Long fields.
     */
    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int result2 = unknownFields().hashCode() * 37;
        Long l = this.untilTime;
        result2 = HashHelper.addHashCode(this.messages, (result2 + (l != null ? l.hashCode() : 0)) * 37, 37);
        l = this.since;
        result = result2 + (l != null ? l.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.untilTime != null) {
            builder.append(", untilTime=");
            builder.append(this.untilTime);
        }
        // An empty list is left out of the text, just as null scalars are.
        if (!this.messages.isEmpty()) {
            builder.append(", messages=");
            builder.append(this.messages);
        }
        if (this.since != null) {
            builder.append(", since=");
            builder.append(this.since);
        }
        return ToStringHelper.replaceAndClose(builder, 0, 2, "PaidMessageListResponseProto{", '}');
    }
}
