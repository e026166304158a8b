/*
 * Defines a Wire protocol buffer message for a track comment ranking. It holds a repeated list of
 * Track entries, an optional data set, a repeated list of user blocks, an optional user comment
 * stat and an int64 updatedAt under tag 15. Each Track nests a Stat message with one int32
 * comments count. Every message type has three parts: an immutable value class, a mutable Builder
 * and a ProtoAdapter. Decode reads tags into a Builder and calls build, encode and encodedSize
 * walk the fields in tag order, and newBuilder turns a value back into a Builder for edits.
 * Unknown tags are kept as raw bytes through decode, encode and equals, and only redact drops
 * them.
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

/**
 * Top-level message whose public final fields are set once in the constructor; repeated fields are
 * never null there, while singular fields are null when absent.
 */
public final class CommentRankingTrackProto extends Message<CommentRankingTrackProto, CommentRankingTrackProto.Builder> {
    private static final long serialVersionUID = 0L;
    /**
     * Single adapter instance handed to Message by each constructor; Message serializes this type
     * through it.
     */
    public static final ProtoAdapter<CommentRankingTrackProto> ADAPTER = new ProtoAdapter_CommentRankingTrackProto();
    /**
     * Zero default declared for updatedAt; the field itself stays null when tag 15 is absent, as
     * decode only sets it when that tag is read.
     */
    public static final Long DEFAULT_UPDATEDAT = 0L;
    /**
     * Tag 1, repeated: decode appends one Track per occurrence of the tag, so the wire order of
     * tracks is kept.
     */
    @WireField(adapter = "fm.awa.data.proto.CommentRankingTrackProto$Track#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<Track> tracks;
    @WireField(adapter = "fm.awa.data.proto.DataSetProto#ADAPTER", tag = 2)
    public final DataSetProto dataSet;
    @WireField(adapter = "fm.awa.data.proto.UserBlockProto#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
    public final List<UserBlockProto> userBlocks;
    @WireField(adapter = "fm.awa.data.proto.UserCommentStatProto#ADAPTER", tag = 4)
    public final UserCommentStatProto userStat;
    /**
     * Tag 15; tags 5 to 14 have no field here, so decode treats them as unknown and keeps their
     * bytes.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 15)
    public final Long updatedAt;

    /**
     * Convenience constructor for a message with no unknown fields.
     */
    public CommentRankingTrackProto(List<Track> tracks, DataSetProto dataSet, List<UserBlockProto> userBlocks, UserCommentStatProto userStat, Long updatedAt) {
        this(tracks, dataSet, userBlocks, userStat, updatedAt, ByteString.EMPTY);
    }

    public CommentRankingTrackProto(List<Track> tracks, DataSetProto dataSet, List<UserBlockProto> userBlocks, UserCommentStatProto userStat, Long updatedAt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // immutableCopyOf rejects a null list and returns an unmodifiable copy, so later edits to
        // a builder's list don't reach this message; this is why equals, hashCode and toString use
        // the lists without null checks.
        this.tracks = Internal.immutableCopyOf("tracks", tracks);
        this.dataSet = dataSet;
        this.userBlocks = Internal.immutableCopyOf("userBlocks", userBlocks);
        this.userStat = userStat;
        this.updatedAt = updatedAt;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // copyOf gives the builder mutable copies, so adding to builder.tracks or
        // builder.userBlocks leaves this message unchanged.
        builder.tracks = Internal.copyOf(this.tracks);
        builder.dataSet = this.dataSet;
        builder.userBlocks = Internal.copyOf(this.userBlocks);
        builder.userStat = this.userStat;
        builder.updatedAt = this.updatedAt;
        // Carries the unknown fields over, so a message rebuilt from this builder still re-encodes
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CommentRankingTrackProto)) {
            return false;
        }
        CommentRankingTrackProto o = (CommentRankingTrackProto) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different extra bytes are not equal; Internal.equals compares the nullable singular
        // fields.
        if (unknownFields().equals(o.unknownFields()) && this.tracks.equals(o.tracks) && Internal.equals(this.dataSet, o.dataSet) && this.userBlocks.equals(o.userBlocks) && Internal.equals(this.userStat, o.userStat) && Internal.equals(this.updatedAt, o.updatedAt)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Message caches the hash in a field where 0 means not yet computed, so a hash that truly
        // works out to 0 is recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds each field into the running value with a factor of 37, using 0 for null singular
        // fields; the lists always add their own hashCode.
        result = (((((((((unknownFields().hashCode() * 37) + this.tracks.hashCode()) * 37) + (this.dataSet != null ? this.dataSet.hashCode() : 0)) * 37) + this.userBlocks.hashCode()) * 37) + (this.userStat != null ? this.userStat.hashCode() : 0)) * 37) + (this.updatedAt != null ? this.updatedAt.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading comma and space; repeated fields count as
        // present only when non-empty.
        StringBuilder builder = new StringBuilder();
        if (!this.tracks.isEmpty()) {
            builder.append(", tracks=");
            builder.append(this.tracks);
        }
        if (this.dataSet != null) {
            builder.append(", dataSet=");
            builder.append(this.dataSet);
        }
        if (!this.userBlocks.isEmpty()) {
            builder.append(", userBlocks=");
            builder.append(this.userBlocks);
        }
        if (this.userStat != null) {
            builder.append(", userStat=");
            builder.append(this.userStat);
        }
        if (this.updatedAt != null) {
            builder.append(", updatedAt=");
            builder.append(this.updatedAt);
        }
        // replace swaps the first two characters, the leading comma and space, for the type name.
        // With no field present the builder is empty, replace clamps the end to length 0, and the
        // result is CommentRankingTrackProto{}; with only updatedAt 7 it is
        // CommentRankingTrackProto{updatedAt=7}.
        StringBuilder replace = builder.replace(0, 2, "CommentRankingTrackProto{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Mutable builder; the list fields start as empty mutable lists so decode can add to them
     * directly.
     */
    public static final class Builder extends Message.Builder<CommentRankingTrackProto, Builder> {
        public DataSetProto dataSet;
        public Long updatedAt;
        public UserCommentStatProto userStat;
        public List<Track> tracks = Internal.newMutableList();
        public List<UserBlockProto> userBlocks = Internal.newMutableList();

        public Builder dataSet(DataSetProto dataSet) {
            this.dataSet = dataSet;
            return this;
        }

        /**
         * Rejects null elements, then keeps the caller's list itself rather than a copy; the
         * unmodifiable copy is made by the constructor at build time.
         */
        public Builder tracks(List<Track> tracks) {
            Internal.checkElementsNotNull(tracks);
            this.tracks = tracks;
            return this;
        }

        public Builder updatedAt(Long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        /**
         * Same rule as tracks: null elements are rejected and the given list is stored as is.
         */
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
        public CommentRankingTrackProto build() {
            // buildUnknownFields gathers the unknown field bytes added to this builder, either by
            // decode or by newBuilder.
            return new CommentRankingTrackProto(this.tracks, this.dataSet, this.userBlocks, this.userStat, this.updatedAt, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_CommentRankingTrackProto extends ProtoAdapter<CommentRankingTrackProto> {
        public ProtoAdapter_CommentRankingTrackProto() {
            // Declares the message as a length-delimited wire value and registers the class with
            // its type name.
            super(FieldEncoding.LENGTH_DELIMITED, CommentRankingTrackProto.class, "type.googleapis.com/proto.CommentRankingTrackProto");
        }

        @Override
        public int encodedSize(CommentRankingTrackProto value) {
            // Must agree byte for byte with encode: it uses the same tags and adapters, plus the
            // raw size of the unknown fields. A null singular field or an empty list adds 0, since
            // encode writes nothing for it.
            return Track.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tracks) + DataSetProto.ADAPTER.encodedSizeWithTag(2, value.dataSet) + UserBlockProto.ADAPTER.asRepeated().encodedSizeWithTag(3, value.userBlocks) + UserCommentStatProto.ADAPTER.encodedSizeWithTag(4, value.userStat) + ProtoAdapter.INT64.encodedSizeWithTag(15, value.updatedAt) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CommentRankingTrackProto value) throws IOException {
            // Fields are written in tag order, each list element under its own tag 1 or 3 header;
            // encodeWithTag writes nothing for a null field.
            Track.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tracks);
            DataSetProto.ADAPTER.encodeWithTag(writer, 2, value.dataSet);
            UserBlockProto.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.userBlocks);
            UserCommentStatProto.ADAPTER.encodeWithTag(writer, 4, value.userStat);
            ProtoAdapter.INT64.encodeWithTag(writer, 15, value.updatedAt);
            // Unknown fields are copied back verbatim at the end, so data from tags this class
            // doesn't know survives a decode and encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CommentRankingTrackProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessageAndGetUnknownFields needs to close this
            // message and hand back the unknown bytes read within it.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // nextTag returns -1 at the end of the current message, which ends the loop
                // through the else branch.
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            // Repeated tag: each occurrence adds one element, so two tag 1 records
                            // give two tracks in wire order.
                            builder.tracks.add(Track.ADAPTER.decode(reader));
                            break;
                        case 2:
                            // Singular field: if tag 2 appears more than once, the setter
                            // overwrites, so the last value read wins.
                            builder.dataSet(DataSetProto.ADAPTER.decode(reader));
                            break;
                        case 3:
                            builder.userBlocks.add(UserBlockProto.ADAPTER.decode(reader));
                            break;
                        case 4:
                            builder.userStat(UserCommentStatProto.ADAPTER.decode(reader));
                            break;
                        case 15:
                            builder.updatedAt(ProtoAdapter.INT64.decode(reader));
                            break;
                        default:
                            // readUnknownField keeps the field's bytes with the reader until the
                            // message ends.
                            reader.readUnknownField(tag);
                            break;
                    }
                } else {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
            }
        }

        @Override
        public CommentRankingTrackProto redact(CommentRankingTrackProto value) {
            // Works on a builder copy, so the original message is left unchanged.
            Builder builder = value.newBuilder();
            // redactElements replaces each list element in place with its redacted form from the
            // element adapter.
            Internal.redactElements(builder.tracks, Track.ADAPTER);
            if (builder.dataSet != null) {
                builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
            }
            Internal.redactElements(builder.userBlocks, UserBlockProto.ADAPTER);
            if (builder.userStat != null) {
                builder.userStat = UserCommentStatProto.ADAPTER.redact(builder.userStat);
            }
            // All unknown fields are dropped; tracks, userBlocks, dataSet and userStat are
            // redacted through their adapters, while updatedAt is kept as it is.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * One ranked entry with a string id, a RankingArrow enum, a repeated list of comment summaries
     * and a nested Stat.
     */
    public static final class Track extends Message<Track, Track.Builder> {
        private static final long serialVersionUID = 0;
        public static final ProtoAdapter<Track> ADAPTER = new ProtoAdapter_Track();
        public static final String DEFAULT_ID = "";
        /**
         * Default arrow constant; decode leaves arrow null rather than this value when tag 2 is
         * absent or holds an unknown number.
         */
        public static final RankingArrow DEFAULT_ARROW = RankingArrow.UNKNOWN;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String id;
        @WireField(adapter = "fm.awa.data.proto.RankingArrow#ADAPTER", tag = 2)
        public final RankingArrow arrow;
        @WireField(adapter = "fm.awa.data.proto.CommentSummaryProto#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
        public final List<CommentSummaryProto> comments;
        @WireField(adapter = "fm.awa.data.proto.CommentRankingTrackProto$Track$Stat#ADAPTER", tag = 4)
        public final Stat stat;

        public Track(String id, RankingArrow arrow, List<CommentSummaryProto> comments, Stat stat) {
            this(id, arrow, comments, stat, ByteString.EMPTY);
        }

        /**
         * Only comments is copied into an unmodifiable list; id, arrow and stat are stored as
         * given and may be null.
         */
        public Track(String id, RankingArrow arrow, List<CommentSummaryProto> comments, Stat stat, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.id = id;
            this.arrow = arrow;
            this.comments = Internal.immutableCopyOf("comments", comments);
            this.stat = stat;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.id = this.id;
            builder.arrow = this.arrow;
            // Mutable copy, so builder edits to comments don't reach this Track.
            builder.comments = Internal.copyOf(this.comments);
            builder.stat = this.stat;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Track)) {
                return false;
            }
            Track o = (Track) other;
            // Same rule as the outer message: unknown fields count, and only the comments list is
            // compared without a null-safe helper.
            if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.arrow, o.arrow) && this.comments.equals(o.comments) && Internal.equals(this.stat, o.stat)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            // Same fold with a factor of 37, over unknown fields, id, arrow, comments and stat in
            // that order.
            result = (((((((unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0)) * 37) + (this.arrow != null ? this.arrow.hashCode() : 0)) * 37) + this.comments.hashCode()) * 37) + (this.stat != null ? this.stat.hashCode() : 0);
            this.hashCode = result;
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.id != null) {
                builder.append(", id=");
                // The id goes through Internal.sanitize before it is appended, unlike the other
                // fields.
                builder.append(Internal.sanitize(this.id));
            }
            if (this.arrow != null) {
                builder.append(", arrow=");
                builder.append(this.arrow);
            }
            if (!this.comments.isEmpty()) {
                builder.append(", comments=");
                builder.append(this.comments);
            }
            if (this.stat != null) {
                builder.append(", stat=");
                builder.append(this.stat);
            }
            // Same replacement of the leading comma and space as the outer toString; an empty
            // Track prints as Track{}.
            StringBuilder replace = builder.replace(0, 2, "Track{");
            replace.append('}');
            return replace.toString();
        }

        public static final class Builder extends Message.Builder<Track, Builder> {
            public RankingArrow arrow;
            /**
             * Starts empty and mutable so decode can add comments one at a time.
             */
            public List<CommentSummaryProto> comments = Internal.newMutableList();
            public String id;
            public Stat stat;

            public Builder arrow(RankingArrow arrow) {
                this.arrow = arrow;
                return this;
            }

            /**
             * Null elements are rejected and the given list is kept by reference until build
             * copies it.
             */
            public Builder comments(List<CommentSummaryProto> comments) {
                Internal.checkElementsNotNull(comments);
                this.comments = comments;
                return this;
            }

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public Builder stat(Stat stat) {
                this.stat = stat;
                return this;
            }

            @Override
            public Track build() {
                // The constructor makes the unmodifiable copy of comments from the builder's list.
                return new Track(this.id, this.arrow, this.comments, this.stat, super.buildUnknownFields());
            }
        }

        /**
         * Per-track statistics with one int32 comments field under tag 1; comments stays null when
         * that tag is absent.
         */
        public static final class Stat extends Message<Stat, Stat.Builder> {
            private static final long serialVersionUID = 0;
            public static final ProtoAdapter<Stat> ADAPTER = new ProtoAdapter_Stat();
            /**
             * Zero default declared for comments; decode does not apply it.
             */
            public static final Integer DEFAULT_COMMENTS = 0;
            @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
            public final Integer comments;

            public Stat(Integer comments) {
                this(comments, ByteString.EMPTY);
            }

            public Stat(Integer comments, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                this.comments = comments;
            }

            @Override
            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.comments = this.comments;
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
                if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.comments, o.comments)) {
                    return true;
                }
                return false;
            }

            @Override
            public int hashCode() {
                int result = this.hashCode;
                if (result != 0) {
                    return result;
                }
                // For example, with unknown fields hashing to h and comments 5, the result is h *
                // 37 + 5, since an Integer hashes to its own value.
                result = (unknownFields().hashCode() * 37) + (this.comments != null ? this.comments.hashCode() : 0);
                this.hashCode = result;
                return result;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                if (this.comments != null) {
                    builder.append(", comments=");
                    builder.append(this.comments);
                }
                // With comments 3 this gives Stat{comments=3}; with comments null it gives Stat{}.
                StringBuilder replace = builder.replace(0, 2, "Stat{");
                replace.append('}');
                return replace.toString();
            }

            public static final class Builder extends Message.Builder<Stat, Builder> {
                public Integer comments;

                public Builder comments(Integer comments) {
                    this.comments = comments;
                    return this;
                }

                @Override
                public Stat build() {
                    return new Stat(this.comments, super.buildUnknownFields());
                }
            }

            public static final class ProtoAdapter_Stat extends ProtoAdapter<Stat> {
                public ProtoAdapter_Stat() {
                    // Length-delimited, as Stat is embedded in Track under tag 4.
                    super(FieldEncoding.LENGTH_DELIMITED, Stat.class, "type.googleapis.com/proto.CommentRankingTrackProto.Track.Stat");
                }

                @Override
                public int encodedSize(Stat value) {
                    // Size of tag 1 and the INT32 varint, 0 when comments is null, plus the
                    // unknown bytes; a negative count takes ten bytes as a varint.
                    return ProtoAdapter.INT32.encodedSizeWithTag(1, value.comments) + value.unknownFields().size();
                }

                @Override
                public void encode(ProtoWriter writer, Stat value) throws IOException {
                    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.comments);
                    writer.writeBytes(value.unknownFields());
                }

                @Override
                public Stat decode(ProtoReader reader) throws IOException {
                    Builder builder = new Builder();
                    long token = reader.beginMessage();
                    while (true) {
                        int nextTag = reader.nextTag();
                        int tag = nextTag;
                        if (nextTag != -1) {
                            switch (tag) {
                                case 1:
                                    // If tag 1 appears more than once, the last count read is
                                    // kept.
                                    builder.comments(ProtoAdapter.INT32.decode(reader));
                                    break;
                                default:
                                    reader.readUnknownField(tag);
                                    break;
                            }
                        } else {
                            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                            return builder.build();
                        }
                    }
                }

                @Override
                public Stat redact(Stat value) {
                    // Stat has no nested messages to redact, so redaction only clears the unknown
                    // fields and keeps comments.
                    Builder builder = value.newBuilder();
                    builder.clearUnknownFields();
                    return builder.build();
                }
            }
        }

        public static final class ProtoAdapter_Track extends ProtoAdapter<Track> {
            public ProtoAdapter_Track() {
                super(FieldEncoding.LENGTH_DELIMITED, Track.class, "type.googleapis.com/proto.CommentRankingTrackProto.Track");
            }

            @Override
            public int encodedSize(Track value) {
                // Must match encode: the id string, arrow as an enum varint, each comment under
                // tag 3, the nested Stat under tag 4, then the unknown bytes.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + RankingArrow.ADAPTER.encodedSizeWithTag(2, value.arrow) + CommentSummaryProto.ADAPTER.asRepeated().encodedSizeWithTag(3, value.comments) + Stat.ADAPTER.encodedSizeWithTag(4, value.stat) + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Track value) throws IOException {
                // Written in tag order; encodeWithTag writes nothing for a null id, arrow or stat.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
                RankingArrow.ADAPTER.encodeWithTag(writer, 2, value.arrow);
                CommentSummaryProto.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.comments);
                Stat.ADAPTER.encodeWithTag(writer, 4, value.stat);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public Track decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    int tag = nextTag;
                    if (nextTag != -1) {
                        switch (tag) {
                            case 1:
                                builder.id(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 2:
                                // An arrow number with no RankingArrow constant raises
                                // EnumConstantNotFoundException. The catch keeps the raw number as
                                // an unknown varint field under tag 2 and leaves arrow unset, so
                                // re-encoding still writes that number. The break in each branch
                                // stops fall-through into case 3.
                                try {
                                    builder.arrow(RankingArrow.ADAPTER.decode(reader));
                                    break;
                                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                    builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                                    break;
                                }
                            case 3:
                                // Each tag 3 record appends one CommentSummaryProto, keeping wire
                                // order.
                                builder.comments.add(CommentSummaryProto.ADAPTER.decode(reader));
                                break;
                            case 4:
                                // Stat is decoded as its own nested message; a repeated tag 4
                                // replaces the earlier Stat.
                                builder.stat(Stat.ADAPTER.decode(reader));
                                break;
                            default:
                                reader.readUnknownField(tag);
                                break;
                        }
                    } else {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    }
                }
            }

            @Override
            public Track redact(Track value) {
                Builder builder = value.newBuilder();
                // Redacts each comment summary and the nested Stat while id and arrow stay as they
                // are. Clearing the unknown fields also drops any unrecognised arrow number that
                // decode kept.
                Internal.redactElements(builder.comments, CommentSummaryProto.ADAPTER);
                if (builder.stat != null) {
                    builder.stat = Stat.ADAPTER.redact(builder.stat);
                }
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
