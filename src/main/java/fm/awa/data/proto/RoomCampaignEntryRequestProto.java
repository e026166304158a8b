/*
 * Represents one optional string, twitterId, as an immutable Wire protobuf message on tag 1,
 * keeping unknown fields from decoded input so they round-trip. The adapter reads and writes the
 * bytes through the nested Builder. equals and hashCode cover both the string and those unknown
 * bytes.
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

public final class RoomCampaignEntryRequestProto extends Message<RoomCampaignEntryRequestProto, RoomCampaignEntryRequestProto.Builder> {
    public static final ProtoAdapter<RoomCampaignEntryRequestProto> ADAPTER = new ProtoAdapter_RoomCampaignEntryRequestProto();
    /**
     * An unset twitterId is left null. The constructors do not replace it with this empty default.
     */
    public static final String DEFAULT_TWITTERID = "";
    private static final long serialVersionUID = 0;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
    )
    public final String twitterId;

    public RoomCampaignEntryRequestProto(String str) {
        this(str, ByteString.EMPTY);
    }

    /**
     * This is the path build takes, so decoded unknown fields are carried into the instance.
     */
    public RoomCampaignEntryRequestProto(String str, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.twitterId = str;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.twitterId = this.twitterId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RoomCampaignEntryRequestProto)) {
            return false;
        }
        RoomCampaignEntryRequestProto roomCampaignEntryRequestProto = (RoomCampaignEntryRequestProto) obj;
        // Holds only when the unknown fields and twitterId are both equal. Internal.equals lets
        // two null ids match.
        return !unknownFields().equals(roomCampaignEntryRequestProto.unknownFields()) || !Internal.equals(this.twitterId, roomCampaignEntryRequestProto.twitterId) ? false : true;
    }

    @Override
    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // The result is cached in the inherited hashCode field, with 0 meaning unset. For example,
        // an unknown-field hash h with an id hash of 3 gives h*37 + 3, and a null id adds 0.
        int hashCode = (unknownFields().hashCode() * 37) + (this.twitterId != null ? this.twitterId.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.twitterId != null) {
            stringBuilder.append(", twitterId=");
            // sanitize escapes characters that the printed field list uses as separators.
            stringBuilder.append(Internal.sanitize(this.twitterId));
        }
        return ToStringUtil.buildString(stringBuilder, 0, 2, "RoomCampaignEntryRequestProto{", '}');
    }

    public static final class ProtoAdapter_RoomCampaignEntryRequestProto extends ProtoAdapter<RoomCampaignEntryRequestProto> {
        public ProtoAdapter_RoomCampaignEntryRequestProto() {
            // Length-delimited because embedded messages are length-prefixed. The string is the
            // type URL for Any packing.
            super(FieldEncoding.LENGTH_DELIMITED, RoomCampaignEntryRequestProto.class, "type.googleapis.com/proto.RoomCampaignEntryRequestProto");
        }

        @Override
        public int encodedSize(RoomCampaignEntryRequestProto roomCampaignEntryRequestProto) {
            // Must equal the bytes encode writes. A null twitterId costs 0 bytes and is skipped,
            // and unknown fields count at their raw length.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, roomCampaignEntryRequestProto.twitterId) + roomCampaignEntryRequestProto.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, RoomCampaignEntryRequestProto roomCampaignEntryRequestProto) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, roomCampaignEntryRequestProto.twitterId);
            // Unknown fields go out verbatim after tag 1, so fields this class lacks pass through.
            protoWriter.writeBytes(roomCampaignEntryRequestProto.unknownFields());
        }

        @Override
        public RoomCampaignEntryRequestProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag != 1) {
                    // Tags other than 1 are skipped here but kept by the reader and returned by
                    // endMessageAndGetUnknownFields.
                    protoReader.readUnknownField(nextTag);
                } else {
                    // If tag 1 repeats, the later value replaces the earlier one.
                    builder.twitterId(ProtoAdapter.STRING.decode(protoReader));
                }
            }
            // Uses the token from beginMessage to close this message and collect what
            // readUnknownField stored.
            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
            return builder.build();
        }

        @Override
        public RoomCampaignEntryRequestProto redact(RoomCampaignEntryRequestProto roomCampaignEntryRequestProto) {
            Builder newBuilder = roomCampaignEntryRequestProto.newBuilder();
            // Redaction drops only unknown fields. twitterId has no redacted flag and stays.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RoomCampaignEntryRequestProto, Builder> {
        public String twitterId;

        public Builder twitterId(String str) {
            this.twitterId = str;
            return this;
        }

        @Override
        public RoomCampaignEntryRequestProto build() {
            return new RoomCampaignEntryRequestProto(this.twitterId, buildUnknownFields());
        }
    }
}
