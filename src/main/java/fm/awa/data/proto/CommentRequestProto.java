/*
 * Defines the Wire protobuf message for a whole comment request: an ordered list of
 * CommentRequestBlockProto blocks under the repeated tag 1. Decoding appends one block for each
 * tag-1 entry in the order they arrive, and encoding writes the list back through the block
 * adapter's repeated form. Redaction applies the block adapter to each element of the list and
 * drops unknown fields. The message keeps the list it is given through Internal.immutableCopyOf,
 * and its Builder starts from a fresh mutable list, so decode can add blocks to it directly.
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


public final class CommentRequestProto extends Message<CommentRequestProto, CommentRequestProto.Builder> {
    public static final ProtoAdapter<CommentRequestProto> ADAPTER = new ProtoAdapter_CommentRequestProto();
    private static final long serialVersionUID = 0;
    /**
     * REPEATED means every element is written as its own tag-1 field, and the list order is the
     * order on the wire.
     */
    @WireField(adapter = "fm.awa.data.proto.CommentRequestBlockProto#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<CommentRequestBlockProto> blocks;

    public static final class ProtoAdapter_CommentRequestProto extends ProtoAdapter<CommentRequestProto> {
        public ProtoAdapter_CommentRequestProto() {
            super(FieldEncoding.LENGTH_DELIMITED, CommentRequestProto.class, "type.googleapis.com/proto.CommentRequestProto");
        }

        @Override // com.squareup.wire.ProtoAdapter
        public CommentRequestProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                } else if (nextTag != 1) {
                    reader.readUnknownField(nextTag);
                } else {
                    // Each tag-1 entry is decoded on its own and appended to the list, so
                    // duplicates are kept as separate blocks rather than merged.
                    builder.blocks.add(CommentRequestBlockProto.ADAPTER.decode(reader));
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, CommentRequestProto value) throws IOException {
            // The repeated adapter writes one tag-1 field for each block in list order.
            CommentRequestBlockProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.blocks);
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(CommentRequestProto value) {
            // This must match encode: the sizes of all tagged blocks plus the raw unknown bytes.
            return CommentRequestBlockProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.blocks) + value.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public CommentRequestProto redact(CommentRequestProto value) {
            Builder builder = value.newBuilder();
            // Each block in the builder's list goes through the block adapter's redact, which also
            // strips the unknown fields of its nested messages.
            Internal.redactElements(builder.blocks, CommentRequestBlockProto.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public CommentRequestProto(List<CommentRequestBlockProto> blocks) {
        this(blocks, ByteString.EMPTY);
    }

    public CommentRequestProto(List<CommentRequestBlockProto> blocks, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The stored list is produced by Internal.immutableCopyOf, labeled "blocks".
        this.blocks = Internal.immutableCopyOf("blocks", blocks);
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets its list through Internal.copyOf rather than this message's own list
        // field.
        builder.blocks = Internal.copyOf(this.blocks);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // com.squareup.wire.Message
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CommentRequestProto)) {
            return false;
        }
        CommentRequestProto o = (CommentRequestProto) other;
        // List.equals depends on order, so the same blocks in a different order are not equal.
        if (unknownFields().equals(o.unknownFields()) && this.blocks.equals(o.blocks)) {
            return true;
        }
        return false;
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Example: unknown-field hash u and list hash l give u*37+l. The list hash itself
            // depends on each block's hash and their order.
            int result2 = (unknownFields().hashCode() * 37) + this.blocks.hashCode();
            this.hashCode = result2;
            return result2;
        }
        return result;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out entirely, giving "CommentRequestProto{}".
        if (!this.blocks.isEmpty()) {
            builder.append(", blocks=");
            builder.append(this.blocks);
        }
        StringBuilder replace = builder.replace(0, 2, "CommentRequestProto{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<CommentRequestProto, Builder> {
        /**
         * Starts as a mutable list, so decode can add blocks without calling the setter.
         */
        public List<CommentRequestBlockProto> blocks = Internal.newMutableList();

        public Builder blocks(List<CommentRequestBlockProto> blocks) {
            // After the element check, the builder keeps the caller's list itself, so changes the
            // caller makes to that list before build() show up in the built message.
            Internal.checkElementsNotNull(blocks);
            this.blocks = blocks;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public CommentRequestProto build() {
            return new CommentRequestProto(this.blocks, super.buildUnknownFields());
        }
    }
}
