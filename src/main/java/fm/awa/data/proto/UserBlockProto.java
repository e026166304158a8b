/*
 * Describes the block relationship with one user as a protobuf message: userId (tag 1) plus two
 * optional Boolean flags, isBlocking (tag 2) and isBlocked (tag 3). The fields are declared in
 * reverse tag order. The constructors, encoder and size calculation all take them as userId,
 * isBlocking, isBlocked, matching tags 1 to 3. The adapter writes the flags with Wire's BOOL
 * adapter, keeps unrecognised tags as unknown bytes, and redacts by dropping those bytes. The
 * FALSE defaults are constants only; a flag absent from the input decodes as null.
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


public final class UserBlockProto extends Message<UserBlockProto, UserBlockProto.Builder> {
    public static final ProtoAdapter<UserBlockProto> ADAPTER;
    /**
     * Both defaults are set to Boolean.FALSE in the static block, before ADAPTER is created.
     */
    public static final Boolean DEFAULT_ISBLOCKED;
    public static final Boolean DEFAULT_ISBLOCKING;
    public static final String DEFAULT_USERID = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
    public final Boolean isBlocked;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
    public final Boolean isBlocking;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String userId;

    /**
     * Setters can be called in any order; build() passes the values on in the constructor's
     * userId, isBlocking, isBlocked order.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<UserBlockProto, Builder> {
        public Boolean isBlocked;
        public Boolean isBlocking;
        public String userId;

        public Builder isBlocked(Boolean isBlocked) {
            this.isBlocked = isBlocked;
            return this;
        }

        public Builder isBlocking(Boolean isBlocking) {
            this.isBlocking = isBlocking;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        @Override
        public UserBlockProto build() {
            // Argument order matters here: the two Boolean parameters share a type, so swapping
            // them would still compile but would exchange the flags.
            return new UserBlockProto(this.userId, this.isBlocking, this.isBlocked, buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_UserBlockProto extends ProtoAdapter<UserBlockProto> {
        public ProtoAdapter_UserBlockProto() {
            super(FieldEncoding.LENGTH_DELIMITED, UserBlockProto.class, "type.googleapis.com/proto.UserBlockProto");
        }

        @Override
        public int encodedSize(UserBlockProto userBlockProto) {
            // A non-null Boolean costs one tag byte plus one value byte. With a set userId and
            // both flags, the total is the string's tagged size plus 4, then the unknown bytes; a
            // null flag adds 0.
            return ((ProtoAdapter.STRING.encodedSizeWithTag(1, userBlockProto.userId) + ProtoAdapter.BOOL.encodedSizeWithTag(2, userBlockProto.isBlocking)) + ProtoAdapter.BOOL.encodedSizeWithTag(3, userBlockProto.isBlocked)) + userBlockProto.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, UserBlockProto userBlockProto) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, userBlockProto.userId);
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 2, userBlockProto.isBlocking);
            // Tags are written in ascending order, 1, 2, 3, with the unknown bytes appended last.
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 3, userBlockProto.isBlocked);
            protoWriter.writeBytes(userBlockProto.unknownFields());
        }

        @Override
        public UserBlockProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    builder.userId(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 2) {
                    // Each flag has its own branch, and a repeated tag overwrites the earlier
                    // value.
                    builder.isBlocking(ProtoAdapter.BOOL.decode(protoReader));
                } else if (nextTag != 3) {
                    // Tags outside 1 to 3 are skipped and kept as unknown bytes.
                    protoReader.readUnknownField(nextTag);
                } else {
                    builder.isBlocked(ProtoAdapter.BOOL.decode(protoReader));
                }
            }
            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
            return builder.build();
        }

        @Override
        public UserBlockProto redact(UserBlockProto userBlockProto) {
            // Keeps userId and both flags unchanged; only the unknown bytes are cleared.
            Builder newBuilder = userBlockProto.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    static {
        // A single FALSE instance serves both defaults.
        Boolean bool = Boolean.FALSE;
        DEFAULT_ISBLOCKING = bool;
        DEFAULT_ISBLOCKED = bool;
        ADAPTER = new ProtoAdapter_UserBlockProto();
    }

    public UserBlockProto(String userId, Boolean isBlocking, Boolean isBlocked) {
        this(userId, isBlocking, isBlocked, ByteString.EMPTY);
    }

    public UserBlockProto(String userId, Boolean isBlocking, Boolean isBlocked, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.isBlocking = isBlocking;
        this.isBlocked = isBlocked;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = this.userId;
        builder.isBlocking = this.isBlocking;
        builder.isBlocked = this.isBlocked;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserBlockProto)) {
            return false;
        }
        UserBlockProto userBlockProto = (UserBlockProto) obj;
        // A message with a flag null and another with that flag FALSE are not equal, because
        // Internal.equals distinguishes null from a value.
        if (unknownFields().equals(userBlockProto.unknownFields()) && Internal.equals(this.userId, userBlockProto.userId) && Internal.equals(this.isBlocking, userBlockProto.isBlocking) && Internal.equals(this.isBlocked, userBlockProto.isBlocked)) {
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
        int hashCode = unknownFields().hashCode() * 37;
        String userId = this.userId;
        int i2 = 0;
        // Folds userId and then isBlocking into the running hash, multiplying by 37 before each
        // addition and counting null fields as 0; isBlocked is added after one more multiply
        // below.
        hashCode = ((hashCode + (userId != null ? userId.hashCode() : 0)) * 37) + (this.isBlocking != null ? this.isBlocking.hashCode() : 0);
        int i3 = hashCode * 37;
        Boolean isBlocked = this.isBlocked;
        if (isBlocked != null) {
            i2 = isBlocked.hashCode();
        }
        hashCode = i3 + i2;
        // Stored in the inherited cache; a hash of 0 is recomputed on every call.
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.userId != null) {
            stringBuilder.append(", userId=");
            stringBuilder.append(Internal.sanitize(this.userId));
        }
        if (this.isBlocking != null) {
            stringBuilder.append(", isBlocking=");
            // Flags are appended as true or false without sanitizing; only userId goes through
            // Internal.sanitize.
            stringBuilder.append(this.isBlocking);
        }
        if (this.isBlocked != null) {
            stringBuilder.append(", isBlocked=");
            stringBuilder.append(this.isBlocked);
        }
        // Replaces the first part's leading ", ", so with userId and isBlocking unset and
        // isBlocked true the output is UserBlockProto{isBlocked=true}.
        StringBuilder replace = stringBuilder.replace(0, 2, "UserBlockProto{");
        replace.append('}');
        return replace.toString();
    }
}
