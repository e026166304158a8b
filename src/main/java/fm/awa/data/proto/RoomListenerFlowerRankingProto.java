/*
 * Models a ranking as protobuf messages for the Wire runtime: a top-level record with an id, a
 * name and a repeated list of User entries, where each User may carry a nested Score, which in
 * turn may carry a Unit. Each message class is immutable and pairs with a Builder that holds
 * mutable public fields, and with a static ProtoAdapter that decodes, encodes, sizes and redacts
 * it. Decoding reads tags from a ProtoReader into a fresh Builder, hands nested tags to the child
 * type's ADAPTER, and finishes with build(). Encoding writes the known fields in tag order and
 * then appends any unknown-field bytes kept from decoding. Bytes under tags a class does not know
 * are kept through decode, equals, hashCode, newBuilder and encode, and are cleared by redact.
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

/**
 * Top-level message. Instances come from the constructors, from Builder.build() or from
 * ADAPTER.decode, and newBuilder() returns a mutable Builder preloaded with this message's state
 * for edits.
 */
public final class RoomListenerFlowerRankingProto extends Message<RoomListenerFlowerRankingProto, RoomListenerFlowerRankingProto.Builder> {
    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_NAME = "";

    /**
     * Shared adapter for this type, passed to the Message base class in the constructor; each
     * nested type keeps its own ADAPTER in the same way.
     */
    public static final ProtoAdapter<RoomListenerFlowerRankingProto> ADAPTER = new ProtoAdapter_RoomListenerFlowerRankingProto();

    private final static long serialVersionUID = 0_000L;

