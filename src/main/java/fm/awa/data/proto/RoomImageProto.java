/*
 * Holds a protobuf message pairing an optional image string under tag 1 with an optional deleted
 * flag under tag 2, plus bytes from unrecognised fields. Encoding writes the two fields and then
 * the unknown bytes. Decoding reads tags into a Builder until the end marker and then builds the
 * immutable message. Either field may be null, meaning absent, and equals treats null as different
 * from an empty string or false.
 */
package fm.awa.data.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RoomImageProto extends Message<RoomImageProto, RoomImageProto.Builder> {
    public static final ProtoAdapter<RoomImageProto> ADAPTER = new ProtoAdapter_RoomImageProto();
    /**
     * The constructor does not apply these defaults, so absent fields stay null.
     */
    public static final String DEFAULT_IMAGE = "";
    public static final Boolean DEFAULT_ISDELETED = Boolean.valueOf(false);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String image;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
    public final Boolean isDeleted;

    public static final class Builder extends com.squareup.wire.Message.Builder<RoomImageProto, Builder> {
        public String image;
        public Boolean isDeleted;

        public Builder image(String str) {
            this.image = str;
            return this;
        }

        public Builder isDeleted(Boolean bool) {
            this.isDeleted = bool;
            return this;
        }

        public RoomImageProto build() {
            return new RoomImageProto(this.image, this.isDeleted, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_RoomImageProto extends ProtoAdapter<RoomImageProto> {
        public ProtoAdapter_RoomImageProto() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomImageProto.class, "type.googleapis.com/proto.RoomImageProto");
        }

        public int encodedSize(RoomImageProto roomImageProto) {
            // The total is the tagged sizes of both fields plus the unknown byte count, the same
            // parts encode writes.
            return (ProtoAdapter.STRING.encodedSizeWithTag(1, roomImageProto.image) + ProtoAdapter.BOOL.encodedSizeWithTag(2, roomImageProto.isDeleted)) + roomImageProto.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, RoomImageProto roomImageProto) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, roomImageProto.image);
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 2, roomImageProto.isDeleted);
            protoWriter.writeBytes(roomImageProto.unknownFields());
        }

        public RoomImageProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // Every tag except the -1 end marker is handled inside the loop. The end branch
                // builds and returns, so the loop ends only there or through an exception.
                if (nextTag != -1) {
                    if (nextTag == 1) {
                        builder.image(ProtoAdapter.STRING.decode(protoReader));
                    } else if (nextTag != 2) {
                        // Any tag other than 1 and 2 is preserved as unknown bytes.
                        protoReader.readUnknownField(nextTag);
                    } else {
                        // A repeated tag 2 overwrites the earlier value, so the last one wins.
                        builder.isDeleted(ProtoAdapter.BOOL.decode(protoReader));
                    }
                } else {
                    // Attaches the unknown bytes gathered since beginMessage before building.
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                }
            }
        }

        /**
         * Neither field is redacted, so the copy keeps image and isDeleted and only drops the
         * unknown bytes.
         */
        public RoomImageProto redact(RoomImageProto roomImageProto) {
            Builder newBuilder = roomImageProto.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public RoomImageProto(String str, Boolean bool) {
        this(str, bool, ByteString.EMPTY);
    }

    public RoomImageProto(String str, Boolean bool, ByteString byteString) {
        super(ADAPTER, byteString);
        // Both values are stored unchecked, so null is allowed for each.
        this.image = str;
        this.isDeleted = bool;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.image = this.image;
        builder.isDeleted = this.isDeleted;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RoomImageProto)) {
            return false;
        }
        RoomImageProto roomImageProto = (RoomImageProto) obj;
        if (!(unknownFields().equals(roomImageProto.unknownFields()) && Internal.equals(this.image, roomImageProto.image) && Internal.equals(this.isDeleted, roomImageProto.isDeleted))) {
            result = false;
        }
        return result;
    }

    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode;
        // For example, an unknown-field hash of 3, a null image and a TRUE flag give
        // (3*37+0)*37+1231 = 5338.
        int hashCode2 = unknownFields().hashCode() * 37;
        String str = this.image;
        // Starting at 0 means a null flag adds nothing to the hash.
        int i2 = 0;
        if (str != null) {
            hashCode = str.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode = (hashCode2 + hashCode) * 37;
        Boolean bool = this.isDeleted;
        if (bool != null) {
            i2 = bool.hashCode();
        }
        hashCode += i2;
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.image != null) {
            stringBuilder.append(", image=");
            stringBuilder.append(Internal.sanitize(this.image));
        }
        if (this.isDeleted != null) {
            stringBuilder.append(", isDeleted=");
            stringBuilder.append(this.isDeleted);
        }
        // Swaps the leading ", " of the first appended field for the class name, or gives
        // "RoomImageProto{}" when both fields are null.
        StringBuilder replace = stringBuilder.replace(0, 2, "RoomImageProto{");
        replace.append('}');
        return replace.toString();
    }
}
