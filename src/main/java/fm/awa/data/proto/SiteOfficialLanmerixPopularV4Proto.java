/*
 * Defines an immutable protobuf message on the Wire runtime holding a string id, a repeated list
 * of nested UserProto entries and two int64 timestamps; each UserProto in turn holds an id, a
 * repeated SiteUserRankingProto list and one int64 timestamp. Values are assembled in the mutable
 * Builder classes, whose build() hands the fields plus any collected unknown bytes to the full
 * constructor. Each ProtoAdapter decodes by looping over tags into a fresh Builder, and encodes
 * fields in ascending tag order followed by the retained unknown bytes. Its encodedSize must
 * report exactly what encode writes. newBuilder() reverses build(), so a message is changed by
 * copying it to a builder, editing and rebuilding.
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
 * Instances are never changed after construction; every edit goes through newBuilder(), the
 * setters and build(), which yields a new object whose cached hash starts unset.
 */
public final class SiteOfficialLanmerixPopularV4Proto extends Message<SiteOfficialLanmerixPopularV4Proto, SiteOfficialLanmerixPopularV4Proto.Builder> {
    public static final ProtoAdapter<SiteOfficialLanmerixPopularV4Proto> ADAPTER = new ProtoAdapter_SiteOfficialLanmerixPopularV4Proto();
    /**
     * Has no initializer here; the static block near the end assigns it from DEFAULT_UPDATEDAT, so
     * both defaults are 0L. Neither constant is applied by Builder or the constructors, which keep
     * null for an unset timestamp.
     */
    public static final Long DEFAULT_CACHEDAT;
    public static final String DEFAULT_ID = "";
    public static final Long DEFAULT_UPDATEDAT = 0L;
    private static final long serialVersionUID = 0;

