/*
 * Defines two immutable Wire protobuf messages. The outer ranking record holds a string id, a
 * repeated list of UserProto entries and two int64 timestamps. Each UserProto entry holds its own
 * id, a repeated list of SiteUserRankingProto and one timestamp. Each message is made by its
 * mutable Builder, whose build() produces the immutable instance, and newBuilder() turns an
 * instance back into a Builder. Each static ADAPTER converts between instances and protobuf bytes:
 * the outer adapter hands every field-2 entry to UserProto.ADAPTER, which hands each of its own
 * entries to SiteUserRankingProto.ADAPTER. Bytes for tags a message does not know are kept as
 * unknown fields and written back after the known fields.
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
 * Built instances are read-only. Equality, hashing, sizing and encoding all read the same four
 * fields plus the retained unknown-field bytes.
 */
public final class SiteRankingLanmerixV4Proto extends Message<SiteRankingLanmerixV4Proto, SiteRankingLanmerixV4Proto.Builder> {
    /**
     * Passed to super by every constructor, so all encoding and decoding of this message goes
     * through this one stateless adapter.
     */
    public static final ProtoAdapter<SiteRankingLanmerixV4Proto> ADAPTER = new ProtoAdapter_SiteRankingLanmerixV4Proto();

    private static final long serialVersionUID = 0;

    public static final Long DEFAULT_CACHEDAT = 0L;

    public static final String DEFAULT_ID = "";

    public static final Long DEFAULT_UPDATEDAT = 0L;

    /**
     * Declared first but carries tag 15, so it is written last; wire order comes from the adapter,
     * not from declaration order. A null value means the field is absent.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 15
    )
    public final Long cachedAt;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String id;

    /**
     * equals, hashCode, toString and the adapter all call methods on this list without a null
     * check, so it is expected never to be null; an empty ranking is an empty list.
     */
    @WireField(
            adapter = "fm.awa.data.proto.SiteRankingLanmerixV4Proto$UserProto#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<UserProto> users;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 14
    )
    public final Long updatedAt;

    /**
     * For messages created in code rather than decoded, so no unknown fields are attached.
     */
    public SiteRankingLanmerixV4Proto(String id, List<UserProto> list, Long updatedAt, Long cachedAt) {
        this(id, list, updatedAt, cachedAt, ByteString.EMPTY);
    }

