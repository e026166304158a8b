/*
 * Defines an immutable Wire protobuf message holding one optional string, userId, on tag 1. The
 * nested adapter decodes by scanning tags into a Builder and encodes tag 1 followed by any
 * unknown-field bytes kept from decoding. Instances come from the constructors, from Builder.build
 * or from decode, and newBuilder copies one back into a Builder so it can be changed and rebuilt.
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


public final class CampaignContentBrowsingProto extends Message<CampaignContentBrowsingProto, CampaignContentBrowsingProto.Builder> {
    public static final ProtoAdapter<CampaignContentBrowsingProto> ADAPTER = new ProtoAdapter_CampaignContentBrowsingProto();
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_USERID = "";
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String userId;

    /**
     * userId stays null until set; build passes it through unchanged, so a message decoded without
     * tag 1 has a null userId, not DEFAULT_USERID.
     */
    public static final class Builder extends Message.Builder<CampaignContentBrowsingProto, Builder> {
        public String userId;

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        @Override
        public CampaignContentBrowsingProto build() {
            return new CampaignContentBrowsingProto(this.userId, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_CampaignContentBrowsingProto extends ProtoAdapter<CampaignContentBrowsingProto> {
        public ProtoAdapter_CampaignContentBrowsingProto() {
            super(FieldEncoding.LENGTH_DELIMITED, CampaignContentBrowsingProto.class, "type.googleapis.com/proto.CampaignContentBrowsingProto");
        }

        @Override
        public int encodedSize(CampaignContentBrowsingProto value) {
            // Must match exactly what encode writes: tag 1 plus the raw unknown-field bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.userId) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CampaignContentBrowsingProto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId);
            // Unknown fields are appended after tag 1 so bytes read from a newer schema survive a
            // re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CampaignContentBrowsingProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    break;
                } else if (tag != 1) {
                    reader.readUnknownField(tag);
                } else {
                    builder.userId(ProtoAdapter.STRING.decode(reader));
                }
            }
            // Closes the message opened by beginMessage with the same token and attaches the
            // unknown bytes collected in the loop.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public CampaignContentBrowsingProto redact(CampaignContentBrowsingProto value) {
            Builder builder = value.newBuilder();
            // userId is kept; only unknown fields are removed.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public CampaignContentBrowsingProto(String userId) {
        this(userId, ByteString.EMPTY);
    }

    public CampaignContentBrowsingProto(String userId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = this.userId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CampaignContentBrowsingProto)) {
            return false;
        }
        CampaignContentBrowsingProto o = (CampaignContentBrowsingProto) other;
        // Unknown fields are compared too, so equal userIds with different unknown bytes are
        // unequal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.userId, o.userId)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 0 in the inherited cache means not computed yet, so a real hash of 0 is recomputed on
        // every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int initial = unknownFields().hashCode() * 37;
        String userId = this.userId;
        // For example, an unknown-field hash of 1 and a userId hash of 5 give 1 * 37 + 5 = 42; a
        // null userId adds 0.
        result = initial + (userId != null ? userId.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.userId != null) {
            builder.append(", userId=");
            builder.append(Internal.sanitize(this.userId));
        }
        // Replaces the leading ", " with the class name; with a null userId the empty builder
        // yields "CampaignContentBrowsingProto{}".
        StringBuilder replace = builder.replace(0, 2, "CampaignContentBrowsingProto{");
        replace.append('}');
        return replace.toString();
    }
}
