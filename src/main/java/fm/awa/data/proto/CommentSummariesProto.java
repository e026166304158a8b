/*
 * Defines a Wire protocol-buffer message that carries lists of comment summaries, banned comments
 * and user blocks, plus an optional user comment stat, a data set, an int64 next value and a
 * nested Stat holding an int32 total. Instances are immutable and are made through Builder, whose
 * build hands its lists to the constructor to be turned into unmodifiable lists. The adapter
 * decodes wire bytes into a Builder and encodes a message back, keeping unrecognised tags as raw
 * bytes so they survive a decode-then-encode round trip. Stat repeats the same message, builder
 * and adapter pattern for its single field.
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
import java.util.List;

import okio.ByteString;

public final class CommentSummariesProto extends Message<CommentSummariesProto, CommentSummariesProto.Builder> {
    /**
     * One shared adapter per type: the Message base class receives it in the constructor, and tag
     * 7 of this message is read and written through Stat.ADAPTER the same way.
     */
    public static final ProtoAdapter<CommentSummariesProto> ADAPTER = new ProtoAdapter_CommentSummariesProto();

    /**
     * The builder never applies this default, so a decoded message with no tag 6 keeps next as
     * null rather than 0.
     */
    public static final Long DEFAULT_NEXT = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Repeated fields are never null after construction; an empty list means no entries, and
     * encode writes one tag-1 record per element in list order.
     */
    @WireField(
            tag = 1,
            adapter = "fm.awa.data.proto.CommentSummaryProto#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<CommentSummaryProto> comments;

    @WireField(
            tag = 2,
            adapter = "fm.awa.data.proto.BannedCommentProto#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<BannedCommentProto> bannedComments;

    @WireField(
            tag = 3,
            adapter = "fm.awa.data.proto.UserBlockProto#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<UserBlockProto> userBlocks;

    /**
     * Singular message fields stay null when absent, and equals, hashCode, toString and encode
     * each test for null instead of substituting a default.
     */
    @WireField(
            tag = 4,
            adapter = "fm.awa.data.proto.UserCommentStatProto#ADAPTER"
    )
    public final UserCommentStatProto userStat;

    @WireField(
            tag = 5,
            adapter = "fm.awa.data.proto.DataSetProto#ADAPTER"
    )
    public final DataSetProto dataSet;

    /**
     * Boxed so that an absent tag 6 (null) can be told apart from an explicit 0.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long next;

    @WireField(
            tag = 7,
            adapter = "fm.awa.data.proto.CommentSummariesProto$Stat#ADAPTER"
    )
    public final Stat stat;

    public CommentSummariesProto(List<CommentSummaryProto> comments, List<BannedCommentProto> bannedComments, List<UserBlockProto> userBlocks, UserCommentStatProto userStat, DataSetProto dataSet, Long next, Stat stat) {
        // Messages built directly through this constructor carry no unknown fields.
        this(comments, bannedComments, userBlocks, userStat, dataSet, next, stat, ByteString.EMPTY);
    }

    public CommentSummariesProto(List<CommentSummaryProto> comments, List<BannedCommentProto> bannedComments, List<UserBlockProto> userBlocks, UserCommentStatProto userStat, DataSetProto dataSet, Long next, Stat stat, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The immutable copy means later edits to the list passed in, such as a Builder's list, do
        // not change this message.
        this.comments = Internal.immutableCopyOf("comments", comments);
        this.bannedComments = Internal.immutableCopyOf("bannedComments", bannedComments);
        this.userBlocks = Internal.immutableCopyOf("userBlocks", userBlocks);
        this.userStat = userStat;
        this.dataSet = dataSet;
        this.next = next;
        this.stat = stat;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Mutable copies are handed to the builder so that adding to or removing from its lists
        // leaves this message unchanged.
        builder.comments = Internal.copyOf(comments);
        builder.bannedComments = Internal.copyOf(bannedComments);
        builder.userBlocks = Internal.copyOf(userBlocks);
        builder.userStat = userStat;
        builder.dataSet = dataSet;
        builder.next = next;
        builder.stat = stat;
        // Unknown bytes are carried over, so rebuilding an unmodified builder yields a message
        // equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CommentSummariesProto)) return false;
        CommentSummariesProto o = (CommentSummariesProto) other;
        // Unknown fields take part in equality: two messages with identical known fields but
        // different unrecognised bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && comments.equals(o.comments)
                && bannedComments.equals(o.bannedComments)
                && userBlocks.equals(o.userBlocks)
                && Internal.equals(userStat, o.userStat)
                && Internal.equals(dataSet, o.dataSet)
                && Internal.equals(next, o.next)
                && Internal.equals(stat, o.stat);
    }

    @Override
    public int hashCode() {
        // Zero marks the hash as not yet computed; the value is cached in the inherited field
        // because the message is immutable, and a result that is itself 0 is simply recomputed on
        // each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + comments.hashCode();
            result = result * 37 + bannedComments.hashCode();
            result = result * 37 + userBlocks.hashCode();
            result = result * 37 + (userStat != null ? userStat.hashCode() : 0);
            result = result * 37 + (dataSet != null ? dataSet.hashCode() : 0);
            result = result * 37 + (next != null ? next.hashCode() : 0);
            result = result * 37 + (stat != null ? stat.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!comments.isEmpty()) builder.append(", comments=").append(comments);
        if (!bannedComments.isEmpty()) builder.append(", bannedComments=").append(bannedComments);
        if (!userBlocks.isEmpty()) builder.append(", userBlocks=").append(userBlocks);
        if (userStat != null) builder.append(", userStat=").append(userStat);
        if (dataSet != null) builder.append(", dataSet=").append(dataSet);
        if (next != null) builder.append(", next=").append(next);
        if (stat != null) builder.append(", stat=").append(stat);
        // Each present field adds a leading ", ", and the first two characters are replaced by the
        // type name; with only next = 7 set, ", next=7" becomes "CommentSummariesProto{next=7}",
        // and with nothing set the empty text becomes "CommentSummariesProto{}".
        return builder.replace(0, 2, "CommentSummariesProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<CommentSummariesProto, Builder> {
        public List<CommentSummaryProto> comments;

        public List<BannedCommentProto> bannedComments;

        public List<UserBlockProto> userBlocks;

        public UserCommentStatProto userStat;

        public DataSetProto dataSet;

        public Long next;

        public Stat stat;

        /**
         * Lists start empty and mutable so the decoder can call add on them directly without a
         * null check.
         */
        public Builder() {
            comments = Internal.newMutableList();
            bannedComments = Internal.newMutableList();
            userBlocks = Internal.newMutableList();
        }

        public Builder comments(List<CommentSummaryProto> comments) {
            // Only the elements are checked; the list is stored by reference and is copied when
            // build runs, so it must not contain null.
            Internal.checkElementsNotNull(comments);
            this.comments = comments;
            return this;
        }

        public Builder bannedComments(List<BannedCommentProto> bannedComments) {
            Internal.checkElementsNotNull(bannedComments);
            this.bannedComments = bannedComments;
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

        public Builder dataSet(DataSetProto dataSet) {
            this.dataSet = dataSet;
            return this;
        }

        public Builder next(Long next) {
            this.next = next;
            return this;
        }

        public Builder stat(Stat stat) {
            this.stat = stat;
            return this;
        }

        @Override
        public CommentSummariesProto build() {
            // Unknown fields gathered through addUnknownFields are folded into the message here.
            return new CommentSummariesProto(comments, bannedComments, userBlocks, userStat, dataSet, next, stat, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_CommentSummariesProto extends ProtoAdapter<CommentSummariesProto> {
        public ProtoAdapter_CommentSummariesProto() {
            // LENGTH_DELIMITED because an embedded message is written as a length-prefixed block;
            // the type URL names it as proto.CommentSummariesProto.
            super(FieldEncoding.LENGTH_DELIMITED, CommentSummariesProto.class, "type.googleapis.com/proto.CommentSummariesProto");
        }

        @Override
        public CommentSummariesProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token pairs this call with endMessageAndGetUnknownFields below, which must run
            // after the loop to close the same message.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes, so the loop stops at the
            // message boundary rather than at the end of the stream.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Repeated tags append, so three tag-1 records yield a comments list of three
                    // in arrival order.
                    case 1: builder.comments.add(CommentSummaryProto.ADAPTER.decode(reader)); break;
                    case 2: builder.bannedComments.add(BannedCommentProto.ADAPTER.decode(reader)); break;
                    case 3: builder.userBlocks.add(UserBlockProto.ADAPTER.decode(reader)); break;
                    // Singular tags overwrite, so if tag 4 appears twice the last value read is
                    // kept.
                    case 4: builder.userStat(UserCommentStatProto.ADAPTER.decode(reader)); break;
                    case 5: builder.dataSet(DataSetProto.ADAPTER.decode(reader)); break;
                    case 6: builder.next(ProtoAdapter.INT64.decode(reader)); break;
                    case 7: builder.stat(Stat.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognised tags are kept rather than dropped, which lets a newer
                        // sender's fields pass through this code unchanged.
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, CommentSummariesProto value) throws IOException {
            // Fields are written in ascending tag order; null singular fields and empty lists
            // produce no bytes.
            CommentSummaryProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.comments);
            BannedCommentProto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.bannedComments);
            UserBlockProto.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.userBlocks);
            UserCommentStatProto.ADAPTER.encodeWithTag(writer, 4, value.userStat);
            DataSetProto.ADAPTER.encodeWithTag(writer, 5, value.dataSet);
            ProtoAdapter.INT64.encodeWithTag(writer, 6, value.next);
            Stat.ADAPTER.encodeWithTag(writer, 7, value.stat);
            // Unknown bytes are appended after all known fields, so a round trip can move them
            // behind fields that came later in the input.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(CommentSummariesProto value) {
            // Must sum exactly what encode writes, field by field, since the writer relies on this
            // size for the length prefix; a new field has to be added here, in encode, decode,
            // redact and the message methods together.
            return CommentSummaryProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.comments)
                    + BannedCommentProto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.bannedComments)
                    + UserBlockProto.ADAPTER.asRepeated().encodedSizeWithTag(3, value.userBlocks)
                    + UserCommentStatProto.ADAPTER.encodedSizeWithTag(4, value.userStat)
                    + DataSetProto.ADAPTER.encodedSizeWithTag(5, value.dataSet)
                    + ProtoAdapter.INT64.encodedSizeWithTag(6, value.next)
                    + Stat.ADAPTER.encodedSizeWithTag(7, value.stat)
                    + value.unknownFields().size();
        }

        @Override
        public CommentSummariesProto redact(CommentSummariesProto value) {
            // Redaction works on a builder copy, so the input message is left untouched.
            Builder builder = value.newBuilder();
            // Each nested message in the lists is replaced by its own adapter's redacted form.
            Internal.redactElements(builder.comments, CommentSummaryProto.ADAPTER);
            Internal.redactElements(builder.bannedComments, BannedCommentProto.ADAPTER);
            Internal.redactElements(builder.userBlocks, UserBlockProto.ADAPTER);
            if (builder.userStat != null) builder.userStat = UserCommentStatProto.ADAPTER.redact(builder.userStat);
            if (builder.dataSet != null) builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
            // next is a plain int64 and passes through redaction unchanged.
            if (builder.stat != null) builder.stat = Stat.ADAPTER.redact(builder.stat);
            // Unknown fields are dropped because their contents cannot be inspected for redaction.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Nested message whose only known field is an int32 total at tag 1; null total means the tag
     * was absent.
     */
    public static final class Stat extends Message<Stat, Stat.Builder> {
        public static final ProtoAdapter<Stat> ADAPTER = new ProtoAdapter_Stat();

        /**
         * As with DEFAULT_NEXT, the builder does not apply this, so a decoded Stat without tag 1
         * has total null.
         */
        public static final Integer DEFAULT_TOTAL = 0;

        private static final long serialVersionUID = 0L;

        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        public final Integer total;

        public Stat(Integer total) {
            this(total, ByteString.EMPTY);
        }

        public Stat(Integer total, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.total = total;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.total = total;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Stat)) return false;
            Stat o = (Stat) other;
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(total, o.total);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                // The hash mixes the unknown-field hash with total, and an absent total adds 0.
                result = result * 37 + (total != null ? total.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (total != null) builder.append(", total=").append(total);
            // With total = 5 the text ", total=5" becomes "Stat{total=5}"; with total null the
            // result is "Stat{}".
            return builder.replace(0, 2, "Stat{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<Stat, Builder> {
            public Integer total;

            public Builder() {
            }

            public Builder total(Integer total) {
                this.total = total;
                return this;
            }

            @Override
            public Stat build() {
                return new Stat(total, super.buildUnknownFields());
            }
        }

        public static final class ProtoAdapter_Stat extends ProtoAdapter<Stat> {
            public ProtoAdapter_Stat() {
                // The type URL names this as a nested type of proto.CommentSummariesProto.
                super(FieldEncoding.LENGTH_DELIMITED, Stat.class, "type.googleapis.com/proto.CommentSummariesProto.Stat");
            }

            @Override
            public Stat decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        // A repeated tag 1 overwrites, so only the last total read is kept.
                        case 1: builder.total(ProtoAdapter.INT32.decode(reader)); break;
                        default: {
                            reader.readUnknownField(tag);
                        }
                    }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            @Override
            public void encode(ProtoWriter writer, Stat value) throws IOException {
                // A null total writes nothing, so encodedSize counts it as 0 bytes.
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.total);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public int encodedSize(Stat value) {
                return ProtoAdapter.INT32.encodedSizeWithTag(1, value.total)
                        + value.unknownFields().size();
            }

            @Override
            public Stat redact(Stat value) {
                // Stat holds no nested messages, so redaction only removes unknown fields and
                // keeps total as it is.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
