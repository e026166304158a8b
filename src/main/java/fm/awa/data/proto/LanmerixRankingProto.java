/*
 * Defines an immutable Wire protobuf message for a ranking: an id, a repeated list of users, a
 * data set and a load time, with UserProto and its FavoritedUsers nested inside. Each message type
 * pairs a Builder, which collects field values and unknown bytes, with a ProtoAdapter. The adapter
 * sizes and encodes the fields in tag order, and decodes by looping over tags into a fresh Builder
 * before calling build(). Decoding the outer message runs UserProto.ADAPTER once per user, which
 * in turn runs RankingArrow.ADAPTER and FavoritedUsers.ADAPTER. At every level, tags the code does
 * not know are kept as raw bytes and written back on encode, while redact drops them.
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
 * Fields are public, final and nullable, except users, which the constructor always sets to a
 * non-null list. Equality, hashing and printing all treat a null field as absent.
 */
public final class LanmerixRankingProto extends Message<LanmerixRankingProto, LanmerixRankingProto.Builder> {
    /**
     * Shared codec handed to the Message base in the constructor. The WireField annotations in
     * other types name this field as "LanmerixRankingProto$UserProto#ADAPTER" style strings, so
     * renaming it breaks those lookups.
     */
    public static final ProtoAdapter<LanmerixRankingProto> ADAPTER = new ProtoAdapter_LanmerixRankingProto();
    public static final String DEFAULT_ID = "";
    public static final Long DEFAULT_LOADEDAT = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Tag numbers are the wire contract: id is 1, users 2, dataSet 14 and loadedAt 15. Changing
     * one makes older bytes land in the wrong field or among the unknown fields.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    @WireField(adapter = "fm.awa.data.proto.DataSetProto#ADAPTER", tag = 14)
    public final DataSetProto dataSet;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 15)
    public final Long loadedAt;
    /**
     * REPEATED means each user is written as its own tag-2 entry, one after another in list order.
     */
    @WireField(adapter = "fm.awa.data.proto.LanmerixRankingProto$UserProto#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<UserProto> users;

    public static final class ProtoAdapter_LanmerixRankingProto extends ProtoAdapter<LanmerixRankingProto> {
        public ProtoAdapter_LanmerixRankingProto() {
            // LENGTH_DELIMITED makes a writer prefix this message with its byte size whenever it
            // is nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, LanmerixRankingProto.class, "type.googleapis.com/proto.LanmerixRankingProto");
        }

        /**
         * Must return exactly the number of bytes that encode writes, so it sums the same four
         * fields plus the unknown bytes. Wire's WithTag helpers count zero bytes for a null value
         * or an empty list, so absent fields add nothing.
         */
        public int encodedSize(LanmerixRankingProto lanmerixRankingProto) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, lanmerixRankingProto.id) + UserProto.ADAPTER.asRepeated().encodedSizeWithTag(2, lanmerixRankingProto.users) + DataSetProto.ADAPTER.encodedSizeWithTag(14, lanmerixRankingProto.dataSet) + ProtoAdapter.INT64.encodedSizeWithTag(15, lanmerixRankingProto.loadedAt) + lanmerixRankingProto.unknownFields().size();
        }

        /**
         * Writes the fields in ascending tag order, then appends the unknown bytes captured at
         * decode time. A message read with fields this class lacks therefore passes them through
         * unchanged.
         */
        public void encode(ProtoWriter protoWriter, LanmerixRankingProto lanmerixRankingProto) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, lanmerixRankingProto.id);
            UserProto.ADAPTER.asRepeated().encodeWithTag(protoWriter, 2, lanmerixRankingProto.users);
            DataSetProto.ADAPTER.encodeWithTag(protoWriter, 14, lanmerixRankingProto.dataSet);
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 15, lanmerixRankingProto.loadedAt);
            protoWriter.writeBytes(lanmerixRankingProto.unknownFields());
        }

        /**
         * Reads tag by tag until nextTag returns -1 at the end of this message. A scalar that
         * appears twice keeps its last value, while each tag-2 entry is appended, so user order
         * follows byte order. For example, tag 1 "a", tag 2 U1, tag 1 "b", tag 2 U2 build id "b"
         * and users [U1, U2].
         */
        public LanmerixRankingProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessageAndGetUnknownFields,
            // which closes this message and returns the bytes skipped inside it.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            builder.id(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 2:
                            // Appends to the builder's own list instead of calling users(), which
                            // would replace the whole list.
                            builder.users.add(UserProto.ADAPTER.decode(protoReader));
                            break;
                        case 14:
                            builder.dataSet(DataSetProto.ADAPTER.decode(protoReader));
                            break;
                        case 15:
                            builder.loadedAt(ProtoAdapter.INT64.decode(protoReader));
                            break;
                        default:
                            // Skips a tag this class does not map, while the reader keeps its
                            // bytes for the unknown-field set.
                            protoReader.readUnknownField(nextTag);
                            break;
                    }
                } else {
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                }
            }
        }

        /**
         * Returns a copy in which each user and the data set go through their own redact, and
         * unknown fields are dropped. id and loadedAt are copied as they are, because no field
         * here carries a redacted flag.
         */
        public LanmerixRankingProto redact(LanmerixRankingProto lanmerixRankingProto) {
            Builder newBuilder = lanmerixRankingProto.newBuilder();
            // Works on the list that newBuilder made for the builder, replacing its elements in
            // place, so the source message keeps its own users.
            Internal.redactElements(newBuilder.users, UserProto.ADAPTER);
            // The null guard keeps an absent data set absent rather than passing null into redact.
            if (newBuilder.dataSet != null) {
                newBuilder.dataSet = DataSetProto.ADAPTER.redact(newBuilder.dataSet);
            }
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * One ranked user, made of an id, a RankingArrow and an optional FavoritedUsers record.
     */
    public static final class UserProto extends Message<UserProto, UserProto.Builder> {
        public static final ProtoAdapter<UserProto> ADAPTER = new ProtoAdapter_UserProto();
        public static final RankingArrow DEFAULT_ARROW = RankingArrow.UNKNOWN;
        public static final String DEFAULT_ID = "";
        private static final long serialVersionUID = 0;
        @WireField(adapter = "fm.awa.data.proto.RankingArrow#ADAPTER", tag = 2)
        public final RankingArrow arrow;
        @WireField(adapter = "fm.awa.data.proto.LanmerixRankingProto$UserProto$FavoritedUsers#ADAPTER", tag = 3)
        public final FavoritedUsers favedUsers;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String id;

        /**
         * Holds plain mutable fields with no checks. build() passes them and the buffered unknown
         * bytes into a new UserProto.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<UserProto, Builder> {
            public RankingArrow arrow;
            public FavoritedUsers favedUsers;
            public String id;

            public Builder arrow(RankingArrow rankingArrow) {
                this.arrow = rankingArrow;
                return this;
            }

            public Builder favedUsers(FavoritedUsers favoritedUsers) {
                this.favedUsers = favoritedUsers;
                return this;
            }

            public Builder id(String str) {
                this.id = str;
                return this;
            }

            public UserProto build() {
                UserProto userProto = new UserProto(this.id, this.arrow, this.favedUsers, super.buildUnknownFields());
                return userProto;
            }
        }

        /**
         * A name and count pair attached to a user. Both fields may be null, and count uses INT32,
         * so it is written as a varint.
         */
        public static final class FavoritedUsers extends Message<FavoritedUsers, FavoritedUsers.Builder> {
            public static final ProtoAdapter<FavoritedUsers> ADAPTER = new ProtoAdapter_FavoritedUsers();
            public static final Integer DEFAULT_COUNT = Integer.valueOf(0);
            public static final String DEFAULT_NAME = "";
            private static final long serialVersionUID = 0;
            @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
            public final Integer count;
            @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
            public final String name;

            public static final class Builder extends com.squareup.wire.Message.Builder<FavoritedUsers, Builder> {
                public Integer count;
                public String name;

                public Builder count(Integer num) {
                    this.count = num;
                    return this;
                }

                public Builder name(String str) {
                    this.name = str;
                    return this;
                }

                public FavoritedUsers build() {
                    FavoritedUsers favoritedUsers = new FavoritedUsers(this.name, this.count, super.buildUnknownFields());
                    return favoritedUsers;
                }
            }

            public static final class ProtoAdapter_FavoritedUsers extends ProtoAdapter<FavoritedUsers> {
                public ProtoAdapter_FavoritedUsers() {
                    super(FieldEncoding.LENGTH_DELIMITED, FavoritedUsers.class, "type.googleapis.com/proto.LanmerixRankingProto.UserProto.FavoritedUsers");
                }

                public int encodedSize(FavoritedUsers favoritedUsers) {
                    // Adds the tagged sizes of name and count to the raw unknown bytes. A null
                    // field contributes nothing.
                    return ProtoAdapter.STRING.encodedSizeWithTag(1, favoritedUsers.name) + ProtoAdapter.INT32.encodedSizeWithTag(2, favoritedUsers.count) + favoritedUsers.unknownFields().size();
                }

                public void encode(ProtoWriter protoWriter, FavoritedUsers favoritedUsers) throws IOException {
                    ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, favoritedUsers.name);
                    ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, favoritedUsers.count);
                    protoWriter.writeBytes(favoritedUsers.unknownFields());
                }

                /**
                 * The nested ifs act as a switch on the tag: 1 sets name, 2 sets count, and any
                 * other tag is buffered as unknown. A value of -1 marks the end of this record.
                 */
                public FavoritedUsers decode(ProtoReader protoReader) throws IOException {
                    Builder builder = new Builder();
                    long beginMessage = protoReader.beginMessage();
                    while (true) {
                        int nextTag = protoReader.nextTag();
                        if (nextTag != -1) {
                            if (nextTag != 1) {
                                if (nextTag != 2) {
                                    protoReader.readUnknownField(nextTag);
                                } else {
                                    builder.count(ProtoAdapter.INT32.decode(protoReader));
                                }
                            } else {
                                builder.name(ProtoAdapter.STRING.decode(protoReader));
                            }
                        } else {
                            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                            return builder.build();
                        }
                    }
                }

                /**
                 * Removes only the unknown fields. Name and count survive because neither is
                 * flagged as redacted.
                 */
                public FavoritedUsers redact(FavoritedUsers favoritedUsers) {
                    Builder newBuilder = favoritedUsers.newBuilder();
                    newBuilder.clearUnknownFields();
                    return newBuilder.build();
                }
            }

            /**
             * Copies the fields and unknown bytes into a fresh Builder, so edits made on the
             * builder leave this record untouched.
             */
            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.name = this.name;
                builder.count = this.count;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            /**
             * Equal only when the unknown bytes, name and count all match. Internal.equals treats
             * two nulls as equal.
             */
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof FavoritedUsers)) {
                    return false;
                }
                FavoritedUsers favoritedUsers = (FavoritedUsers) obj;
                if (unknownFields().equals(favoritedUsers.unknownFields()) && Internal.equals(this.name, favoritedUsers.name) && Internal.equals(this.count, favoritedUsers.count)) {
                    return true;
                }
                return false;
            }

            /**
             * Caches the hash in the inherited hashCode field, where zero means not yet computed,
             * so a hash that really is zero is recomputed on every call. Unknown bytes, name and
             * count are folded with multiplier 37, and a null counts as 0. With hashes 1, 2 and 3
             * the result is (1*37+2)*37+3 = 1446.
             */
            public int hashCode() {
                int hashCode = this.hashCode;
                if (hashCode != 0) {
                    return hashCode;
                }
                int i = 0;
                int hashCode2 = ((unknownFields().hashCode() * 37) + (this.name != null ? this.name.hashCode() : 0)) * 37;
                if (this.count != null) {
                    i = this.count.hashCode();
                }
                hashCode = hashCode2 + i;
                this.hashCode = hashCode;
                return hashCode;
            }

            /**
             * Each present field adds a leading ", ", then replace swaps the first two characters
             * for the type name. A name of a and a count of 5 print as FavoritedUsers{name=a,
             * count=5}. With no fields the buffer is empty, replace clamps its end to 0, and the
             * result is FavoritedUsers{}.
             */
            public String toString() {
                StringBuilder sb = new StringBuilder();
                if (this.name != null) {
                    sb.append(", name=");
                    sb.append(Internal.sanitize(this.name));
                }
                if (this.count != null) {
                    sb.append(", count=");
                    sb.append(this.count);
                }
                StringBuilder replace = sb.replace(0, 2, "FavoritedUsers{");
                replace.append('}');
                return replace.toString();
            }

            /**
             * Constructor for values built in code; it attaches no unknown bytes.
             */
            public FavoritedUsers(String str, Integer num) {
                this(str, num, ByteString.EMPTY);
            }

            /**
             * The unknown bytes go to the Message base together with ADAPTER, which the base uses
             * for encoding.
             */
            public FavoritedUsers(String str, Integer num, ByteString byteString) {
                super(ADAPTER, byteString);
                this.name = str;
                this.count = num;
            }
        }

        /**
         * Adapter for a single user. A RankingArrow number it cannot map is kept as an unknown
         * field instead of failing the decode.
         */
        public static final class ProtoAdapter_UserProto extends ProtoAdapter<UserProto> {
            public ProtoAdapter_UserProto() {
                // This type URL nests under LanmerixRankingProto, where UserProto is declared.
                super(FieldEncoding.LENGTH_DELIMITED, UserProto.class, "type.googleapis.com/proto.LanmerixRankingProto.UserProto");
            }

            public int encodedSize(UserProto userProto) {
                return ProtoAdapter.STRING.encodedSizeWithTag(1, userProto.id) + RankingArrow.ADAPTER.encodedSizeWithTag(2, userProto.arrow) + FavoritedUsers.ADAPTER.encodedSizeWithTag(3, userProto.favedUsers) + userProto.unknownFields().size();
            }

            public void encode(ProtoWriter protoWriter, UserProto userProto) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, userProto.id);
                RankingArrow.ADAPTER.encodeWithTag(protoWriter, 2, userProto.arrow);
                FavoritedUsers.ADAPTER.encodeWithTag(protoWriter, 3, userProto.favedUsers);
                protoWriter.writeBytes(userProto.unknownFields());
            }

            /**
             * Tag 1 sets id, tag 2 sets the arrow, and tag 3 sets the nested FavoritedUsers
             * through its own adapter. Any other tag is buffered as unknown.
             */
            public UserProto decode(ProtoReader protoReader) throws IOException {
                Builder builder = new Builder();
                long beginMessage = protoReader.beginMessage();
                while (true) {
                    int nextTag = protoReader.nextTag();
                    if (nextTag != -1) {
                        if (nextTag != 1) {
                            if (nextTag != 2) {
                                if (nextTag != 3) {
                                    protoReader.readUnknownField(nextTag);
                                } else {
                                    builder.favedUsers(FavoritedUsers.ADAPTER.decode(protoReader));
                                }
                            } else {
                                try {
                                    // An arrow number with no matching RankingArrow constant
                                    // throws EnumConstantNotFoundException.
                                    builder.arrow(RankingArrow.ADAPTER.decode(protoReader));
                                } catch (EnumConstantNotFoundException e) {
                                    // Stores the raw number under tag 2 as a VARINT unknown field,
                                    // so arrow keeps its earlier value (null if never set) and
                                    // re-encoding still writes the number. If the value were 7 and
                                    // had no constant, the result would be unknown field 2 = 7.
                                    builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                                }
                            }
                        } else {
                            builder.id(ProtoAdapter.STRING.decode(protoReader));
                        }
                    } else {
                        builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                        return builder.build();
                    }
                }
            }

            /**
             * Redacts the nested FavoritedUsers and drops the unknown bytes, which include any
             * unmapped arrow number saved during decode. id and a mapped arrow are kept.
             */
            public UserProto redact(UserProto userProto) {
                Builder newBuilder = userProto.newBuilder();
                if (newBuilder.favedUsers != null) {
                    newBuilder.favedUsers = FavoritedUsers.ADAPTER.redact(newBuilder.favedUsers);
                }
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        }

        /**
         * The builder holds the same FavoritedUsers instance, whose fields are all final, together
         * with a copy of the unknown bytes.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.id = this.id;
            builder.arrow = this.arrow;
            builder.favedUsers = this.favedUsers;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Compares the unknown bytes, then id, arrow and favedUsers. The last comparison uses
         * FavoritedUsers.equals, so the nested unknown bytes matter too.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof UserProto)) {
                return false;
            }
            UserProto userProto = (UserProto) obj;
            if (unknownFields().equals(userProto.unknownFields()) && Internal.equals(this.id, userProto.id) && Internal.equals(this.arrow, userProto.arrow) && Internal.equals(this.favedUsers, userProto.favedUsers)) {
                return true;
            }
            return false;
        }

        /**
         * Uses the same lazy cache as FavoritedUsers, folding the unknown bytes, id, arrow and
         * favedUsers in that order with multiplier 37, each null adding 0.
         */
        public int hashCode() {
            int hashCode = this.hashCode;
            if (hashCode != 0) {
                return hashCode;
            }
            int hashCode2 = unknownFields().hashCode() * 37;
            String str = this.id;
            int i = 0;
            int hashCode3 = (hashCode2 + (str != null ? str.hashCode() : 0)) * 37;
            RankingArrow rankingArrow = this.arrow;
            int hashCode4 = (hashCode3 + (rankingArrow != null ? rankingArrow.hashCode() : 0)) * 37;
            FavoritedUsers favoritedUsers = this.favedUsers;
            if (favoritedUsers != null) {
                i = favoritedUsers.hashCode();
            }
            hashCode = hashCode4 + i;
            this.hashCode = hashCode;
            return hashCode;
        }

        /**
         * Uses the same leading-comma pattern, and favedUsers prints through its own toString. An
         * id of x with a count of 2 gives UserProto{id=x, favedUsers=FavoritedUsers{count=2}}.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            if (this.id != null) {
                sb.append(", id=");
                sb.append(Internal.sanitize(this.id));
            }
            if (this.arrow != null) {
                sb.append(", arrow=");
                sb.append(this.arrow);
            }
            if (this.favedUsers != null) {
                sb.append(", favedUsers=");
                sb.append(this.favedUsers);
            }
            StringBuilder replace = sb.replace(0, 2, "UserProto{");
            replace.append('}');
            return replace.toString();
        }

        /**
         * Constructor for values built in code, with no unknown bytes.
         */
        public UserProto(String str, RankingArrow rankingArrow, FavoritedUsers favoritedUsers) {
            this(str, rankingArrow, favoritedUsers, ByteString.EMPTY);
        }

        public UserProto(String str, RankingArrow rankingArrow, FavoritedUsers favoritedUsers, ByteString byteString) {
            super(ADAPTER, byteString);
            this.id = str;
            this.arrow = rankingArrow;
            this.favedUsers = favoritedUsers;
        }
    }

    /**
     * users starts as an empty mutable list so decode can append with add. build() hands whatever
     * the list holds to the constructor.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<LanmerixRankingProto, Builder> {
        public DataSetProto dataSet;
        public String id;
        public Long loadedAt;
        public List<UserProto> users = Internal.newMutableList();

        public Builder dataSet(DataSetProto dataSetProto) {
            this.dataSet = dataSetProto;
            return this;
        }

        public Builder id(String str) {
            this.id = str;
            return this;
        }

        public Builder loadedAt(Long l) {
            this.loadedAt = l;
            return this;
        }

        /**
         * Replaces the list instead of appending to it. checkElementsNotNull throws on a null list
         * or a null element up front. The list is held by reference until build() runs.
         */
        public Builder users(List<UserProto> list) {
            Internal.checkElementsNotNull(list);
            this.users = list;
            return this;
        }

        /**
         * Can be called more than once on the same builder. Each call reads the builder's current
         * values.
         */
        public LanmerixRankingProto build() {
            LanmerixRankingProto lanmerixRankingProto = new LanmerixRankingProto(this.id, this.users, this.dataSet, this.loadedAt, super.buildUnknownFields());
            return lanmerixRankingProto;
        }
    }

    /**
     * Internal.copyOf gives the builder its own mutable list separate from this message's
     * immutable one, so callers can add users to the builder.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.users = Internal.copyOf(this.users);
        builder.dataSet = this.dataSet;
        builder.loadedAt = this.loadedAt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * users is compared with plain equals and no null check, because the constructor never leaves
     * it null. List equality depends on order, so the same users in another order are not equal.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LanmerixRankingProto)) {
            return false;
        }
        LanmerixRankingProto lanmerixRankingProto = (LanmerixRankingProto) obj;
        if (unknownFields().equals(lanmerixRankingProto.unknownFields()) && Internal.equals(this.id, lanmerixRankingProto.id) && this.users.equals(lanmerixRankingProto.users) && Internal.equals(this.dataSet, lanmerixRankingProto.dataSet) && Internal.equals(this.loadedAt, lanmerixRankingProto.loadedAt)) {
            return true;
        }
        return false;
    }

    /**
     * Uses the same lazy hash as the nested types, folding the unknown bytes, id, users, dataSet
     * and loadedAt. users has no null guard, for the same reason as in equals.
     */
    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        int i = 0;
        int hashCode2 = ((((unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0)) * 37) + this.users.hashCode()) * 37;
        DataSetProto dataSetProto = this.dataSet;
        int hashCode3 = (hashCode2 + (dataSetProto != null ? dataSetProto.hashCode() : 0)) * 37;
        Long l = this.loadedAt;
        if (l != null) {
            i = l.hashCode();
        }
        hashCode = hashCode3 + i;
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.id != null) {
            sb.append(", id=");
            sb.append(Internal.sanitize(this.id));
        }
        // An empty users list is left out, just as a null field is.
        if (!this.users.isEmpty()) {
            sb.append(", users=");
            sb.append(this.users);
        }
        if (this.dataSet != null) {
            sb.append(", dataSet=");
            sb.append(this.dataSet);
        }
        if (this.loadedAt != null) {
            sb.append(", loadedAt=");
            sb.append(this.loadedAt);
        }
        // Same pattern: the first field's ", " becomes "LanmerixRankingProto{".
        StringBuilder replace = sb.replace(0, 2, "LanmerixRankingProto{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Constructor for values built in code, with no unknown bytes.
     */
    public LanmerixRankingProto(String str, List<UserProto> list, DataSetProto dataSetProto, Long l) {
        this(str, list, dataSetProto, l, ByteString.EMPTY);
    }

    public LanmerixRankingProto(String str, List<UserProto> list, DataSetProto dataSetProto, Long l, ByteString byteString) {
        super(ADAPTER, byteString);
        this.id = str;
        // immutableCopyOf stores an unmodifiable copy and rejects a null list, using "users" in
        // its error message. After this line, users is never null.
        this.users = Internal.immutableCopyOf("users", list);
        this.dataSet = dataSetProto;
        this.loadedAt = l;
    }
}
