/*
 * Holds an immutable message of one string id, one string parentId and an ordered list of string
 * ids, and converts it to and from the protobuf wire format through Wire under tags 1, 2 and 3.
 * Instances come from the constructors or Builder.build; ADAPTER decodes bytes into a Builder,
 * builds the message at end of input, and encodes it back field by field. Tags it does not know
 * are kept in unknownFields, so a decode and re-encode keeps them, and they count in equals and
 * hashCode.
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
import java.util.List;

import okio.ByteString;

public final class TrackDuplicateProto extends Message<TrackDuplicateProto, TrackDuplicateProto.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<TrackDuplicateProto> ADAPTER;
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_PARENTID = "";
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String id;
    @WireField(label = WireField.Label.REPEATED, tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final List<String> ids;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String parentId;

    public static final class Builder extends Message.Builder<TrackDuplicateProto, Builder> {
        public String id;
        public List<String> ids;
        public String parentId;

        public Builder() {
            List<String> emptyList;
            // Starts as a mutable empty list so the decoder can append each tag 3 value with
            // ids.add without a null check.
            emptyList = Internal.newMutableList();
            this.ids = emptyList;
        }

        public Builder id(String id2) {
            this.id = id2;
            return this;
        }

        public Builder ids(List<String> ids2) {
            // Rejects a list holding a null element; the list itself is kept by reference until
            // build copies it.
            Internal.checkElementsNotNull(ids2);
            this.ids = ids2;
            return this;
        }

        public Builder parentId(String parentId2) {
            this.parentId = parentId2;
            return this;
        }

        public TrackDuplicateProto build() {
            return new TrackDuplicateProto(this.id, this.parentId, this.ids, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_TrackDuplicateProto extends ProtoAdapter<TrackDuplicateProto> {
        public ProtoAdapter_TrackDuplicateProto() {
            super(FieldEncoding.LENGTH_DELIMITED, TrackDuplicateProto.class, "type.googleapis.com/proto.TrackDuplicateProto");
        }

        public TrackDuplicateProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // nextTag returns -1 at the end of this message; the token from beginMessage is
                // then needed to collect the unknown bytes and finish the read.
                if (nextTag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                } else if (tag == 1) {
                    // A second tag 1 or tag 2 replaces the earlier value, so the last occurrence
                    // wins.
                    builder.id(ProtoAdapter.STRING.decode(reader));
                } else if (tag == 2) {
                    builder.parentId(ProtoAdapter.STRING.decode(reader));
                } else if (tag != 3) {
                    // Any tag other than 1, 2 or 3 is read and kept as unknown bytes rather than
                    // dropped.
                    reader.readUnknownField(tag);
                } else {
                    // Each tag 3 occurrence appends one string, so wire order becomes list order:
                    // tag 3 "a" then tag 3 "b" gives ids [a, b].
                    builder.ids.add(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        public void encode(ProtoWriter writer, TrackDuplicateProto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.parentId);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.ids);
            writer.writeBytes(value.unknownFields());
        }

        public int encodedSize(TrackDuplicateProto value) {
            // Must equal the byte count encode writes, since Wire sizes an enclosing length prefix
            // from it; id "ab" alone costs one key byte (1*8+2 = 10), one length byte and two data
            // bytes, 4 in all.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.parentId) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.ids) + value.unknownFields().size();
        }

        public TrackDuplicateProto redact(TrackDuplicateProto value) {
            Builder builder = value.newBuilder();
            // Only unknown bytes are removed; id, parentId and ids keep their values.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        ProtoAdapter_TrackDuplicateProto protoAdapter_TrackDuplicateProto = new ProtoAdapter_TrackDuplicateProto();
        ADAPTER = protoAdapter_TrackDuplicateProto;
    }

    public TrackDuplicateProto(String id2, String parentId2, List<String> ids2) {
        this(id2, parentId2, ids2, ByteString.EMPTY);
    }

    public TrackDuplicateProto(String id2, String parentId2, List<String> ids2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id2;
        this.parentId = parentId2;
        // Copying here keeps later edits to the builder's list from reaching this message.
        this.ids = Internal.immutableCopyOf("ids", ids2);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.parentId = this.parentId;
        // Gives the builder its own list, so edits through it cannot touch this message's ids.
        builder.ids = Internal.copyOf(this.ids);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TrackDuplicateProto)) {
            return false;
        }
        TrackDuplicateProto o = (TrackDuplicateProto) other;
        // Unknown bytes count toward equality, so two messages with equal fields but different
        // preserved extra tags are not equal.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.id, o.id) || !Internal.equals(this.parentId, o.parentId) || !this.ids.equals(o.ids)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Zero marks a hash not yet computed; a hash that works out to zero is recomputed on each
        // call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int result2 = unknownFields().hashCode();
        String str = this.id;
        // Folds each part in as h = h*37 + part, in the order unknown fields, id, parentId, ids,
        // with a null string counting as 0.
        int result3 = (((result2 * 37) + (str != null ? str.hashCode() : 0)) * 37) + (this.parentId != null ? this.parentId.hashCode() : 0);
        int result4 = (result3 * 37) + this.ids.hashCode();
        this.hashCode = result4;
        return result4;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.id != null) {
            builder.append(", id=");
            builder.append(Internal.sanitize(this.id));
        }
        if (this.parentId != null) {
            builder.append(", parentId=");
            builder.append(Internal.sanitize(this.parentId));
        }
        if (!this.ids.isEmpty()) {
            builder.append(", ids=");
            builder.append(Internal.sanitize(this.ids));
        }
        // Every appended part starts with ", ", so replacing the first two characters turns ",
        // id=a" into "TrackDuplicateProto{id=a}"; with nothing set the builder is empty and the
        // result is "TrackDuplicateProto{}".
        return builder.replace(0, 2, "TrackDuplicateProto{").append('}').toString();
    }
}
