/*
 * Pairs a user id with a token as a protobuf message of two optional string fields: id under tag 1
 * and token under tag 2. The nested adapter sizes and writes both through Wire's STRING adapter.
 * It reads them back by tag, keeping unrecognised tags as unknown bytes, and redacts by dropping
 * those bytes. The message is immutable; newBuilder() copies its fields into a Builder for
 * changes, and the static ADAPTER is passed to Message by each constructor.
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


public final class UserAuthProto extends Message<UserAuthProto, UserAuthProto.Builder> {
    public static final ProtoAdapter<UserAuthProto> ADAPTER;
    /**
     * These constants are not read by build() or decode, so a field missing from the input stays
     * null.
     */
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_TOKEN = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String token;

    public static final class Builder extends com.squareup.wire.Message.Builder<UserAuthProto, Builder> {
        public String id;
        public String token;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        @Override
        public UserAuthProto build() {
            // Fields never set stay null in the built message, and the collected unknown bytes are
            // attached.
            return new UserAuthProto(this.id, this.token, buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_UserAuthProto extends ProtoAdapter<UserAuthProto> {
        public ProtoAdapter_UserAuthProto() {
            super(FieldEncoding.LENGTH_DELIMITED, UserAuthProto.class, "type.googleapis.com/proto.UserAuthProto");
        }

        @Override
        public int encodedSize(UserAuthProto userAuthProto) {
            // A null string adds nothing; a set string adds its tag, a length prefix and its UTF-8
            // bytes.
            return (ProtoAdapter.STRING.encodedSizeWithTag(1, userAuthProto.id) + ProtoAdapter.STRING.encodedSizeWithTag(2, userAuthProto.token)) + userAuthProto.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, UserAuthProto userAuthProto) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, userAuthProto.id);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, userAuthProto.token);
            // The unknown bytes go last, after both known fields, exactly as they were collected.
            protoWriter.writeBytes(userAuthProto.unknownFields());
        }

        @Override
        public UserAuthProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    // A repeated tag 1 overwrites the earlier value, so the last id wins.
                    builder.id(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag != 2) {
                    // Any tag other than 1 and 2 is skipped here, but its bytes are kept for
                    // endMessageAndGetUnknownFields.
                    protoReader.readUnknownField(nextTag);
                } else {
                    builder.token(ProtoAdapter.STRING.decode(protoReader));
                }
            }
            // Must come after the loop, because it closes the message opened by beginMessage and
            // returns the bytes gathered by readUnknownField.
            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
            return builder.build();
        }

        @Override
        public UserAuthProto redact(UserAuthProto userAuthProto) {
            // Only the unknown bytes are removed; id and token are copied into the result as they
            // are.
            Builder newBuilder = userAuthProto.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    static {
        ADAPTER = new ProtoAdapter_UserAuthProto();
    }

    public UserAuthProto(String id, String token) {
        this(id, token, ByteString.EMPTY);
    }

    public UserAuthProto(String id, String token, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.token = token;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.token = this.token;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserAuthProto)) {
            return false;
        }
        UserAuthProto userAuthProto = (UserAuthProto) obj;
        // Internal.equals treats two nulls as equal, so two messages with both fields unset are
        // compared by their unknown bytes alone.
        if (unknownFields().equals(userAuthProto.unknownFields()) && Internal.equals(this.id, userAuthProto.id) && Internal.equals(this.token, userAuthProto.token)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Cached in the inherited field; a stored 0 counts as not computed, so a hash of 0 is
        // recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = unknownFields().hashCode() * 37;
        String id = this.id;
        int i2 = 0;
        // The hash works out to (unknownHash*37 + idHash)*37 + tokenHash, with 0 for each null
        // string.
        int hashCode2 = (hashCode + (id != null ? id.hashCode() : 0)) * 37;
        String token = this.token;
        if (token != null) {
            i2 = token.hashCode();
        }
        hashCode = hashCode2 + i2;
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.id != null) {
            stringBuilder.append(", id=");
            // Both strings pass through Internal.sanitize before they are shown.
            stringBuilder.append(Internal.sanitize(this.id));
        }
        if (this.token != null) {
            stringBuilder.append(", token=");
            stringBuilder.append(Internal.sanitize(this.token));
        }
        // Drops the leading ", " of the first part, so with only token set the output reads
        // UserAuthProto{token=...}.
        StringBuilder replace = stringBuilder.replace(0, 2, "UserAuthProto{");
        replace.append('}');
        return replace.toString();
    }
}