    /**
     * Tag 1, a string that stays null when the input had no tag 1 or the caller passed null.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1)
    public final String id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2)
    public final String name;

    /**
     * Repeated field: each User is written as its own tag-10 entry in list order, and decoding
     * appends entries in the order they arrive, so list order survives a round trip.
     */
    @WireField(
            adapter = "fm.awa.data.proto.RoomListenerFlowerRankingProto$User#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 10)
    public final List<User> users;

    /**
     * Convenience constructor for messages built in code; it passes ByteString.EMPTY, so the
     * message starts with no unknown fields.
     */
    public RoomListenerFlowerRankingProto(String str, String str2, List<User> list) {
        this(str, str2, list, ByteString.EMPTY);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RoomListenerFlowerRankingProto)) {
            return false;
        }
        RoomListenerFlowerRankingProto roomListenerFlowerRankingProto = (RoomListenerFlowerRankingProto) other;
        // Unknown fields take part in equality, so two rankings with the same id, name and users
        // still differ if one kept extra bytes from decoding; users is compared with List.equals,
        // so element order matters.
        return unknownFields().equals(roomListenerFlowerRankingProto.unknownFields()) && Internal.equals(this.id, roomListenerFlowerRankingProto.id) && Internal.equals(this.name, roomListenerFlowerRankingProto.name) && this.users.equals(roomListenerFlowerRankingProto.users);
    }

    @Override
    public final int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose computed hash happens to be 0 is recomputed on every call.
        int iHashCode = this.hashCode;
        if (iHashCode != 0) {
            return iHashCode;
        }
        // Each step multiplies the running value by 37 and adds the next field's hash, and a null
        // field adds 0; for unknown-field hash h with null id and null name this gives h*50653
        // plus users.hashCode().
        int iHashCode2 = unknownFields().hashCode() * 37;
        String str = this.id;
        int iHashCode3 = (iHashCode2 + (str != null ? str.hashCode() : 0)) * 37;
        String str2 = this.name;
        int iHashCode4 = ((iHashCode3 + (str2 != null ? str2.hashCode() : 0)) * 37) + this.users.hashCode();
        this.hashCode = iHashCode4;
        return iHashCode4;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.id != null) {
            sb.append(", id=");
            sb.append(Internal.sanitize(this.id));
        }
        if (this.name != null) {
            sb.append(", name=");
            sb.append(Internal.sanitize(this.name));
        }
        // An empty users list is left out, just as null strings are.
        if (!this.users.isEmpty()) {
            sb.append(", users=");
            sb.append(this.users);
        }
        // Every appended part starts with ", ", so replacing the first two characters swaps that
        // leading separator for the class prefix. With only name "x" set, ", name=x" becomes
        // "RoomListenerFlowerRankingProto{name=x}". With nothing set, the empty builder becomes
        // "RoomListenerFlowerRankingProto{}", because replace clamps the end index to the length.
        StringBuilder replace = sb.replace(0, 2, "RoomListenerFlowerRankingProto{");
        replace.append('}');
        return replace.toString();
    }

    public RoomListenerFlowerRankingProto(String str, String str2, List<User> list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = str;
        this.name = str2;
        // id and name are stored as given, null included, while the list passes through
        // Internal.immutableCopyOf with the label users.
        this.users = Internal.immutableCopyOf("users", list);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.name = this.name;
        // The builder gets the result of Internal.copyOf instead of this.users itself, and the
        // unknown fields are re-added so that a rebuilt message keeps them.
        builder.users = Internal.copyOf(this.users);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class ProtoAdapter_RoomListenerFlowerRankingProto extends ProtoAdapter<RoomListenerFlowerRankingProto> {
        public ProtoAdapter_RoomListenerFlowerRankingProto() {
            // LENGTH_DELIMITED makes Wire write this message with a length prefix when it is
            // nested; the string argument is this message's type URL.
            super(FieldEncoding.LENGTH_DELIMITED, RoomListenerFlowerRankingProto.class, "type.googleapis.com/proto.RoomListenerFlowerRankingProto");
        }

        @Override
        public final RoomListenerFlowerRankingProto decode(ProtoReader protoReader) throws IOException {
            // The adapter keeps no state between calls, because each decode starts from a new
            // Builder.
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessageAndGetUnknownFields,
            // which closes this message's scope and returns the unknown bytes read within it.
            long jBeginMessage = protoReader.beginMessage();
            while (true) {
                int iNextTag = protoReader.nextTag();
                // nextTag returns -1 once the message's bytes are used up. Only then are the
                // unknown fields attached and the message built, so a field missing from the input
                // stays null and users stays empty.
                if (iNextTag == -1) {
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(jBeginMessage));
                    return builder.build();
                }
                if (iNextTag == 1) {
                    builder.id(ProtoAdapter.STRING.decode(protoReader));
                } else if (iNextTag == 2) {
                    builder.name(ProtoAdapter.STRING.decode(protoReader));
                } else if (iNextTag != 10) {
                    protoReader.readUnknownField(iNextTag);
                } else {
                    // Each tag-10 entry decodes one full nested User and appends it; repeated
                    // entries, identical ones included, all land in the list in arrival order.
                    builder.users.add(User.ADAPTER.decode(protoReader));
                }
            }
        }

        @Override
        public final void encode(ProtoWriter protoWriter, RoomListenerFlowerRankingProto roomListenerFlowerRankingProto) throws IOException {
            ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
            protoAdapter.encodeWithTag(protoWriter, 1, roomListenerFlowerRankingProto.id);
            protoAdapter.encodeWithTag(protoWriter, 2, roomListenerFlowerRankingProto.name);
            // asRepeated writes each list element as a separate tag-10 field, matching the
            // one-at-a-time appends in decode.
            User.ADAPTER.asRepeated().encodeWithTag(protoWriter, 10, roomListenerFlowerRankingProto.users);
            // Unknown bytes go last, after all known fields, so a decoded message re-encodes with
            // its extra fields, though not necessarily in the position the input had them.
            protoWriter.writeBytes(roomListenerFlowerRankingProto.unknownFields());
        }

        @Override
        public final int encodedSize(RoomListenerFlowerRankingProto roomListenerFlowerRankingProto) {
            ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
            // This must add up exactly the same parts as encode, because the size becomes the
            // length prefix when this message is nested; a field added to encode but not here
            // would give a wrong prefix.
            return protoAdapter.encodedSizeWithTag(1, roomListenerFlowerRankingProto.id) + protoAdapter.encodedSizeWithTag(2, roomListenerFlowerRankingProto.name) + User.ADAPTER.asRepeated().encodedSizeWithTag(10, roomListenerFlowerRankingProto.users) + roomListenerFlowerRankingProto.unknownFields().size();
        }

        @Override
        public final RoomListenerFlowerRankingProto redact(RoomListenerFlowerRankingProto roomListenerFlowerRankingProto) {
            Builder builderNewBuilder = roomListenerFlowerRankingProto.newBuilder();
            // Starting from newBuilder keeps id and name as they are; the builder's users list is
            // then handed with User.ADAPTER to Internal.redactElements.
            Internal.redactElements(builderNewBuilder.users, User.ADAPTER);
            // Unknown fields are cleared, so the redacted copy carries none of the extra bytes
            // kept from decoding.
            builderNewBuilder.clearUnknownFields();
            return builderNewBuilder.build();
        }
    }

    /**
     * One ranking entry. All eight fields are boxed and optional and stay null when absent, and
     * score nests a further message with its own adapter.
     */
    public static final class User extends Message<User, User.Builder> {
        public static final String DEFAULT_ID = "";

        public static final String DEFAULT_NAME = "";

        public static final ProtoAdapter<User> ADAPTER = new ProtoAdapter_User();

        private final static long serialVersionUID = 0_000L;

        public static final Long DEFAULT_UPLOADEDAT = 0L;

        public static final Boolean DEFAULT_ISOFFICIAL = Boolean.FALSE;

        public static final Boolean DEFAULT_ISESSENTIALLIVER = Boolean.FALSE;

        public static final Boolean DEFAULT_ISPICKEDOUTLIVER = Boolean.FALSE;

        public static final Integer DEFAULT_RANK = 0;

        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                tag = 1)
        public final String id;

        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                tag = 2)
        public final String name;

        /**
         * Written with the INT64 varint encoding, so a negative value takes the full ten bytes on
         * the wire.
         */
        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#INT64",
                tag = 3)
        public final Long uploadedAt;

        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#BOOL",
                tag = 4)
        public final Boolean isOfficial;

        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#BOOL",
                tag = 5)
        public final Boolean isEssentialLiver;

        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#BOOL",
                tag = 6)
        public final Boolean isPickedOutLiver;

        /**
         * Tags jump from 6 to 14 here, so the decoder below treats tags 7 through 13 in the input
         * as unknown fields.
         */
        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#INT32",
                tag = 14)
        public final Integer rank;

        @WireField(
                adapter = "fm.awa.data.proto.RoomListenerFlowerRankingProto$User$Score#ADAPTER",
                tag = 15)
        public final Score score;

        public User(String str, String str2, Long l, Boolean bool, Boolean bool2, Boolean bool3, Integer num, Score score) {
            this(str, str2, l, bool, bool2, bool3, num, score, ByteString.EMPTY);
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof User)) {
                return false;
            }
            User user = (User) other;
            // Compares unknown fields first, then each of the eight fields with Internal.equals,
            // which counts two nulls as equal; score is compared through Score.equals, which also
            // includes that Score's own unknown fields.
            return unknownFields().equals(user.unknownFields()) && Internal.equals(this.id, user.id) && Internal.equals(this.name, user.name) && Internal.equals(this.uploadedAt, user.uploadedAt) && Internal.equals(this.isOfficial, user.isOfficial) && Internal.equals(this.isEssentialLiver, user.isEssentialLiver) && Internal.equals(this.isPickedOutLiver, user.isPickedOutLiver) && Internal.equals(this.rank, user.rank) && Internal.equals(this.score, user.score);
        }

        @Override
        public final int hashCode() {
            // Uses the same caching scheme as the outer message: a multiply-by-37-then-add over
            // the unknown fields and then the fields in declaration order, so reordering these
            // steps changes every hash.
            int iHashCode = this.hashCode;
            if (iHashCode != 0) {
                return iHashCode;
            }
            int iHashCode2 = unknownFields().hashCode() * 37;
            String str = this.id;
            int iHashCode3 = (iHashCode2 + (str != null ? str.hashCode() : 0)) * 37;
            String str2 = this.name;
            int iHashCode4 = (iHashCode3 + (str2 != null ? str2.hashCode() : 0)) * 37;
            Long l = this.uploadedAt;
            int iHashCode5 = (iHashCode4 + (l != null ? l.hashCode() : 0)) * 37;
            Boolean bool = this.isOfficial;
            int iHashCode6 = (iHashCode5 + (bool != null ? bool.hashCode() : 0)) * 37;
            Boolean bool2 = this.isEssentialLiver;
            int iHashCode7 = (iHashCode6 + (bool2 != null ? bool2.hashCode() : 0)) * 37;
            Boolean bool3 = this.isPickedOutLiver;
            int iHashCode8 = (iHashCode7 + (bool3 != null ? bool3.hashCode() : 0)) * 37;
            Integer num = this.rank;
            int iHashCode9 = (iHashCode8 + (num != null ? num.hashCode() : 0)) * 37;
            Score score = this.score;
            int iHashCode10 = iHashCode9 + (score != null ? score.hashCode() : 0);
            this.hashCode = iHashCode10;
            return iHashCode10;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            if (this.id != null) {
                sb.append(", id=");
                sb.append(Internal.sanitize(this.id));
            }
            if (this.name != null) {
                sb.append(", name=");
                sb.append(Internal.sanitize(this.name));
            }
            if (this.uploadedAt != null) {
                sb.append(", uploadedAt=");
                sb.append(this.uploadedAt);
            }
            if (this.isOfficial != null) {
                sb.append(", isOfficial=");
                sb.append(this.isOfficial);
            }
            if (this.isEssentialLiver != null) {
                sb.append(", isEssentialLiver=");
                sb.append(this.isEssentialLiver);
            }
            if (this.isPickedOutLiver != null) {
                sb.append(", isPickedOutLiver=");
                sb.append(this.isPickedOutLiver);
            }
            if (this.rank != null) {
                sb.append(", rank=");
                sb.append(this.rank);
            }
            if (this.score != null) {
                sb.append(", score=");
                sb.append(this.score);
            }
            // Uses the same separator trick as the outer toString, so with only rank 3 set the
            // result is "User{rank=3}"; strings pass through Internal.sanitize, while numbers,
            // booleans and score are appended as is.
            StringBuilder replace = sb.replace(0, 2, "User{");
            replace.append('}');
            return replace.toString();
        }

        /**
         * Stores every argument as given, with no checks, so any combination of nulls makes a
         * valid User.
         */
        public User(String str, String str2, Long l, Boolean bool, Boolean bool2, Boolean bool3, Integer num, Score score, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.id = str;
            this.name = str2;
            this.uploadedAt = l;
            this.isOfficial = bool;
            this.isEssentialLiver = bool2;
            this.isPickedOutLiver = bool3;
            this.rank = num;
            this.score = score;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.id = this.id;
            builder.name = this.name;
            builder.uploadedAt = this.uploadedAt;
            builder.isOfficial = this.isOfficial;
            builder.isEssentialLiver = this.isEssentialLiver;
            builder.isPickedOutLiver = this.isPickedOutLiver;
            builder.rank = this.rank;
            // The builder receives the same Score instance, and redact relies on reading it from
            // the builder to swap in a redacted one.
            builder.score = this.score;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public static final class ProtoAdapter_User extends ProtoAdapter<User> {
            public ProtoAdapter_User() {
                super(FieldEncoding.LENGTH_DELIMITED, User.class, "type.googleapis.com/proto.RoomListenerFlowerRankingProto.User");
            }

            @Override
            public final User decode(ProtoReader protoReader) throws IOException {
                Builder builder = new Builder();
                // The token returned here is passed back after the loop to close this nested scope
                // and gather its unknown bytes.
                long jBeginMessage = protoReader.beginMessage();
                while (true) {
                    int iNextTag = protoReader.nextTag();
                    if (iNextTag == -1) {
                        builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(jBeginMessage));
                        return builder.build();
                    }
                    // The outer switch matches tags 1 to 6 and anything else falls to the inner
                    // one, which handles 14 and 15 and sends every remaining tag, 7 to 13
                    // included, to readUnknownField.
                    switch (iNextTag) {
                        case 1:
                            // Each setter overwrites, so if a scalar tag appears more than once,
                            // the last value read wins.
                            builder.id(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 2:
                            builder.name(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 3:
                            builder.uploadedAt(ProtoAdapter.INT64.decode(protoReader));
                            break;
                        case 4:
                            builder.isOfficial(ProtoAdapter.BOOL.decode(protoReader));
                            break;
                        case 5:
                            builder.isEssentialLiver(ProtoAdapter.BOOL.decode(protoReader));
                            break;
                        case 6:
                            builder.isPickedOutLiver(ProtoAdapter.BOOL.decode(protoReader));
                            break;
                        default:
                            switch (iNextTag) {
                                case 14:
                                    builder.rank(ProtoAdapter.INT32.decode(protoReader));
                                    break;
                                case 15:
                                    // Tag 15 holds a nested Score, decoded in full by its own
                                    // adapter before the loop resumes; if the tag appears twice,
                                    // the later Score replaces the earlier one.
                                    builder.score(Score.ADAPTER.decode(protoReader));
                                    break;
                                default:
                                    protoReader.readUnknownField(iNextTag);
                                    break;
                            }
                    }
                }
            }

            @Override
            public final void encode(ProtoWriter protoWriter, User user) throws IOException {
                ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
                protoAdapter.encodeWithTag(protoWriter, 1, user.id);
                protoAdapter.encodeWithTag(protoWriter, 2, user.name);
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 3, user.uploadedAt);
                ProtoAdapter<Boolean> protoAdapter2 = ProtoAdapter.BOOL;
                protoAdapter2.encodeWithTag(protoWriter, 4, user.isOfficial);
                protoAdapter2.encodeWithTag(protoWriter, 5, user.isEssentialLiver);
                protoAdapter2.encodeWithTag(protoWriter, 6, user.isPickedOutLiver);
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 14, user.rank);
                Score.ADAPTER.encodeWithTag(protoWriter, 15, user.score);
                // Unknown bytes are appended after the known fields, as in the outer adapter.
                protoWriter.writeBytes(user.unknownFields());
            }

            @Override
            public final int encodedSize(User user) {
                ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
                int iEncodedSizeWithTag = protoAdapter.encodedSizeWithTag(1, user.id) + protoAdapter.encodedSizeWithTag(2, user.name) + ProtoAdapter.INT64.encodedSizeWithTag(3, user.uploadedAt);
                ProtoAdapter<Boolean> protoAdapter2 = ProtoAdapter.BOOL;
                // Mirrors encode field for field, including the unknown-field size, so the length
                // prefix written for a nested User matches the bytes actually emitted.
                return iEncodedSizeWithTag + protoAdapter2.encodedSizeWithTag(4, user.isOfficial) + protoAdapter2.encodedSizeWithTag(5, user.isEssentialLiver) + protoAdapter2.encodedSizeWithTag(6, user.isPickedOutLiver) + ProtoAdapter.INT32.encodedSizeWithTag(14, user.rank) + Score.ADAPTER.encodedSizeWithTag(15, user.score) + user.unknownFields().size();
            }

            @Override
            public final User redact(User user) {
                Builder builderNewBuilder = user.newBuilder();
                // Reads score off the builder, then replaces it with Score.ADAPTER.redact's
                // result; a null score is left null.
                Score score = builderNewBuilder.score;
                if (score != null) {
                    builderNewBuilder.score = Score.ADAPTER.redact(score);
                }
                // The remaining fields are kept; only the nested score is redacted and the unknown
                // bytes are cleared.
                builderNewBuilder.clearUnknownFields();
                return builderNewBuilder.build();
            }
        }

        /**
         * Score nested in a User: an optional double point plus an optional Unit message.
         */
        public static final class Score extends Message<Score, Score.Builder> {
            public static final ProtoAdapter<Score> ADAPTER = new ProtoAdapter_Score();

            private final static long serialVersionUID = 0_000L;

            public static final Double DEFAULT_POINT = Double.valueOf(0.0d);

            @WireField(
                    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
                    tag = 1)
            public final Double point;

            @WireField(
                    adapter = "fm.awa.data.proto.RoomListenerFlowerRankingProto$User$Score$Unit#ADAPTER",
                    tag = 2)
            public final Unit unit;

            /**
             * Convenience constructor for a Score built in code; it starts with no unknown fields.
             */
            public Score(Double d, Unit unit) {
                this(d, unit, ByteString.EMPTY);
            }

            @Override
            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                if (!(other instanceof Score)) {
                    return false;
                }
                Score score = (Score) other;
                // Double.equals separates 0.0 from -0.0 and counts NaN as equal to NaN, so
                // equality here can differ from comparing the raw doubles with ==.
                return unknownFields().equals(score.unknownFields()) && Internal.equals(this.point, score.point) && Internal.equals(this.unit, score.unit);
            }

            @Override
            public final int hashCode() {
                int iHashCode = this.hashCode;
                if (iHashCode != 0) {
                    return iHashCode;
                }
                int iHashCode2 = unknownFields().hashCode() * 37;
                Double d = this.point;
                int iHashCode3 = (iHashCode2 + (d != null ? d.hashCode() : 0)) * 37;
                Unit unit = this.unit;
                // For unknown-field hash h, point 0.0 and a null unit, the result is (h*37 + 0)*37
                // + 0 = h*1369, since Double.valueOf(0.0).hashCode() is 0.
                int iHashCode4 = iHashCode3 + (unit != null ? unit.hashCode() : 0);
                this.hashCode = iHashCode4;
                return iHashCode4;
            }

            @Override
            public final String toString() {
                StringBuilder sb = new StringBuilder();
                if (this.point != null) {
                    sb.append(", point=");
                    sb.append(this.point);
                }
                if (this.unit != null) {
                    sb.append(", unit=");
                    sb.append(this.unit);
                }
                // With neither field set the result is "Score{}", and point uses Java's default
                // double text, so 2.5 prints as point=2.5.
                StringBuilder replace = sb.replace(0, 2, "Score{");
                replace.append('}');
                return replace.toString();
            }

            /**
             * Stores point and unit as given; either may be null.
             */
            public Score(Double d, Unit unit, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                this.point = d;
                this.unit = unit;
            }

            @Override
            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.point = this.point;
                builder.unit = this.unit;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            public static final class ProtoAdapter_Score extends ProtoAdapter<Score> {
                public ProtoAdapter_Score() {
                    // Length-delimited like the other messages, because a Score only ever appears
                    // nested inside a User here.
                    super(FieldEncoding.LENGTH_DELIMITED, Score.class, "type.googleapis.com/proto.RoomListenerFlowerRankingProto.User.Score");
                }

                @Override
                public final Score decode(ProtoReader protoReader) throws IOException {
                    Builder builder = new Builder();
                    long jBeginMessage = protoReader.beginMessage();
                    while (true) {
                        int iNextTag = protoReader.nextTag();
                        if (iNextTag == -1) {
                            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(jBeginMessage));
                            return builder.build();
                        }
                        // Tag 1 is read with the DOUBLE adapter and tag 2 as a nested Unit; any
                        // other tag is kept as unknown.
                        if (iNextTag == 1) {
                            builder.point(ProtoAdapter.DOUBLE.decode(protoReader));
                        } else if (iNextTag != 2) {
                            protoReader.readUnknownField(iNextTag);
                        } else {
                            builder.unit(Unit.ADAPTER.decode(protoReader));
                        }
                    }
                }

                @Override
                public final void encode(ProtoWriter protoWriter, Score score) throws IOException {
                    ProtoAdapter.DOUBLE.encodeWithTag(protoWriter, 1, score.point);
                    // If the same tag occurs twice in the input, only the last value is kept and
                    // written back out here.
                    Unit.ADAPTER.encodeWithTag(protoWriter, 2, score.unit);
                    protoWriter.writeBytes(score.unknownFields());
                }

                @Override
                public final int encodedSize(Score score) {
                    // Has to stay in step with encode, since a User's size includes this value for
                    // its nested score.
                    return ProtoAdapter.DOUBLE.encodedSizeWithTag(1, score.point) + Unit.ADAPTER.encodedSizeWithTag(2, score.unit) + score.unknownFields().size();
                }

                @Override
                public final Score redact(Score score) {
                    Builder builderNewBuilder = score.newBuilder();
                    Unit unit = builderNewBuilder.unit;
                    // A null unit is left null; otherwise the redacted Unit, stripped of its
                    // unknown fields, takes its place.
                    if (unit != null) {
                        builderNewBuilder.unit = Unit.ADAPTER.redact(unit);
                    }
                    builderNewBuilder.clearUnknownFields();
                    return builderNewBuilder.build();
                }
            }

            /**
             * A pair of strings naming the score's unit in singular and plural form; this is the
             * innermost message and has no nested message field.
             */
            public static final class Unit extends Message<Unit, Unit.Builder> {
                public static final String DEFAULT_PLURAL = "";

                public static final String DEFAULT_SINGULAR = "";

                public static final ProtoAdapter<Unit> ADAPTER = new ProtoAdapter_Unit();

                private final static long serialVersionUID = 0_000L;

                @WireField(
                        adapter = "com.squareup.wire.ProtoAdapter#STRING",
                        tag = 1)
                public final String singular;

                @WireField(
                        adapter = "com.squareup.wire.ProtoAdapter#STRING",
                        tag = 2)
                public final String plural;

                /**
                 * Convenience constructor for a Unit built in code; it starts with no unknown
                 * fields.
                 */
                public Unit(String str, String str2) {
                    this(str, str2, ByteString.EMPTY);
                }

                @Override
                public boolean equals(Object other) {
                    if (other == this) {
                        return true;
                    }
                    if (!(other instanceof Unit)) {
                        return false;
                    }
                    Unit unit = (Unit) other;
                    // Internal.equals counts two null strings as equal, so two Units with nothing
                    // set and no unknown bytes are equal.
                    return unknownFields().equals(unit.unknownFields()) && Internal.equals(this.singular, unit.singular) && Internal.equals(this.plural, unit.plural);
                }

                @Override
                public final int hashCode() {
                    int iHashCode = this.hashCode;
                    if (iHashCode != 0) {
                        return iHashCode;
                    }
                    int iHashCode2 = unknownFields().hashCode() * 37;
                    String str = this.singular;
                    int iHashCode3 = (iHashCode2 + (str != null ? str.hashCode() : 0)) * 37;
                    String str2 = this.plural;
                    // For unknown-field hash h with both strings null, the value is h*1369, since
                    // each null adds 0.
                    int iHashCode4 = iHashCode3 + (str2 != null ? str2.hashCode() : 0);
                    this.hashCode = iHashCode4;
                    return iHashCode4;
                }

                @Override
                public final String toString() {
                    StringBuilder sb = new StringBuilder();
                    if (this.singular != null) {
                        sb.append(", singular=");
                        sb.append(Internal.sanitize(this.singular));
                    }
                    if (this.plural != null) {
                        sb.append(", plural=");
                        sb.append(Internal.sanitize(this.plural));
                    }
                    // With only singular set the result reads "Unit{singular=...}", and with
                    // nothing set it is "Unit{}".
                    StringBuilder replace = sb.replace(0, 2, "Unit{");
                    replace.append('}');
                    return replace.toString();
                }

                public Unit(String str, String str2, ByteString unknownFields) {
                    super(ADAPTER, unknownFields);
                    this.singular = str;
                    this.plural = str2;
                }

                @Override
                public Builder newBuilder() {
                    Builder builder = new Builder();
                    builder.singular = this.singular;
                    builder.plural = this.plural;
                    builder.addUnknownFields(unknownFields());
                    return builder;
                }

                public static final class ProtoAdapter_Unit extends ProtoAdapter<Unit> {
                    public ProtoAdapter_Unit() {
                        super(FieldEncoding.LENGTH_DELIMITED, Unit.class, "type.googleapis.com/proto.RoomListenerFlowerRankingProto.User.Score.Unit");
                    }

                    @Override
                    public final Unit decode(ProtoReader protoReader) throws IOException {
                        Builder builder = new Builder();
                        long jBeginMessage = protoReader.beginMessage();
                        while (true) {
                            int iNextTag = protoReader.nextTag();
                            // This decoder leaves the loop at -1 and finishes after it, with the
                            // same result as the decoders that build inside the loop.
                            if (iNextTag == -1) {
                                break;
                            }
                            if (iNextTag == 1) {
                                builder.singular(ProtoAdapter.STRING.decode(protoReader));
                            } else if (iNextTag != 2) {
                                // Any tag other than 1 and 2 is kept as unknown bytes instead of
                                // failing the decode.
                                protoReader.readUnknownField(iNextTag);
                            } else {
                                builder.plural(ProtoAdapter.STRING.decode(protoReader));
                            }
                        }
                        builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(jBeginMessage));
                        return builder.build();
                    }

                    @Override
                    public final void encode(ProtoWriter protoWriter, Unit unit) throws IOException {
                        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
                        protoAdapter.encodeWithTag(protoWriter, 1, unit.singular);
                        protoAdapter.encodeWithTag(protoWriter, 2, unit.plural);
                        // Both strings are written under their tags, then the unknown bytes.
                        protoWriter.writeBytes(unit.unknownFields());
                    }

                    @Override
                    public final int encodedSize(Unit unit) {
                        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
                        // Must match encode exactly, because the parent Score's size includes this
                        // value for the nested unit.
                        return protoAdapter.encodedSizeWithTag(1, unit.singular) + protoAdapter.encodedSizeWithTag(2, unit.plural) + unit.unknownFields().size();
                    }

                    @Override
                    public final Unit redact(Unit unit) {
                        // No field of Unit is redacted, so the copy keeps both strings and loses
                        // only its unknown fields.
                        Builder builderNewBuilder = unit.newBuilder();
                        builderNewBuilder.clearUnknownFields();
                        return builderNewBuilder.build();
                    }
                }

                /**
                 * Mutable counterpart of Unit. Its fields are public and can be assigned directly,
                 * as newBuilder does, while the setters return this for chaining.
                 */
                public static final class Builder extends Message.Builder<Unit, Unit.Builder> {
                    public String plural;

                    public String singular;

                    public Builder plural(String str) {
                        this.plural = str;
                        return this;
                    }

                    public Builder singular(String str) {
                        this.singular = str;
                        return this;
                    }

                    @Override
                    public Unit build() {
                        // The unknown fields gathered in this builder, from decoding or from
                        // newBuilder, go into the new Unit.
                        return new Unit(this.singular, this.plural, buildUnknownFields());
                    }
                }
            }

            /**
             * Mutable counterpart of Score; redact assigns its unit field directly instead of
             * going through the setter.
             */
            public static final class Builder extends Message.Builder<Score, Score.Builder> {
                public Double point;

                public Unit unit;

                public Builder point(Double d) {
                    this.point = d;
                    return this;
                }

                public Builder unit(Unit unit) {
                    this.unit = unit;
                    return this;
                }

                @Override
                public Score build() {
                    // Passes point, unit and the collected unknown fields in constructor order.
                    return new Score(this.point, this.unit, buildUnknownFields());
                }
            }
        }

        /**
         * Mutable counterpart of User, filled by the decoder through its setters and by newBuilder
         * and redact through direct field assignment.
         */
        public static final class Builder extends Message.Builder<User, User.Builder> {
            public String id;

            public Boolean isEssentialLiver;

            public Boolean isOfficial;

            public Boolean isPickedOutLiver;

            public String name;

            public Integer rank;

            public Score score;

            public Long uploadedAt;

            public Builder id(String str) {
                this.id = str;
                return this;
            }

            public Builder isEssentialLiver(Boolean bool) {
                this.isEssentialLiver = bool;
                return this;
            }

            public Builder isOfficial(Boolean bool) {
                this.isOfficial = bool;
                return this;
            }

            public Builder isPickedOutLiver(Boolean bool) {
                this.isPickedOutLiver = bool;
                return this;
            }

            public Builder name(String str) {
                this.name = str;
                return this;
            }

            public Builder rank(Integer num) {
                this.rank = num;
                return this;
            }

            public Builder score(Score score) {
                this.score = score;
                return this;
            }

            public Builder uploadedAt(Long l) {
                this.uploadedAt = l;
                return this;
            }

            @Override
            public User build() {
                // Arguments follow the User constructor's order, not this builder's alphabetical
                // field order; swapping two of the Boolean arguments here would compile but mix up
                // the flags.
                return new User(this.id, this.name, this.uploadedAt, this.isOfficial, this.isEssentialLiver, this.isPickedOutLiver, this.rank, this.score, buildUnknownFields());
            }
        }
    }

    /**
     * Mutable counterpart of the top-level message, used by the decoder, by newBuilder and by
     * redact.
     */
    public static final class Builder extends Message.Builder<RoomListenerFlowerRankingProto, RoomListenerFlowerRankingProto.Builder> {
        public String id;

        public String name;

        /**
         * Starts as a mutable list, so the decoder can append users one by one without calling
         * users(...).
         */
        public List<User> users = Internal.newMutableList();

        public Builder id(String str) {
            this.id = str;
            return this;
        }

        public Builder name(String str) {
            this.name = str;
            return this;
        }

        public Builder users(List<User> list) {
            // Rejects a list with null elements up front. The list is then stored by reference, so
            // changes the caller makes to it before build() are seen when the message is built.
            Internal.checkElementsNotNull(list);
            this.users = list;
            return this;
        }

        @Override
        public RoomListenerFlowerRankingProto build() {
            // Hands the current list, possibly the caller's own, to the message constructor along
            // with the unknown fields collected in this builder.
            return new RoomListenerFlowerRankingProto(this.id, this.name, this.users, buildUnknownFields());
        }
    }
}