    /**
     * Fields are declared out of tag order, but encode, encodedSize, equals and hashCode all
     * handle them as tags 1, 2, 14, 15. Each annotation tag must match the number used in the
     * decode switch.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 15)
    public final Long cachedAt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    /**
     * equals, hashCode and toString call methods on this list without a null check, so it is
     * expected to be non-null; an empty list stands for no tag-2 records on the wire.
     */
    @WireField(adapter = "fm.awa.data.proto.SiteOfficialLanmerixPopularV4Proto$UserProto#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<UserProto> users;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 14)
    public final Long updatedAt;

    /**
     * Public fields let decode append straight to users. Scalar fields start null, and build()
     * passes them through unchanged, so unset fields stay null rather than taking the DEFAULT_
     * values.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SiteOfficialLanmerixPopularV4Proto, Builder> {
        public Long cachedAt;
        public String id;
        public Long updatedAt;
        /**
         * Starts as an empty mutable list so decode can call add() for each tag-2 record without
         * any setter call first.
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

        /**
         * Checks the elements with Internal.checkElementsNotNull, then stores the caller's list
         * itself; the built message takes its own list through the constructor.
         */
        public Builder users(List<UserProto> users) {
            Internal.checkElementsNotNull(users);
            this.users = users;
            return this;
        }

        @Override
        public SiteOfficialLanmerixPopularV4Proto build() {
            // Argument order is id, users, updatedAt, cachedAt to match the constructor, not the
            // builder's field order; buildUnknownFields supplies the bytes added by decode or
            // newBuilder.
            return new SiteOfficialLanmerixPopularV4Proto(this.id, this.users, this.updatedAt, this.cachedAt, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_SiteOfficialLanmerixPopularV4Proto extends ProtoAdapter<SiteOfficialLanmerixPopularV4Proto> {
        public ProtoAdapter_SiteOfficialLanmerixPopularV4Proto() {
            // The type URL is the name Wire reports for this message when it is packed into a
            // google.protobuf.Any. LENGTH_DELIMITED means a nested instance is written as a length
            // prefix followed by its body.
            super(FieldEncoding.LENGTH_DELIMITED, SiteOfficialLanmerixPopularV4Proto.class, "type.googleapis.com/proto.SiteOfficialLanmerixPopularV4Proto");
        }

        @Override
        public SiteOfficialLanmerixPopularV4Proto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessageAndGetUnknownFields needs to close this
            // same nesting level; nextTag returns -1 once this message's bytes are used up.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                switch (nextTag) {
                    case -1:
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    case 1:
                        builder.id(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Repeated field: each tag-2 record adds one element, so three records yield a
                    // list of three in wire order. The scalar cases overwrite instead, so if tag
                    // 14 appears twice, the last value is kept.
                    case 2:
                        builder.users.add(UserProto.ADAPTER.decode(reader));
                        break;
                    case 14:
                        builder.updatedAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 15:
                        builder.cachedAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    // Unrecognized tags are skipped but kept by the reader, and case -1 attaches
                    // them to the builder, so a re-encode still carries fields this class does not
                    // know.
                    default:
                        reader.readUnknownField(nextTag);
                        break;
                }
            }
        }

        @Override
        public void encode(ProtoWriter writer, SiteOfficialLanmerixPopularV4Proto value) throws IOException {
            // Writes tags 1, 2, 14, 15 in order, then the preserved unknown bytes; a null scalar
            // or an empty list writes nothing for its tag.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            UserProto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.users);
            ProtoAdapter.INT64.encodeWithTag(writer, 14, value.updatedAt);
            ProtoAdapter.INT64.encodeWithTag(writer, 15, value.cachedAt);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(SiteOfficialLanmerixPopularV4Proto value) {
            // Sums the same parts that encode writes. If a field were written by encode but left
            // out here, the length prefix of this message when nested would be wrong, and readers
            // would misparse the bytes that follow.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + UserProto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.users) + ProtoAdapter.INT64.encodedSizeWithTag(14, value.updatedAt) + ProtoAdapter.INT64.encodedSizeWithTag(15, value.cachedAt) + value.unknownFields().size();
        }

        @Override
        public SiteOfficialLanmerixPopularV4Proto redact(SiteOfficialLanmerixPopularV4Proto value) {
            // Works on a builder copy so the input is left as it is. Each nested UserProto is
            // redacted by its own adapter and unknown fields are dropped, while id and both
            // timestamps are kept unchanged.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.users, UserProto.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Same pattern one level down: one entry of the outer users list, carrying its own id at tag
     * 1, a repeated SiteUserRankingProto list at tag 2 and loadedAt at tag 15, with no tag 14.
     */
    public static final class UserProto extends Message<UserProto, UserProto.Builder> {
        public static final ProtoAdapter<UserProto> ADAPTER = new ProtoAdapter_UserProto();
        /**
         * Only a constant; an unset loadedAt stays null in a built message.
         */
        public static final Long DEFAULT_LOADEDAT = 0L;
        public static final String DEFAULT_ID = "";
        private static final long serialVersionUID = 0;

        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String id;
        @WireField(adapter = "fm.awa.data.proto.SiteUserRankingProto#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
        public final List<SiteUserRankingProto> users;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 15)
        public final Long loadedAt;

        public static final class Builder extends com.squareup.wire.Message.Builder<UserProto, UserProto.Builder> {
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

            public Builder users(List<SiteUserRankingProto> users) {
                Internal.checkElementsNotNull(users);
                this.users = users;
                return this;
            }

            @Override
            public UserProto build() {
                return new UserProto(this.id, this.users, this.loadedAt, super.buildUnknownFields());
            }
        }

        public static final class ProtoAdapter_UserProto extends ProtoAdapter<UserProto> {
            public ProtoAdapter_UserProto() {
                super(FieldEncoding.LENGTH_DELIMITED, UserProto.class, "type.googleapis.com/proto.SiteOfficialLanmerixPopularV4Proto.UserProto");
            }

            @Override
            public UserProto decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    switch (nextTag) {
                        case -1:
                            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                            return builder.build();
                        case 1:
                            builder.id(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            // Each tag-2 record appends one decoded SiteUserRankingProto, while a
                            // repeated tag 15 overwrites loadedAt.
                            builder.users.add(SiteUserRankingProto.ADAPTER.decode(reader));
                            break;
                        case 15:
                            builder.loadedAt(ProtoAdapter.INT64.decode(reader));
                            break;
                        default:
                            reader.readUnknownField(nextTag);
                            break;
                    }
                }
            }

            @Override
            public void encode(ProtoWriter writer, UserProto value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
                SiteUserRankingProto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.users);
                // Tag 15 follows tag 2 directly; decode and encodedSize handle the same three
                // tags.
                ProtoAdapter.INT64.encodeWithTag(writer, 15, value.loadedAt);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public int encodedSize(UserProto value) {
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + SiteUserRankingProto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.users) + ProtoAdapter.INT64.encodedSizeWithTag(15, value.loadedAt) + value.unknownFields().size();
            }

            @Override
            public UserProto redact(UserProto value) {
                Builder builder = value.newBuilder();
                // Redaction recurses into each ranking entry through SiteUserRankingProto.ADAPTER
                // and strips the unknown bytes at this level.
                Internal.redactElements(builder.users, SiteUserRankingProto.ADAPTER);
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        public UserProto(String id, List<SiteUserRankingProto> users, Long loadedAt) {
            this(id, users, loadedAt, ByteString.EMPTY);
        }

        public UserProto(String id, List<SiteUserRankingProto> users, Long loadedAt, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.id = id;
            this.users = Internal.immutableCopyOf("users", users);
            this.loadedAt = loadedAt;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.id = this.id;
            // Internal.copyOf gives the builder a mutable list separate from the message's, so
            // calling add() on builder.users leaves this instance unchanged.
            builder.users = Internal.copyOf(this.users);
            builder.loadedAt = this.loadedAt;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            boolean z = true;
            if (other == this) {
                return true;
            }
            if (!(other instanceof UserProto)) {
                return false;
            }
            UserProto o = (UserProto) other;
            // Unknown bytes take part in equality, so two entries with equal known fields but
            // different retained unknown fields compare unequal.
            if (!(unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && this.users.equals(o.users))) {
                z = false;
            } else if (!Internal.equals(this.loadedAt, o.loadedAt)) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            // this.hashCode is the cache field inherited from Message, where 0 means not yet
            // computed. A hash that works out to exactly 0 is therefore recomputed on every call.
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            int i;
            // Folds the fields in tag order with multiplier 37, letting int overflow wrap; a null
            // id or loadedAt contributes 0.
            int hashCode = (unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0);
            result = ((hashCode * 37) + this.users.hashCode()) * 37;
            if (this.loadedAt != null) {
                i = this.loadedAt.hashCode();
            } else {
                i = 0;
            }
            result += i;
            this.hashCode = result;
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.id != null) {
                builder.append(", id=");
                builder.append(Internal.sanitize(this.id));
            }
            if (!this.users.isEmpty()) {
                builder.append(", users=");
                builder.append(this.users);
            }
            if (this.loadedAt != null) {
                builder.append(", loadedAt=");
                builder.append(this.loadedAt);
            }
            // replace(0, 2, ...) swaps the leading ", " for the prefix; with only id "a" set, this
            // gives UserProto{id=a}. Only id goes through Internal.sanitize, while the list and
            // the number are appended as they are.
            return builder.replace(0, 2, "UserProto{").append('}').toString();
        }
    }

    static {
        // Runs after the initializer of DEFAULT_UPDATEDAT in textual order, so DEFAULT_CACHEDAT
        // receives that same 0L value and not null.
        DEFAULT_CACHEDAT = DEFAULT_UPDATEDAT;
    }

    public SiteOfficialLanmerixPopularV4Proto(String id, List<UserProto> users, Long updatedAt, Long cachedAt) {
        // Builds a message in code with no unknown bytes, by passing ByteString.EMPTY to the full
        // constructor.
        this(id, users, updatedAt, cachedAt, ByteString.EMPTY);
    }

    public SiteOfficialLanmerixPopularV4Proto(String id, List<UserProto> users, Long updatedAt, Long cachedAt, ByteString unknownFields) {
        // The adapter and unknown bytes passed to super back unknownFields(), which equals,
        // hashCode, encode and newBuilder all read.
        super(ADAPTER, unknownFields);
        this.id = id;
        this.users = Internal.immutableCopyOf("users", users);
        this.updatedAt = updatedAt;
        this.cachedAt = cachedAt;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        // Copies the list so builder edits never reach this instance; re-adding the unknown bytes
        // lets build() keep them.
        builder.users = Internal.copyOf(this.users);
        builder.updatedAt = this.updatedAt;
        builder.cachedAt = this.cachedAt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        boolean z = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof SiteOfficialLanmerixPopularV4Proto)) {
            return false;
        }
        SiteOfficialLanmerixPopularV4Proto o = (SiteOfficialLanmerixPopularV4Proto) other;
        // Unknown bytes, id and users are checked first, then updatedAt, then cachedAt; the first
        // mismatch makes the result false.
        if (!(unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && this.users.equals(o.users))) {
            z = false;
        } else if (!Internal.equals(this.updatedAt, o.updatedAt)) {
            z = false;
        } else if (!Internal.equals(this.cachedAt, o.cachedAt)) {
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
        int i;
        // Folds as (((u*37 + id)*37 + users)*37 + updatedAt)*37 + cachedAt. For example, with
        // updatedAt 5 and cachedAt null, the last steps add 5, multiply by 37, then add 0.
        int hashCode = (unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0);
        result = ((hashCode * 37) + this.users.hashCode()) * 37;
        if (this.updatedAt != null) {
            i = this.updatedAt.hashCode();
        } else {
            i = 0;
        }
        result = (i + result) * 37;
        if (this.cachedAt != null) {
            i = this.cachedAt.hashCode();
        } else {
            i = 0;
        }
        result += i;
        // Caching is valid because every field is final and set once in the constructor.
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.id != null) {
            builder.append(", id=");
            builder.append(Internal.sanitize(this.id));
        }
        if (!this.users.isEmpty()) {
            builder.append(", users=");
            builder.append(this.users);
        }
        if (this.updatedAt != null) {
            builder.append(", updatedAt=");
            builder.append(this.updatedAt);
        }
        if (this.cachedAt != null) {
            builder.append(", cachedAt=");
            builder.append(this.cachedAt);
        }
        // Each part starts with ", ", and the first two characters are swapped for the class
        // prefix. With no field set the buffer is empty, and the result is
        // "SiteOfficialLanmerixPopularV4Proto{}".
        return builder.replace(0, 2, "SiteOfficialLanmerixPopularV4Proto{").append('}').toString();
    }
}
