/*
 * Immutable Wire protocol-buffer messages for a room's request queue response: a top-level message
 * holding a lastId string and a repeated list of RequestTrack entries, each of which may embed a
 * User. Every message type pairs with a Builder for construction and a nested ProtoAdapter that
 * sizes, writes, reads and redacts it. The outer adapter delegates to RequestTrack.ADAPTER, which
 * in turn delegates to User.ADAPTER, so bytes are written top-down on encode and messages are
 * assembled bottom-up on decode. Unknown tags met while decoding are kept in unknownFields and
 * written back out on encode, so they survive a round trip.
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
 * Field tags, not declaration order, fix the wire layout. equals, hashCode and toString call
 * requestTracks without a null check, so the list must be non-null once constructed.
 */
public final class RoomRequestQueueResponseProto extends Message<RoomRequestQueueResponseProto, RoomRequestQueueResponseProto.Builder> {
    /**
     * Single stateless adapter shared by all instances; every constructor passes it to the Message
     * base class, which uses it for serialization.
     */
    public static final ProtoAdapter<RoomRequestQueueResponseProto> ADAPTER = new ProtoAdapter_RoomRequestQueueResponseProto();

    private static final long serialVersionUID = 0L;

    /**
     * Not applied by the constructor or by decode: a lastId absent from the input stays null.
     */
    public static final String DEFAULT_LASTID = "";

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String lastId;

