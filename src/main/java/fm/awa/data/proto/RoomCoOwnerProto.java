/*
 * Stores a single optional string, id, as an immutable Wire protobuf message on tag 1, along with
 * unknown fields kept from decoding. The adapter encodes and decodes it, building through the
 * nested Builder. Equality and the cached hash cover both id and the unknown bytes.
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

import util.ToStringUtil;

import java.io.IOException;

public final class RoomCoOwnerProto extends Message<RoomCoOwnerProto, RoomCoOwnerProto.Builder> {
    public static final ProtoAdapter<RoomCoOwnerProto> ADAPTER = new ProtoAdapter_RoomCoOwnerProto();
    /**
     * Not applied by the constructors, so an unset id stays null.
     */
    public static final String DEFAULT_ID = "";
    private static final long serialVersionUID = 0;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
    )
    public final String id;

    public RoomCoOwnerProto(String str) {
        this(str, ByteString.EMPTY);
    }

    /**
     * Reached from build, so unknown fields from decoding are preserved in the instance.
     */
    public RoomCoOwnerProto(String str, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = str;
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
        if (!(obj instanceof RoomCoOwnerProto)) {
            return false;
        }
        RoomCoOwnerProto roomCoOwnerProto = (RoomCoOwnerProto) obj;
        // True only if both the unknown fields and id match. Internal.equals counts two null ids
        // as equal.
        return !unknownFields().equals(roomCoOwnerProto.unknownFields()) || !Internal.equals(this.id, roomCoOwnerProto.id) ? false : true;
    }

    @Override
    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Cached in the inherited hashCode field, where 0 means not computed. For example, an
        // unknown-field hash h and an id hash of 9 give h*37 + 9.
        int hashCode = (unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.id != null) {
            stringBuilder.append(", id=");
            stringBuilder.append(Internal.sanitize(this.id));
        }
        return ToStringUtil.buildString(stringBuilder, 0, 2, "RoomCoOwnerProto{", '}');
    }

    public static final class ProtoAdapter_RoomCoOwnerProto extends ProtoAdapter<RoomCoOwnerProto> {
        public ProtoAdapter_RoomCoOwnerProto() {
            // Length-delimited since embedded messages are length-prefixed. The string is the type
            // URL for Any packing.
            super(FieldEncoding.LENGTH_DELIMITED, RoomCoOwnerProto.class, "type.googleapis.com/proto.RoomCoOwnerProto");
        }

        @Override
        public int encodedSize(RoomCoOwnerProto roomCoOwnerProto) {
            // Must match encode. A null id is sized as 0 bytes and not written, and unknown fields
            // add their raw length.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, roomCoOwnerProto.id) + roomCoOwnerProto.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, RoomCoOwnerProto roomCoOwnerProto) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, roomCoOwnerProto.id);
            // Unknown fields are written back verbatim after tag 1.
            protoWriter.writeBytes(roomCoOwnerProto.unknownFields());
        }

        @Override
        public RoomCoOwnerProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 marks the end of this message.
                if (nextTag == -1) {
                    break;
                } else if (nextTag != 1) {
                    // Unknown tags are skipped but retained by the reader for
                    // endMessageAndGetUnknownFields.
                    protoReader.readUnknownField(nextTag);
                } else {
                    // A repeated tag 1 overwrites the earlier value, so the last one wins.
                    builder.id(ProtoAdapter.STRING.decode(protoReader));
                }
            }
            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
            return builder.build();
        }

        @Override
        public RoomCoOwnerProto redact(RoomCoOwnerProto roomCoOwnerProto) {
            Builder newBuilder = roomCoOwnerProto.newBuilder();
            // Only unknown fields are cleared. id has no redacted flag and is kept.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RoomCoOwnerProto, Builder> {
        public String id;

        public Builder id(String str) {
            this.id = str;
            return this;
        }

        @Override
        public RoomCoOwnerProto build() {
            return new RoomCoOwnerProto(this.id, buildUnknownFields());
        }
    }
}
