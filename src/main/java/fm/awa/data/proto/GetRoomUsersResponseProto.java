/*
 * Defines protocol-buffer messages for a room's user listing, built on the Wire library: a
 * repeated User list (tag 1) plus total and anonymous user counts (tags 2 and 3), where each User
 * carries an id, a name, an upload time and three flags. Each message type pairs an immutable
 * value class with a mutable Builder and a ProtoAdapter. Decode fills a Builder tag by tag and
 * then calls build. Encode and encodedSize walk the same tags in the same order, and newBuilder
 * turns a message back into a Builder. Fields absent on the wire stay null, and tags the code does
 * not know are kept as unknown-field bytes and written back out on encode.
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

import text.ToStringHelper;

import hashing.HashCodes;

import java.io.IOException;
import java.util.List;

public final class GetRoomUsersResponseProto extends Message<GetRoomUsersResponseProto, GetRoomUsersResponseProto.Builder> {
    /**
     * Shared adapter that every instance hands to the Message superclass; User nests its own
     * ADAPTER, which this one calls for tag 1.
     */
    public static final ProtoAdapter<GetRoomUsersResponseProto> ADAPTER = new ProtoAdapter_GetRoomUsersResponseProto();
    /**
     * Neither default is read by the code here; an unset count stays null instead of taking this
     * zero.
     */
    public static final Long DEFAULT_ANONYMOUSUSERCOUNT = 0L;
    public static final Long DEFAULT_TOTALUSERCOUNT = 0L;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 3)
    public final Long anonymousUserCount;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 2)
    public final Long totalUserCount;
    /**
     * Repeated field: each element is written as its own tag-1 entry, and decode appends one User
     * per tag-1 entry it meets.
     */
    @WireField(adapter = "fm.awa.data.proto.GetRoomUsersResponseProto$User#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<User> users;

    public static final class Builder extends Message.Builder<GetRoomUsersResponseProto, Builder> {
        public Long anonymousUserCount;
        public Long totalUserCount;
        /**
         * Starts as a mutable list so decode can append users one at a time without a setter call
         * per element.
         */
        public List<User> users = Internal.newMutableList();

        public Builder anonymousUserCount(Long anonymousUserCount) {
            this.anonymousUserCount = anonymousUserCount;
            return this;
        }

        /**
         * The argument order is users, total, anonymous, then unknown bytes, which must match the
         * four-argument constructor and not the tag numbers.
         */
        public GetRoomUsersResponseProto build() {
            return new GetRoomUsersResponseProto(this.users, this.totalUserCount, this.anonymousUserCount, buildUnknownFields());
        }

        public Builder totalUserCount(Long totalUserCount) {
            this.totalUserCount = totalUserCount;
            return this;
        }

        /**
         * Null elements are rejected here. The given list is then stored by reference, so later
         * changes to it before build are seen by build.
         */
        public Builder users(List<User> list) {
            Internal.checkElementsNotNull(list);
            this.users = list;
            return this;
        }
    }

    public static final class ProtoAdapter_GetRoomUsersResponseProto extends ProtoAdapter<GetRoomUsersResponseProto> {
        public ProtoAdapter_GetRoomUsersResponseProto() {
            // LENGTH_DELIMITED because an instance travels as a length-prefixed blob; the string
            // is the type URL in the usual type.googleapis.com form.
            super(FieldEncoding.LENGTH_DELIMITED, GetRoomUsersResponseProto.class, "type.googleapis.com/proto.GetRoomUsersResponseProto");
        }

        /**
         * Reads tags until nextTag returns -1 at the end of this message. Decoding a repeated
         * tag-2 or tag-3 field overwrites the earlier value, so the last one read wins.
         */
        public GetRoomUsersResponseProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    builder.users.add(User.ADAPTER.decode(reader));
                } else if (nextTag == 2) {
                    builder.totalUserCount(ProtoAdapter.INT64.decode(reader));
                } else if (nextTag != 3) {
                    reader.readUnknownField(nextTag);
                } else {
                    builder.anonymousUserCount(ProtoAdapter.INT64.decode(reader));
                }
            }
            // Must come after the loop, because endMessageAndGetUnknownFields both closes the
            // message started by beginMessage and returns the bytes buffered for unknown tags.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(beginMessage));
            return builder.build();
        }

        /**
         * Writes tags 1, 2, 3 and then the raw unknown bytes, so a message decoded with
         * unrecognised fields re-encodes them unchanged after the known ones.
         */
        public void encode(ProtoWriter protoWriter, GetRoomUsersResponseProto getRoomUsersResponseProto) throws IOException {
            User.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, getRoomUsersResponseProto.users);
            ProtoAdapter<Long> protoAdapter = ProtoAdapter.INT64;
            protoAdapter.encodeWithTag(protoWriter, 2, getRoomUsersResponseProto.totalUserCount);
            protoAdapter.encodeWithTag(protoWriter, 3, getRoomUsersResponseProto.anonymousUserCount);
            protoWriter.writeBytes(getRoomUsersResponseProto.unknownFields());
        }

        /**
         * Sums exactly the pieces that encode writes; if a field is added to encode but not here,
         * the length prefix written for an embedding message will not match the bytes.
         */
        public int encodedSize(GetRoomUsersResponseProto getRoomUsersResponseProto) {
            return getRoomUsersResponseProto.unknownFields().size() + User.ADAPTER.asRepeated().encodedSizeWithTag(1, getRoomUsersResponseProto.users) + ProtoAdapter.INT64.encodedSizeWithTag(2, getRoomUsersResponseProto.totalUserCount) + ProtoAdapter.INT64.encodedSizeWithTag(3, getRoomUsersResponseProto.anonymousUserCount);
        }

        /**
         * Each user is passed through User.ADAPTER's redact and unknown bytes are dropped. The two
         * counts pass through unchanged.
         */
        public GetRoomUsersResponseProto redact(GetRoomUsersResponseProto getRoomUsersResponseProto) {
            Builder newBuilder = getRoomUsersResponseProto.newBuilder();
            Internal.redactElements(newBuilder.users, User.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * One entry of the users list, with tags 1 to 6: id, name, uploadedAt, isOfficial,
     * isEssentialLiver, isPickedOutLiver.
     */
    public static final class User extends Message<User, User.Builder> {
        public static final ProtoAdapter<User> ADAPTER = new ProtoAdapter_User();
        public static final String DEFAULT_ID = "";
        public static final Boolean DEFAULT_ISESSENTIALLIVER = Boolean.FALSE;
        public static final Boolean DEFAULT_ISOFFICIAL = Boolean.FALSE;
        public static final Boolean DEFAULT_ISPICKEDOUTLIVER = Boolean.FALSE;
        public static final String DEFAULT_NAME = "";
        public static final Long DEFAULT_UPLOADEDAT = 0L;
        private static final long serialVersionUID = 0;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String id;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
        public final Boolean isEssentialLiver;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
        public final Boolean isOfficial;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 6)
        public final Boolean isPickedOutLiver;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
        public final String name;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 3)
        public final Long uploadedAt;

        public static final class Builder extends Message.Builder<User, Builder> {
            public String id;
            public Boolean isEssentialLiver;
            public Boolean isOfficial;
            public Boolean isPickedOutLiver;
            public String name;
            public Long uploadedAt;

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public Builder isEssentialLiver(Boolean isEssentialLiver) {
                this.isEssentialLiver = isEssentialLiver;
                return this;
            }

            public Builder isOfficial(Boolean isOfficial) {
                this.isOfficial = isOfficial;
                return this;
            }

            public Builder isPickedOutLiver(Boolean isPickedOutLiver) {
                this.isPickedOutLiver = isPickedOutLiver;
                return this;
            }

            public Builder name(String name) {
                this.name = name;
                return this;
            }

            /**
             * Constructor order is id, name, uploadedAt, isOfficial, isEssentialLiver,
             * isPickedOutLiver, which matches tag order 1 to 6.
             */
            public User build() {
                return new User(this.id, this.name, this.uploadedAt, this.isOfficial, this.isEssentialLiver, this.isPickedOutLiver, buildUnknownFields());
            }

            public Builder uploadedAt(Long uploadedAt) {
                this.uploadedAt = uploadedAt;
                return this;
            }
        }

        public static final class ProtoAdapter_User extends ProtoAdapter<User> {
            public ProtoAdapter_User() {
                super(FieldEncoding.LENGTH_DELIMITED, User.class, "type.googleapis.com/proto.GetRoomUsersResponseProto.User");
            }

            /**
             * Same loop shape as the outer decode. Tags 1 to 5 are tested in turn, 6 is the final
             * else, and any other tag is buffered as unknown.
             */
            public User decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long beginMessage = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    if (nextTag == -1) {
                        break;
                    } else if (nextTag == 1) {
                        builder.id(ProtoAdapter.STRING.decode(reader));
                    } else if (nextTag == 2) {
                        builder.name(ProtoAdapter.STRING.decode(reader));
                    } else if (nextTag == 3) {
                        builder.uploadedAt(ProtoAdapter.INT64.decode(reader));
                    } else if (nextTag == 4) {
                        builder.isOfficial(ProtoAdapter.BOOL.decode(reader));
                    } else if (nextTag == 5) {
                        builder.isEssentialLiver(ProtoAdapter.BOOL.decode(reader));
                    } else if (nextTag != 6) {
                        reader.readUnknownField(nextTag);
                    } else {
                        builder.isPickedOutLiver(ProtoAdapter.BOOL.decode(reader));
                    }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(beginMessage));
                return builder.build();
            }

            /**
             * Tag order 1 to 6 followed by the unknown bytes; the STRING and BOOL adapters are
             * held in locals only to reuse them across fields.
             */
            public void encode(ProtoWriter protoWriter, User user) throws IOException {
                ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
                protoAdapter.encodeWithTag(protoWriter, 1, user.id);
                protoAdapter.encodeWithTag(protoWriter, 2, user.name);
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 3, user.uploadedAt);
                ProtoAdapter<Boolean> boolAdapter = ProtoAdapter.BOOL;
                boolAdapter.encodeWithTag(protoWriter, 4, user.isOfficial);
                boolAdapter.encodeWithTag(protoWriter, 5, user.isEssentialLiver);
                boolAdapter.encodeWithTag(protoWriter, 6, user.isPickedOutLiver);
                protoWriter.writeBytes(user.unknownFields());
            }

            /**
             * Must stay in step with encode field for field: three scalar sizes plus three flag
             * sizes plus the unknown-byte length.
             */
            public int encodedSize(User user) {
                ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
                int idSize = protoAdapter.encodedSizeWithTag(1, user.id);
                int nameSize = protoAdapter.encodedSizeWithTag(2, user.name);
                int uploadedAtSize = ProtoAdapter.INT64.encodedSizeWithTag(3, user.uploadedAt);
                ProtoAdapter<Boolean> boolAdapter = ProtoAdapter.BOOL;
                return user.unknownFields().size() + idSize + nameSize + uploadedAtSize + boolAdapter.encodedSizeWithTag(4, user.isOfficial) + boolAdapter.encodedSizeWithTag(5, user.isEssentialLiver) + boolAdapter.encodedSizeWithTag(6, user.isPickedOutLiver);
            }

            /**
             * Only unknown bytes are removed; id, name and the other known fields are kept as they
             * are.
             */
            public User redact(User user) {
                Builder newBuilder = user.newBuilder();
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        }

        /**
         * Convenience constructor for code that has no unknown fields to carry.
         */
        public User(String id, String name, Long uploadedAt, Boolean isOfficial, Boolean isEssentialLiver, Boolean isPickedOutLiver) {
            this(id, name, uploadedAt, isOfficial, isEssentialLiver, isPickedOutLiver, ByteString.EMPTY);
        }

        /**
         * Unknown bytes take part in equality, so two users with equal known fields but different
         * unrecognised data are not equal.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof User)) {
                return false;
            }
            User user = (User) obj;
            return unknownFields().equals(user.unknownFields()) && Internal.equals(this.id, user.id) && Internal.equals(this.name, user.name) && Internal.equals(this.uploadedAt, user.uploadedAt) && Internal.equals(this.isOfficial, user.isOfficial) && Internal.equals(this.isEssentialLiver, user.isEssentialLiver) && Internal.equals(this.isPickedOutLiver, user.isPickedOutLiver);
        }

        /**
         * The result is cached in hashCode, with zero meaning not yet computed, so a hash that
         * really is zero is recomputed on each call. Each step multiplies by 37 and adds the next
         * field's hash, with 0 for null, and overflow wraps. For example, with an unknown-fields
         * hash of 1 and all six fields null, the result is 37^6 = 2565726409, which wraps to
         * -1729240887.
         */
        public int hashCode() {
            int i = this.hashCode;
            if (i != 0) {
                return i;
            }
            int idHash = ((unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0)) * 37;
            String name = this.name;
            int i2 = 0;
            int nameHash = (idHash + (name != null ? name.hashCode() : 0)) * 37;
            Long uploadedAt = this.uploadedAt;
            int uploadedAtHash = (nameHash + (uploadedAt != null ? uploadedAt.hashCode() : 0)) * 37;
            Boolean isOfficial = this.isOfficial;
            int isOfficialHash = (uploadedAtHash + (isOfficial != null ? isOfficial.hashCode() : 0)) * 37;
            Boolean isEssentialLiver = this.isEssentialLiver;
            int isEssentialLiverHash = (isOfficialHash + (isEssentialLiver != null ? isEssentialLiver.hashCode() : 0)) * 37;
            Boolean isPickedOutLiver = this.isPickedOutLiver;
            if (isPickedOutLiver != null) {
                i2 = isPickedOutLiver.hashCode();
            }
            int i3 = isEssentialLiverHash + i2;
            this.hashCode = i3;
            return i3;
        }

        /**
         * Only non-null fields are listed, each prefixed with ", ". The strings go through
         * Internal.sanitize, and the pieces are handed to ToStringHelper.wrap with the "User{"
         * prefix.
         */
        public String toString() {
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
            return ToStringHelper.wrap(sb, 0, 2, "User{", '}');
        }

        /**
         * Full constructor used by build and decode; it passes ADAPTER to the superclass so the
         * message can serialise itself.
         */
        public User(String id, String name, Long uploadedAt, Boolean isOfficial, Boolean isEssentialLiver, Boolean isPickedOutLiver, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.id = id;
            this.name = name;
            this.uploadedAt = uploadedAt;
            this.isOfficial = isOfficial;
            this.isEssentialLiver = isEssentialLiver;
            this.isPickedOutLiver = isPickedOutLiver;
        }

        /**
         * Copies every field and the unknown bytes into a fresh Builder, so edit-and-rebuild keeps
         * unrecognised data.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.id = this.id;
            builder.name = this.name;
            builder.uploadedAt = this.uploadedAt;
            builder.isOfficial = this.isOfficial;
            builder.isEssentialLiver = this.isEssentialLiver;
            builder.isPickedOutLiver = this.isPickedOutLiver;
            builder.addUnknownFields(unknownFields());
            return builder;
        }
    }

    /**
     * Convenience constructor with no unknown bytes; its arguments follow the same order as build.
     */
    public GetRoomUsersResponseProto(List<User> list, Long totalUserCount, Long anonymousUserCount) {
        this(list, totalUserCount, anonymousUserCount, ByteString.EMPTY);
    }

    /**
     * Users are compared with List.equals, so order matters, and unknown bytes are compared too.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetRoomUsersResponseProto)) {
            return false;
        }
        GetRoomUsersResponseProto getRoomUsersResponseProto = (GetRoomUsersResponseProto) obj;
        return unknownFields().equals(getRoomUsersResponseProto.unknownFields()) && this.users.equals(getRoomUsersResponseProto.users) && Internal.equals(this.totalUserCount, getRoomUsersResponseProto.totalUserCount) && Internal.equals(this.anonymousUserCount, getRoomUsersResponseProto.anonymousUserCount);
    }

    /**
     * Same lazy zero-means-unset cache as User. HashCodes.accumulate receives the users list, a
     * seed of the unknown-fields hash times 37, and 37. The two counts are then folded in with the
     * same multiply-by-37 step, using 0 for null.
     */
    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int accumulate = HashCodes.accumulate(this.users, unknownFields().hashCode() * 37, 37);
        Long totalUserCount = this.totalUserCount;
        int i2 = 0;
        int hashCode = (accumulate + (totalUserCount != null ? totalUserCount.hashCode() : 0)) * 37;
        Long anonymousUserCount = this.anonymousUserCount;
        if (anonymousUserCount != null) {
            i2 = anonymousUserCount.hashCode();
        }
        int i3 = hashCode + i2;
        this.hashCode = i3;
        return i3;
    }

    /**
     * An empty users list is omitted just like a null count, so an empty response prints only the
     * type-name prefix and closing brace.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (!this.users.isEmpty()) {
            sb.append(", users=");
            sb.append(this.users);
        }
        if (this.totalUserCount != null) {
            sb.append(", totalUserCount=");
            sb.append(this.totalUserCount);
        }
        if (this.anonymousUserCount != null) {
            sb.append(", anonymousUserCount=");
            sb.append(this.anonymousUserCount);
        }
        return ToStringHelper.wrap(sb, 0, 2, "GetRoomUsersResponseProto{", '}');
    }

    /**
     * The users list goes through Internal.immutableCopyOf under the name "users"; the two counts
     * are stored as given.
     */
    public GetRoomUsersResponseProto(List<User> list, Long totalUserCount, Long anonymousUserCount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.users = Internal.immutableCopyOf("users", list);
        this.totalUserCount = totalUserCount;
        this.anonymousUserCount = anonymousUserCount;
    }

    /**
     * Refills a Builder from this message, so calling newBuilder().build() yields an equal
     * message, unknown bytes included.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.users = Internal.copyOf(this.users);
        builder.totalUserCount = this.totalUserCount;
        builder.anonymousUserCount = this.anonymousUserCount;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}
