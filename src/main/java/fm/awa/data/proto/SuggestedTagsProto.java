/*
 * Defines an immutable Wire protobuf message that holds one repeated list of TagProto entries,
 * along with its Builder and binary ProtoAdapter. decode appends each tag-1 occurrence to the
 * Builder's list and then builds. The constructor turns that list into an immutable copy, and
 * newBuilder turns it back into a mutable copy so it can be edited or redacted. Unknown tags are
 * carried through as raw bytes and written after the list when encoding.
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

public final class SuggestedTagsProto extends Message<SuggestedTagsProto, SuggestedTagsProto.Builder> {
    public static final ProtoAdapter<SuggestedTagsProto> ADAPTER = new ProtoAdapter_SuggestedTagsProto();
    private static final long serialVersionUID = 0;

    @WireField(adapter = "fm.awa.data.proto.TagProto#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<TagProto> tags;

    public SuggestedTagsProto(List<TagProto> tags) {
        this(tags, ByteString.EMPTY);
    }

    public SuggestedTagsProto(List<TagProto> tags, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The stored list comes from Internal.immutableCopyOf, so later edits to the Builder's or
        // the caller's list don't change this message. Because tags is never null, equals,
        // hashCode and toString use it without null checks.
        this.tags = Internal.immutableCopyOf("tags", tags);
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy is needed because redact replaces elements of builder.tags in place.
        builder.tags = Internal.copyOf(this.tags);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SuggestedTagsProto)) {
            return false;
        }
        SuggestedTagsProto o = (SuggestedTagsProto) other;
        // List equality compares elements in order, so the same tags in a different order make two
        // messages unequal.
        if (!unknownFields().equals(o.unknownFields()) || !this.tags.equals(o.tags)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Cached like other messages, where 0 means not yet computed. The hash mixes the unknown
        // bytes, times 37, with the list's order-sensitive hash.
        int result2 = (unknownFields().hashCode() * 37) + this.tags.hashCode();
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out, so the replace below yields SuggestedTagsProto{}.
        if (!this.tags.isEmpty()) {
            builder.append(", tags=").append(this.tags);
        }
        StringBuilder replace = builder.replace(0, 2, "SuggestedTagsProto{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<SuggestedTagsProto, Builder> {
        /**
         * Starts as an empty mutable list so decode can add to it directly.
         */
        public List<TagProto> tags = Internal.newMutableList();

        public Builder tags(List<TagProto> tags) {
            // checkElementsNotNull rejects null entries. The list itself is stored rather than
            // copied, so the caller's later edits reach the builder until build copies it.
            Internal.checkElementsNotNull(tags);
            this.tags = tags;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public SuggestedTagsProto build() {
            return new SuggestedTagsProto(this.tags, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_SuggestedTagsProto extends ProtoAdapter<SuggestedTagsProto> {
        public ProtoAdapter_SuggestedTagsProto() {
            super(FieldEncoding.LENGTH_DELIMITED, SuggestedTagsProto.class, "type.googleapis.com/proto.SuggestedTagsProto");
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(SuggestedTagsProto value) {
            // asRepeated counts one key and one length-delimited record per element under tag 1,
            // so three tags cost three keys plus each element's length prefix and size.
            return TagProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tags) + value.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, SuggestedTagsProto value) throws IOException {
            TagProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tags);
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public SuggestedTagsProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            // Each occurrence of tag 1 carries one element, so the list keeps the
                            // order the elements appear on the wire.
                            builder.tags.add(TagProto.ADAPTER.decode(reader));
                            break;
                        default:
                            reader.readUnknownField(tag);
                            break;
                    }
                } else {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public SuggestedTagsProto redact(SuggestedTagsProto value) {
            Builder newBuilder = value.newBuilder();
            // Replaces each element in place with its redacted form, which works only because
            // newBuilder supplied a mutable copy. The unknown bytes are then dropped.
            Internal.redactElements(newBuilder.tags, TagProto.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
