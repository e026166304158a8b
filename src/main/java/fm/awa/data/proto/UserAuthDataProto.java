/*
 * Carries a user's authentication data as a protobuf message with two optional nested messages:
 * awa under tag 1 and refresh under tag 2. Each nested message is sized, written, read and
 * redacted through its own type's ADAPTER. Instances are immutable. To change one, newBuilder()
 * copies its fields and unknown bytes into a Builder, and build() makes a new instance. The static
 * ADAPTER is the codec every constructor passes to Message. Tags the decoder does not recognise
 * are kept as raw unknown-field bytes, so they survive a decode and re-encode.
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


public final class UserAuthDataProto extends Message<UserAuthDataProto, UserAuthDataProto.Builder> {
    /**
     * Shared codec for this type; it is assigned in the static block and handed to the superclass
     * by every constructor.
     */
    public static final ProtoAdapter<UserAuthDataProto> ADAPTER;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "fm.awa.data.proto.UserAwaAuthDataProto#ADAPTER", tag = 1)
    public final UserAwaAuthDataProto awa;
    @WireField(adapter = "fm.awa.data.proto.UserRefreshAuthDataProto#ADAPTER", tag = 2)
    public final UserRefreshAuthDataProto refresh;

    /**
     * Mutable collector used by decode and newBuilder; a field left unset stays null and reaches
     * the message as null.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<UserAuthDataProto, Builder> {
        public UserAwaAuthDataProto awa;
        public UserRefreshAuthDataProto refresh;

        public Builder awa(UserAwaAuthDataProto userAwaAuthDataProto) {
            this.awa = userAwaAuthDataProto;
            return this;
        }

        public Builder refresh(UserRefreshAuthDataProto userRefreshAuthDataProto) {
            this.refresh = userRefreshAuthDataProto;
            return this;
        }

        @Override
        public UserAuthDataProto build() {
            // buildUnknownFields() gathers whatever unknown bytes were added, so the fields decode
            // preserved end up on the built message.
            return new UserAuthDataProto(this.awa, this.refresh, buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_UserAuthDataProto extends ProtoAdapter<UserAuthDataProto> {
        public ProtoAdapter_UserAuthDataProto() {
            super(FieldEncoding.LENGTH_DELIMITED, UserAuthDataProto.class, "type.googleapis.com/proto.UserAuthDataProto");
        }

        @Override
        public int encodedSize(UserAuthDataProto userAuthDataProto) {
            // Each nested adapter counts its own tag and length overhead for a set field and
            // nothing for a null one. The total is therefore the bytes encode writes, plus the raw
            // unknown-field bytes copied verbatim.
            return (UserAwaAuthDataProto.ADAPTER.encodedSizeWithTag(1, userAuthDataProto.awa) + UserRefreshAuthDataProto.ADAPTER.encodedSizeWithTag(2, userAuthDataProto.refresh)) + userAuthDataProto.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, UserAuthDataProto userAuthDataProto) throws IOException {
            // Known fields are written in tag order and null fields are skipped by encodeWithTag;
            // the unknown bytes are appended after them unchanged.
            UserAwaAuthDataProto.ADAPTER.encodeWithTag(protoWriter, 1, userAuthDataProto.awa);
            UserRefreshAuthDataProto.ADAPTER.encodeWithTag(protoWriter, 2, userAuthDataProto.refresh);
            protoWriter.writeBytes(userAuthDataProto.unknownFields());
        }

        @Override
        public UserAuthDataProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessageAndGetUnknownFields to
            // close this nested message and collect the skipped bytes.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 marks the end of this message's bytes. A tag seen twice overwrites the
                // builder field, so the last occurrence wins.
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    builder.awa(UserAwaAuthDataProto.ADAPTER.decode(protoReader));
                } else if (nextTag != 2) {
                    // For example, a tag 5 entry lands here; its bytes are kept and later written
                    // back by encode after tags 1 and 2.
                    protoReader.readUnknownField(nextTag);
                } else {
                    builder.refresh(UserRefreshAuthDataProto.ADAPTER.decode(protoReader));
                }
            }
            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
            return builder.build();
        }

        @Override
        public UserAuthDataProto redact(UserAuthDataProto userAuthDataProto) {
            // The nested messages are redacted through their own adapters, and all unknown bytes
            // are dropped from the copy.
            Builder newBuilder = userAuthDataProto.newBuilder();
            if (newBuilder.awa != null) {
                newBuilder.awa = UserAwaAuthDataProto.ADAPTER.redact(newBuilder.awa);
            }
            if (newBuilder.refresh != null) {
                newBuilder.refresh = UserRefreshAuthDataProto.ADAPTER.redact(newBuilder.refresh);
            }
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    static {
        // Runs when the class initialises, before any instance can be built, so the constructor's
        // super(ADAPTER, ...) does not receive null.
        ADAPTER = new ProtoAdapter_UserAuthDataProto();
    }

    public UserAuthDataProto(UserAwaAuthDataProto userAwaAuthDataProto, UserRefreshAuthDataProto userRefreshAuthDataProto) {
        // Convenience form for a message with no unknown fields.
        this(userAwaAuthDataProto, userRefreshAuthDataProto, ByteString.EMPTY);
    }

    public UserAuthDataProto(UserAwaAuthDataProto userAwaAuthDataProto, UserRefreshAuthDataProto userRefreshAuthDataProto, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.awa = userAwaAuthDataProto;
        this.refresh = userRefreshAuthDataProto;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.awa = this.awa;
        builder.refresh = this.refresh;
        // Unknown bytes are carried over, so a round trip through the builder keeps them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserAuthDataProto)) {
            return false;
        }
        UserAuthDataProto userAuthDataProto = (UserAuthDataProto) obj;
        // Unknown bytes take part in equality, so a decoded copy carrying extra tags differs from
        // one built directly with the same two fields.
        if (unknownFields().equals(userAuthDataProto.unknownFields()) && Internal.equals(this.awa, userAuthDataProto.awa) && Internal.equals(this.refresh, userAuthDataProto.refresh)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // result that happens to be 0 is therefore recomputed on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = unknownFields().hashCode() * 37;
        UserAwaAuthDataProto userAwaAuthDataProto = this.awa;
        // A null field contributes 0, and the running value is multiplied by 37 before the next
        // field is added.
        int hashCode2 = (hashCode + (userAwaAuthDataProto != null ? userAwaAuthDataProto.hashCode() : 0)) * 37;
        UserRefreshAuthDataProto userRefreshAuthDataProto = this.refresh;
        hashCode2 += userRefreshAuthDataProto != null ? userRefreshAuthDataProto.hashCode() : 0;
        this.hashCode = hashCode2;
        return hashCode2;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.awa != null) {
            stringBuilder.append(", awa=");
            stringBuilder.append(this.awa);
        }
        if (this.refresh != null) {
            stringBuilder.append(", refresh=");
            stringBuilder.append(this.refresh);
        }
        // Every appended part begins with ", ", so replacing the first two characters swaps that
        // separator for the type name. With only refresh set, ", refresh=R" becomes
        // "UserAuthDataProto{refresh=R}". With neither set, the buffer is empty and the result is
        // "UserAuthDataProto{}".
        StringBuilder replace = stringBuilder.replace(0, 2, "UserAuthDataProto{");
        replace.append('}');
        return replace.toString();
    }
}