    /**
     * Each tag-2 record in the input becomes one element, kept in arrival order.
     */
    @WireField(
            adapter = "fm.awa.data.proto.RoomRequestQueueResponseProto$RequestTrack#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<RequestTrack> requestTracks;

    /**
     * Convenience form for messages built without unrecognized bytes.
     */
    public RoomRequestQueueResponseProto(String lastId, List<RequestTrack> requestTracks) {
        this(lastId, requestTracks, ByteString.EMPTY);
    }

    public RoomRequestQueueResponseProto(String lastId, List<RequestTrack> requestTracks, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.lastId = lastId;
        // Stores an immutable copy, so later changes to the list passed in, such as the builder's,
        // cannot alter this message.
        this.requestTracks = Internal.immutableCopyOf("requestTracks", requestTracks);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.lastId = this.lastId;
        // A mutable copy, so editing the builder's list leaves this message's immutable list
        // untouched. Unknown fields are carried over so a rebuilt message re-encodes them.
        builder.requestTracks = Internal.copyOf(this.requestTracks);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RoomRequestQueueResponseProto)) {
            return false;
        }
        RoomRequestQueueResponseProto o = (RoomRequestQueueResponseProto) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different unrecognized bytes are unequal.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.lastId, o.lastId) || !this.requestTracks.equals(o.requestTracks)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // hashCode is a cache held by the Message base class, where zero means not yet computed. A
        // hash that really equals zero is therefore recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds each part in with a factor of 37: with unknown hash u, lastId hash s and list hash
        // t, the result is (u*37 + s)*37 + t. A null lastId counts as 0, and int overflow wraps
        // silently.
        int hashCode = (((unknownFields().hashCode() * 37) + (this.lastId != null ? this.lastId.hashCode() : 0)) * 37) + this.requestTracks.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.lastId != null) {
            builder.append(", lastId=");
            builder.append(Internal.sanitize(this.lastId));
        }
        // An empty list is left out of the text, just as a null lastId is.
        if (!this.requestTracks.isEmpty()) {
            builder.append(", requestTracks=");
            builder.append(this.requestTracks);
        }
        // Every appended part starts with ", ", and replacing the first two characters swaps that
        // separator for the type name. For example, ", lastId=a" becomes
        // "RoomRequestQueueResponseProto{lastId=a}". With nothing appended, the range clamps to
        // the empty buffer, giving "RoomRequestQueueResponseProto{}".
        return builder.replace(0, 2, "RoomRequestQueueResponseProto{").append('}').toString();
    }

    /**
     * Mutable staging area whose fields are public, so callers and decode can set them directly.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<RoomRequestQueueResponseProto, Builder> {
        public String lastId;
        /**
         * Starts as an empty mutable list so decode can append to it with no null check.
         */
        public List<RequestTrack> requestTracks = Internal.newMutableList();

        public Builder lastId(String lastId) {
            this.lastId = lastId;
            return this;
        }

        public Builder requestTracks(List<RequestTrack> requestTracks) {
            // Rejects a list holding null elements. The list itself is kept, not copied, so
            // changes the caller makes to it still show up until build() copies it.
            Internal.checkElementsNotNull(requestTracks);
            this.requestTracks = requestTracks;
            return this;
        }

        @Override
        public RoomRequestQueueResponseProto build() {
            // Attaches the unknown fields gathered through addUnknownFields to the new message.
            return new RoomRequestQueueResponseProto(this.lastId, this.requestTracks, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_RoomRequestQueueResponseProto extends ProtoAdapter<RoomRequestQueueResponseProto> {
        public ProtoAdapter_RoomRequestQueueResponseProto() {
            // LENGTH_DELIMITED means an embedded instance is written as a length-prefixed block.
            // The string is the type URL naming this message.
            super(FieldEncoding.LENGTH_DELIMITED, RoomRequestQueueResponseProto.class, "type.googleapis.com/proto.RoomRequestQueueResponseProto");
        }

        @Override
        public int encodedSize(RoomRequestQueueResponseProto value) {
            // Must equal exactly the bytes encode writes: each field's tagged size (zero for a
            // null field) plus the raw unknown-field bytes. The sum runs in a different order from
            // encode, but only the total matters.
            return RequestTrack.ADAPTER.asRepeated().encodedSizeWithTag(2, value.requestTracks) + ProtoAdapter.STRING.encodedSizeWithTag(1, value.lastId) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RoomRequestQueueResponseProto value) throws IOException {
            // Writes tag 1, then each track under tag 2, then the preserved unknown bytes
            // unchanged. A null lastId writes nothing.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.lastId);
            RequestTrack.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.requestTracks);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RoomRequestQueueResponseProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessageAndGetUnknownFields to
            // close this nesting level and collect the unknown fields read inside it.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // A tag of -1 signals the end of this message's bytes.
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            // If tag 1 appears more than once, the last value wins.
                            builder.lastId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            // Appends straight to the builder's list, one element per tag-2
                            // record.
                            builder.requestTracks.add(RequestTrack.ADAPTER.decode(reader));
                            break;
                        default:
                            // Unrecognized tags are read and retained rather than dropped, so they
                            // come back from endMessageAndGetUnknownFields.
                            reader.readUnknownField(nextTag);
                            break;
                    }
                } else {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
            }
        }

        @Override
        public RoomRequestQueueResponseProto redact(RoomRequestQueueResponseProto value) {
            Builder newBuilder = value.newBuilder();
            // No field here is marked redacted, so lastId is kept. Each track is replaced by its
            // redacted copy, and unknown bytes are dropped.
            Internal.redactElements(newBuilder.requestTracks, RequestTrack.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * One queued request, holding a record id, a trackId, a 64-bit requestedAt value and an
     * optional embedded User.
     */
    public static final class RequestTrack extends Message<RequestTrack, RequestTrack.Builder> {
        public static final ProtoAdapter<RequestTrack> ADAPTER = new ProtoAdapter_RequestTrack();

        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_ID = "";

        public static final String DEFAULT_TRACKID = "";

        /**
         * Not applied anywhere shown: an absent requestedAt decodes to null, not 0.
         */
        public static final Long DEFAULT_REQUESTEDAT = Long.valueOf(0);

        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                tag = 1
        )
        public final String id;

        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#INT64",
                tag = 3
        )
        public final Long requestedAt;

        @WireField(
                adapter = "fm.awa.data.proto.RoomRequestQueueResponseProto$User#ADAPTER",
                tag = 4
        )
        public final User requestUser;

        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                tag = 2
        )
        public final String trackId;

        /**
         * Parameter order (id, trackId, requestedAt, requestUser) matches tags 1 to 4, while the
         * fields are declared in tag order 1, 3, 4, 2. Only the tags set the wire layout.
         */
        public RequestTrack(String id, String trackId, Long requestedAt, User requestUser) {
            this(id, trackId, requestedAt, requestUser, ByteString.EMPTY);
        }

        public RequestTrack(String id, String trackId, Long requestedAt, User requestUser, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.id = id;
            this.trackId = trackId;
            this.requestedAt = requestedAt;
            this.requestUser = requestUser;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.id = this.id;
            builder.trackId = this.trackId;
            builder.requestedAt = this.requestedAt;
            builder.requestUser = this.requestUser;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof RequestTrack)) {
                return false;
            }
            RequestTrack o = (RequestTrack) other;
            // The nested User is compared with User.equals, which includes that user's own unknown
            // fields.
            if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.id, o.id) || !Internal.equals(this.trackId, o.trackId) || !Internal.equals(this.requestedAt, o.requestedAt) || !Internal.equals(this.requestUser, o.requestUser)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            // Uses the same 37-factor fold as the outer message, taking unknown fields, id,
            // trackId, requestedAt and requestUser in that order. Each null counts as 0.
            int hashCode = (((((((unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0)) * 37) + (this.trackId != null ? this.trackId.hashCode() : 0)) * 37) + (this.requestedAt != null ? this.requestedAt.hashCode() : 0)) * 37) + (this.requestUser != null ? this.requestUser.hashCode() : 0);
            this.hashCode = hashCode;
            return hashCode;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.id != null) {
                builder.append(", id=");
                builder.append(Internal.sanitize(this.id));
            }
            if (this.trackId != null) {
                builder.append(", trackId=");
                builder.append(Internal.sanitize(this.trackId));
            }
            if (this.requestedAt != null) {
                builder.append(", requestedAt=");
                builder.append(this.requestedAt);
            }
            if (this.requestUser != null) {
                builder.append(", requestUser=");
                builder.append(this.requestUser);
            }
            // Uses the same leading-separator swap as the outer toString, and requestUser prints
            // through User.toString. For example, ", id=r1, requestUser=User{id=u1}" becomes
            // "RequestTrack{id=r1, requestUser=User{id=u1}}".
            return builder.replace(0, 2, "RequestTrack{").append('}').toString();
        }

        public static final class Builder extends com.squareup.wire.Message.Builder<RequestTrack, Builder> {
            public String id;
            public User requestUser;
            public Long requestedAt;
            public String trackId;

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public Builder trackId(String trackId) {
                this.trackId = trackId;
                return this;
            }

            public Builder requestedAt(Long requestedAt) {
                this.requestedAt = requestedAt;
                return this;
            }

            public Builder requestUser(User requestUser) {
                this.requestUser = requestUser;
                return this;
            }

            @Override
            public RequestTrack build() {
                return new RequestTrack(this.id, this.trackId, this.requestedAt, this.requestUser, super.buildUnknownFields());
            }
        }

        public static final class ProtoAdapter_RequestTrack extends ProtoAdapter<RequestTrack> {
            public ProtoAdapter_RequestTrack() {
                super(FieldEncoding.LENGTH_DELIMITED, RequestTrack.class, "type.googleapis.com/proto.RoomRequestQueueResponseProto.RequestTrack");
            }

            @Override
            public int encodedSize(RequestTrack value) {
                // The User term counts the tag, length prefix and body of the embedded message, or
                // zero when requestUser is null.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.trackId) + ProtoAdapter.INT64.encodedSizeWithTag(3, value.requestedAt) + User.ADAPTER.encodedSizeWithTag(4, value.requestUser) + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, RequestTrack value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.trackId);
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.requestedAt);
                // A null requestUser writes nothing, so it decodes back as null.
                User.ADAPTER.encodeWithTag(writer, 4, value.requestUser);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public RequestTrack decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    if (nextTag != -1) {
                        switch (nextTag) {
                            case 1:
                                builder.id(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 2:
                                builder.trackId(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 3:
                                builder.requestedAt(ProtoAdapter.INT64.decode(reader));
                                break;
                            case 4:
                                // Decodes the embedded block through User.ADAPTER, which opens its
                                // own nested begin/end pair on the same reader.
                                builder.requestUser(User.ADAPTER.decode(reader));
                                break;
                            default:
                                reader.readUnknownField(nextTag);
                                break;
                        }
                    } else {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    }
                }
            }

            @Override
            public RequestTrack redact(RequestTrack value) {
                Builder newBuilder = value.newBuilder();
                if (newBuilder.requestUser != null) {
                    // Redaction recurses into the nested user, which drops that user's unknown
                    // fields. A null user is left null.
                    newBuilder.requestUser = User.ADAPTER.redact(newBuilder.requestUser);
                }
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        }
    }

    /**
     * Requesting user, identified by a single id string; any other fields received stay as unknown
     * bytes.
     */
    public static final class User extends Message<User, User.Builder> {
        public static final ProtoAdapter<User> ADAPTER = new ProtoAdapter_User();

        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_ID = "";

        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                tag = 1
        )
        public final String id;

        public User(String id) {
            this(id, ByteString.EMPTY);
        }

        public User(String id, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.id = id;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.id = this.id;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof User)) {
                return false;
            }
            User o = (User) other;
            if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.id, o.id)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            // Computes the unknown-field hash times 37 plus the id hash, with a null id counting
            // as 0.
            int hashCode = (unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0);
            this.hashCode = hashCode;
            return hashCode;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.id != null) {
                builder.append(", id=");
                builder.append(Internal.sanitize(this.id));
            }
            // Yields "User{id=u1}" for id u1, or "User{}" when id is null.
            return builder.replace(0, 2, "User{").append('}').toString();
        }

        public static final class Builder extends com.squareup.wire.Message.Builder<User, Builder> {
            public String id;

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            @Override
            public User build() {
                return new User(this.id, super.buildUnknownFields());
            }
        }

        public static final class ProtoAdapter_User extends ProtoAdapter<User> {
            public ProtoAdapter_User() {
                super(FieldEncoding.LENGTH_DELIMITED, User.class, "type.googleapis.com/proto.RoomRequestQueueResponseProto.User");
            }

            @Override
            public int encodedSize(User value) {
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, User value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public User decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    if (nextTag != -1) {
                        // Only tag 1 is known, so an if takes the place of the switch used by the
                        // larger adapters.
                        if (nextTag != 1) {
                            reader.readUnknownField(nextTag);
                        } else {
                            builder.id(ProtoAdapter.STRING.decode(reader));
                        }
                    } else {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    }
                }
            }

            @Override
            public User redact(User value) {
                Builder newBuilder = value.newBuilder();
                // No field is marked redacted, so only the unknown bytes are dropped.
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        }
    }
}
