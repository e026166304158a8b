/*
 * Defines an immutable protobuf room message, RoomProto, for the Wire runtime, plus the two nested
 * messages it embeds, Images and URLs. Each message is built through its Builder. It is read from
 * and written to the wire by its static ADAPTER, which the constructor hands to Message so that
 * generic encoding calls reach the same adapter. Decoding fills a fresh Builder tag by tag, keeps
 * any unrecognised fields as raw bytes and then calls build(). Encoding writes every known field
 * and then those retained bytes, so fields this code does not know survive a decode and re-encode.
 * The equals, hashCode and toString methods all read the same set of fields, and hashCode caches
 * its result in the inherited hashCode field.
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
 * Every field is final and set only from a Builder. To change a message, call newBuilder(), edit
 * the copy and build again. Scalar fields may be null when absent, while the three repeated fields
 * are read without null checks by equals, hashCode and toString.
 */
public final class RoomProto extends Message<RoomProto, RoomProto.Builder> {
    public static final ProtoAdapter<RoomProto> ADAPTER = new ProtoAdapter_RoomProto();

    /**
     * The DEFAULT_ constants give the proto3 default for each scalar field, but nothing in this
     * class assigns them. A field left unset in the Builder stays null in the built message, so
     * callers must compare against these constants or handle null themselves.
     */
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_OWNERUSERID = "";
    public static final String DEFAULT_MEDIAQUEUEID = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_DESCRIPTION = "";
    public static final Long DEFAULT_CREATEDAT = 0L;
    public static final String DEFAULT_CREATEDBY = "";
    public static final String DEFAULT_HISTORYID = "";
    public static final Long DEFAULT_STARTAT = 0L;
    public static final Long DEFAULT_ENDAT = 0L;
    public static final Boolean DEFAULT_ISARCHIVED = Boolean.FALSE;
    public static final Boolean DEFAULT_ISREADY = Boolean.FALSE;
    public static final Boolean DEFAULT_ISOFFICIAL = Boolean.FALSE;
    public static final Long DEFAULT_REMAININGTIMESEC = 0L;
    public static final Long DEFAULT_UPDATEDAT = 0L;
    public static final String DEFAULT_TOPICTEXT = "";
    public static final Boolean DEFAULT_ALLOWGIFTING = Boolean.FALSE;
    public static final Boolean DEFAULT_ALLOWLIVEAUDIO = Boolean.FALSE;
    private static final long serialVersionUID = 0L;

