/*
 * Defines a Wire protobuf message for one block of a comment request: a string type at tag 1 and
 * three optional nested messages, Text at tag 2, AwaContent at tag 3 and Mention at tag 4. Each
 * message class pairs an immutable value object with a public Builder and a ProtoAdapter. Decoding
 * fills a Builder tag by tag and calls build() when the reader reports the end of the message.
 * Encoding writes the known fields in tag order, then appends the unknown-field bytes kept from
 * decoding, and encodedSize adds up the same parts. Redaction drops unknown fields at every level,
 * and hash codes are computed lazily and cached on each instance.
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


/**
 * The four fields are set independently. Nothing in this class requires that only one of text,
 * awaContent or mention is present, or that type agrees with the one that is set.
 */
public final class CommentRequestBlockProto extends Message<CommentRequestBlockProto, CommentRequestBlockProto.Builder> {
    /**
     * The one adapter shared by all instances, passed to Message through each constructor's super
     * call; it is the only path for encoding and decoding this message.
     */
    public static final ProtoAdapter<CommentRequestBlockProto> ADAPTER = new ProtoAdapter_CommentRequestBlockProto();
    public static final String DEFAULT_TYPE = "";
    private static final long serialVersionUID = 0;
    /**
     * Adapter strings use the form "Outer$Nested#ADAPTER", so they must stay in step with the
     * nested class names and their ADAPTER fields. The wire tags do not follow declaration order:
     * 1 is type, 2 is text, 3 is awaContent and 4 is mention.
     */
    @WireField(adapter = "fm.awa.data.proto.CommentRequestBlockProto$AwaContent#ADAPTER", tag = 3)
    public final AwaContent awaContent;
    @WireField(adapter = "fm.awa.data.proto.CommentRequestBlockProto$Mention#ADAPTER", tag = 4)
    public final Mention mention;
    @WireField(adapter = "fm.awa.data.proto.CommentRequestBlockProto$Text#ADAPTER", tag = 2)
    public final Text text;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String type;

    public static final class ProtoAdapter_CommentRequestBlockProto extends ProtoAdapter<CommentRequestBlockProto> {
        public ProtoAdapter_CommentRequestBlockProto() {
            // LENGTH_DELIMITED matches how an embedded message is written, as a length prefix
            // followed by its bytes. The type URL names the message as
            // proto.CommentRequestBlockProto.
            super(FieldEncoding.LENGTH_DELIMITED, CommentRequestBlockProto.class, "type.googleapis.com/proto.CommentRequestBlockProto");
        }

