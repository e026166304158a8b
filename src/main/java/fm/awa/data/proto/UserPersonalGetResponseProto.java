/*
 * Wraps one optional UserPersonal under tag 1 as a protobuf message, with a Builder and a Wire
 * adapter. Encoding delegates the nested value to UserPersonal.ADAPTER and then appends this
 * message's unknown-field bytes. Decoding fills tag 1 and keeps any other tag as an unknown field.
 * Redaction recurses into the nested message so that its unknown fields are dropped too.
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

import util.StringBuilders;

import java.io.IOException;

public final class UserPersonalGetResponseProto extends Message<UserPersonalGetResponseProto, UserPersonalGetResponseProto.Builder> {
    public static final ProtoAdapter<UserPersonalGetResponseProto> ADAPTER = new ProtoAdapter_UserPersonalGetResponseProto();

    private static final long serialVersionUID = 0;

    /**
     * May be null; encode then writes no tag 1 and encodedSize adds nothing for it.
     */
    @WireField(adapter = "fm.awa.data.proto.UserPersonal#ADAPTER", tag = 1)
    public final UserPersonal personal;

    /**
     * Delegates with ByteString.EMPTY when there are no unknown fields to keep.
     */
    public UserPersonalGetResponseProto(UserPersonal userPersonal) {
        this(userPersonal, ByteString.EMPTY);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserPersonalGetResponseProto)) {
            return false;
        }
        UserPersonalGetResponseProto userPersonalGetResponseProto = (UserPersonalGetResponseProto) obj;
        // True only when the unknown-field bytes match and the nested messages are equal by
        // UserPersonal.equals, with two nulls counting as equal.
        return !unknownFields().equals(userPersonalGetResponseProto.unknownFields()) || !Internal.equals(this.personal, userPersonalGetResponseProto.personal) ? false : true;
    }

    @Override
    public final int hashCode() {
        // Cached in the inherited hashCode field, 0 meaning not yet computed. With unknown-field
        // hash U and nested hash P the result is 37U + P, or 37U when personal is null.
        int result = this.hashCode;
        if (result == 0) {
            int unknownFieldsHash = (unknownFields().hashCode() * 37) + 0;
            UserPersonal userPersonal = this.personal;
            result = unknownFieldsHash + (userPersonal != null ? userPersonal.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    @Override
    // com.squareup.wire.Message
    public final Builder newBuilder() {
        Builder builder = new Builder();
        // The immutable nested message is shared with the builder rather than copied.
        builder.personal = this.personal;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The nested message contributes its own toString text; nothing is appended when it is
        // null.
        if (this.personal != null) {
            builder.append(", personal=");
            builder.append(this.personal);
        }
        return StringBuilders.wrap(builder, 0, 2, "UserPersonalGetResponseProto{", '}');
    }

    public UserPersonalGetResponseProto(UserPersonal userPersonal, ByteString unknownFields) {
        // The superclass holds ADAPTER and the unknown-field bytes read back by unknownFields(),
        // equality and encode.
        super(ADAPTER, unknownFields);
        this.personal = userPersonal;
    }

    public static final class Builder extends Message.Builder<UserPersonalGetResponseProto, Builder> {
        /**
         * Public and optional; build accepts a null value without checks.
         */
        public UserPersonal personal;

        @Override
        // com.squareup.wire.Message.Builder
        public final UserPersonalGetResponseProto build() {
            return new UserPersonalGetResponseProto(this.personal, buildUnknownFields());
        }

        public final Builder personal(UserPersonal userPersonal) {
            this.personal = userPersonal;
            return this;
        }
    }

    public static final class ProtoAdapter_UserPersonalGetResponseProto extends ProtoAdapter<UserPersonalGetResponseProto> {
        public ProtoAdapter_UserPersonalGetResponseProto() {
            super(FieldEncoding.LENGTH_DELIMITED, UserPersonalGetResponseProto.class, "type.googleapis.com/proto.UserPersonalGetResponseProto");
        }

        @Override // com.squareup.wire.ProtoAdapter
        public final void encode(ProtoWriter protoWriter, UserPersonalGetResponseProto userPersonalGetResponseProto) throws IOException {
            // Tag 1 is written first, then this level's unknown-field bytes.
            UserPersonal.ADAPTER.encodeWithTag(protoWriter, 1, userPersonalGetResponseProto.personal);
            protoWriter.writeBytes(userPersonalGetResponseProto.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public final int encodedSize(UserPersonalGetResponseProto userPersonalGetResponseProto) {
            // Must agree with encode's byte count; the tag-1 size already covers the tag and the
            // nested length prefix.
            return userPersonalGetResponseProto.unknownFields().size() + UserPersonal.ADAPTER.encodedSizeWithTag(1, userPersonalGetResponseProto.personal);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public final UserPersonalGetResponseProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 ends the loop; a second tag 1 replaces the first value, and any other tag is
                // kept as unknown.
                if (nextTag != -1) {
                    if (nextTag != 1) {
                        protoReader.readUnknownField(nextTag);
                    } else {
                        builder.personal(UserPersonal.ADAPTER.decode(protoReader));
                    }
                } else {
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public final UserPersonalGetResponseProto redact(UserPersonalGetResponseProto userPersonalGetResponseProto) {
            Builder builder = userPersonalGetResponseProto.newBuilder();
            // The nested message is redacted first, stripping its unknown fields, before this
            // level's unknown fields are cleared.
            UserPersonal userPersonal = builder.personal;
            if (userPersonal != null) {
                builder.personal = UserPersonal.ADAPTER.redact(userPersonal);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