    /**
     * Fields are declared alphabetically, not by tag. Each tag here must equal the number used for
     * the same field in ProtoAdapter_RoomProto's encodedSize, encode and decode; a mismatch would
     * write one field under another's number.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 24)
    public final Boolean allowGifting;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 25)
    public final Boolean allowLiveAudio;
    /**
     * REPEATED fields are Lists rather than nullable values. On the wire each element is a
     * separate tag-23 entry, and decode appends one UserProto per entry it meets.
     */
    @WireField(adapter = "fm.awa.data.proto.UserProto#ADAPTER", tag = 23, label = WireField.Label.REPEATED)
    public final List<UserProto> coOwnerUsers;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 6)
    public final Long createdAt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String createdBy;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String description;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 11)
    public final Long endAt;
    @WireField(adapter = "fm.awa.data.proto.RoomEventProto#ADAPTER", tag = 15, label = WireField.Label.REPEATED)
    public final List<RoomEventProto> events;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String historyId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    /**
     * The adapter string uses the binary name with '$' so reflection can find the nested Images
     * class and its ADAPTER.
     */
    @WireField(adapter = "fm.awa.data.proto.RoomProto$Images#ADAPTER", tag = 20)
    public final Images images;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 12)
    public final Boolean isArchived;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 18)
    public final Boolean isOfficial;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 13)
    public final Boolean isReady;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String mediaQueueId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String name;
    @WireField(adapter = "fm.awa.data.proto.UserProto#ADAPTER", tag = 22)
    public final UserProto ownerUser;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String ownerUserId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 19)
    public final Long remainingTimeSec;
    @WireField(adapter = "fm.awa.data.proto.RoomScoreProto#ADAPTER", tag = 26)
    public final RoomScoreProto score;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 10)
    public final Long startAt;
    @WireField(adapter = "fm.awa.data.proto.RoomStatProto#ADAPTER", tag = 16)
    public final RoomStatProto stat;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 17)
    public final String topicText;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 21)
    public final Long updatedAt;
    @WireField(adapter = "fm.awa.data.proto.RoomProto$URLs#ADAPTER", tag = 14)
    public final URLs urls;
    @WireField(adapter = "fm.awa.data.proto.RoomUserProto#ADAPTER", tag = 9, label = WireField.Label.REPEATED)
    public final List<RoomUserProto> users;

    /**
     * Copies every Builder field into the final fields one by one. A new field needs an assignment
     * here as well as entries in equals, hashCode, toString, newBuilder and the adapter; otherwise
     * it is silently lost on build.
     */
    public RoomProto(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = builder.id;
        this.ownerUserId = builder.ownerUserId;
        this.mediaQueueId = builder.mediaQueueId;
        this.name = builder.name;
        this.description = builder.description;
        this.topicText = builder.topicText;
        this.createdAt = builder.createdAt;
        this.createdBy = builder.createdBy;
        this.historyId = builder.historyId;
        // Only the three lists pass through Internal.immutableCopyOf, each labelled with its field
        // name. Scalars and nested messages are taken from the builder as they are.
        this.users = Internal.immutableCopyOf("users", builder.users);
        this.startAt = builder.startAt;
        this.endAt = builder.endAt;
        this.isArchived = builder.isArchived;
        this.isReady = builder.isReady;
        this.isOfficial = builder.isOfficial;
        this.remainingTimeSec = builder.remainingTimeSec;
        this.updatedAt = builder.updatedAt;
        this.urls = builder.urls;
        this.events = Internal.immutableCopyOf("events", builder.events);
        this.stat = builder.stat;
        this.images = builder.images;
        this.ownerUser = builder.ownerUser;
        this.coOwnerUsers = Internal.immutableCopyOf("coOwnerUsers", builder.coOwnerUsers);
        this.allowGifting = builder.allowGifting;
        this.allowLiveAudio = builder.allowLiveAudio;
        this.score = builder.score;
    }

    /**
     * Two rooms are equal only when their retained unknown bytes and every field match. Two
     * messages that differ only in fields this code does not know are therefore unequal.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RoomProto)) {
            return false;
        }
        RoomProto o = (RoomProto) other;
        // The nullable fields are compared with Internal.equals, while the lists call equals
        // directly, which relies on the constructor having given every list a value.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(this.id, o.id)
                && Internal.equals(this.ownerUserId, o.ownerUserId)
                && Internal.equals(this.mediaQueueId, o.mediaQueueId)
                && Internal.equals(this.name, o.name)
                && Internal.equals(this.description, o.description)
                && Internal.equals(this.topicText, o.topicText)
                && Internal.equals(this.createdAt, o.createdAt)
                && Internal.equals(this.createdBy, o.createdBy)
                && Internal.equals(this.historyId, o.historyId)
                && this.users.equals(o.users)
                && Internal.equals(this.startAt, o.startAt)
                && Internal.equals(this.endAt, o.endAt)
                && Internal.equals(this.isArchived, o.isArchived)
                && Internal.equals(this.isReady, o.isReady)
                && Internal.equals(this.isOfficial, o.isOfficial)
                && Internal.equals(this.remainingTimeSec, o.remainingTimeSec)
                && Internal.equals(this.updatedAt, o.updatedAt)
                && Internal.equals(this.urls, o.urls)
                && this.events.equals(o.events)
                && Internal.equals(this.stat, o.stat)
                && Internal.equals(this.images, o.images)
                && Internal.equals(this.ownerUser, o.ownerUser)
                && this.coOwnerUsers.equals(o.coOwnerUsers)
                && Internal.equals(this.allowGifting, o.allowGifting)
                && Internal.equals(this.allowLiveAudio, o.allowLiveAudio)
                && Internal.equals(this.score, o.score);
    }

    /**
     * Folds the fields into one int in declaration-of-constructor order, multiplying by 37 between
     * steps. For two fields a and b after unknown bytes u, the result is ((u*37 + a)*37) + b, with
     * a null field counting as 0. The order must stay in step with equals so that equal messages
     * hash alike.
     */
    public int hashCode() {
        // Zero in the inherited hashCode field means "not yet computed". A message whose real hash
        // is 0 is therefore recomputed on every call, which is still correct, only slower.
        int result = this.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode() * 37;
            String id = this.id;
            result = (result + (id != null ? id.hashCode() : 0)) * 37;
            String ownerUserId = this.ownerUserId;
            result = (result + (ownerUserId != null ? ownerUserId.hashCode() : 0)) * 37;
            String mediaQueueId = this.mediaQueueId;
            result = (result + (mediaQueueId != null ? mediaQueueId.hashCode() : 0)) * 37;
            String name = this.name;
            result = (result + (name != null ? name.hashCode() : 0)) * 37;
            String description = this.description;
            result = (result + (description != null ? description.hashCode() : 0)) * 37;
            String topicText = this.topicText;
            result = (result + (topicText != null ? topicText.hashCode() : 0)) * 37;
            Long createdAt = this.createdAt;
            result = (result + (createdAt != null ? createdAt.hashCode() : 0)) * 37;
            String createdBy = this.createdBy;
            result = (result + (createdBy != null ? createdBy.hashCode() : 0)) * 37;
            String historyId = this.historyId;
            // The users list is added right after historyId without a null test, then multiplied
            // by 37 before startAt joins. The same inline pattern handles events after urls and
            // coOwnerUsers after ownerUser.
            result = (((result + (historyId != null ? historyId.hashCode() : 0)) * 37) + this.users.hashCode()) * 37;
            Long startAt = this.startAt;
            result = (result + (startAt != null ? startAt.hashCode() : 0)) * 37;
            Long endAt = this.endAt;
            result = (result + (endAt != null ? endAt.hashCode() : 0)) * 37;
            Boolean isArchived = this.isArchived;
            result = (result + (isArchived != null ? isArchived.hashCode() : 0)) * 37;
            Boolean isReady = this.isReady;
            result = (result + (isReady != null ? isReady.hashCode() : 0)) * 37;
            Boolean isOfficial = this.isOfficial;
            result = (result + (isOfficial != null ? isOfficial.hashCode() : 0)) * 37;
            Long remainingTimeSec = this.remainingTimeSec;
            result = (result + (remainingTimeSec != null ? remainingTimeSec.hashCode() : 0)) * 37;
            Long updatedAt = this.updatedAt;
            result = (result + (updatedAt != null ? updatedAt.hashCode() : 0)) * 37;
            URLs urls = this.urls;
            result = (((result + (urls != null ? urls.hashCode() : 0)) * 37) + this.events.hashCode()) * 37;
            RoomStatProto stat = this.stat;
            result = (result + (stat != null ? stat.hashCode() : 0)) * 37;
            Images images = this.images;
            result = (result + (images != null ? images.hashCode() : 0)) * 37;
            UserProto ownerUser = this.ownerUser;
            result = (((result + (ownerUser != null ? ownerUser.hashCode() : 0)) * 37) + this.coOwnerUsers.hashCode()) * 37;
            Boolean allowGifting = this.allowGifting;
            result = (result + (allowGifting != null ? allowGifting.hashCode() : 0)) * 37;
            Boolean allowLiveAudio = this.allowLiveAudio;
            result = (result + (allowLiveAudio != null ? allowLiveAudio.hashCode() : 0)) * 37;
            RoomScoreProto score = this.score;
            // The final field, score, is added without a trailing multiply, so the chain ends on a
            // plain sum.
            result = result + (score != null ? score.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    /**
     * Each present field appends ", name=value". Strings pass through Internal.sanitize, while
     * numbers, booleans, lists and nested messages are appended as their own toString.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.id != null) {
            builder.append(", id=");
            builder.append(Internal.sanitize(this.id));
        }
        if (this.ownerUserId != null) {
            builder.append(", ownerUserId=");
            builder.append(Internal.sanitize(this.ownerUserId));
        }
        if (this.mediaQueueId != null) {
            builder.append(", mediaQueueId=");
            builder.append(Internal.sanitize(this.mediaQueueId));
        }
        if (this.name != null) {
            builder.append(", name=");
            builder.append(Internal.sanitize(this.name));
        }
        if (this.description != null) {
            builder.append(", description=");
            builder.append(Internal.sanitize(this.description));
        }
        if (this.topicText != null) {
            builder.append(", topicText=");
            builder.append(Internal.sanitize(this.topicText));
        }
        if (this.createdAt != null) {
            builder.append(", createdAt=");
            builder.append(this.createdAt);
        }
        if (this.createdBy != null) {
            builder.append(", createdBy=");
            builder.append(Internal.sanitize(this.createdBy));
        }
        if (this.historyId != null) {
            builder.append(", historyId=");
            builder.append(Internal.sanitize(this.historyId));
        }
        // Lists are printed only when non-empty, so a room with no users shows no users entry at
        // all rather than "users=[]".
        if (!this.users.isEmpty()) {
            builder.append(", users=");
            builder.append(this.users);
        }
        if (this.startAt != null) {
            builder.append(", startAt=");
            builder.append(this.startAt);
        }
        if (this.endAt != null) {
            builder.append(", endAt=");
            builder.append(this.endAt);
        }
        if (this.isArchived != null) {
            builder.append(", isArchived=");
            builder.append(this.isArchived);
        }
        if (this.isReady != null) {
            builder.append(", isReady=");
            builder.append(this.isReady);
        }
        if (this.isOfficial != null) {
            builder.append(", isOfficial=");
            builder.append(this.isOfficial);
        }
        if (this.remainingTimeSec != null) {
            builder.append(", remainingTimeSec=");
            builder.append(this.remainingTimeSec);
        }
        if (this.updatedAt != null) {
            builder.append(", updatedAt=");
            builder.append(this.updatedAt);
        }
        if (this.urls != null) {
            builder.append(", urls=");
            builder.append(this.urls);
        }
        if (!this.events.isEmpty()) {
            builder.append(", events=");
            builder.append(this.events);
        }
        if (this.stat != null) {
            builder.append(", stat=");
            builder.append(this.stat);
        }
        if (this.images != null) {
            builder.append(", images=");
            builder.append(this.images);
        }
        if (this.ownerUser != null) {
            builder.append(", ownerUser=");
            builder.append(this.ownerUser);
        }
        if (!this.coOwnerUsers.isEmpty()) {
            builder.append(", coOwnerUsers=");
            builder.append(this.coOwnerUsers);
        }
        if (this.allowGifting != null) {
            builder.append(", allowGifting=");
            builder.append(this.allowGifting);
        }
        if (this.allowLiveAudio != null) {
            builder.append(", allowLiveAudio=");
            builder.append(this.allowLiveAudio);
        }
        if (this.score != null) {
            builder.append(", score=");
            builder.append(this.score);
        }
        // Replacing the first two characters swaps the leading ", " for the type name. With id "a"
        // and name "b" set, ", id=a, name=b" becomes "RoomProto{id=a, name=b}". If nothing is set,
        // the buffer is empty, replace clamps its end to length 0, and the result is
        // "RoomProto{}".
        StringBuilder replace = builder.replace(0, 2, "RoomProto{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Produces a Builder holding this message's values, so a caller can change a few fields and
     * build a new room. The original stays untouched because every field here is final.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.ownerUserId = this.ownerUserId;
        builder.mediaQueueId = this.mediaQueueId;
        builder.name = this.name;
        builder.description = this.description;
        builder.topicText = this.topicText;
        builder.createdAt = this.createdAt;
        builder.createdBy = this.createdBy;
        builder.historyId = this.historyId;
        // Each list passes through Internal.copyOf before reaching the builder, rather than the
        // builder receiving the message's own list. This matters because decode and redact work on
        // builder lists in place.
        builder.users = Internal.copyOf(this.users);
        builder.startAt = this.startAt;
        builder.endAt = this.endAt;
        builder.isArchived = this.isArchived;
        builder.isReady = this.isReady;
        builder.isOfficial = this.isOfficial;
        builder.remainingTimeSec = this.remainingTimeSec;
        builder.updatedAt = this.updatedAt;
        // Nested messages such as urls, stat, images, ownerUser and score are handed over by
        // reference; they are themselves final-field messages.
        builder.urls = this.urls;
        builder.events = Internal.copyOf(this.events);
        builder.stat = this.stat;
        builder.images = this.images;
        builder.ownerUser = this.ownerUser;
        builder.coOwnerUsers = Internal.copyOf(this.coOwnerUsers);
        builder.allowGifting = this.allowGifting;
        builder.allowLiveAudio = this.allowLiveAudio;
        builder.score = this.score;
        // Carries the retained unknown bytes over, so a message rebuilt from this builder still
        // re-encodes fields this code does not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable, unsynchronised holder for one RoomProto under construction. Each setter returns
     * this for chaining, and build() may be called more than once, each call making a new message
     * from the current values.
     */
    public static final class Builder extends Message.Builder<RoomProto, Builder> {
        public Boolean allowGifting;
        public Boolean allowLiveAudio;
        public Long createdAt;
        public String createdBy;
        public String description;
        public Long endAt;
        /**
         * The lists start as empty mutable lists so decode can call add on them straight away
         * without a null check.
         */
        public List<RoomEventProto> events = Internal.newMutableList();
        public String historyId;
        public String id;
        public Images images;
        public Boolean isArchived;
        public Boolean isOfficial;
        public Boolean isReady;
        public String mediaQueueId;
        public String name;
        public List<UserProto> coOwnerUsers = Internal.newMutableList();
        public String ownerUserId;
        public Long remainingTimeSec;
        public RoomScoreProto score;
        public Long startAt;
        public RoomStatProto stat;
        public String topicText;
        public Long updatedAt;
        public URLs urls;
        public List<RoomUserProto> users = Internal.newMutableList();
        public UserProto ownerUser;

        /**
         * Plain scalar setters store the value as given, including null, and a later call replaces
         * an earlier one.
         */
        public Builder allowGifting(Boolean allowGifting) {
            this.allowGifting = allowGifting;
            return this;
        }

        public Builder allowLiveAudio(Boolean allowLiveAudio) {
            this.allowLiveAudio = allowLiveAudio;
            return this;
        }

        /**
         * Runs Internal.checkElementsNotNull on the elements and then stores the caller's list
         * object itself. Changes the caller makes to that list afterwards are seen by this builder
         * up to the moment build() runs.
         */
        public Builder coOwnerUsers(List<UserProto> coOwnerUsers) {
            Internal.checkElementsNotNull(coOwnerUsers);
            this.coOwnerUsers = coOwnerUsers;
            return this;
        }

        public Builder createdAt(Long createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder createdBy(String createdBy) {
            this.createdBy = createdBy;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder endAt(Long endAt) {
            this.endAt = endAt;
            return this;
        }

        /**
         * Same contract as coOwnerUsers(): the list replaces any events added so far, including
         * ones appended during decoding.
         */
        public Builder events(List<RoomEventProto> events) {
            Internal.checkElementsNotNull(events);
            this.events = events;
            return this;
        }

        public Builder historyId(String historyId) {
            this.historyId = historyId;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder images(Images images) {
            this.images = images;
            return this;
        }

        public Builder isArchived(Boolean isArchived) {
            this.isArchived = isArchived;
            return this;
        }

        public Builder isOfficial(Boolean isOfficial) {
            this.isOfficial = isOfficial;
            return this;
        }

        public Builder isReady(Boolean isReady) {
            this.isReady = isReady;
            return this;
        }

        public Builder mediaQueueId(String mediaQueueId) {
            this.mediaQueueId = mediaQueueId;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder ownerUser(UserProto ownerUser) {
            this.ownerUser = ownerUser;
            return this;
        }

        public Builder ownerUserId(String ownerUserId) {
            this.ownerUserId = ownerUserId;
            return this;
        }

        public Builder remainingTimeSec(Long remainingTimeSec) {
            this.remainingTimeSec = remainingTimeSec;
            return this;
        }

        public Builder score(RoomScoreProto score) {
            this.score = score;
            return this;
        }

        public Builder startAt(Long startAt) {
            this.startAt = startAt;
            return this;
        }

        public Builder stat(RoomStatProto stat) {
            this.stat = stat;
            return this;
        }

        public Builder topicText(String topicText) {
            this.topicText = topicText;
            return this;
        }

        public Builder updatedAt(Long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public Builder urls(URLs urls) {
            this.urls = urls;
            return this;
        }

        /**
         * Same contract as coOwnerUsers(), for the room's RoomUserProto entries under tag 9.
         */
        public Builder users(List<RoomUserProto> users) {
            Internal.checkElementsNotNull(users);
            this.users = users;
            return this;
        }

        /**
         * Combines the current field values with the unknown fields gathered through
         * addUnknownFields or addUnknownField.
         */
        public RoomProto build() {
            return new RoomProto(this, super.buildUnknownFields());
        }
    }

    /**
     * Translates RoomProto to and from protobuf bytes. encodedSize and encode must describe
     * exactly the same bytes, and decode must accept every tag they write.
     */
    public static final class ProtoAdapter_RoomProto extends ProtoAdapter<RoomProto> {
        public ProtoAdapter_RoomProto() {
            // LENGTH_DELIMITED marks this as an embedded-message type; the string is the type URL
            // under which the adapter names this message.
            super(FieldEncoding.LENGTH_DELIMITED, RoomProto.class, "type.googleapis.com/proto.RoomProto");
        }

        /**
         * Sums the tagged size of every field plus the raw length of the unknown bytes. For a
         * length-delimited message nested in another, this number becomes the length prefix, so
         * any field added to encode must be added here too or the outer message will be framed
         * wrongly.
         */
        public int encodedSize(RoomProto value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.ownerUserId) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.mediaQueueId) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.name) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.description) + ProtoAdapter.STRING.encodedSizeWithTag(17, value.topicText) + ProtoAdapter.INT64.encodedSizeWithTag(6, value.createdAt) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.createdBy) + ProtoAdapter.STRING.encodedSizeWithTag(8, value.historyId) + RoomUserProto.ADAPTER.asRepeated().encodedSizeWithTag(9, value.users) + ProtoAdapter.INT64.encodedSizeWithTag(10, value.startAt) + ProtoAdapter.INT64.encodedSizeWithTag(11, value.endAt) + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.isArchived) + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.isReady) + ProtoAdapter.BOOL.encodedSizeWithTag(18, value.isOfficial) + ProtoAdapter.INT64.encodedSizeWithTag(19, value.remainingTimeSec) + ProtoAdapter.INT64.encodedSizeWithTag(21, value.updatedAt) + URLs.ADAPTER.encodedSizeWithTag(14, value.urls) + RoomEventProto.ADAPTER.asRepeated().encodedSizeWithTag(15, value.events) + RoomStatProto.ADAPTER.encodedSizeWithTag(16, value.stat) + Images.ADAPTER.encodedSizeWithTag(20, value.images) + UserProto.ADAPTER.encodedSizeWithTag(22, value.ownerUser) + UserProto.ADAPTER.asRepeated().encodedSizeWithTag(23, value.coOwnerUsers) + ProtoAdapter.BOOL.encodedSizeWithTag(24, value.allowGifting) + ProtoAdapter.BOOL.encodedSizeWithTag(25, value.allowLiveAudio) + RoomScoreProto.ADAPTER.encodedSizeWithTag(26, value.score) + value.unknownFields().size();
        }

        /**
         * Writes the fields in the same order encodedSize counts them. This order is not tag
         * order: topicText (17) follows description (5), and urls (14) follows updatedAt (21).
         */
        public void encode(ProtoWriter writer, RoomProto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ownerUserId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mediaQueueId);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.description);
            // Protobuf readers accept fields in any order, which is why decode handles tag 17 in
            // its switch regardless of where it is written.
            ProtoAdapter.STRING.encodeWithTag(writer, 17, value.topicText);
            ProtoAdapter.INT64.encodeWithTag(writer, 6, value.createdAt);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.createdBy);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.historyId);
            // The repeated adapter writes each list element under tag 9 as its own entry.
            RoomUserProto.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.users);
            ProtoAdapter.INT64.encodeWithTag(writer, 10, value.startAt);
            ProtoAdapter.INT64.encodeWithTag(writer, 11, value.endAt);
            ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.isArchived);
            ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.isReady);
            ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.isOfficial);
            ProtoAdapter.INT64.encodeWithTag(writer, 19, value.remainingTimeSec);
            ProtoAdapter.INT64.encodeWithTag(writer, 21, value.updatedAt);
            URLs.ADAPTER.encodeWithTag(writer, 14, value.urls);
            RoomEventProto.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.events);
            RoomStatProto.ADAPTER.encodeWithTag(writer, 16, value.stat);
            Images.ADAPTER.encodeWithTag(writer, 20, value.images);
            UserProto.ADAPTER.encodeWithTag(writer, 22, value.ownerUser);
            UserProto.ADAPTER.asRepeated().encodeWithTag(writer, 23, value.coOwnerUsers);
            ProtoAdapter.BOOL.encodeWithTag(writer, 24, value.allowGifting);
            ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.allowLiveAudio);
            RoomScoreProto.ADAPTER.encodeWithTag(writer, 26, value.score);
            // Unknown bytes go last, after all known fields, in the form they were read.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until the end of this message, routing each known tag to its builder setter
         * or list and keeping the rest as unknown fields.
         */
        public RoomProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessageAndGetUnknownFields so
            // the reader closes this message's bounds and returns the unknown bytes collected
            // inside them.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up. Only at that point are
                // the unknown fields attached and the message built.
                if (nextTag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
                // A scalar tag that appears twice keeps the later value, because each setter
                // overwrites the earlier one; for example, two tag-4 entries "x" then "y" give
                // name "y".
                switch (nextTag) {
                    case 1:
                        builder.id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.ownerUserId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.mediaQueueId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.description(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.createdAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 7:
                        builder.createdBy(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.historyId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 9:
                        // Repeated tags accumulate instead: three tag-9 entries give a users list
                        // of three, in wire order.
                        builder.users.add(RoomUserProto.ADAPTER.decode(reader));
                        break;
                    case 10:
                        builder.startAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 11:
                        builder.endAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 12:
                        builder.isArchived(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 13:
                        builder.isReady(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 14:
                        builder.urls(URLs.ADAPTER.decode(reader));
                        break;
                    case 15:
                        // Each tag-15 entry is decoded as one RoomEventProto and appended, like
                        // users above.
                        builder.events.add(RoomEventProto.ADAPTER.decode(reader));
                        break;
                    case 16:
                        builder.stat(RoomStatProto.ADAPTER.decode(reader));
                        break;
                    case 17:
                        builder.topicText(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 18:
                        builder.isOfficial(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 19:
                        builder.remainingTimeSec(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 20:
                        builder.images(Images.ADAPTER.decode(reader));
                        break;
                    case 21:
                        builder.updatedAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 22:
                        builder.ownerUser(UserProto.ADAPTER.decode(reader));
                        break;
                    case 23:
                        // Tag 23 appends to coOwnerUsers, while tag 22 sets the single ownerUser;
                        // both use UserProto's adapter.
                        builder.coOwnerUsers.add(UserProto.ADAPTER.decode(reader));
                        break;
                    case 24:
                        builder.allowGifting(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 25:
                        builder.allowLiveAudio(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 26:
                        builder.score(RoomScoreProto.ADAPTER.decode(reader));
                        break;
                    // Unlisted tags are consumed by readUnknownField so the loop can move on. The
                    // reader keeps them for the endMessageAndGetUnknownFields call at the end.
                    default:
                        reader.readUnknownField(nextTag);
                        break;
                }
            }
        }

        /**
         * Returns a copy in which every nested message, single or in a list, has been passed
         * through its own adapter's redact, and all unknown fields are dropped. Scalar string,
         * number and boolean fields of the room are carried over unchanged.
         */
        public RoomProto redact(RoomProto value) {
            Builder builder = value.newBuilder();
            // redactElements works on the builder's list in place, which relies on newBuilder
            // having given the builder its own list.
            Internal.redactElements(builder.users, RoomUserProto.ADAPTER);
            // Single nested messages are redacted only when present; a null field stays null.
            if (builder.urls != null) {
                builder.urls = URLs.ADAPTER.redact(builder.urls);
            }
            Internal.redactElements(builder.events, RoomEventProto.ADAPTER);
            if (builder.stat != null) {
                builder.stat = RoomStatProto.ADAPTER.redact(builder.stat);
            }
            if (builder.images != null) {
                builder.images = Images.ADAPTER.redact(builder.images);
            }
            if (builder.ownerUser != null) {
                builder.ownerUser = UserProto.ADAPTER.redact(builder.ownerUser);
            }
            Internal.redactElements(builder.coOwnerUsers, UserProto.ADAPTER);
            if (builder.score != null) {
                builder.score = RoomScoreProto.ADAPTER.redact(builder.score);
            }
            // Clearing unknown fields comes last so nothing read from the wire outside the known
            // schema leaks into the redacted copy.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Nested message with two boolean flags and two enum-typed fields. Unlike RoomProto it is
     * built from constructors with explicit arguments, which its Builder and decode both call.
     */
    public static final class Images extends Message<Images, Images.Builder> {
        public static final ProtoAdapter<Images> ADAPTER = new ProtoAdapter_Images();

        public static final Boolean DEFAULT_THUMBNAIL = Boolean.FALSE;
        /**
         * Both boolean defaults are Boolean.FALSE; this one simply reuses the thumbnail constant.
         */
        public static final Boolean DEFAULT_BACKGROUND = DEFAULT_THUMBNAIL;
        public static final BackgroundImageType DEFAULT_BACKGROUNDTYPE = BackgroundImageType.BACKGROUND_IMAGE_TYPE_UNKNOWN;
        public static final ThumbImageType DEFAULT_THUMBTYPE = ThumbImageType.THUMB_IMAGE_TYPE_UNKNOWN;
        private static final long serialVersionUID = 0L;
        @WireField(adapter = "fm.awa.data.proto.BackgroundImageType#ADAPTER", tag = 3)
        public final BackgroundImageType backgroundType;
        @WireField(adapter = "fm.awa.data.proto.ThumbImageType#ADAPTER", tag = 4)
        public final ThumbImageType thumbType;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
        public final Boolean thumbnail;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
        public final Boolean background;

        /**
         * Convenience constructor for values made in code, with no unknown fields attached.
         */
        public Images(Boolean thumbnail, Boolean background, BackgroundImageType backgroundType, ThumbImageType thumbType) {
            this(thumbnail, background, backgroundType, thumbType, ByteString.EMPTY);
        }

        public Images(Boolean thumbnail, Boolean background, BackgroundImageType backgroundType, ThumbImageType thumbType, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.thumbnail = thumbnail;
            this.background = background;
            this.backgroundType = backgroundType;
            this.thumbType = thumbType;
        }

        /**
         * Equal when unknown bytes and all four fields match, nulls comparing equal to nulls
         * through Internal.equals.
         */
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Images)) {
                return false;
            }
            Images o = (Images) other;
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(this.thumbnail, o.thumbnail)
                    && Internal.equals(this.background, o.background)
                    && Internal.equals(this.backgroundType, o.backgroundType)
                    && Internal.equals(this.thumbType, o.thumbType);
        }

        /**
         * Same cached 37-multiplier scheme as RoomProto.hashCode, over thumbnail, background,
         * backgroundType and thumbType in that order.
         */
        public int hashCode() {
            int result = this.hashCode;
            if (result == 0) {
                result = unknownFields().hashCode() * 37;
                Boolean thumbnail = this.thumbnail;
                result = (result + (thumbnail != null ? thumbnail.hashCode() : 0)) * 37;
                Boolean background = this.background;
                result = (result + (background != null ? background.hashCode() : 0)) * 37;
                BackgroundImageType backgroundType = this.backgroundType;
                result = (result + (backgroundType != null ? backgroundType.hashCode() : 0)) * 37;
                ThumbImageType thumbType = this.thumbType;
                result = result + (thumbType != null ? thumbType.hashCode() : 0);
                this.hashCode = result;
            }
            return result;
        }

        /**
         * Lists only the non-null fields; with only thumbnail true, the result is
         * "Images{thumbnail=true}", and with nothing set, "Images{}".
         */
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.thumbnail != null) {
                builder.append(", thumbnail=");
                builder.append(this.thumbnail);
            }
            if (this.background != null) {
                builder.append(", background=");
                builder.append(this.background);
            }
            if (this.backgroundType != null) {
                builder.append(", backgroundType=");
                builder.append(this.backgroundType);
            }
            if (this.thumbType != null) {
                builder.append(", thumbType=");
                builder.append(this.thumbType);
            }
            StringBuilder replace = builder.replace(0, 2, "Images{");
            replace.append('}');
            return replace.toString();
        }

        /**
         * Copies the four fields and the unknown bytes so a rebuilt Images keeps them.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.thumbnail = this.thumbnail;
            builder.background = this.background;
            builder.backgroundType = this.backgroundType;
            builder.thumbType = this.thumbType;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Builder whose fields all start null; build() passes them to the five-argument
         * constructor in constructor order.
         */
        public static final class Builder extends Message.Builder<Images, Builder> {
            public Boolean background;
            public BackgroundImageType backgroundType;
            public ThumbImageType thumbType;
            public Boolean thumbnail;

            public Builder background(Boolean background) {
                this.background = background;
                return this;
            }

            public Builder backgroundType(BackgroundImageType backgroundType) {
                this.backgroundType = backgroundType;
                return this;
            }

            public Builder thumbType(ThumbImageType thumbType) {
                this.thumbType = thumbType;
                return this;
            }

            public Builder thumbnail(Boolean thumbnail) {
                this.thumbnail = thumbnail;
                return this;
            }

            /**
             * Argument order here must match the constructor's parameter order, since all four are
             * passed by position and two of them share the type Boolean.
             */
            public Images build() {
                return new Images(this.thumbnail, this.background, this.backgroundType, this.thumbType, super.buildUnknownFields());
            }
        }

        /**
         * Adapter for Images under its own type URL, nested under RoomProto's name.
         */
        public static final class ProtoAdapter_Images extends ProtoAdapter<Images> {
            public ProtoAdapter_Images() {
                super(FieldEncoding.LENGTH_DELIMITED, Images.class, "type.googleapis.com/proto.RoomProto.Images");
            }

            /**
             * Like RoomProto's size, this must account for the same four fields and unknown bytes
             * that encode writes.
             */
            public int encodedSize(Images value) {
                return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.thumbnail) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.background) + BackgroundImageType.ADAPTER.encodedSizeWithTag(3, value.backgroundType) + ThumbImageType.ADAPTER.encodedSizeWithTag(4, value.thumbType) + value.unknownFields().size();
            }

            /**
             * Enum fields are written through their enum adapters under tags 3 and 4, followed by
             * the unknown bytes.
             */
            public void encode(ProtoWriter writer, Images value) throws IOException {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.thumbnail);
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.background);
                BackgroundImageType.ADAPTER.encodeWithTag(writer, 3, value.backgroundType);
                ThumbImageType.ADAPTER.encodeWithTag(writer, 4, value.thumbType);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Decodes tags 1 to 4 with an if/else chain. Tag 3 falls to the final else branch, and
             * tag 4 sits inside the "not 3" branch, so a maintainer adding a tag must place it
             * carefully in the chain.
             */
            public Images decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    if (nextTag == -1) {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    } else if (nextTag == 1) {
                        builder.thumbnail(ProtoAdapter.BOOL.decode(reader));
                    } else if (nextTag == 2) {
                        builder.background(ProtoAdapter.BOOL.decode(reader));
                    } else if (nextTag != 3) {
                        if (nextTag != 4) {
                            reader.readUnknownField(nextTag);
                        } else {
                            // An enum number that ThumbImageType does not define raises
                            // EnumConstantNotFoundException. The catch stores the raw number as a
                            // VARINT unknown field under tag 4, leaving thumbType null. A value of
                            // 99 that no constant has, for example, comes back out as tag 4 = 99
                            // when re-encoded.
                            try {
                                builder.thumbType(ThumbImageType.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                            }
                        }
                    } else {
                        // Tag 3 gets the same treatment with BackgroundImageType: an unrecognised
                        // number is preserved as a VARINT unknown field under tag 3 instead of
                        // failing the whole decode.
                        try {
                            builder.backgroundType(BackgroundImageType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                        }
                    }
                }
            }

            /**
             * Images holds no nested messages, so redacting only drops unknown fields. That
             * includes any unrecognised enum numbers saved during decode.
             */
            public Images redact(Images value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Nested message holding a single optional string under tag 1, read and written only through
     * its ADAPTER.
     */
    public static final class URLs extends Message<URLs, URLs.Builder> {
        public static final ProtoAdapter<URLs> ADAPTER = new ProtoAdapter_URLs();

        public static final String DEFAULT_SURVEY = "";
        private static final long serialVersionUID = 0L;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String survey;

        /**
         * Builds a URLs from code with no unknown fields.
         */
        public URLs(String survey) {
            this(survey, ByteString.EMPTY);
        }

        public URLs(String survey, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.survey = survey;
        }

        /**
         * Equal only when both the unknown bytes and survey match; a null survey equals only
         * another null survey.
         */
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof URLs)) {
                return false;
            }
            URLs o = (URLs) other;
            if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.survey, o.survey)) {
                return false;
            }
            return true;
        }

        /**
         * Caches like the other hashCode methods. The result is unknownFields' hash times 37 plus
         * survey's hash, or plus 0 when survey is null, with no trailing multiply.
         */
        public int hashCode() {
            int result = this.hashCode;
            // A non-zero cached value is returned at once; zero means it has not been computed
            // yet.
            if (result != 0) {
                return result;
            }
            int base = unknownFields().hashCode() * 37;
            String survey = this.survey;
            int hashCode = base + (survey != null ? survey.hashCode() : 0);
            this.hashCode = hashCode;
            return hashCode;
        }

        /**
         * Gives "URLs{survey=...}" when survey is set and "URLs{}" otherwise, through the same
         * replace-the-leading-", " step used above.
         */
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.survey != null) {
                builder.append(", survey=");
                builder.append(Internal.sanitize(this.survey));
            }
            StringBuilder replace = builder.replace(0, 2, "URLs{");
            replace.append('}');
            return replace.toString();
        }

        /**
         * Copies survey and the unknown bytes into a new Builder.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.survey = this.survey;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Builder with one nullable field; build() attaches whatever unknown fields were added to
         * it.
         */
        public static final class Builder extends Message.Builder<URLs, Builder> {
            public String survey;

            public Builder survey(String survey) {
                this.survey = survey;
                return this;
            }

            public URLs build() {
                return new URLs(this.survey, super.buildUnknownFields());
            }
        }

        /**
         * Adapter for URLs under its own type URL, nested under RoomProto's name.
         */
        public static final class ProtoAdapter_URLs extends ProtoAdapter<URLs> {
            public ProtoAdapter_URLs() {
                super(FieldEncoding.LENGTH_DELIMITED, URLs.class, "type.googleapis.com/proto.RoomProto.URLs");
            }

            /**
             * Counts the tag-1 string plus the raw unknown bytes, matching what encode writes.
             */
            public int encodedSize(URLs value) {
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.survey) + value.unknownFields().size();
            }

            /**
             * Writes survey under tag 1 and then the retained unknown bytes.
             */
            public void encode(ProtoWriter writer, URLs value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.survey);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Loops until nextTag reports -1, setting survey on tag 1 and keeping every other tag
             * as unknown. A repeated tag 1 keeps the last string read.
             */
            public URLs decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    if (nextTag == -1) {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    } else if (nextTag != 1) {
                        reader.readUnknownField(nextTag);
                    } else {
                        builder.survey(ProtoAdapter.STRING.decode(reader));
                    }
                }
            }

            /**
             * URLs has nothing nested to redact, so the copy only loses its unknown fields.
             */
            public URLs redact(URLs value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
