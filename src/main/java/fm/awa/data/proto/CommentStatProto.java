/*
 * Holds three optional counters for a comment (liked, disliked and replies) as an immutable
 * protobuf message, and converts it to and from wire bytes. Instances come from the constructors
 * or from Builder, and newBuilder copies an instance back into a Builder so a changed copy can be
 * built. The nested adapter writes the counters under tags 1, 2 and 3, then any unknown fields
 * kept from decoding, and decode fills a Builder tag by tag until the message ends. Unknown fields
 * travel with the message, so they count in equals, hashCode, the encoded size and the re-encoded
 * bytes.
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
 * Each counter may be null, meaning it was absent; the constructors store null as given rather
 * than replacing it with the DEFAULT_ constants.
 */
public final class CommentStatProto extends Message<CommentStatProto, CommentStatProto.Builder> {
    /**
     * Also passed to the superclass by the constructor, so the message serializes through this
     * same adapter.
     */
    public static final ProtoAdapter<CommentStatProto> ADAPTER = new ProtoAdapter_CommentStatProto();
    public static final Integer DEFAULT_DISLIKED = 0;
    private static final long serialVersionUID = 0;
    public static final Integer DEFAULT_LIKED = 0;
    public static final Integer DEFAULT_REPLIES = 0;
    /**
     * The tag numbers on these fields must match the numbers the adapter uses in encodedSize,
     * encode and decode; declaration order in the class does not matter.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 2
    )
    public final Integer disliked;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 1
    )
    public final Integer liked;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 3
    )
    public final Integer replies;

    public CommentStatProto(Integer liked, Integer disliked, Integer replies) {
        this(liked, disliked, replies, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of fields this class does not recognise, so a decoded
     * message can be re-encoded without losing them.
     */
    public CommentStatProto(Integer liked, Integer disliked, Integer replies, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.liked = liked;
        this.disliked = disliked;
        this.replies = replies;
    }

    /**
     * Copies the known fields and the unknown bytes, so calling build on the returned Builder
     * without changes gives a message equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.liked = this.liked;
        builder.disliked = this.disliked;
        builder.replies = this.replies;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields take part in the comparison, so two messages with the same counters but
     * different unrecognised bytes are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CommentStatProto)) {
            return false;
        }
        CommentStatProto o = (CommentStatProto) other;
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.liked, o.liked) && Internal.equals(this.disliked, o.disliked) && Internal.equals(this.replies, o.replies)) {
            return true;
        }
        return false;
    }

    /**
     * Caches the result in the inherited hashCode field, where 0 means not computed yet, so a hash
     * that really is 0 is recomputed on every call. Values are folded with multiplier 37 in this
     * order: unknown fields, liked, disliked, replies, with a null field adding 0.
     */
    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hash = (((((unknownFields().hashCode() * 37) + (this.liked != null ? this.liked.hashCode() : 0)) * 37) + (this.disliked != null ? this.disliked.hashCode() : 0)) * 37) + (this.replies != null ? this.replies.hashCode() : 0);
        this.hashCode = hash;
        return hash;
    }

    /**
     * Each present field is appended with a leading ", ". For example liked=3 and replies=1 give
     * ", liked=3, replies=1", and the replace below turns this into "CommentStatProto{liked=3,
     * replies=1}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.liked != null) {
            builder.append(", liked=");
            builder.append(this.liked);
        }
        if (this.disliked != null) {
            builder.append(", disliked=");
            builder.append(this.disliked);
        }
        if (this.replies != null) {
            builder.append(", replies=");
            builder.append(this.replies);
        }
        // If every field is null the buffer is empty; replace clamps the end index to the length,
        // which gives "CommentStatProto{}".
        StringBuilder replace = builder.replace(0, 2, "CommentStatProto{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Mutable holder with no checks. The setters return this for chaining, and any field left
     * unset stays null in the built message.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<CommentStatProto, Builder> {
        public Integer disliked;
        public Integer liked;
        public Integer replies;

        public Builder liked(Integer liked) {
            this.liked = liked;
            return this;
        }

        public Builder disliked(Integer disliked) {
            this.disliked = disliked;
            return this;
        }

        public Builder replies(Integer replies) {
            this.replies = replies;
            return this;
        }

        @Override
        public CommentStatProto build() {
            return new CommentStatProto(this.liked, this.disliked, this.replies, super.buildUnknownFields());
        }
    }

    /**
     * Declared length-delimited because a message is written as a length-prefixed block when it is
     * nested inside another message.
     */
    public static final class ProtoAdapter_CommentStatProto extends ProtoAdapter<CommentStatProto> {
        public ProtoAdapter_CommentStatProto() {
            super(FieldEncoding.LENGTH_DELIMITED, CommentStatProto.class, "type.googleapis.com/proto.CommentStatProto");
        }

        /**
         * Must agree byte for byte with encode. Wire counts a null field as 0 bytes. Example:
         * liked=5 costs 1 key byte plus 1 varint byte, and replies=300 costs 1 plus 2, so the
         * total is 5 plus the unknown bytes. A negative int32 takes a 10-byte varint.
         */
        @Override
        public int encodedSize(CommentStatProto value) {
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.liked) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.disliked) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.replies) + value.unknownFields().size();
        }

        /**
         * Known fields go out in tag order, and the kept unknown bytes are appended after them
         * unchanged.
         */
        @Override
        public void encode(ProtoWriter writer, CommentStatProto value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.liked);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.disliked);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.replies);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Unknown tags are collected by the reader between beginMessage and
         * endMessageAndGetUnknownFields. If a tag repeats, the later value overwrites the earlier
         * one through the builder setter.
         */
        @Override
        public CommentStatProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // -1 marks the end of this message.
                if (nextTag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.liked(ProtoAdapter.INT32.decode(reader));
                } else if (nextTag == 2) {
                    builder.disliked(ProtoAdapter.INT32.decode(reader));
                } else if (nextTag != 3) {
                    reader.readUnknownField(nextTag);
                } else {
                    builder.replies(ProtoAdapter.INT32.decode(reader));
                }
            }
        }

        /**
         * Only the unknown fields are dropped, because none of the three counters is marked as
         * redacted.
         */
        @Override
        public CommentStatProto redact(CommentStatProto value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
