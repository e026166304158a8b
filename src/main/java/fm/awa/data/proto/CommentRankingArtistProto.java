/*
 * Defines a Wire protocol-buffer message holding a list of ranked artist entries with a data set,
 * user blocks, a user comment stat and a timestamp, plus the nested Artist and Artist.Stat
 * messages. Each message class is immutable, and changes go through its Builder: newBuilder seeds
 * a builder with copies of the current values, and build turns it back into a fresh instance. Each
 * ProtoAdapter writes fields in tag order. It decodes by looping over tags until the reader
 * reports the end, and it keeps unrecognized fields as raw bytes so they survive a decode and
 * re-encode. Redaction walks into nested messages and drops those unknown bytes.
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


public final class CommentRankingArtistProto extends Message<CommentRankingArtistProto, CommentRankingArtistProto.Builder> {
    /**
     * Shared adapter passed to Message by the constructor, so all encoding, decoding and redaction
     * of instances goes through it.
     */
    public static final ProtoAdapter<CommentRankingArtistProto> ADAPTER = new ProtoAdapter_CommentRankingArtistProto();
    /**
     * Neither the constructor nor decode substitutes this value, so when field 15 is absent
     * updatedAt stays null.
     */
    public static final Long DEFAULT_UPDATEDAT = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Repeated field 1; the constructor stores an unmodifiable copy of the list passed in, so
     * callers cannot change it afterwards.
     */
    @WireField(
        adapter = "fm.awa.data.proto.CommentRankingArtistProto$Artist#ADAPTER",
        label = WireField.Label.REPEATED,
        tag = 1
    )
    public final List<Artist> artists;
    @WireField(
        adapter = "fm.awa.data.proto.DataSetProto#ADAPTER",
        tag = 2
    )
    public final DataSetProto dataSet;
    @WireField(
        adapter = "fm.awa.data.proto.UserBlockProto#ADAPTER",
        label = WireField.Label.REPEATED,
        tag = 3
    )
    public final List<UserBlockProto> userBlocks;
    @WireField(
        adapter = "fm.awa.data.proto.UserCommentStatProto#ADAPTER",
        tag = 4
    )
    public final UserCommentStatProto userStat;
    /**
     * Uses tag 15, not 5, so encodedSize, encode and decode must all refer to 15 to stay in step
     * with each other.
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        tag = 15
    )
    public final Long updatedAt;

    /**
     * Convenience constructor for a message with no preserved unknown fields.
     */
    public CommentRankingArtistProto(List<Artist> artists2, DataSetProto dataSet2, List<UserBlockProto> userBlocks2, UserCommentStatProto userStat2, Long updatedAt2) {
        this(artists2, dataSet2, userBlocks2, userStat2, updatedAt2, ByteString.EMPTY);
    }

    /**
     * Both lists are copied, so later changes to a builder's list do not reach a built message;
     * nested messages and updatedAt are stored by reference.
     */
    public CommentRankingArtistProto(List<Artist> artists2, DataSetProto dataSet2, List<UserBlockProto> userBlocks2, UserCommentStatProto userStat2, Long updatedAt2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.artists = Internal.immutableCopyOf("artists", artists2);
        this.dataSet = dataSet2;
        this.userBlocks = Internal.immutableCopyOf("userBlocks", userBlocks2);
        this.userStat = userStat2;
        this.updatedAt = updatedAt2;
    }

    @Override
    public Builder newBuilder() {
        // Lists are copied into mutable lists so the builder can add to them without touching this
        // instance, and unknown bytes are carried over so a rebuilt message still re-emits them.
        Builder builder = new Builder();
        builder.artists = Internal.copyOf(this.artists);
        builder.dataSet = this.dataSet;
        builder.userBlocks = Internal.copyOf(this.userBlocks);
        builder.userStat = this.userStat;
        builder.updatedAt = this.updatedAt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        boolean z = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof CommentRankingArtistProto)) {
            return false;
        }
        CommentRankingArtistProto o = (CommentRankingArtistProto) other;
        // Unknown fields take part in equality: two messages with identical known fields but
        // different preserved bytes compare unequal. Nullable singular fields go through
        // Internal.equals, so two nulls match.
        if (!unknownFields().equals(o.unknownFields()) || !this.artists.equals(o.artists) || !Internal.equals(this.dataSet, o.dataSet) || !this.userBlocks.equals(o.userBlocks) || !Internal.equals(this.userStat, o.userStat) || !Internal.equals(this.updatedAt, o.updatedAt)) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // The hashCode field inherited from Message caches the result, and 0 means not yet
        // computed; a message whose real hash is 0 therefore recomputes it on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Each step multiplies the running value by 37 and adds the next field's hash, with null
        // contributing 0. For example, a running value of 2 and a field hash of 5 give 2*37+5 =
        // 79.
        int hashCode = (((unknownFields().hashCode() * 37) + this.artists.hashCode()) * 37) + (this.dataSet != null ? this.dataSet.hashCode() : 0);
        int hashCode2 = (((hashCode * 37) + this.userBlocks.hashCode()) * 37) + (this.userStat != null ? this.userStat.hashCode() : 0);
        int hashCode3 = (hashCode2 * 37) + (this.updatedAt != null ? this.updatedAt.hashCode() : 0);
        // Caching is sound here because every field is final and both lists are unmodifiable.
        this.hashCode = hashCode3;
        return hashCode3;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each present field appends with a leading comma and space; empty lists and null fields
        // are skipped.
        if (!this.artists.isEmpty()) {
            sb.append(", artists=");
            sb.append(this.artists);
        }
        if (this.dataSet != null) {
            sb.append(", dataSet=");
            sb.append(this.dataSet);
        }
        if (!this.userBlocks.isEmpty()) {
            sb.append(", userBlocks=");
            sb.append(this.userBlocks);
        }
        if (this.userStat != null) {
            sb.append(", userStat=");
            sb.append(this.userStat);
        }
        if (this.updatedAt != null) {
            sb.append(", updatedAt=");
            sb.append(this.updatedAt);
        }
        // The first two characters, the leading comma and space, are replaced by the type name.
        // With no fields set the buffer is empty, replace clamps the end to its length, and the
        // result is CommentRankingArtistProto{}.
        return sb.replace(0, 2, "CommentRankingArtistProto{").append('}').toString();
    }

    /**
     * Fields are public, and decode and redact set or append to them directly, which bypasses the
     * null checks in the list setters.
     */
    public static final class Builder extends Message.Builder<CommentRankingArtistProto, Builder> {
        public DataSetProto dataSet;
        public Long updatedAt;
        public UserCommentStatProto userStat;
        /**
         * Lists start empty and mutable so decode can append repeated elements one at a time.
         */
        public List<Artist> artists = Internal.newMutableList();
        public List<UserBlockProto> userBlocks = Internal.newMutableList();

        /**
         * Rejects a null list or one with null elements; the list is kept by reference until build
         * copies it.
         */
        public Builder artists(List<Artist> artists2) {
            Internal.checkElementsNotNull(artists2);
            this.artists = artists2;
            return this;
        }

        public Builder dataSet(DataSetProto dataSet2) {
            this.dataSet = dataSet2;
            return this;
        }

        public Builder userBlocks(List<UserBlockProto> userBlocks2) {
            Internal.checkElementsNotNull(userBlocks2);
            this.userBlocks = userBlocks2;
            return this;
        }

        public Builder userStat(UserCommentStatProto userStat2) {
            this.userStat = userStat2;
            return this;
        }

        public Builder updatedAt(Long updatedAt2) {
            this.updatedAt = updatedAt2;
            return this;
        }

        @Override
        public CommentRankingArtistProto build() {
            // buildUnknownFields turns the bytes gathered through addUnknownFields into the
            // ByteString the message keeps.
            return new CommentRankingArtistProto(this.artists, this.dataSet, this.userBlocks, this.userStat, this.updatedAt, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_CommentRankingArtistProto extends ProtoAdapter<CommentRankingArtistProto> {
        public ProtoAdapter_CommentRankingArtistProto() {
            // Length-delimited because a nested message is written with a length prefix; the
            // string is the type URL reported for this message.
            super(FieldEncoding.LENGTH_DELIMITED, CommentRankingArtistProto.class, "type.googleapis.com/proto.CommentRankingArtistProto");
        }

        @Override
        public int encodedSize(CommentRankingArtistProto value) {
            // Adds the tagged size of each field, where a null singular field or an empty list
            // adds 0, then adds the raw unknown bytes unchanged. This must agree byte for byte
            // with encode, because it supplies the length prefix when this message is nested in
            // another.
            return Artist.ADAPTER.asRepeated().encodedSizeWithTag(1, value.artists) + DataSetProto.ADAPTER.encodedSizeWithTag(2, value.dataSet) + UserBlockProto.ADAPTER.asRepeated().encodedSizeWithTag(3, value.userBlocks) + UserCommentStatProto.ADAPTER.encodedSizeWithTag(4, value.userStat) + ProtoAdapter.INT64.encodedSizeWithTag(15, value.updatedAt) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CommentRankingArtistProto value) throws IOException {
            // Fields are written in tag order, and each list element gets its own tag; the unknown
            // bytes are appended unchanged at the end.
            Artist.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.artists);
            DataSetProto.ADAPTER.encodeWithTag(writer, 2, value.dataSet);
            UserBlockProto.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.userBlocks);
            UserCommentStatProto.ADAPTER.encodeWithTag(writer, 4, value.userStat);
            ProtoAdapter.INT64.encodeWithTag(writer, 15, value.updatedAt);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CommentRankingArtistProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token returned here must be handed back to endMessageAndGetUnknownFields to
            // close this nesting level.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int nextTag2 = nextTag;
                // nextTag returns -1 once this message's bytes are used up.
                if (nextTag != -1) {
                    switch (nextTag2) {
                        case 1:
                            // Repeated fields append, so elements spread over several tag-1
                            // records all end up in arrival order.
                            builder.artists.add(Artist.ADAPTER.decode(reader));
                            break;
                        case 2:
                            // Singular fields overwrite, so if tag 2 appears twice the last value
                            // wins.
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
                            // Unrecognized tags are not dropped; the reader buffers them, and they
                            // are returned with the unknown fields at the end.
                            reader.readUnknownField(nextTag2);
                            break;
                    }
                } else {
                    // This runs only after the loop ends, so every buffered unknown field is
                    // collected before build.
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
            }
        }

        @Override
        public CommentRankingArtistProto redact(CommentRankingArtistProto value) {
            // Works on a builder copy, so the input value is left unchanged.
            Builder builder = value.newBuilder();
            // Replaces each element of the builder's list with its redacted form, in place.
            Internal.redactElements(builder.artists, Artist.ADAPTER);
            if (builder.dataSet != null) {
                builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
            }
            Internal.redactElements(builder.userBlocks, UserBlockProto.ADAPTER);
            if (builder.userStat != null) {
                builder.userStat = UserCommentStatProto.ADAPTER.redact(builder.userStat);
            }
            // Unknown bytes are dropped entirely; scalar fields such as updatedAt are kept as they
            // are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * One ranked entry: an id string, a RankingArrow value, a list of comment summaries and a Stat
     * holding a comment count.
     */
    public static final class Artist extends Message<Artist, Artist.Builder> {
        public static final ProtoAdapter<Artist> ADAPTER = new ProtoAdapter_Artist();
        /**
         * Decode leaves arrow null when tag 2 is absent rather than using this default.
         */
        public static final RankingArrow DEFAULT_ARROW = RankingArrow.UNKNOWN;
        public static final String DEFAULT_ID = "";
        private static final long serialVersionUID = 0;
        @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
        )
        public final String id;
        @WireField(
            adapter = "fm.awa.data.proto.RankingArrow#ADAPTER",
            tag = 2
        )
        public final RankingArrow arrow;
        @WireField(
            adapter = "fm.awa.data.proto.CommentSummaryProto#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 3
        )
        public final List<CommentSummaryProto> comments;
        @WireField(
            adapter = "fm.awa.data.proto.CommentRankingArtistProto$Artist$Stat#ADAPTER",
            tag = 4
        )
        public final Stat stat;

        public Artist(String id2, RankingArrow arrow2, List<CommentSummaryProto> comments2, Stat stat2) {
            this(id2, arrow2, comments2, stat2, ByteString.EMPTY);
        }

        public Artist(String id2, RankingArrow arrow2, List<CommentSummaryProto> comments2, Stat stat2, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.id = id2;
            this.arrow = arrow2;
            // Only comments is copied; id, arrow and stat are stored as given and may be null.
            this.comments = Internal.immutableCopyOf("comments", comments2);
            this.stat = stat2;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.id = this.id;
            builder.arrow = this.arrow;
            builder.comments = Internal.copyOf(this.comments);
            builder.stat = this.stat;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            boolean z = true;
            if (other == this) {
                return true;
            }
            if (!(other instanceof Artist)) {
                return false;
            }
            Artist o = (Artist) other;
            // id and arrow may be null, so they use Internal.equals; comments is compared directly
            // because it holds the list copied in the constructor.
            if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.id, o.id) || !Internal.equals(this.arrow, o.arrow) || !this.comments.equals(o.comments) || !Internal.equals(this.stat, o.stat)) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            // Uses the same 37-multiplier chain in the field order id, arrow, comments, stat;
            // reordering the chain would change the hash values.
            int hashCode = (((((((unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0)) * 37) + (this.arrow != null ? this.arrow.hashCode() : 0)) * 37) + this.comments.hashCode()) * 37) + (this.stat != null ? this.stat.hashCode() : 0);
            this.hashCode = hashCode;
            return hashCode;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            if (this.id != null) {
                sb.append(", id=");
                // Internal.sanitize escapes commas and braces in the id so the printed field
                // layout stays unambiguous.
                sb.append(Internal.sanitize(this.id));
            }
            if (this.arrow != null) {
                sb.append(", arrow=");
                sb.append(this.arrow);
            }
            if (!this.comments.isEmpty()) {
                sb.append(", comments=");
                sb.append(this.comments);
            }
            if (this.stat != null) {
                sb.append(", stat=");
                sb.append(this.stat);
            }
            return sb.replace(0, 2, "Artist{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<Artist, Builder> {
            public RankingArrow arrow;
            public List<CommentSummaryProto> comments = Internal.newMutableList();
            public String id;
            public Stat stat;

            public Builder id(String id2) {
                this.id = id2;
                return this;
            }

            public Builder arrow(RankingArrow arrow2) {
                this.arrow = arrow2;
                return this;
            }

            /**
             * Applies the same null checks as the outer builder's list setters.
             */
            public Builder comments(List<CommentSummaryProto> comments2) {
                Internal.checkElementsNotNull(comments2);
                this.comments = comments2;
                return this;
            }

            public Builder stat(Stat stat2) {
                this.stat = stat2;
                return this;
            }

            @Override
            public Artist build() {
                return new Artist(this.id, this.arrow, this.comments, this.stat, super.buildUnknownFields());
            }
        }

        /**
         * Wraps a single optional int32 comment count in field 1.
         */
        public static final class Stat extends Message<Stat, Stat.Builder> {
            public static final ProtoAdapter<Stat> ADAPTER = new ProtoAdapter_Stat();
            /**
             * Decode and build leave comments null when field 1 is absent instead of substituting
             * this value.
             */
            public static final Integer DEFAULT_COMMENTS = 0;
            private static final long serialVersionUID = 0;
            @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#INT32",
                tag = 1
            )
            public final Integer comments;

            public Stat(Integer comments2) {
                this(comments2, ByteString.EMPTY);
            }

            public Stat(Integer comments2, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                this.comments = comments2;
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
                boolean z = true;
                if (other == this) {
                    return true;
                }
                if (!(other instanceof Stat)) {
                    return false;
                }
                Stat o = (Stat) other;
                if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.comments, o.comments)) {
                    z = false;
                }
                return z;
            }

            @Override
            public int hashCode() {
                int result = this.hashCode;
                if (result != 0) {
                    return result;
                }
                // For example, with unknown-field hash u and comments 3 the result is u*37+3,
                // because an Integer's hash is its value.
                int hashCode = (unknownFields().hashCode() * 37) + (this.comments != null ? this.comments.hashCode() : 0);
                this.hashCode = hashCode;
                return hashCode;
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder();
                if (this.comments != null) {
                    sb.append(", comments=");
                    sb.append(this.comments);
                }
                // When comments is null nothing is appended, and the output is Stat{}.
                return sb.replace(0, 2, "Stat{").append('}').toString();
            }

            public static final class Builder extends Message.Builder<Stat, Builder> {
                public Integer comments;

                public Builder comments(Integer comments2) {
                    this.comments = comments2;
                    return this;
                }

                @Override
                public Stat build() {
                    return new Stat(this.comments, super.buildUnknownFields());
                }
            }

            public static final class ProtoAdapter_Stat extends ProtoAdapter<Stat> {
                public ProtoAdapter_Stat() {
                    super(FieldEncoding.LENGTH_DELIMITED, Stat.class, "type.googleapis.com/proto.CommentRankingArtistProto.Artist.Stat");
                }

                @Override
                public int encodedSize(Stat value) {
                    // INT32 is written as a varint; a negative count takes ten bytes, because
                    // protobuf sign-extends int32 to 64 bits.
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
                        int nextTag2 = nextTag;
                        if (nextTag != -1) {
                            switch (nextTag2) {
                                case 1:
                                    // Only tag 1 is known, and every other tag goes to the
                                    // unknown-field buffer.
                                    builder.comments(ProtoAdapter.INT32.decode(reader));
                                    break;
                                default:
                                    reader.readUnknownField(nextTag2);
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
                    // Stat has no nested messages, so redaction only drops its unknown bytes.
                    Builder builder = value.newBuilder();
                    builder.clearUnknownFields();
                    return builder.build();
                }
            }
        }

        public static final class ProtoAdapter_Artist extends ProtoAdapter<Artist> {
            public ProtoAdapter_Artist() {
                super(FieldEncoding.LENGTH_DELIMITED, Artist.class, "type.googleapis.com/proto.CommentRankingArtistProto.Artist");
            }

            @Override
            public int encodedSize(Artist value) {
                // Must match encode field for field, since this sum becomes the length prefix of
                // each Artist inside the outer message.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + RankingArrow.ADAPTER.encodedSizeWithTag(2, value.arrow) + CommentSummaryProto.ADAPTER.asRepeated().encodedSizeWithTag(3, value.comments) + Stat.ADAPTER.encodedSizeWithTag(4, value.stat) + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Artist value) throws IOException {
                // The id is written as UTF-8 with its own length prefix, and a null id writes
                // nothing.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
                RankingArrow.ADAPTER.encodeWithTag(writer, 2, value.arrow);
                CommentSummaryProto.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.comments);
                Stat.ADAPTER.encodeWithTag(writer, 4, value.stat);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public Artist decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    int nextTag2 = nextTag;
                    if (nextTag != -1) {
                        switch (nextTag2) {
                            case 1:
                                builder.id(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 2:
                                try {
                                    // An arrow number with no matching RankingArrow constant
                                    // throws EnumConstantNotFoundException here.
                                    builder.arrow(RankingArrow.ADAPTER.decode(reader));
                                    break;
                                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                    // The raw number is kept as an unknown varint field under tag
                                    // 2 and arrow stays unset. Re-encoding therefore still emits
                                    // the original value, so an unrecognized number n comes back
                                    // out as field 2 = n.
                                    builder.addUnknownField(nextTag2, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                                    break;
                                }
                            case 3:
                                // Each comment entry arrives as its own tag-3 record and is
                                // appended in order.
                                builder.comments.add(CommentSummaryProto.ADAPTER.decode(reader));
                                break;
                            case 4:
                                builder.stat(Stat.ADAPTER.decode(reader));
                                break;
                            default:
                                reader.readUnknownField(nextTag2);
                                break;
                        }
                    } else {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    }
                }
            }

            @Override
            public Artist redact(Artist value) {
                Builder builder = value.newBuilder();
                // Only the nested messages are redacted; id and arrow pass through unchanged.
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
