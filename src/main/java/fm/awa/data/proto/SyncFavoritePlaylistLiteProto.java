/*
 * Holds one favorite-playlist entry as an immutable Wire protobuf message with seven optional
 * fields, and converts it to and from the protobuf wire format. The nested adapter's decode fills
 * a Builder tag by tag and then calls build. Its encode and encodedSize walk the same fields in
 * the same tag order, and they must stay in step because the size reported has to match the bytes
 * written. Tags the decoder does not recognize are kept as unknown-field bytes, carried through
 * newBuilder and build, and written back after the known fields, so a round trip keeps them.
 * equals, hashCode and toString all allow any field to be null.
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

import okio.ByteString;

/**
 * Every field may be null: a field missing from the input stays null and is not replaced by the
 * DEFAULT_ values below.
 */
public final class SyncFavoritePlaylistLiteProto extends Message<SyncFavoritePlaylistLiteProto, SyncFavoritePlaylistLiteProto.Builder> {
    /**
     * Shared adapter that the constructor passes to the Message superclass;
     * SyncFavoritePlaylistLitesProto also uses it for its repeated list elements.
     */
    public static final ProtoAdapter<SyncFavoritePlaylistLiteProto> ADAPTER = new ProtoAdapter_SyncFavoritePlaylistLiteProto();
    public static final Boolean DEFAULT_ACTIVE = false;
    public static final Boolean DEFAULT_TARGETACTIVE = false;
    public static final String DEFAULT_TARGETID = "";
    public static final String DEFAULT_TITLE = "";
    public static final Long DEFAULT_UPDATEDAT = 0L;
    public static final String DEFAULT_USERID = "";
    public static final String DEFAULT_USERNAME = "";
    private static final long serialVersionUID = 0;
    /**
     * Tag numbers are not contiguous (1 to 4, then 13 to 15), so changing a tag here also means
     * changing the matching case in decode and the matching calls in encode and encodedSize.
     */
    @WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean active;
    @WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean targetActive;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String targetId;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String title;
    @WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long updatedAt;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String userId;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String userName;

    public static final class ProtoAdapter_SyncFavoritePlaylistLiteProto extends ProtoAdapter<SyncFavoritePlaylistLiteProto> {
        public ProtoAdapter_SyncFavoritePlaylistLiteProto() {
            super(FieldEncoding.LENGTH_DELIMITED, SyncFavoritePlaylistLiteProto.class, "type.googleapis.com/proto.SyncFavoritePlaylistLiteProto");
        }

        /**
         * Reads fields until the end of this message. If a tag appears twice, the later value
         * overwrites the earlier one, because each setter simply replaces the builder field.
         */
        @Override // com.squareup.wire.ProtoAdapter
        public SyncFavoritePlaylistLiteProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // A value of -1 marks the end of the current message, and that sends control to
                // the else branch, which finishes the builder.
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            builder.targetId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.title(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.userName(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.userId(ProtoAdapter.STRING.decode(reader));
                            break;
                        // Tags 13 to 15 are handled in a nested switch. Any tag in neither switch
                        // falls through to the unknown-field path.
                        default:
                            switch (nextTag) {
                                case 13:
                                    builder.targetActive(ProtoAdapter.BOOL.decode(reader));
                                    break;
                                case 14:
                                    builder.updatedAt(ProtoAdapter.INT64.decode(reader));
                                    break;
                                case 15:
                                    builder.active(ProtoAdapter.BOOL.decode(reader));
                                    break;
                                default:
                                    // The value is not discarded: the reader keeps it, and
                                    // endMessageAndGetUnknownFields hands it back below.
                                    reader.readUnknownField(nextTag);
                                    break;
                            }
                    }
                } else {
                    // The token from beginMessage must be passed back here so the reader can close
                    // this message's bounds and return the unknown fields it kept.
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
            }
        }

