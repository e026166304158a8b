/*
 * Wraps a single optional UserPersonal under tag 1 as a protobuf message, with a Builder and a
 * Wire adapter. Encoding hands the nested value to UserPersonal.ADAPTER, which writes it
 * length-delimited, then appends this message's own unknown-field bytes. Decoding reads tag 1 into
 * the builder and keeps every other tag as an unknown field. Redaction recurses into the nested
 * message so its unknown fields are dropped as well.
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

public final class UserPersonalCreateRequestProto extends Message<UserPersonalCreateRequestProto, UserPersonalCreateRequestProto.Builder> {
    public static final ProtoAdapter<UserPersonalCreateRequestProto> ADAPTER = new ProtoAdapter_UserPersonalCreateRequestProto();

    private static final long serialVersionUID = 0;

    /**
     * May be null; when it is, encode writes no tag 1 and encodedSize counts nothing for it.
     */
    @WireField(adapter = "fm.awa.data.proto.UserPersonal#ADAPTER", tag = 1)
    public final UserPersonal personal;

    /**
     * Delegates with ByteString.EMPTY for callers that carry no unknown fields.
     */
    public UserPersonalCreateRequestProto(UserPersonal userPersonal) {
        this(userPersonal, ByteString.EMPTY);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserPersonalCreateRequestProto)) {
            return false;
        }
        UserPersonalCreateRequestProto userPersonalCreateRequestProto = (UserPersonalCreateRequestProto) obj;
        // True only if both the unknown-field bytes and the nested messages match; nested equality
        // runs UserPersonal.equals, and two null values count as equal.
        return !unknownFields().equals(userPersonalCreateRequestProto.unknownFields()) || !Internal.equals(this.personal, userPersonalCreateRequestProto.personal) ? false : true;
    }

    @Override
    public final int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not computed. With unknown-field
        // hash U and nested hash P the result is 37U + P, or just 37U when personal is null.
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
        // The nested message is shared, not copied; because it is immutable, the builder and this
        // message can hold the same instance.
        builder.personal = this.personal;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The nested message is appended through its own toString rather than through
        // Internal.sanitize.
        if (this.personal != null) {
            builder.append(", personal=");
            builder.append(this.personal);
        }
        return StringBuilders.wrap(builder, 0, 2, "UserPersonalCreateRequestProto{", '}');
    }

    public UserPersonalCreateRequestProto(UserPersonal userPersonal, ByteString unknownFields) {
        // The superclass keeps ADAPTER and the unknown-field bytes for encode, equality and
        // unknownFields().
        super(ADAPTER, unknownFields);
        this.personal = userPersonal;
    }

    public static final class Builder extends Message.Builder<UserPersonalCreateRequestProto, Builder> {
        /**
         * Settable directly or through the chaining setter; build does not require it, so the
         * built message may hold a null personal.
         */
        public UserPersonal personal;

        @Override
        // com.squareup.wire.Message.Builder
        public final UserPersonalCreateRequestProto build() {
            return new UserPersonalCreateRequestProto(this.personal, buildUnknownFields());
        }

        public final Builder personal(UserPersonal userPersonal) {
            this.personal = userPersonal;
            return this;
        }
    }

    public static final class ProtoAdapter_UserPersonalCreateRequestProto extends ProtoAdapter<UserPersonalCreateRequestProto> {
        public ProtoAdapter_UserPersonalCreateRequestProto() {
            super(FieldEncoding.LENGTH_DELIMITED, UserPersonalCreateRequestProto.class, "type.googleapis.com/proto.UserPersonalCreateRequestProto");
        }

        @Override // com.squareup.wire.ProtoAdapter
        public final void encode(ProtoWriter protoWriter, UserPersonalCreateRequestProto userPersonalCreateRequestProto) throws IOException {
            // The nested message is written first under tag 1, followed by this level's
            // unknown-field bytes.
            UserPersonal.ADAPTER.encodeWithTag(protoWriter, 1, userPersonalCreateRequestProto.personal);
            protoWriter.writeBytes(userPersonalCreateRequestProto.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public final int encodedSize(UserPersonalCreateRequestProto userPersonalCreateRequestProto) {
            // Must match the bytes encode writes; the size reported for tag 1 includes the tag and
            // the nested length prefix.
            return userPersonalCreateRequestProto.unknownFields().size() + UserPersonal.ADAPTER.encodedSizeWithTag(1, userPersonalCreateRequestProto.personal);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public final UserPersonalCreateRequestProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 from nextTag marks the end. A repeated tag 1 replaces the earlier value, and
                // any other tag is retained as unknown.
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
        public final UserPersonalCreateRequestProto redact(UserPersonalCreateRequestProto userPersonalCreateRequestProto) {
            Builder builder = userPersonalCreateRequestProto.newBuilder();
            // Redaction recurses, so the nested message loses its unknown fields before this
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