    @Override // com.squareup.wire.Message
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SiteRankingLanmerixV4Proto)) {
            return false;
        }
        SiteRankingLanmerixV4Proto siteRankingLanmerixV4Proto = (SiteRankingLanmerixV4Proto) obj;
        // Unknown fields are compared too, so two messages with equal known fields but different
        // unrecognized wire bytes are not equal. Internal.equals treats two nulls as equal; users
        // needs no such helper because it is never null.
        return unknownFields().equals(siteRankingLanmerixV4Proto.unknownFields()) && Internal.equals(this.id, siteRankingLanmerixV4Proto.id) && this.users.equals(siteRankingLanmerixV4Proto.users) && Internal.equals(this.updatedAt, siteRankingLanmerixV4Proto.updatedAt) && Internal.equals(this.cachedAt, siteRankingLanmerixV4Proto.cachedAt);
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        // The result is memoized in the inherited hashCode field, where 0 means not yet computed.
        // A message whose hash really is 0 recomputes it on every call, which still gives the same
        // answer because every field is final.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Folds the parts in a fixed order as ((((unknown·37 + id)·37 + users)·37 + updatedAt)·37
        // + cachedAt), with a null field contributing 0. Changing this order changes every hash
        // but not equality.
        int hashCode = ((((((unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0)) * 37) + this.users.hashCode()) * 37) + (this.updatedAt != null ? this.updatedAt.hashCode() : 0)) * 37;
        Long cachedAt = this.cachedAt;
        int hashCode2 = hashCode + (cachedAt != null ? cachedAt.hashCode() : 0);
        this.hashCode = hashCode2;
        return hashCode2;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        // Each present field starts with ", ", and the first two characters are then replaced by
        // the class name and "{". With only id "a" set, the result is
        // "SiteRankingLanmerixV4Proto{id=a}". With nothing set, the buffer is empty, replace
        // clamps its end to 0, and the result is "SiteRankingLanmerixV4Proto{}".
        StringBuilder sb = new StringBuilder();
        if (this.id != null) {
            sb.append(", id=");
            sb.append(Internal.sanitize(this.id));
        }
        if (!this.users.isEmpty()) {
            sb.append(", users=");
            sb.append(this.users);
        }
        if (this.updatedAt != null) {
            sb.append(", updatedAt=");
            sb.append(this.updatedAt);
        }
        if (this.cachedAt != null) {
            sb.append(", cachedAt=");
            sb.append(this.cachedAt);
        }
        return sb.replace(0, 2, "SiteRankingLanmerixV4Proto{").append('}').toString();
    }

    /**
     * Every other constructor and build() end up here, so users is always set through
     * Internal.immutableCopyOf rather than from the caller's list directly.
     */
    public SiteRankingLanmerixV4Proto(String id, List<UserProto> list, Long updatedAt, Long cachedAt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.users = Internal.immutableCopyOf("users", list);
        this.updatedAt = updatedAt;
        this.cachedAt = cachedAt;
    }

    /**
     * The list goes through Internal.copyOf into a separate mutable list, so adding users to the
     * builder does not alter this message; redact depends on that when it edits the builder's
     * list.
     */
    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.users = Internal.copyOf(this.users);
        builder.updatedAt = this.updatedAt;
        builder.cachedAt = this.cachedAt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Fields are public and can be set directly or through the chained setters. build() can be
     * called again, and each call makes a new message from the current values.
     */
    public static final class Builder extends Message.Builder<SiteRankingLanmerixV4Proto, Builder> {
        public Long cachedAt;
        public String id;
        public Long updatedAt;
        /**
         * Starts as an empty mutable list so decode can append entries one at a time without a
         * setter call.
         */
        public List<UserProto> users = Internal.newMutableList();

        public Builder cachedAt(Long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder updatedAt(Long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public SiteRankingLanmerixV4Proto build() {
            return new SiteRankingLanmerixV4Proto(this.id, this.users, this.updatedAt, this.cachedAt, super.buildUnknownFields());
        }

        /**
         * Unlike the scalar setters, this checks its argument's elements for null. The list is
         * then stored as given, so changes the caller makes to it before build() still reach the
         * built message.
         */
        public Builder users(List<UserProto> list) {
            Internal.checkElementsNotNull(list);
            this.users = list;
            return this;
        }
    }

    public static final class ProtoAdapter_SiteRankingLanmerixV4Proto extends ProtoAdapter<SiteRankingLanmerixV4Proto> {
        public ProtoAdapter_SiteRankingLanmerixV4Proto() {
            // The type URL names this message when it is packed into google.protobuf.Any.
            // LENGTH_DELIMITED is how the message is framed when nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, SiteRankingLanmerixV4Proto.class, "type.googleapis.com/proto.SiteRankingLanmerixV4Proto");
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(SiteRankingLanmerixV4Proto siteRankingLanmerixV4Proto) {
            // Must count exactly the bytes encode writes: each field adds its key plus its
            // payload, and a null field adds 0. Example: id "a" costs 3 bytes (key 0x0A, length 1,
            // one byte), and updatedAt 5 on tag 14 costs 2 (key 112, varint 5). A negative int64
            // always takes a 10-byte varint.
            int encodedSizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(1, siteRankingLanmerixV4Proto.id) + UserProto.ADAPTER.asRepeated().encodedSizeWithTag(2, siteRankingLanmerixV4Proto.users);
            ProtoAdapter<Long> protoAdapter = ProtoAdapter.INT64;
            return encodedSizeWithTag + protoAdapter.encodedSizeWithTag(14, siteRankingLanmerixV4Proto.updatedAt) + protoAdapter.encodedSizeWithTag(15, siteRankingLanmerixV4Proto.cachedAt) + siteRankingLanmerixV4Proto.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public SiteRankingLanmerixV4Proto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The returned token must be handed back to endMessageAndGetUnknownFields to close
            // this nested scope, so nextTag stops at this message's end rather than at the end of
            // the stream.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // nextTag returns -1 once this message's bytes are used up, and this branch is the
                // only way out of the loop.
                if (nextTag == -1) {
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                } else if (nextTag == 1) {
                    // A scalar tag seen twice is overwritten, so its last occurrence wins. Field
                    // 2, by contrast, appends every occurrence in wire order.
                    builder.id(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.users.add(UserProto.ADAPTER.decode(protoReader));
                } else if (nextTag == 14) {
                    builder.updatedAt(ProtoAdapter.INT64.decode(protoReader));
                } else if (nextTag != 15) {
                    protoReader.readUnknownField(nextTag);
                } else {
                    builder.cachedAt(ProtoAdapter.INT64.decode(protoReader));
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public SiteRankingLanmerixV4Proto redact(SiteRankingLanmerixV4Proto siteRankingLanmerixV4Proto) {
            // Each user entry is replaced by its own redacted form and unknown bytes are dropped.
            // The scalar fields are kept as they are, because none of them is marked redacted.
            Builder newBuilder = siteRankingLanmerixV4Proto.newBuilder();
            Internal.redactElements(newBuilder.users, UserProto.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, SiteRankingLanmerixV4Proto siteRankingLanmerixV4Proto) throws IOException {
            // Known fields are written in tag order 1, 2, 14, 15, followed by the retained unknown
            // bytes as they were read, so a decode-then-encode round trip keeps fields this code
            // does not recognize. Null fields and an empty list write nothing.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, siteRankingLanmerixV4Proto.id);
            UserProto.ADAPTER.asRepeated().encodeWithTag(protoWriter, 2, siteRankingLanmerixV4Proto.users);
            ProtoAdapter<Long> protoAdapter = ProtoAdapter.INT64;
            protoAdapter.encodeWithTag(protoWriter, 14, siteRankingLanmerixV4Proto.updatedAt);
            protoAdapter.encodeWithTag(protoWriter, 15, siteRankingLanmerixV4Proto.cachedAt);
            protoWriter.writeBytes(siteRankingLanmerixV4Proto.unknownFields());
        }
    }

    /**
     * Same pattern as the outer message but with three fields: id on tag 1, entries on tag 2 and
     * loadedAt on tag 15. Tag 14 is not a known field here.
     */
    public static final class UserProto extends Message<UserProto, UserProto.Builder> {
        public static final ProtoAdapter<UserProto> ADAPTER = new ProtoAdapter_UserProto();

        private static final long serialVersionUID = 0;

        public static final String DEFAULT_ID = "";

        public static final Long DEFAULT_LOADEDAT = 0L;

        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                tag = 1
        )
        public final String id;

        @WireField(
                adapter = "fm.awa.data.proto.SiteUserRankingProto#ADAPTER",
                label = WireField.Label.REPEATED,
                tag = 2
        )
        public final List<SiteUserRankingProto> users;

        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#INT64",
                tag = 15
        )
        public final Long loadedAt;

        public UserProto(String id, List<SiteUserRankingProto> list, Long loadedAt) {
            this(id, list, loadedAt, ByteString.EMPTY);
        }

        @Override // com.squareup.wire.Message
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof UserProto)) {
                return false;
            }
            UserProto userProto = (UserProto) obj;
            // As in the outer message, differing unknown bytes make two entries unequal even when
            // id, users and loadedAt match.
            return unknownFields().equals(userProto.unknownFields()) && Internal.equals(this.id, userProto.id) && this.users.equals(userProto.users) && Internal.equals(this.loadedAt, userProto.loadedAt);
        }

        @Override // com.squareup.wire.Message
        public int hashCode() {
            int cached = this.hashCode;
            if (cached != 0) {
                return cached;
            }
            int hashCode = this.id != null ? this.id.hashCode() : 0;
            // Computes (((unknown·37 + id)·37 + users)·37 + loadedAt), with a null id or loadedAt
            // contributing 0, and caches the result under the same rule where 0 means not yet
            // computed.
            int hashCode2 = ((((unknownFields().hashCode() * 37) + hashCode) * 37) + this.users.hashCode()) * 37;
            Long loadedAt = this.loadedAt;
            int hashCode3 = hashCode2 + (loadedAt != null ? loadedAt.hashCode() : 0);
            this.hashCode = hashCode3;
            return hashCode3;
        }

        @Override // com.squareup.wire.Message
        public String toString() {
            StringBuilder sb = new StringBuilder();
            if (this.id != null) {
                sb.append(", id=");
                sb.append(Internal.sanitize(this.id));
            }
            if (!this.users.isEmpty()) {
                sb.append(", users=");
                sb.append(this.users);
            }
            if (this.loadedAt != null) {
                sb.append(", loadedAt=");
                sb.append(this.loadedAt);
            }
            return sb.replace(0, 2, "UserProto{").append('}').toString();
        }

        /**
         * All construction of UserProto ends here, so users always passes through
         * Internal.immutableCopyOf.
         */
        public UserProto(String id, List<SiteUserRankingProto> list, Long loadedAt, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.id = id;
            this.users = Internal.immutableCopyOf("users", list);
            this.loadedAt = loadedAt;
        }

        @Override // com.squareup.wire.Message
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.id = this.id;
            builder.users = Internal.copyOf(this.users);
            builder.loadedAt = this.loadedAt;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public static final class Builder extends Message.Builder<UserProto, Builder> {
            public String id;
            public Long loadedAt;
            public List<SiteUserRankingProto> users = Internal.newMutableList();

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public Builder loadedAt(Long loadedAt) {
                this.loadedAt = loadedAt;
                return this;
            }

            @Override // com.squareup.wire.Message.Builder
            public UserProto build() {
                return new UserProto(this.id, this.users, this.loadedAt, super.buildUnknownFields());
            }

            public Builder users(List<SiteUserRankingProto> list) {
                Internal.checkElementsNotNull(list);
                this.users = list;
                return this;
            }
        }

        public static final class ProtoAdapter_UserProto extends ProtoAdapter<UserProto> {
            public ProtoAdapter_UserProto() {
                super(FieldEncoding.LENGTH_DELIMITED, UserProto.class, "type.googleapis.com/proto.SiteRankingLanmerixV4Proto.UserProto");
            }

            @Override // com.squareup.wire.ProtoAdapter
            public int encodedSize(UserProto userProto) {
                // Example: an entry with only id "ab" set costs 4 bytes (key, length 2, two bytes)
                // plus any unknown bytes, because the empty list and null loadedAt add 0.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, userProto.id) + SiteUserRankingProto.ADAPTER.asRepeated().encodedSizeWithTag(2, userProto.users) + ProtoAdapter.INT64.encodedSizeWithTag(15, userProto.loadedAt) + userProto.unknownFields().size();
            }

            @Override // com.squareup.wire.ProtoAdapter
            public UserProto decode(ProtoReader protoReader) throws IOException {
                Builder builder = new Builder();
                long beginMessage = protoReader.beginMessage();
                while (true) {
                    int nextTag = protoReader.nextTag();
                    if (nextTag == -1) {
                        // Unlike the outer decode, this loop breaks out and closes the message
                        // afterwards; the effect is the same. Tag 14 is unknown here and is
                        // retained by readUnknownField.
                        break;
                    } else if (nextTag == 1) {
                        builder.id(ProtoAdapter.STRING.decode(protoReader));
                    } else if (nextTag == 2) {
                        builder.users.add(SiteUserRankingProto.ADAPTER.decode(protoReader));
                    } else if (nextTag != 15) {
                        protoReader.readUnknownField(nextTag);
                    } else {
                        builder.loadedAt(ProtoAdapter.INT64.decode(protoReader));
                    }
                }
                builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                return builder.build();
            }

            @Override // com.squareup.wire.ProtoAdapter
            public UserProto redact(UserProto userProto) {
                Builder newBuilder = userProto.newBuilder();
                // Every SiteUserRankingProto element is redacted through its own adapter; id and
                // loadedAt stay unchanged.
                Internal.redactElements(newBuilder.users, SiteUserRankingProto.ADAPTER);
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }

            @Override // com.squareup.wire.ProtoAdapter
            public void encode(ProtoWriter protoWriter, UserProto userProto) throws IOException {
                // Writes tags 1, 2 and 15 in order, then the retained unknown bytes; this must
                // stay consistent with encodedSize above.
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, userProto.id);
                SiteUserRankingProto.ADAPTER.asRepeated().encodeWithTag(protoWriter, 2, userProto.users);
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 15, userProto.loadedAt);
                protoWriter.writeBytes(userProto.unknownFields());
            }
        }
    }
}
