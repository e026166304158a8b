/*
 * Wraps a single optional user id string, tag 1, as a protobuf message, and is the type of the awa
 * field nested in UserAuthDataProto. Its adapter encodes and decodes the id with Wire's STRING
 * adapter and keeps any other tag as unknown bytes. It redacts by clearing those bytes while
 * keeping the id. Copies are made through newBuilder() and build(), and the static ADAPTER is the
 * codec each constructor passes to Message.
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


public final class UserAwaAuthDataProto extends Message<UserAwaAuthDataProto, UserAwaAuthDataProto.Builder> {
    public static final ProtoAdapter<UserAwaAuthDataProto> ADAPTER;
    /**
     * Not read by build() or decode, so an absent id stays null.
     */
    public static final String DEFAULT_ID = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;

    public static final class Builder extends com.squareup.wire.Message.Builder<UserAwaAuthDataProto, Builder> {
        public String id;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        @Override
        public UserAwaAuthDataProto build() {
            // Attaches the unknown bytes gathered during decode or copied in by newBuilder.
            return new UserAwaAuthDataProto(this.id, buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_UserAwaAuthDataProto extends ProtoAdapter<UserAwaAuthDataProto> {
        public ProtoAdapter_UserAwaAuthDataProto() {
            super(FieldEncoding.LENGTH_DELIMITED, UserAwaAuthDataProto.class, "type.googleapis.com/proto.UserAwaAuthDataProto");
        }

        @Override
        public int encodedSize(UserAwaAuthDataProto userAwaAuthDataProto) {
            // The size is the tagged id, 0 when it is null, plus the raw unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, userAwaAuthDataProto.id) + userAwaAuthDataProto.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, UserAwaAuthDataProto userAwaAuthDataProto) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, userAwaAuthDataProto.id);
            protoWriter.writeBytes(userAwaAuthDataProto.unknownFields());
        }

        @Override
        public UserAwaAuthDataProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // The end of input is handled inside the loop: it closes the message, attaches the
                // collected unknown bytes and returns the result directly.
                if (nextTag == -1) {
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                } else if (nextTag != 1) {
                    // Every tag other than 1, for example 2, is kept as unknown bytes rather than
                    // causing a failure.
                    protoReader.readUnknownField(nextTag);
                } else {
                    builder.id(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        @Override
        public UserAwaAuthDataProto redact(UserAwaAuthDataProto userAwaAuthDataProto) {
            // Returns a copy with the same id and no unknown bytes.
            Builder newBuilder = userAwaAuthDataProto.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    static {
        ADAPTER = new ProtoAdapter_UserAwaAuthDataProto();
    }

    public UserAwaAuthDataProto(String id) {
        this(id, ByteString.EMPTY);
    }

    public UserAwaAuthDataProto(String id, ByteString unknownFields) {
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
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserAwaAuthDataProto)) {
            return false;
        }
        UserAwaAuthDataProto userAwaAuthDataProto = (UserAwaAuthDataProto) obj;
        // Equal only when both the unknown bytes and the id match, with two null ids counting as
        // equal.
        if (unknownFields().equals(userAwaAuthDataProto.unknownFields()) && Internal.equals(this.id, userAwaAuthDataProto.id)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // With one field, the hash is unknownHash*37 + idHash, where idHash is 0 for a null id.
        // The result is cached unless it is 0.
        i = unknownFields().hashCode() * 37;
        String id = this.id;
        i += id != null ? id.hashCode() : 0;
        this.hashCode = i;
        return i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.id != null) {
            stringBuilder.append(", id=");
            stringBuilder.append(Internal.sanitize(this.id));
        }
        // The first ", " is replaced by the type name and an opening brace, so a set id prints as
        // UserAwaAuthDataProto{id=...} and an unset one as UserAwaAuthDataProto{}.
        StringBuilder replace = stringBuilder.replace(0, 2, "UserAwaAuthDataProto{");
        replace.append('}');
        return replace.toString();
    }
}
