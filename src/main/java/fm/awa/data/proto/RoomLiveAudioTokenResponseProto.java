/*
 * An immutable Wire protobuf message with three optional fields: a string id (tag 1), an unsigned
 * 32-bit user id (tag 2) and a string token (tag 3), plus any unrecognised bytes. The nested
 * adapter encodes the fields in tag order and appends the retained unknown bytes. It decodes by
 * reading tags into a Builder, which then constructs the message. newBuilder copies every field
 * back into a Builder so a modified copy can be built, and redact uses that same path.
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


public final class RoomLiveAudioTokenResponseProto extends Message<RoomLiveAudioTokenResponseProto, RoomLiveAudioTokenResponseProto.Builder> {
    public static final ProtoAdapter<RoomLiveAudioTokenResponseProto> ADAPTER = new ProtoAdapter_RoomLiveAudioTokenResponseProto();
    /**
     * These defaults are not applied by the constructors, so a field that was never set stays null
     * rather than taking its default.
     */
    public static final String DEFAULT_AGORATOKEN = "";
    public static final Integer DEFAULT_AGORAUSERID = 0;
    public static final String DEFAULT_ID = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String agoraToken;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer agoraUserId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;

    public RoomLiveAudioTokenResponseProto(String id, Integer agoraUserId, String agoraToken) {
        // Builds a message with no unknown fields.
        this(id, agoraUserId, agoraToken, ByteString.EMPTY);
    }

    public RoomLiveAudioTokenResponseProto(String id, Integer agoraUserId, String agoraToken, ByteString unknownFields) {
        // Handing ADAPTER to the superclass lets Message serialise instances through the adapter
        // defined below.
        super(ADAPTER, unknownFields);
        this.id = id;
        this.agoraUserId = agoraUserId;
        this.agoraToken = agoraToken;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.agoraUserId = this.agoraUserId;
        builder.agoraToken = this.agoraToken;
        // Copying the unknown fields keeps bytes from unrecognised tags, so they are written again
        // when the copy is re-encoded.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RoomLiveAudioTokenResponseProto)) {
            return false;
        }
        RoomLiveAudioTokenResponseProto o = (RoomLiveAudioTokenResponseProto) other;
        // Unknown bytes take part in equality, so two messages with the same three fields but
        // different unknown data are not equal.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.agoraUserId, o.agoraUserId) && Internal.equals(this.agoraToken, o.agoraToken);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means "not computed". A
        // message whose real hash is 0 is therefore recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int result2 = unknownFields().hashCode();
        String id = this.id;
        int i = 0;
        // This is a 37-multiplier mix, ((u*37 + idHash)*37 + userIdHash)*37 + tokenHash, where a
        // null field adds 0. For example, if u were 0 and only the token were set to "a" (hash
        // 97), the result would be 97.
        int result3 = ((result2 * 37) + (id != null ? id.hashCode() : 0)) * 37;
        Integer agoraUserId = this.agoraUserId;
        int result4 = (result3 + (agoraUserId != null ? agoraUserId.hashCode() : 0)) * 37;
        String agoraToken = this.agoraToken;
        if (agoraToken != null) {
            i = agoraToken.hashCode();
        }
        int result5 = result4 + i;
        this.hashCode = result5;
        return result5;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.id != null) {
            // Each present field is written with a leading ", ". The replace below swaps those
            // first two characters for the class name and brace. With no fields set, the builder
            // is empty, so the prefix is simply inserted and the result is
            // "RoomLiveAudioTokenResponseProto{}".
            builder.append(", id=");
            builder.append(Internal.sanitize(this.id));
        }
        if (this.agoraUserId != null) {
            builder.append(", agoraUserId=");
            builder.append(this.agoraUserId);
        }
        if (this.agoraToken != null) {
            builder.append(", agoraToken=");
            builder.append(Internal.sanitize(this.agoraToken));
        }
        StringBuilder replace = builder.replace(0, 2, "RoomLiveAudioTokenResponseProto{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * The Builder's fields are public and unchecked, and build accepts nulls for all three because
     * none of them is required.
     */
    public static final class Builder extends Message.Builder<RoomLiveAudioTokenResponseProto, Builder> {
        public String agoraToken;
        public Integer agoraUserId;
        public String id;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder agoraUserId(Integer agoraUserId) {
            this.agoraUserId = agoraUserId;
            return this;
        }

        public Builder agoraToken(String agoraToken) {
            this.agoraToken = agoraToken;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public RoomLiveAudioTokenResponseProto build() {
            // buildUnknownFields returns the bytes gathered through addUnknownFields, such as
            // those copied by newBuilder or collected during decode.
            return new RoomLiveAudioTokenResponseProto(this.id, this.agoraUserId, this.agoraToken, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_RoomLiveAudioTokenResponseProto extends ProtoAdapter<RoomLiveAudioTokenResponseProto> {
        public ProtoAdapter_RoomLiveAudioTokenResponseProto() {
            // Messages are written as length-prefixed bytes when embedded. The third argument is
            // the type URL the adapter reports for this message.
            super(FieldEncoding.LENGTH_DELIMITED, RoomLiveAudioTokenResponseProto.class, "type.googleapis.com/proto.RoomLiveAudioTokenResponseProto");
        }

        @Override
        public int encodedSize(RoomLiveAudioTokenResponseProto value) {
            // This must match exactly what encode writes. encodedSizeWithTag counts 0 for a null
            // value, so absent fields add nothing.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.agoraUserId) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.agoraToken) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RoomLiveAudioTokenResponseProto value) throws IOException {
            // encodeWithTag skips null values. Fields go out in tag order 1, 2, 3, and the unknown
            // bytes are appended as they are.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.agoraUserId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.agoraToken);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RoomLiveAudioTokenResponseProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token returned here must be passed to endMessageAndGetUnknownFields to close
            // this message's scope.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // A tag of -1 marks the end of this message.
                if (nextTag == -1) {
                    break;
                } else if (tag == 1) {
                    builder.id(ProtoAdapter.STRING.decode(reader));
                } else if (tag == 2) {
                    builder.agoraUserId(ProtoAdapter.UINT32.decode(reader));
                } else if (tag != 3) {
                    reader.readUnknownField(tag);
                } else {
                    builder.agoraToken(ProtoAdapter.STRING.decode(reader));
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public RoomLiveAudioTokenResponseProto redact(RoomLiveAudioTokenResponseProto value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are removed; id, user id and token pass through unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
