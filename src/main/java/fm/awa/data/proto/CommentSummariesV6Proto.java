/*
 * Defines an immutable protobuf message on the Wire runtime that carries a page of comment
 * summaries. It also carries banned comments, user blocks, a per-user comment stat, a nested total
 * count, a data set and a string next value. Messages are made either through the Builder, whose
 * setters fill mutable fields that build() freezes, or by the adapter's decode, which reads tagged
 * fields from a ProtoReader into a fresh Builder. The adapter's encodedSize and encode walk the
 * same tags in the same order. Bytes under tags it does not recognize are kept as unknown fields
 * and written back after the known ones. The nested Stat message follows the same pattern for its
 * single integer field.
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

public final class CommentSummariesV6Proto extends Message<CommentSummariesV6Proto, CommentSummariesV6Proto.Builder> {
    /**
     * Single adapter instance handed to every constructed message through super(ADAPTER, ...) and
     * used for all encoding, decoding and redaction of this type.
     */
    public static final ProtoAdapter<CommentSummariesV6Proto> ADAPTER = new ProtoAdapter_CommentSummariesV6Proto();
    private static final long serialVersionUID = 0;
    /**
     * Decoding never assigns this default, so an absent next stays null rather than becoming the
     * empty string.
     */
    public static final String DEFAULT_NEXT = "";
    /**
     * Tags in these annotations must match the literal tags used in the adapter's encodedSize,
     * encode and decode. Tags 6 to 13 belong to no field here, so bytes under them end up as
     * unknown fields.
     */
    @WireField(adapter = "fm.awa.data.proto.BannedCommentProto#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<BannedCommentProto> bannedComments;
    @WireField(adapter = "fm.awa.data.proto.CommentSummaryProto#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<CommentSummaryProto> comments;
    @WireField(adapter = "fm.awa.data.proto.DataSetProto#ADAPTER", tag = 14)
    public final DataSetProto dataSet;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 15)
    public final String next;
    @WireField(adapter = "fm.awa.data.proto.CommentSummariesV6Proto$Stat#ADAPTER", tag = 5)
    public final Stat stat;
    @WireField(adapter = "fm.awa.data.proto.UserBlockProto#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
    public final List<UserBlockProto> userBlocks;
    @WireField(adapter = "fm.awa.data.proto.UserCommentStatProto#ADAPTER", tag = 4)
    public final UserCommentStatProto userStat;

    /**
     * Mutable staging area for one message. The three lists start empty and mutable so decode can
     * append to them directly, while the singular fields start null.
     */
    public static final class Builder extends Message.Builder<CommentSummariesV6Proto, Builder> {
        public List<BannedCommentProto> bannedComments;
        public List<CommentSummaryProto> comments;
        public DataSetProto dataSet;
        public String next;
        public Stat stat;
        public List<UserBlockProto> userBlocks;
        public UserCommentStatProto userStat;

        public Builder() {
            this.comments = Internal.newMutableList();
            this.bannedComments = Internal.newMutableList();
            this.userBlocks = Internal.newMutableList();
        }

        /**
         * Rejects a list holding null elements but keeps the caller's list reference itself;
         * build() is where it gets frozen into an immutable copy.
         */
        public Builder bannedComments(List<BannedCommentProto> bannedComments) {
            Internal.checkElementsNotNull(bannedComments);
            this.bannedComments = bannedComments;
            return this;
        }

        public Builder comments(List<CommentSummaryProto> comments) {
            Internal.checkElementsNotNull(comments);
            this.comments = comments;
            return this;
        }

        public Builder dataSet(DataSetProto dataSet) {
            this.dataSet = dataSet;
            return this;
        }

        public Builder next(String next) {
            this.next = next;
            return this;
        }

        public Builder stat(Stat stat) {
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

        @Override
        public CommentSummariesV6Proto build() {
            // Arguments follow the constructor's parameter order, which differs from the field
            // declaration order. buildUnknownFields supplies whatever bytes were gathered through
            // addUnknownFields.
            return new CommentSummariesV6Proto(this.comments, this.bannedComments, this.userBlocks, this.userStat, this.stat, this.dataSet, this.next, super.buildUnknownFields());
        }
    }

    /**
     * Convenience form for messages with no unknown fields, passing ByteString.EMPTY.
     */
    public CommentSummariesV6Proto(List<CommentSummaryProto> comments, List<BannedCommentProto> bannedComments, List<UserBlockProto> userBlocks, UserCommentStatProto userStat, Stat stat, DataSetProto dataSet, String next) {
        this(comments, bannedComments, userBlocks, userStat, stat, dataSet, next, ByteString.EMPTY);
    }

    public CommentSummariesV6Proto(List<CommentSummaryProto> comments, List<BannedCommentProto> bannedComments, List<UserBlockProto> userBlocks, UserCommentStatProto userStat, Stat stat, DataSetProto dataSet, String next, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Each list is replaced by an immutable copy, so later changes to a builder's or caller's
        // list do not reach this message; Wire's helper rejects a null list and names the field in
        // its error.
        this.comments = Internal.immutableCopyOf("comments", comments);
        this.bannedComments = Internal.immutableCopyOf("bannedComments", bannedComments);
        this.userBlocks = Internal.immutableCopyOf("userBlocks", userBlocks);
        this.userStat = userStat;
        this.stat = stat;
        this.dataSet = dataSet;
        this.next = next;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Lists are turned back into mutable copies so edits on the returned builder leave this
        // message untouched.
        builder.comments = Internal.copyOf(this.comments);
        builder.bannedComments = Internal.copyOf(this.bannedComments);
        builder.userBlocks = Internal.copyOf(this.userBlocks);
        builder.userStat = this.userStat;
        builder.stat = this.stat;
        builder.dataSet = this.dataSet;
        builder.next = this.next;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CommentSummariesV6Proto)) {
            return false;
        }
        CommentSummariesV6Proto o = (CommentSummariesV6Proto) other;
        // Unknown fields take part in equality, so two messages with identical known fields but
        // different preserved unknown bytes are not equal; Internal.equals handles the nullable
        // singular fields.
        if (unknownFields().equals(o.unknownFields()) && this.comments.equals(o.comments) && this.bannedComments.equals(o.bannedComments) && this.userBlocks.equals(o.userBlocks) && Internal.equals(this.userStat, o.userStat) && Internal.equals(this.stat, o.stat) && Internal.equals(this.dataSet, o.dataSet) && Internal.equals(this.next, o.next)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The cached hash lives in the inherited hashCode field, where zero means not yet
        // computed, so a message whose hash really is zero is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Fields are folded in the same set equals compares: each step multiplies the running
        // value by 37 and adds the next part's hash, and a null singular field adds 0.
        int result = ((((((unknownFields().hashCode() * 37) + this.comments.hashCode()) * 37) + this.bannedComments.hashCode()) * 37) + this.userBlocks.hashCode()) * 37;
        int i2 = 0;
        int hashCode = (result + (this.userStat != null ? this.userStat.hashCode() : 0)) * 37;
        if (this.stat != null) {
            i2 = this.stat.hashCode();
        }
        hashCode = (hashCode + i2) * 37;
        hashCode = (hashCode + (this.dataSet != null ? this.dataSet.hashCode() : 0)) * 37;
        hashCode = hashCode + (this.next != null ? this.next.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each present part is written with a leading comma and space, and replace(0, 2, ...)
        // later swaps the first such prefix for the class name and brace. With nothing set, the
        // buffer is empty and the result is CommentSummariesV6Proto{}.
        if (!this.comments.isEmpty()) {
            sb.append(", comments=");
            sb.append(this.comments);
        }
        if (!this.bannedComments.isEmpty()) {
            sb.append(", bannedComments=");
            sb.append(this.bannedComments);
        }
        if (!this.userBlocks.isEmpty()) {
            sb.append(", userBlocks=");
            sb.append(this.userBlocks);
        }
        if (this.userStat != null) {
            sb.append(", userStat=");
            sb.append(this.userStat);
        }
        if (this.stat != null) {
            sb.append(", stat=");
            sb.append(this.stat);
        }
        if (this.dataSet != null) {
            sb.append(", dataSet=");
            sb.append(this.dataSet);
        }
        if (this.next != null) {
            sb.append(", next=");
            // The string goes through Wire's sanitize helper before printing, unlike the other
            // fields, which are appended as they are.
            sb.append(Internal.sanitize(this.next));
        }
        sb.replace(0, 2, "CommentSummariesV6Proto{");
        sb.append('}');
        return sb.toString();
    }

    public static final class ProtoAdapter_CommentSummariesV6Proto extends ProtoAdapter<CommentSummariesV6Proto> {
        public ProtoAdapter_CommentSummariesV6Proto() {
            // Declared length-delimited so that, when nested in another message, it is written as
            // a length-prefixed block; the last argument is the type URL this adapter reports.
            super(FieldEncoding.LENGTH_DELIMITED, CommentSummariesV6Proto.class, "type.googleapis.com/proto.CommentSummariesV6Proto");
        }

        @Override
        public int encodedSize(CommentSummariesV6Proto value) {
            // Sum of each field's tagged size plus the raw unknown bytes. Repeated fields add one
            // tag-plus-payload per element and null singular fields add 0, so this must stay in
            // step with encode field by field.
            return ((((((CommentSummaryProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.comments) + BannedCommentProto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.bannedComments)) + UserBlockProto.ADAPTER.asRepeated().encodedSizeWithTag(3, value.userBlocks)) + UserCommentStatProto.ADAPTER.encodedSizeWithTag(4, value.userStat)) + Stat.ADAPTER.encodedSizeWithTag(5, value.stat)) + DataSetProto.ADAPTER.encodedSizeWithTag(14, value.dataSet)) + ProtoAdapter.STRING.encodedSizeWithTag(15, value.next)) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CommentSummariesV6Proto value) throws IOException {
            // Known fields are written in ascending tag order, then unknown fields are appended
            // exactly as stored, so a decode-then-encode round trip keeps unrecognized data.
            CommentSummaryProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.comments);
            BannedCommentProto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.bannedComments);
            UserBlockProto.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.userBlocks);
            UserCommentStatProto.ADAPTER.encodeWithTag(writer, 4, value.userStat);
            Stat.ADAPTER.encodeWithTag(writer, 5, value.stat);
            DataSetProto.ADAPTER.encodeWithTag(writer, 14, value.dataSet);
            ProtoAdapter.STRING.encodeWithTag(writer, 15, value.next);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CommentSummariesV6Proto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is needed by endMessageAndGetUnknownFields to close this
            // message's scope and return the unknown bytes skipped inside it.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // nextTag returns -1 once the end of this message is reached, ending the loop.
                if (nextTag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // Repeated tags append one element per occurrence, so three tag-1 records
                        // yield three comments in wire order.
                        builder.comments.add(CommentSummaryProto.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.bannedComments.add(BannedCommentProto.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.userBlocks.add(UserBlockProto.ADAPTER.decode(reader));
                        break;
                    case 4:
                        // Singular fields are overwritten by each new occurrence, so with two
                        // tag-4 records only the later one is kept.
                        builder.userStat(UserCommentStatProto.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.stat(Stat.ADAPTER.decode(reader));
                        break;
                    case 14:
                        builder.dataSet(DataSetProto.ADAPTER.decode(reader));
                        break;
                    case 15:
                        builder.next(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognized tags, such as 6 to 13, are read and retained rather than
                        // rejected.
                        reader.readUnknownField(tag);
                        break;
                }
            }
            // Unknown bytes are collected over the whole message, so they can only be attached
            // after the loop ends.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public CommentSummariesV6Proto redact(CommentSummariesV6Proto value) {
            // Works on a builder copy, so the input message is left unchanged.
            Builder builder = value.newBuilder();
            // Each list element is replaced by its adapter's redacted form. Singular nested
            // messages are redacted only when present, and next is left as it is.
            Internal.redactElements(builder.comments, CommentSummaryProto.ADAPTER);
            Internal.redactElements(builder.bannedComments, BannedCommentProto.ADAPTER);
            Internal.redactElements(builder.userBlocks, UserBlockProto.ADAPTER);
            if (builder.userStat != null) {
                builder.userStat = UserCommentStatProto.ADAPTER.redact(builder.userStat);
            }
            if (builder.stat != null) {
                builder.stat = Stat.ADAPTER.redact(builder.stat);
            }
            if (builder.dataSet != null) {
                builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
            }
            // Unknown fields are dropped, so a redacted message carries only known fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Nested single-field message holding an integer total; as with the outer message, an absent
     * total decodes to null rather than DEFAULT_TOTAL.
     */
    public static final class Stat extends Message<Stat, Stat.Builder> {
        public static final ProtoAdapter<Stat> ADAPTER = new ProtoAdapter_Stat();
        private static final long serialVersionUID = 0;
        public static final Integer DEFAULT_TOTAL = Integer.valueOf(0);
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
        public final Integer total;

        public static final class Builder extends Message.Builder<Stat, Builder> {
            public Integer total;

            public Builder total(Integer total) {
                this.total = total;
                return this;
            }

            @Override
            public Stat build() {
                return new Stat(this.total, super.buildUnknownFields());
            }
        }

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
            builder.total = this.total;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Stat)) {
                return false;
            }
            Stat o = (Stat) other;
            if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.total, o.total)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int i = this.hashCode;
            if (i != 0) {
                return i;
            }
            int hashCode;
            // With unknown-field hash U and total 5, the hash is 37*U + 5, since an Integer's hash
            // is its value; a null total adds 0.
            int result = unknownFields().hashCode() * 37;
            if (this.total != null) {
                hashCode = this.total.hashCode();
            } else {
                hashCode = 0;
            }
            hashCode = result + hashCode;
            this.hashCode = hashCode;
            return hashCode;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            if (this.total != null) {
                sb.append(", total=");
                sb.append(this.total);
            }
            // With total 7 this yields Stat{total=7}; with a null total the buffer is empty and it
            // yields Stat{}.
            sb.replace(0, 2, "Stat{");
            sb.append('}');
            return sb.toString();
        }

        public static final class ProtoAdapter_Stat extends ProtoAdapter<Stat> {
            public ProtoAdapter_Stat() {
                super(FieldEncoding.LENGTH_DELIMITED, Stat.class, "type.googleapis.com/proto.CommentSummariesV6Proto.Stat");
            }

            @Override
            public int encodedSize(Stat value) {
                // Covers the one-byte key for tag 1 plus the varint, so total 5 takes 2 bytes, and
                // a negative total takes 11 because int32 values are sign-extended to ten varint
                // bytes. A null total contributes 0.
                return ProtoAdapter.INT32.encodedSizeWithTag(1, value.total) + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Stat value) throws IOException {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.total);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public Stat decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    int tag = nextTag;
                    // Reaching the end attaches the unknown bytes and returns the built Stat from
                    // inside the loop, which is the only normal exit.
                    if (nextTag == -1) {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    } else if (tag != 1) {
                        reader.readUnknownField(tag);
                    } else {
                        // A repeated tag 1 replaces the earlier total, so the last value on the
                        // wire wins.
                        builder.total(ProtoAdapter.INT32.decode(reader));
                    }
                }
            }

            @Override
            public Stat redact(Stat value) {
                // Only unknown fields are removed; total is kept because its annotation does not
                // mark it as redacted.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
