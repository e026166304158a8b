/*
 * Holds a list of comments, a list of user blocks and two optional messages (dataSet and userStat)
 * as one immutable Wire message at tags 1, 2, 4 and 5. Reading goes through
 * ProtoAdapter_CommentsProto.decode, which fills a Builder tag by tag and calls build. Writing
 * goes through encode, which emits the fields in tag order and then the preserved unknown bytes.
 * The message keeps read-only lists while the Builder keeps mutable ones, so decode, newBuilder
 * and redact each fill a Builder and finish with build.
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


public final class CommentsProto extends Message<CommentsProto, CommentsProto.Builder> {

    private static final long serialVersionUID = 0L;

    /**
     * One adapter instance is shared by every CommentsProto, and the constructors hand it to
     * Message as the adapter for this type.
     */
    public static final ProtoAdapter<CommentsProto> ADAPTER = new ProtoAdapter_CommentsProto();

    @WireField(
            tag = 1,
            adapter = "fm.awa.data.proto.CommentProto#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<CommentProto> comments;

    @WireField(
            tag = 2,
            adapter = "fm.awa.data.proto.DataSetProto#ADAPTER"
    )
    public final DataSetProto dataSet;

    @WireField(
            tag = 4,
            adapter = "fm.awa.data.proto.UserBlockProto#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<UserBlockProto> userBlocks;

    @WireField(
            tag = 5,
            adapter = "fm.awa.data.proto.UserCommentStatProto#ADAPTER"
    )
    public final UserCommentStatProto userStat;

    /**
     * Shorthand constructor that passes ByteString.EMPTY as the unknown fields.
     */
    public CommentsProto(List<CommentProto> comments, DataSetProto dataSet, List<UserBlockProto> userBlocks, UserCommentStatProto userStat) {
        this(comments, dataSet, userBlocks, userStat, ByteString.EMPTY);
    }

    /**
     * Both lists are copied into read-only lists, so later changes to the caller's lists do not
     * show in the message; Internal.immutableCopyOf rejects a null list or a null element, while
     * dataSet and userStat may be null.
     */
    public CommentsProto(List<CommentProto> comments, DataSetProto dataSet, List<UserBlockProto> userBlocks, UserCommentStatProto userStat, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.comments = Internal.immutableCopyOf("comments", comments);
        this.dataSet = dataSet;
        this.userBlocks = Internal.immutableCopyOf("userBlocks", userBlocks);
        this.userStat = userStat;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CommentsProto)) return false;
        CommentsProto o = (CommentsProto) other;
        return unknownFields().equals(o.unknownFields())
                && comments.equals(o.comments)
                && Internal.equals(dataSet, o.dataSet)
                && userBlocks.equals(o.userBlocks)
                && Internal.equals(userStat, o.userStat);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed; a
        // message whose hash really is 0 is recomputed on each call, which gives the same value
        // because the fields are final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field, wrapping on int overflow; with
            // both optional fields null the result is (((u*37+c)*37)*37+b)*37 for unknown-field
            // hash u and list hashes c and b.
            result = result * 37 + comments.hashCode();
            result = result * 37 + (dataSet != null ? dataSet.hashCode() : 0);
            result = result * 37 + userBlocks.hashCode();
            result = result * 37 + (userStat != null ? userStat.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!comments.isEmpty()) builder.append(", comments=").append(comments);
        if (dataSet != null) builder.append(", dataSet=").append(dataSet);
        if (!userBlocks.isEmpty()) builder.append(", userBlocks=").append(userBlocks);
        if (userStat != null) builder.append(", userStat=").append(userStat);
        // Every appended part starts with ", ", so replacing the first two characters swaps that
        // separator for the class prefix; with nothing appended the builder is empty and the
        // result is CommentsProto{}.
        return builder.replace(0, 2, "CommentsProto{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Internal.copyOf gives the Builder mutable copies, so adding to builder.comments leaves
        // this message's read-only list untouched.
        builder.comments = Internal.copyOf(comments);
        builder.dataSet = dataSet;
        builder.userBlocks = Internal.copyOf(userBlocks);
        builder.userStat = userStat;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class ProtoAdapter_CommentsProto extends ProtoAdapter<CommentsProto> {
        public ProtoAdapter_CommentsProto() {
            super(FieldEncoding.LENGTH_DELIMITED, CommentsProto.class, "type.googleapis.com/proto.CommentsProto");
        }

        @Override
        public int encodedSize(CommentsProto value) {
            // The sum must equal the bytes encode writes, because a nested message's length prefix
            // is written from it; null optional fields and empty lists add 0.
            return CommentProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.comments)
                    + DataSetProto.ADAPTER.encodedSizeWithTag(2, value.dataSet)
                    + UserBlockProto.ADAPTER.asRepeated().encodedSizeWithTag(4, value.userBlocks)
                    + UserCommentStatProto.ADAPTER.encodedSizeWithTag(5, value.userStat)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CommentsProto value) throws IOException {
            // Each list element becomes its own tag-1 or tag-4 record, and a null dataSet or
            // userStat writes nothing.
            CommentProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.comments);
            DataSetProto.ADAPTER.encodeWithTag(writer, 2, value.dataSet);
            UserBlockProto.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.userBlocks);
            UserCommentStatProto.ADAPTER.encodeWithTag(writer, 5, value.userStat);
            // Unknown bytes kept from decoding go out after the known fields, so a decode and
            // encode round trip keeps tags this class does not read.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CommentsProto decode(ProtoReader reader) throws IOException {
            CommentsProto.Builder builder = new CommentsProto.Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 record adds one element, so the list keeps wire order.
                    case 1: builder.comments.add(CommentProto.ADAPTER.decode(reader)); break;
                    // A later tag-2 record replaces an earlier one instead of merging with it; tag
                    // 5 behaves the same way.
                    case 2: builder.dataSet(DataSetProto.ADAPTER.decode(reader)); break;
                    case 4: builder.userBlocks.add(UserBlockProto.ADAPTER.decode(reader)); break;
                    case 5: builder.userStat(UserCommentStatProto.ADAPTER.decode(reader)); break;
                    // readUnknownField consumes the value so the next nextTag starts on a tag, and
                    // it keeps the bytes for endMessageAndGetUnknownFields.
                    default: reader.readUnknownField(tag); break;
                }
            }
            // This must run after the loop: the token from beginMessage closes this message and
            // returns the buffered unknown bytes.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public CommentsProto redact(CommentsProto value) {
            CommentsProto.Builder builder = value.newBuilder();
            // Each element is replaced in the copied list by its redacted form.
            Internal.redactElements(builder.comments, CommentProto.ADAPTER);
            if (builder.dataSet != null) builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
            Internal.redactElements(builder.userBlocks, UserBlockProto.ADAPTER);
            if (builder.userStat != null) builder.userStat = UserCommentStatProto.ADAPTER.redact(builder.userStat);
            // Unknown fields are dropped, so the redacted message carries only the four known
            // fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<CommentsProto, Builder> {
        public List<CommentProto> comments;

        public DataSetProto dataSet;

        public List<UserBlockProto> userBlocks;

        public UserCommentStatProto userStat;

        /**
         * The lists start empty and mutable so decode can add to them directly.
         */
        public Builder() {
            this.comments = Internal.newMutableList();
            this.userBlocks = Internal.newMutableList();
        }

        /**
         * Null elements are rejected, but the caller's list itself is stored; the copy is made
         * only in build, so changes to that list before build are included.
         */
        public Builder comments(List<CommentProto> comments) {
            Internal.checkElementsNotNull(comments);
            this.comments = comments;
            return this;
        }

        public Builder dataSet(DataSetProto dataSet) {
            this.dataSet = dataSet;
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

        @Override
        public CommentsProto build() {
            // buildUnknownFields gathers what addUnknownFields collected, and the constructor then
            // makes the read-only list copies.
            return new CommentsProto(comments, dataSet, userBlocks, userStat, super.buildUnknownFields());
        }
    }
}
