/*
 * Defines an immutable protobuf message that holds a list of comment replies with optional
 * data-set, reply-stat and user-comment-stat sub-messages and a list of user blocks, and converts
 * it to and from the wire format through the Wire library. Values are created either by the
 * constructors or by the nested Builder, which decoding also uses to collect fields before a
 * single build() call. ADAPTER's encodedSize, encode, decode and redact all use the same five
 * field tags (1 to 5). Bytes under tags it does not recognise are kept as unknown fields, written
 * back out on encode, and included in equals and hashCode.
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


public final class CommentRepliesProto extends Message<CommentRepliesProto, CommentRepliesProto.Builder> {
    /**
     * Shared adapter that Message uses for serialization; nested adapters find it by the
     * "CommentRepliesProto#ADAPTER" reference.
     */
    public static final ProtoAdapter<CommentRepliesProto> ADAPTER = new ProtoAdapter_CommentRepliesProto();
    private static final long serialVersionUID = 0;
    /**
     * Singular message fields such as this one are null when absent, and the encoders skip null
     * values.
     */
    @WireField(
            adapter = "fm.awa.data.proto.DataSetProto#ADAPTER",
            tag = 2
    )
    public final DataSetProto dataSet;
    /**
     * Declared after dataSet but carries tag 1, so it is written first; the constructor always
     * stores a non-null list here.
     */
    @WireField(
            adapter = "fm.awa.data.proto.CommentReplyProto#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 1
    )
    public final List<CommentReplyProto> replies;
    @WireField(
            adapter = "fm.awa.data.proto.CommentRepliesStatProto#ADAPTER",
            tag = 3
    )
    public final CommentRepliesStatProto stat;
    @WireField(
            adapter = "fm.awa.data.proto.UserBlockProto#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 4
    )
    public final List<UserBlockProto> userBlocks;
    @WireField(
            adapter = "fm.awa.data.proto.UserCommentStatProto#ADAPTER",
            tag = 5
    )
    public final UserCommentStatProto userStat;

    /**
     * Starts with no unknown fields, as for a value built in code rather than decoded.
     */
    public CommentRepliesProto(List<CommentReplyProto> replies, DataSetProto dataSet, CommentRepliesStatProto stat, List<UserBlockProto> userBlocks, UserCommentStatProto userStat) {
        this(replies, dataSet, stat, userBlocks, userStat, ByteString.EMPTY);
    }

    public CommentRepliesProto(List<CommentReplyProto> replies, DataSetProto dataSet, CommentRepliesStatProto stat, List<UserBlockProto> userBlocks, UserCommentStatProto userStat, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Both lists are stored as immutable copies, so later changes to the caller's lists do not
        // reach this message.
        this.replies = Internal.immutableCopyOf("replies", replies);
        this.dataSet = dataSet;
        this.stat = stat;
        this.userBlocks = Internal.immutableCopyOf("userBlocks", userBlocks);
        this.userStat = userStat;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets its own mutable copies of the lists, so editing the builder never
        // changes this message.
        builder.replies = Internal.copyOf(this.replies);
        builder.dataSet = this.dataSet;
        builder.stat = this.stat;
        builder.userBlocks = Internal.copyOf(this.userBlocks);
        builder.userStat = this.userStat;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CommentRepliesProto)) {
            return false;
        }
        CommentRepliesProto o = (CommentRepliesProto) other;
        // Unknown fields take part in equality, so two messages with equal known fields but
        // different unrecognised bytes compare unequal; Internal.equals treats two nulls as equal.
        if (unknownFields().equals(o.unknownFields()) && this.replies.equals(o.replies) && Internal.equals(this.dataSet, o.dataSet) && Internal.equals(this.stat, o.stat) && this.userBlocks.equals(o.userBlocks) && Internal.equals(this.userStat, o.userStat)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose real hash is 0 recomputes it on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i = 0;
        // Each term is folded in as acc*37 + term, in tag-like order, with absent singular fields
        // counting as 0.
        int result2 = ((((unknownFields().hashCode() * 37) + this.replies.hashCode()) * 37) + (this.dataSet != null ? this.dataSet.hashCode() : 0)) * 37;
        if (this.stat != null) {
            i = this.stat.hashCode();
        }
        result = ((result2 + i) * 37) + this.userBlocks.hashCode();
        i = (result * 37) + (this.userStat != null ? this.userStat.hashCode() : 0);
        this.hashCode = i;
        return i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is appended with a leading ", ", and empty lists and null fields are
        // left out.
        if (!this.replies.isEmpty()) {
            builder.append(", replies=");
            builder.append(this.replies);
        }
        if (this.dataSet != null) {
            builder.append(", dataSet=");
            builder.append(this.dataSet);
        }
        if (this.stat != null) {
            builder.append(", stat=");
            builder.append(this.stat);
        }
        if (!this.userBlocks.isEmpty()) {
            builder.append(", userBlocks=");
            builder.append(this.userBlocks);
        }
        if (this.userStat != null) {
            builder.append(", userStat=");
            builder.append(this.userStat);
        }
        // Swaps the first leading ", " for the class prefix; with only stat set, ", stat=X"
        // becomes "CommentRepliesStatProto{stat=X}" wrapped as "CommentRepliesProto{stat=X}", and
        // with nothing set the result is "CommentRepliesProto{}".
        StringBuilder replace = builder.replace(0, 2, "CommentRepliesProto{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CommentRepliesProto, Builder> {
        public DataSetProto dataSet;
        public CommentRepliesStatProto stat;
        /**
         * Both lists start empty and mutable, because decode appends to them directly instead of
         * calling the setters.
         */
        public List<CommentReplyProto> replies = Internal.newMutableList();
        public List<UserBlockProto> userBlocks = Internal.newMutableList();
        public UserCommentStatProto userStat;

        public Builder replies(List<CommentReplyProto> replies) {
            // Rejects null elements up front, but stores the caller's list itself; the copy is
            // made later, in build().
            Internal.checkElementsNotNull(replies);
            this.replies = replies;
            return this;
        }

        public Builder dataSet(DataSetProto dataSet) {
            this.dataSet = dataSet;
            return this;
        }

        public Builder stat(CommentRepliesStatProto stat) {
            this.stat = stat;
            return this;
        }

        public Builder userBlocks(List<UserBlockProto> userBlocks) {
            Internal.checkElementsNotNull(userBlocks);
            this.userBlocks = userBlocks;
            return this;
        }

        public Builder userStat(UserCommentStatProto userStat) {
            this.userStat = userStat;
            return this;
        }

        /**
         * Unknown fields collected on the builder, from decoding or from newBuilder, carry over
         * into the new message.
         */
        public CommentRepliesProto build() {
            return new CommentRepliesProto(this.replies, this.dataSet, this.stat, this.userBlocks, this.userStat, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_CommentRepliesProto extends ProtoAdapter<CommentRepliesProto> {
        public ProtoAdapter_CommentRepliesProto() {
            // Messages are length-delimited when nested in another message; the type URL names
            // this type when it is packed in a google.protobuf.Any.
            super(FieldEncoding.LENGTH_DELIMITED, CommentRepliesProto.class, "type.googleapis.com/proto.CommentRepliesProto");
        }

        public int encodedSize(CommentRepliesProto value) {
            // Must equal the byte count that encode writes: each tagged value adds its tag, length
            // prefix and body, while null singular fields and empty lists add nothing.
            return ((((CommentReplyProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.replies) + DataSetProto.ADAPTER.encodedSizeWithTag(2, value.dataSet)) + CommentRepliesStatProto.ADAPTER.encodedSizeWithTag(3, value.stat)) + UserBlockProto.ADAPTER.asRepeated().encodedSizeWithTag(4, value.userBlocks)) + UserCommentStatProto.ADAPTER.encodedSizeWithTag(5, value.userStat)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CommentRepliesProto value) throws IOException {
            // Fields are written in tag order 1 to 5, and the preserved unknown bytes are appended
            // unchanged at the end.
            CommentReplyProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.replies);
            DataSetProto.ADAPTER.encodeWithTag(writer, 2, value.dataSet);
            CommentRepliesStatProto.ADAPTER.encodeWithTag(writer, 3, value.stat);
            UserBlockProto.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.userBlocks);
            UserCommentStatProto.ADAPTER.encodeWithTag(writer, 5, value.userStat);
            writer.writeBytes(value.unknownFields());
        }

        public CommentRepliesProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks the start of this message so its end can be matched and the unknown
            // fields gathered inside it can be returned.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            // Each occurrence of a repeated tag adds one element, so two tag-1
                            // entries give two replies, in wire order.
                            builder.replies.add(CommentReplyProto.ADAPTER.decode(reader));
                            break;
                        case 2:
                            // A singular tag seen more than once is overwritten, so the last
                            // occurrence wins.
                            builder.dataSet(DataSetProto.ADAPTER.decode(reader));
                            break;
                        case 3:
                            builder.stat(CommentRepliesStatProto.ADAPTER.decode(reader));
                            break;
                        case 4:
                            builder.userBlocks.add(UserBlockProto.ADAPTER.decode(reader));
                            break;
                        case 5:
                            builder.userStat(UserCommentStatProto.ADAPTER.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are read and held by the reader so they can be
                            // re-emitted later, rather than being dropped.
                            reader.readUnknownField(tag);
                            break;
                    }
                } else {
                    // A tag of -1 signals the end of this message, and only then is the message
                    // built.
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
            }
        }

        public CommentRepliesProto redact(CommentRepliesProto value) {
            Builder builder = value.newBuilder();
            // Replaces each element with its redacted form; this edits the builder's own copy from
            // newBuilder, not the original message.
            Internal.redactElements(builder.replies, CommentReplyProto.ADAPTER);
            if (builder.dataSet != null) {
                builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
            }
            if (builder.stat != null) {
                builder.stat = CommentRepliesStatProto.ADAPTER.redact(builder.stat);
            }
            Internal.redactElements(builder.userBlocks, UserBlockProto.ADAPTER);
            if (builder.userStat != null) {
                builder.userStat = UserCommentStatProto.ADAPTER.redact(builder.userStat);
            }
            // Unknown fields are dropped because their content cannot be inspected for redaction.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