        /**
         * Writes the known fields in ascending tag order, and Wire writes nothing for a null
         * field. Unknown-field bytes go last, so a decoded message re-encodes with the extra data
         * intact.
         */
        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, SyncFavoritePlaylistLiteProto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.targetId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.userName);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.userId);
            ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.targetActive);
            ProtoAdapter.INT64.encodeWithTag(writer, 14, value.updatedAt);
            ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.active);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Must add up to exactly what encode writes. A field added to encode without its term here
         * would make the length prefix wrong for any enclosing message.
         */
        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(SyncFavoritePlaylistLiteProto value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.targetId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.title) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.userName) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.userId) + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.targetActive) + ProtoAdapter.INT64.encodedSizeWithTag(14, value.updatedAt) + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.active) + value.unknownFields().size();
        }

        /**
         * None of the fields is marked as redacted, so all values are kept and only the
         * unknown-field bytes are dropped.
         */
        @Override // com.squareup.wire.ProtoAdapter
        public SyncFavoritePlaylistLiteProto redact(SyncFavoritePlaylistLiteProto value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Convenience form for messages built in code, starting with no unknown fields.
     */
    public SyncFavoritePlaylistLiteProto(String targetId, String title, String userName, String userId, Boolean targetActive, Long updatedAt, Boolean active) {
        this(targetId, title, userName, userId, targetActive, updatedAt, active, ByteString.EMPTY);
    }

    public SyncFavoritePlaylistLiteProto(String targetId, String title, String userName, String userId, Boolean targetActive, Long updatedAt, Boolean active, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.targetId = targetId;
        this.title = title;
        this.userName = userName;
        this.userId = userId;
        this.targetActive = targetActive;
        this.updatedAt = updatedAt;
        this.active = active;
    }

    /**
     * Copies every field and the unknown fields, so calling build at once on the result gives a
     * message equal to this one.
     */
    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.targetId = this.targetId;
        builder.title = this.title;
        builder.userName = this.userName;
        builder.userId = this.userId;
        builder.targetActive = this.targetActive;
        builder.updatedAt = this.updatedAt;
        builder.active = this.active;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // com.squareup.wire.Message
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SyncFavoritePlaylistLiteProto)) {
            return false;
        }
        SyncFavoritePlaylistLiteProto o = (SyncFavoritePlaylistLiteProto) other;
        // Unknown fields take part in equality, so two messages with the same known values but
        // different extra bytes are not equal.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.targetId, o.targetId) || !Internal.equals(this.title, o.title) || !Internal.equals(this.userName, o.userName) || !Internal.equals(this.userId, o.userId) || !Internal.equals(this.targetActive, o.targetActive) || !Internal.equals(this.updatedAt, o.updatedAt) || !Internal.equals(this.active, o.active)) {
            return false;
        }
        return true;
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        int result = this.hashCode;
        // Zero means the value has not been cached yet. A message whose hash really works out to 0
        // is therefore recomputed on every call.
        if (result != 0) {
            return result;
        }
        // Each step multiplies the running total by 37 and adds the next field's hash, with 0 for
        // null. For example, with hash u for the unknown fields and only targetId set to hash t,
        // the result is ((u*37+t)*37^6).
        int hashCode = unknownFields().hashCode() * 37;
        String targetId = this.targetId;
        int activeHash = 0;
        int withTargetId = (hashCode + (targetId != null ? targetId.hashCode() : 0)) * 37;
        String title = this.title;
        int withTitle = (withTargetId + (title != null ? title.hashCode() : 0)) * 37;
        String userName = this.userName;
        int withUserName = (withTitle + (userName != null ? userName.hashCode() : 0)) * 37;
        String userId = this.userId;
        int withUserId = (withUserName + (userId != null ? userId.hashCode() : 0)) * 37;
        Boolean targetActive = this.targetActive;
        int withTargetActive = (withUserId + (targetActive != null ? targetActive.hashCode() : 0)) * 37;
        Long updatedAt = this.updatedAt;
        int withUpdatedAt = (withTargetActive + (updatedAt != null ? updatedAt.hashCode() : 0)) * 37;
        Boolean active = this.active;
        if (active != null) {
            activeHash = active.hashCode();
        }
        int total = withUpdatedAt + activeHash;
        this.hashCode = total;
        return total;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.targetId != null) {
            builder.append(", targetId=");
            builder.append(Internal.sanitize(this.targetId));
        }
        if (this.title != null) {
            builder.append(", title=");
            builder.append(Internal.sanitize(this.title));
        }
        if (this.userName != null) {
            builder.append(", userName=");
            builder.append(Internal.sanitize(this.userName));
        }
        if (this.userId != null) {
            builder.append(", userId=");
            builder.append(Internal.sanitize(this.userId));
        }
        if (this.targetActive != null) {
            builder.append(", targetActive=");
            builder.append(this.targetActive);
        }
        if (this.updatedAt != null) {
            builder.append(", updatedAt=");
            builder.append(this.updatedAt);
        }
        if (this.active != null) {
            builder.append(", active=");
            builder.append(this.active);
        }
        // Swaps the leading ", " of the first field for the opening text. With no field set, the
        // buffer is empty and replace(0, 2, ...) simply inserts the text, giving
        // "SyncFavoritePlaylistLiteProto{}".
        StringBuilder replace = builder.replace(0, 2, "SyncFavoritePlaylistLiteProto{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Mutable staging area that decode and callers fill before build. Its public fields can also
     * be assigned directly, as newBuilder does.
     */
    public static final class Builder extends Message.Builder<SyncFavoritePlaylistLiteProto, Builder> {
        public Boolean active;
        public Boolean targetActive;
        public String targetId;
        public String title;
        public Long updatedAt;
        public String userId;
        public String userName;

        public Builder targetId(String targetId) {
            this.targetId = targetId;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder userName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder targetActive(Boolean targetActive) {
            this.targetActive = targetActive;
            return this;
        }

        public Builder updatedAt(Long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public Builder active(Boolean active) {
            this.active = active;
            return this;
        }

        /**
         * Passes the unknown fields gathered through addUnknownFields into the immutable message.
         */
        @Override // com.squareup.wire.Message.Builder
        public SyncFavoritePlaylistLiteProto build() {
            return new SyncFavoritePlaylistLiteProto(this.targetId, this.title, this.userName, this.userId, this.targetActive, this.updatedAt, this.active, super.buildUnknownFields());
        }
    }
}