        @Override // com.squareup.wire.ProtoAdapter
        public CommentRequestBlockProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessageAndGetUnknownFields, so
            // the reader can close exactly this message when it is nested inside another.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // A tag of -1 marks the end of this message's bytes, not of the whole input. Only
                // at that point are the collected unknown fields attached and the builder built.
                if (nextTag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                } else if (nextTag != 1) {
                    if (nextTag != 2) {
                        if (nextTag != 3) {
                            if (nextTag != 4) {
                                // Tags other than 1 to 4 are read and kept rather than discarded,
                                // so they come back out when the message is encoded again.
                                reader.readUnknownField(nextTag);
                            } else {
                                // The nested adapter reads just the length-prefixed bytes of this
                                // field and returns to this loop at the next outer tag.
                                builder.mention(Mention.ADAPTER.decode(reader));
                            }
                        } else {
                            builder.awaContent(AwaContent.ADAPTER.decode(reader));
                        }
                    } else {
                        builder.text(Text.ADAPTER.decode(reader));
                    }
                } else {
                    builder.type(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, CommentRequestBlockProto value) throws IOException {
            // Known fields are written in ascending tag order.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type);
            Text.ADAPTER.encodeWithTag(writer, 2, value.text);
            AwaContent.ADAPTER.encodeWithTag(writer, 3, value.awaContent);
            Mention.ADAPTER.encodeWithTag(writer, 4, value.mention);
            // Unknown bytes are written raw after all known fields, so after a round trip they
            // follow the known fields whatever their original position.
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(CommentRequestBlockProto value) {
            // This sum must equal the number of bytes encode writes. A field added to encode has
            // to be added here too, or the length prefix written for this message as a nested
            // field will be wrong.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.type) + Text.ADAPTER.encodedSizeWithTag(2, value.text) + AwaContent.ADAPTER.encodedSizeWithTag(3, value.awaContent) + Mention.ADAPTER.encodedSizeWithTag(4, value.mention) + value.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public CommentRequestBlockProto redact(CommentRequestBlockProto value) {
            // Work goes through a builder, so the instance being redacted is left unchanged and a
            // new message is returned.
            Builder builder = value.newBuilder();
            // The null checks keep absent nested messages absent. The type string is kept as it
            // is.
            if (builder.text != null) {
                builder.text = Text.ADAPTER.redact(builder.text);
            }
            if (builder.awaContent != null) {
                builder.awaContent = AwaContent.ADAPTER.redact(builder.awaContent);
            }
            if (builder.mention != null) {
                builder.mention = Mention.ADAPTER.redact(builder.mention);
            }
            // Clears unknown fields at this level only; the nested redact calls above clear those
            // of the nested messages.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public CommentRequestBlockProto(String type, Text text, AwaContent awaContent, Mention mention) {
        // Uses ByteString.EMPTY as the unknown fields for messages built directly in code rather than
        // decoded.
        this(type, text, awaContent, mention, ByteString.EMPTY);
    }

    /**
     * Unknown fields are handed to Message. The four values are stored as given, with no null
     * checks, so any of them can be null.
     */
    public CommentRequestBlockProto(String type, Text text, AwaContent awaContent, Mention mention, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.text = text;
        this.awaContent = awaContent;
        this.mention = mention;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = this.type;
        builder.text = this.text;
        builder.awaContent = this.awaContent;
        builder.mention = this.mention;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // com.squareup.wire.Message
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CommentRequestBlockProto)) {
            return false;
        }
        CommentRequestBlockProto o = (CommentRequestBlockProto) other;
        // Unknown fields count toward equality. A decoded message that carried an extra unknown
        // tag is not equal to one built in code with the same four known fields.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.type, o.type) || !Internal.equals(this.text, o.text) || !Internal.equals(this.awaContent, o.awaContent) || !Internal.equals(this.mention, o.mention)) {
            return false;
        }
        return true;
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        // hashCode is a cache field inherited from Message, and 0 means not yet computed. A
        // message whose hash really works out to 0 is therefore recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            // Each step multiplies the running total by 37, then adds the next field's hash, with
            // null counting as 0. Example: unknown-field hash 1 and type hash 2, with the rest
            // null: 1*37+2=39, then 39*37=1443, then 1443*37=53391, then 53391*37=1975467.
            int result2 = ((unknownFields().hashCode() * 37) + (this.type != null ? this.type.hashCode() : 0)) * 37;
            Text text = this.text;
            int result3 = (result2 + (text != null ? text.hashCode() : 0)) * 37;
            AwaContent awaContent = this.awaContent;
            int result4 = (result3 + (awaContent != null ? awaContent.hashCode() : 0)) * 37;
            Mention mention = this.mention;
            result = result4 + (mention != null ? mention.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        // Every present field is appended with a leading ", ", and replace(0, 2, ...) then swaps
        // the first separator for the class name and brace. Example: type "a" alone gives ",
        // type=a", which becomes "CommentRequestBlockProto{type=a}". With no fields the buffer is
        // empty, replace just inserts the prefix, and the result is "CommentRequestBlockProto{}".
        StringBuilder builder = new StringBuilder();
        if (this.type != null) {
            builder.append(", type=");
            builder.append(Internal.sanitize(this.type));
        }
        if (this.text != null) {
            builder.append(", text=");
            // Nested messages print through their own toString, so their output appears inline,
            // for example "text=Text{text=...}".
            builder.append(this.text);
        }
        if (this.awaContent != null) {
            builder.append(", awaContent=");
            builder.append(this.awaContent);
        }
        if (this.mention != null) {
            builder.append(", mention=");
            builder.append(this.mention);
        }
        StringBuilder replace = builder.replace(0, 2, "CommentRequestBlockProto{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * A nested message with one string field, commentId, at tag 1. It uses the same builder,
     * adapter, equality and hash caching pattern as the enclosing message.
     */
    public static final class Mention extends Message<Mention, Mention.Builder> {
        public static final ProtoAdapter<Mention> ADAPTER = new ProtoAdapter_Mention();
        public static final String DEFAULT_COMMENTID = "";
        private static final long serialVersionUID = 0;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String commentId;

        /**
         * Builder fields are public and mutable, and build() reads them as they stand, null
         * included.
         */
        public static final class Builder extends Message.Builder<Mention, Builder> {
            public String commentId;

            public Builder commentId(String commentId) {
                this.commentId = commentId;
                return this;
            }

            @Override // com.squareup.wire.Message.Builder
            public Mention build() {
                // buildUnknownFields returns whatever was added through addUnknownFields, which
                // the decode path does, or nothing for a builder filled in code.
                return new Mention(this.commentId, super.buildUnknownFields());
            }
        }

        public static final class ProtoAdapter_Mention extends ProtoAdapter<Mention> {
            public ProtoAdapter_Mention() {
                // Its type URL is the outer message's name plus ".Mention".
                super(FieldEncoding.LENGTH_DELIMITED, Mention.class, "type.googleapis.com/proto.CommentRequestBlockProto.Mention");
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Mention decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    // Here -1 ends only the Mention's own bytes. Control then returns to the
                    // enclosing decode loop.
                    if (nextTag == -1) {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    } else if (nextTag != 1) {
                        // Any tag other than 1 is kept as an unknown field of the Mention.
                        reader.readUnknownField(nextTag);
                    } else {
                        builder.commentId(ProtoAdapter.STRING.decode(reader));
                    }
                }
            }

            @Override // com.squareup.wire.ProtoAdapter
            public void encode(ProtoWriter writer, Mention value) throws IOException {
                // Written first, then the kept unknown bytes, in the same order that encodedSize
                // adds them up.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.commentId);
                writer.writeBytes(value.unknownFields());
            }

            @Override // com.squareup.wire.ProtoAdapter
            public int encodedSize(Mention value) {
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.commentId) + value.unknownFields().size();
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Mention redact(Mention value) {
                // Redaction only clears unknown fields; commentId itself is kept.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        public Mention(String commentId) {
            this(commentId, ByteString.EMPTY);
        }

        public Mention(String commentId, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.commentId = commentId;
        }

        @Override // com.squareup.wire.Message
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.commentId = this.commentId;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override // com.squareup.wire.Message
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Mention)) {
                return false;
            }
            Mention o = (Mention) other;
            // Equal only when both the unknown-field bytes and commentId match, with two null
            // commentIds counting as equal.
            if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.commentId, o.commentId)) {
                return true;
            }
            return false;
        }

        @Override // com.squareup.wire.Message
        public int hashCode() {
            int result = this.hashCode;
            if (result == 0) {
                // Example: unknown-field hash u and commentId hash c give u*37+c, which is stored
                // before it is returned.
                int result2 = (unknownFields().hashCode() * 37) + (this.commentId != null ? this.commentId.hashCode() : 0);
                this.hashCode = result2;
                return result2;
            }
            return result;
        }

        @Override // com.squareup.wire.Message
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.commentId != null) {
                builder.append(", commentId=");
                builder.append(Internal.sanitize(this.commentId));
            }
            // Example: commentId "x" gives ", commentId=x", which becomes "Mention{commentId=x}".
            StringBuilder replace = builder.replace(0, 2, "Mention{");
            replace.append('}');
            return replace.toString();
        }
    }

    /**
     * A nested message with two strings, id at tag 1 and type at tag 2. Its type field is separate
     * from the enclosing block's type.
     */
    public static final class AwaContent extends Message<AwaContent, AwaContent.Builder> {
        public static final ProtoAdapter<AwaContent> ADAPTER = new ProtoAdapter_AwaContent();
        public static final String DEFAULT_ID = "";
        public static final String DEFAULT_TYPE = "";
        private static final long serialVersionUID = 0;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String id;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
        public final String type;

        /**
         * Both setters return the builder so calls can be chained before build().
         */
        public static final class Builder extends Message.Builder<AwaContent, Builder> {
            public String id;
            public String type;

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public Builder type(String type) {
                this.type = type;
                return this;
            }

            @Override // com.squareup.wire.Message.Builder
            public AwaContent build() {
                return new AwaContent(this.id, this.type, super.buildUnknownFields());
            }
        }

        public static final class ProtoAdapter_AwaContent extends ProtoAdapter<AwaContent> {
            public ProtoAdapter_AwaContent() {
                // Its type URL is the outer message's name plus ".AwaContent".
                super(FieldEncoding.LENGTH_DELIMITED, AwaContent.class, "type.googleapis.com/proto.CommentRequestBlockProto.AwaContent");
            }

            @Override // com.squareup.wire.ProtoAdapter
            public AwaContent decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    if (nextTag == -1) {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    } else if (nextTag != 1) {
                        // Tag 1 goes to id, tag 2 to type, and any other tag is kept as unknown. A
                        // tag seen twice keeps its last value.
                        if (nextTag != 2) {
                            reader.readUnknownField(nextTag);
                        } else {
                            builder.type(ProtoAdapter.STRING.decode(reader));
                        }
                    } else {
                        builder.id(ProtoAdapter.STRING.decode(reader));
                    }
                }
            }

            @Override // com.squareup.wire.ProtoAdapter
            public void encode(ProtoWriter writer, AwaContent value) throws IOException {
                // Both fields are strings, so one local reference to the STRING adapter serves
                // both writes.
                ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
                protoAdapter.encodeWithTag(writer, 1, value.id);
                protoAdapter.encodeWithTag(writer, 2, value.type);
                writer.writeBytes(value.unknownFields());
            }

            @Override // com.squareup.wire.ProtoAdapter
            public int encodedSize(AwaContent value) {
                ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
                // This must match encode: both tagged strings plus the raw unknown bytes.
                return protoAdapter.encodedSizeWithTag(1, value.id) + protoAdapter.encodedSizeWithTag(2, value.type) + value.unknownFields().size();
            }

            @Override // com.squareup.wire.ProtoAdapter
            public AwaContent redact(AwaContent value) {
                // As with Mention, only unknown fields are removed; id and type are kept.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        public AwaContent(String id, String type) {
            this(id, type, ByteString.EMPTY);
        }

        public AwaContent(String id, String type, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.id = id;
            this.type = type;
        }

        @Override // com.squareup.wire.Message
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.id = this.id;
            builder.type = this.type;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override // com.squareup.wire.Message
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof AwaContent)) {
                return false;
            }
            AwaContent o = (AwaContent) other;
            // Both strings and the unknown bytes must match for the messages to be equal.
            if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.type, o.type)) {
                return true;
            }
            return false;
        }

        @Override // com.squareup.wire.Message
        public int hashCode() {
            int result = this.hashCode;
            if (result == 0) {
                int result2 = (unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0);
                // Example: unknown-field hash u, id hash i and type hash t give (u*37+i)*37+t.
                int result3 = (result2 * 37) + (this.type != null ? this.type.hashCode() : 0);
                this.hashCode = result3;
                return result3;
            }
            return result;
        }

        @Override // com.squareup.wire.Message
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.id != null) {
                builder.append(", id=");
                builder.append(Internal.sanitize(this.id));
            }
            if (this.type != null) {
                builder.append(", type=");
                builder.append(Internal.sanitize(this.type));
            }
            // Example: id "1" with type null gives "AwaContent{id=1}".
            StringBuilder replace = builder.replace(0, 2, "AwaContent{");
            replace.append('}');
            return replace.toString();
        }
    }

    /**
     * A nested message with one string field at tag 1. That field is named text, the same as the
     * class.
     */
    public static final class Text extends Message<Text, Text.Builder> {
        public static final ProtoAdapter<Text> ADAPTER = new ProtoAdapter_Text();
        public static final String DEFAULT_TEXT = "";
        private static final long serialVersionUID = 0;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String text;

        public static final class Builder extends Message.Builder<Text, Builder> {
            public String text;

            public Builder text(String text) {
                this.text = text;
                return this;
            }

            @Override // com.squareup.wire.Message.Builder
            public Text build() {
                return new Text(this.text, super.buildUnknownFields());
            }
        }

        public static final class ProtoAdapter_Text extends ProtoAdapter<Text> {
            public ProtoAdapter_Text() {
                // Its type URL is the outer message's name plus ".Text".
                super(FieldEncoding.LENGTH_DELIMITED, Text.class, "type.googleapis.com/proto.CommentRequestBlockProto.Text");
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Text decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    if (nextTag == -1) {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    } else if (nextTag != 1) {
                        // Any tag other than 1 is kept as an unknown field of the Text.
                        reader.readUnknownField(nextTag);
                    } else {
                        builder.text(ProtoAdapter.STRING.decode(reader));
                    }
                }
            }

            @Override // com.squareup.wire.ProtoAdapter
            public void encode(ProtoWriter writer, Text value) throws IOException {
                // Writes tag 1, then the kept unknown bytes, in the order encodedSize adds them
                // up.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
                writer.writeBytes(value.unknownFields());
            }

            @Override // com.squareup.wire.ProtoAdapter
            public int encodedSize(Text value) {
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.text) + value.unknownFields().size();
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Text redact(Text value) {
                // The text string is kept; only unknown fields are cleared.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        public Text(String text) {
            this(text, ByteString.EMPTY);
        }

        public Text(String text, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.text = text;
        }

        @Override // com.squareup.wire.Message
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.text = this.text;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override // com.squareup.wire.Message
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Text)) {
                return false;
            }
            Text o = (Text) other;
            // Two Text messages with the same string but different unknown bytes are not equal.
            if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.text, o.text)) {
                return true;
            }
            return false;
        }

        @Override // com.squareup.wire.Message
        public int hashCode() {
            int result = this.hashCode;
            if (result == 0) {
                // Same formula as Mention: unknown-field hash times 37, plus the string's hash or
                // 0 for null.
                int result2 = (unknownFields().hashCode() * 37) + (this.text != null ? this.text.hashCode() : 0);
                this.hashCode = result2;
                return result2;
            }
            return result;
        }

        @Override // com.squareup.wire.Message
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.text != null) {
                builder.append(", text=");
                builder.append(Internal.sanitize(this.text));
            }
            // Example: text "hi" gives "Text{text=hi}", and a null text gives "Text{}".
            StringBuilder replace = builder.replace(0, 2, "Text{");
            replace.append('}');
            return replace.toString();
        }
    }

    /**
     * The builder for the enclosing message. Its fields are public, which lets redact assign the
     * redacted nested messages directly without going through the setters.
     */
    public static final class Builder extends Message.Builder<CommentRequestBlockProto, Builder> {
        public AwaContent awaContent;
        public Mention mention;
        public Text text;
        public String type;

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder text(Text text) {
            this.text = text;
            return this;
        }

        public Builder awaContent(AwaContent awaContent) {
            this.awaContent = awaContent;
            return this;
        }

        public Builder mention(Mention mention) {
            this.mention = mention;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public CommentRequestBlockProto build() {
            // Passes the current values and collected unknown fields to the five-argument
            // constructor. Each call builds a new message, and unset fields stay null.
            return new CommentRequestBlockProto(this.type, this.text, this.awaContent, this.mention, super.buildUnknownFields());
        }
    }
}
