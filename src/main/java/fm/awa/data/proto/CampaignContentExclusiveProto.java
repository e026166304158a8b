/*
 * Defines an immutable Wire protobuf message holding one optional string, id, on tag 1. The nested
 * adapter reads tags into a Builder, keeping any other tag as unknown bytes. It writes tag 1 and
 * then those bytes back out, and sizes the result the same way. newBuilder copies a message,
 * unknown fields included, back into a Builder for editing and rebuilding.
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


public final class CampaignContentExclusiveProto extends Message<CampaignContentExclusiveProto, CampaignContentExclusiveProto.Builder> {
    public static final ProtoAdapter<CampaignContentExclusiveProto> ADAPTER = new ProtoAdapter_CampaignContentExclusiveProto();
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_ID = "";
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;

    /**
     * id starts null and build keeps it as is, so a message decoded without tag 1 has a null id
     * rather than DEFAULT_ID.
     */
    public static final class Builder extends Message.Builder<CampaignContentExclusiveProto, Builder> {
        public String id;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        @Override
        public CampaignContentExclusiveProto build() {
            return new CampaignContentExclusiveProto(this.id, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_CampaignContentExclusiveProto extends ProtoAdapter<CampaignContentExclusiveProto> {
        public ProtoAdapter_CampaignContentExclusiveProto() {
            super(FieldEncoding.LENGTH_DELIMITED, CampaignContentExclusiveProto.class, "type.googleapis.com/proto.CampaignContentExclusiveProto");
        }

        @Override
        public int encodedSize(CampaignContentExclusiveProto value) {
            // Has to agree byte for byte with encode: tag 1 plus the length of the retained
            // unknown fields.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CampaignContentExclusiveProto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            // Writing unknown fields after tag 1 re-emits whatever decode preserved.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CampaignContentExclusiveProto decode(ProtoReader reader) throws IOException {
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
                    builder.id(ProtoAdapter.STRING.decode(reader));
                }
            }
            // Uses the token from beginMessage to close this message and attach the unknown bytes
            // gathered in the loop.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public CampaignContentExclusiveProto redact(CampaignContentExclusiveProto value) {
            Builder builder = value.newBuilder();
            // The id is preserved; redaction here removes only the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public CampaignContentExclusiveProto(String id) {
        this(id, ByteString.EMPTY);
    }

    public CampaignContentExclusiveProto(String id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        // Unknown fields are copied so rebuilding without changes gives an equal message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CampaignContentExclusiveProto)) {
            return false;
        }
        CampaignContentExclusiveProto o = (CampaignContentExclusiveProto) other;
        // Unknown fields count toward equality along with id.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A cached value of 0 is read as not yet computed, so a real hash of 0 is recomputed each
        // call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int initial = unknownFields().hashCode() * 37;
        String id = this.id;
        // For example, an unknown-field hash of 2 and an id hash of 3 give 2 * 37 + 3 = 77; a null
        // id adds 0.
        result = initial + (id != null ? id.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.id != null) {
            builder.append(", id=");
            builder.append(Internal.sanitize(this.id));
        }
        // Swaps the leading ", " for the class name; with a null id the builder is empty and the
        // output is "CampaignContentExclusiveProto{}".
        StringBuilder replace = builder.replace(0, 2, "CampaignContentExclusiveProto{");
        replace.append('}');
        return replace.toString();
    }
}
