/*
 * Models a protobuf message with an id, an agoraUserId, an uploadedAt and a name under tags 1 to
 * 4, and converts it to and from bytes with the Wire runtime. The adapter decodes by filling a
 * Builder for each tag it reads and then calling build. It encodes the final fields in tag order,
 * followed by any unknown bytes, and encodedSize follows the same steps to predict the length.
 * Unknown-tag bytes travel with the message through newBuilder, equals and hashCode, and only
 * redact removes them. Every field may be null, meaning it was absent on the wire.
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

import util.ToStringFormatter;

import java.io.IOException;

public final class RoomLiveAudioStartResponseProto extends Message<RoomLiveAudioStartResponseProto, RoomLiveAudioStartResponseProto.Builder> {
    public static final ProtoAdapter<RoomLiveAudioStartResponseProto> ADAPTER = new ProtoAdapter_RoomLiveAudioStartResponseProto();
    /**
     * Defaults for absent fields: Long 0 for the two numbers and an empty string for the two text
     * fields; DEFAULT_UPLOADEDAT holds the very same Long instance as DEFAULT_AGORAUSERID.
     */
    public static final Long DEFAULT_AGORAUSERID = Long.valueOf(0);
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_NAME = "";
    public static final Long DEFAULT_UPLOADEDAT = DEFAULT_AGORAUSERID;
    private static final long serialVersionUID = 0;
    /**
     * Read and written as UINT64, so the 64 bits are unsigned on the wire but held in a signed
     * Long; a wire value above Long.MAX_VALUE shows up here as a negative number.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long agoraUserId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String name;
    /**
     * INT64, unlike agoraUserId, so it is a signed varint: negative values are valid, and each one
     * takes ten bytes on the wire.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 3)
    public final Long uploadedAt;

    public RoomLiveAudioStartResponseProto(String id, Long agoraUserId, Long uploadedAt, String name) {
        // Uses ByteString.EMPTY for "no unknown fields", so a message built in code equals a
        // decoded one that had no unknown tags.
        this(id, agoraUserId, uploadedAt, name, ByteString.EMPTY);
    }

    /**
     * Parameters follow tag order 1 to 4, not the order in which the fields are declared above.
     */
    public RoomLiveAudioStartResponseProto(String id, Long agoraUserId, Long uploadedAt, String name, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.agoraUserId = agoraUserId;
        this.uploadedAt = uploadedAt;
        this.name = name;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.agoraUserId = this.agoraUserId;
        builder.uploadedAt = this.uploadedAt;
        builder.name = this.name;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RoomLiveAudioStartResponseProto)) {
            return false;
        }
        RoomLiveAudioStartResponseProto other = (RoomLiveAudioStartResponseProto) obj;
        // Unknown bytes are compared first, then each field through the null-safe Internal.equals,
        // so two absent values count as equal.
        if (unknownFields().equals(other.unknownFields()) && Internal.equals(this.id, other.id) && Internal.equals(this.agoraUserId, other.agoraUserId) && Internal.equals(this.uploadedAt, other.uploadedAt) && Internal.equals(this.name, other.name)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The cached value sits in the inherited hashCode field, where 0 means "not computed yet";
        // a message whose hash is truly 0 is recomputed on each call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Folds the five hashes as (((u * 37 + i) * 37 + a) * 37 + t) * 37 + n, with 0 for each
        // null field; for example u = 1 with every field null gives 37^4 = 1874161, and int
        // overflow simply wraps.
        int hashCode = unknownFields().hashCode() * 37;
        String id = this.id;
        hashCode = (hashCode + (id != null ? id.hashCode() : 0)) * 37;
        Long agoraUserId = this.agoraUserId;
        hashCode = (hashCode + (agoraUserId != null ? agoraUserId.hashCode() : 0)) * 37;
        Long uploadedAt = this.uploadedAt;
        hashCode = (hashCode + (uploadedAt != null ? uploadedAt.hashCode() : 0)) * 37;
        String name = this.name;
        hashCode = hashCode + (name != null ? name.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Only present fields are printed, each led by the two-character ", " that the 0 and 2
        // below line up with; the string values go through Internal.sanitize first, while the
        // Longs are appended as plain numbers.
        if (this.id != null) {
            stringBuilder.append(", id=");
            stringBuilder.append(Internal.sanitize(this.id));
        }
        if (this.agoraUserId != null) {
            stringBuilder.append(", agoraUserId=");
            stringBuilder.append(this.agoraUserId);
        }
        if (this.uploadedAt != null) {
            stringBuilder.append(", uploadedAt=");
            stringBuilder.append(this.uploadedAt);
        }
        if (this.name != null) {
            stringBuilder.append(", name=");
            stringBuilder.append(Internal.sanitize(this.name));
        }
        return ToStringFormatter.replaceAndAppend(stringBuilder, 0, 2, "RoomLiveAudioStartResponseProto{", '}');
    }

    public static final class ProtoAdapter_RoomLiveAudioStartResponseProto extends ProtoAdapter<RoomLiveAudioStartResponseProto> {
        public ProtoAdapter_RoomLiveAudioStartResponseProto() {
            // LENGTH_DELIMITED because a message is framed by a length prefix; the type URL names
            // this message inside a google.protobuf.Any.
            super(FieldEncoding.LENGTH_DELIMITED, RoomLiveAudioStartResponseProto.class, "type.googleapis.com/proto.RoomLiveAudioStartResponseProto");
        }

        @Override
        public RoomLiveAudioStartResponseProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be passed back to endMessageAndGetUnknownFields after the loop, and
            // nextTag returns -1 at the end of this message's bytes.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                // Tags may arrive in any order, and a tag that repeats overwrites the value read
                // earlier; the adapter for each tag has to match the one encode uses for it.
                switch (tag) {
                    case 1:
                        builder.id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.agoraUserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.uploadedAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 4:
                        builder.name(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // An unrecognized tag is buffered by the reader and comes back as
                        // unknown-field bytes instead of being lost.
                        reader.readUnknownField(tag);
                        break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, RoomLiveAudioStartResponseProto value) throws IOException {
            // The STRING adapter is fetched once and reused for tags 1 and 4; encodeWithTag writes
            // nothing for a null field.
            ProtoAdapter<String> stringAdapter = ProtoAdapter.STRING;
            stringAdapter.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.agoraUserId);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.uploadedAt);
            stringAdapter.encodeWithTag(writer, 4, value.name);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(RoomLiveAudioStartResponseProto value) {
            ProtoAdapter<String> stringAdapter = ProtoAdapter.STRING;
            // Has to total exactly the bytes encode writes, since it becomes the length prefix
            // when this message is nested; null fields count as 0.
            int size = stringAdapter.encodedSizeWithTag(1, value.id);
            size = ProtoAdapter.UINT64.encodedSizeWithTag(2, value.agoraUserId) + size;
            size = ProtoAdapter.INT64.encodedSizeWithTag(3, value.uploadedAt) + size;
            size = stringAdapter.encodedSizeWithTag(4, value.name) + size;
            return value.unknownFields().size() + size;
        }

        @Override
        public RoomLiveAudioStartResponseProto redact(RoomLiveAudioStartResponseProto value) {
            // No field here is marked for redaction, so redact keeps id, agoraUserId, uploadedAt
            // and name as they are and only clears the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RoomLiveAudioStartResponseProto, Builder> {
        /**
         * Public and unchecked: build passes these on as they are, nulls included.
         */
        public Long agoraUserId;
        public String id;
        public String name;
        public Long uploadedAt;

        public Builder agoraUserId(Long agoraUserId) {
            this.agoraUserId = agoraUserId;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder uploadedAt(Long uploadedAt) {
            this.uploadedAt = uploadedAt;
            return this;
        }

        @Override
        public RoomLiveAudioStartResponseProto build() {
            // Arguments are passed in the constructor's tag order, not in the Builder's
            // alphabetical field order.
            return new RoomLiveAudioStartResponseProto(this.id, this.agoraUserId, this.uploadedAt, this.name, buildUnknownFields());
        }
    }
}
