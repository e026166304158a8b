/*
 * Defines a Wire protobuf message that holds an ordered, repeated list of MegaphoneRowProto
 * entries at tag 1, together with its Builder and ProtoAdapter. Decoding appends each tag-1 record
 * through MegaphoneRowProto.ADAPTER into the Builder and builds once the reader reports the end of
 * the message. Encoding writes the list and then the preserved unknown bytes. Unrecognised tags
 * are kept as unknown fields, so they survive a round trip.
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
import java.util.List;


public final class MegaphoneProto extends Message<MegaphoneProto, MegaphoneProto.Builder> {
    public static final ProtoAdapter<MegaphoneProto> ADAPTER = new ProtoAdapter_MegaphoneProto();
    private static final long serialVersionUID = 0;
    /**
     * Repeated tag 1 in wire order. An empty list writes no tag-1 records.
     */
    @WireField(adapter = "fm.awa.data.proto.MegaphoneRowProto#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<MegaphoneRowProto> items;

    public static final class Builder extends com.squareup.wire.Message.Builder<MegaphoneProto, Builder> {
        public List<MegaphoneRowProto> items = Internal.newMutableList();

        public Builder items(List<MegaphoneRowProto> items) {
            // Checks that the elements are non-null but keeps the caller's list itself. build then
            // snapshots it through the constructor.
            Internal.checkElementsNotNull(items);
            this.items = items;
            return this;
        }

        @Override
        public MegaphoneProto build() {
            return new MegaphoneProto(this.items, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_MegaphoneProto extends ProtoAdapter<MegaphoneProto> {
        public ProtoAdapter_MegaphoneProto() {
            super(FieldEncoding.LENGTH_DELIMITED, MegaphoneProto.class, "type.googleapis.com/proto.MegaphoneProto");
        }

        @Override
        public int encodedSize(MegaphoneProto value) {
            // Must match encode exactly: the tagged size of every item plus the unknown bytes.
            return MegaphoneRowProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MegaphoneProto value) throws IOException {
            MegaphoneRowProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MegaphoneProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 at the end of this message; the buffered unknown fields are
                // attached before building.
                if (tag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                } else if (tag != 1) {
                    reader.readUnknownField(tag);
                } else {
                    // Each tag-1 occurrence appends one item, keeping wire order and duplicates.
                    builder.items.add(MegaphoneRowProto.ADAPTER.decode(reader));
                }
            }
        }

        @Override
        public MegaphoneProto redact(MegaphoneProto value) {
            Builder builder = value.newBuilder();
            // Redacts every item with its own adapter, then drops the opaque unknown fields.
            Internal.redactElements(builder.items, MegaphoneRowProto.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public MegaphoneProto(List<MegaphoneRowProto> items) {
        this(items, ByteString.EMPTY);
    }

    public MegaphoneProto(List<MegaphoneRowProto> items, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Snapshots the list into an unmodifiable copy, so the Builder's list can change
        // afterwards without affecting this value.
        this.items = Internal.immutableCopyOf("items", items);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy, so Builder edits leave this value untouched.
        builder.items = Internal.copyOf(this.items);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MegaphoneProto)) {
            return false;
        }
        MegaphoneProto o = (MegaphoneProto) other;
        if (!unknownFields().equals(o.unknownFields()) || !this.items.equals(o.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks the inherited hash cache as not yet computed, so a real hash of 0 is recomputed
        // on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = (unknownFields().hashCode() * 37) + this.items.hashCode();
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.items.isEmpty()) {
            builder.append(", items=");
            builder.append(this.items);
        }
        // Replaces the leading ", " with the type name. An empty list prints MegaphoneProto{}.
        return builder.replace(0, 2, "MegaphoneProto{").append('}').toString();
    }
}
