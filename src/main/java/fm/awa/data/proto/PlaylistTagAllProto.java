/*
 * Defines an immutable protobuf message holding an ordered list of TagProto entries under tag 1,
 * together with its builder and Wire adapter. The adapter decodes each tag-1 entry into the
 * builder's list and then builds a message whose constructor takes an immutable copy of that list.
 * encode writes every element back under tag 1, followed by any unknown-field bytes kept from
 * decoding. Element order is preserved and duplicates are kept.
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

public final class PlaylistTagAllProto extends Message<PlaylistTagAllProto, PlaylistTagAllProto.Builder> {
    public static final ProtoAdapter<PlaylistTagAllProto> ADAPTER = new ProtoAdapter_PlaylistTagAllProto();
    private static final long serialVersionUID = 0;

    @WireField(tag = 1, adapter = "fm.awa.data.proto.TagProto#ADAPTER", label = WireField.Label.REPEATED)
    public final List<TagProto> tags;

    public PlaylistTagAllProto(List<TagProto> tags) {
        this(tags, ByteString.EMPTY);
    }

    public PlaylistTagAllProto(List<TagProto> tags, ByteString ByteString) {
        super(ADAPTER, ByteString);
        // immutableCopyOf rejects a null list, so tags is never null; the unguarded calls in
        // equals, hashCode and toString depend on that.
        this.tags = Internal.immutableCopyOf("tags", tags);
    }

    @Override
    public Builder newBuilder() {
        Builder Builder = new Builder();
        Builder.tags = Internal.copyOf(this.tags);
        Builder.addUnknownFields(unknownFields());
        return Builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PlaylistTagAllProto)) return false;
        PlaylistTagAllProto o = (PlaylistTagAllProto) other;
        return unknownFields().equals(o.unknownFields())
                && tags.equals(o.tags);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + tags.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty tag list prints nothing, which gives "PlaylistTagAllProto{}".
        if (!tags.isEmpty()) builder.append(", tags=").append(tags);
        return builder.replace(0, 2, "PlaylistTagAllProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PlaylistTagAllProto, Builder> {
        public List<TagProto> tags;

        public Builder() {
            // The list starts empty and mutable because decode appends to it directly through
            // builder.tags.
            tags = Internal.newMutableList();
        }

        public Builder tags(List<TagProto> tags) {
            // Null elements are rejected here, but the caller's list is kept by reference. Changes
            // the caller makes to it before build() is called therefore end up in the message.
            Internal.checkElementsNotNull(tags);
            this.tags = tags;
            return this;
        }

        @Override
        public PlaylistTagAllProto build() {
            return new PlaylistTagAllProto(tags, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_PlaylistTagAllProto extends ProtoAdapter<PlaylistTagAllProto> {
        public ProtoAdapter_PlaylistTagAllProto() {
            super(FieldEncoding.LENGTH_DELIMITED, PlaylistTagAllProto.class, "type.googleapis.com/proto.PlaylistTagAllProto");
        }

        @Override
        public PlaylistTagAllProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                if (tag != 1) {
                    // Any tag other than 1 is kept as an unknown field.
                    reader.readUnknownField(tag);
                } else {
                    // Each tag-1 entry is one length-delimited TagProto, decoded and appended.
                    // Three such entries give a three-element list in wire order.
                    builder.tags.add(TagProto.ADAPTER.decode(reader));
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, PlaylistTagAllProto value) throws IOException {
            // Message elements cannot be packed, so the repeated adapter writes each element as
            // its own tag-1 entry; an empty list writes nothing.
            TagProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tags);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(PlaylistTagAllProto value) {
            // Sums the size of each tag-1 entry, including its tag and length prefix, plus the
            // unknown bytes. The total must match what encode writes.
            return TagProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tags) + value.unknownFields().size();
        }

        @Override
        public PlaylistTagAllProto redact(PlaylistTagAllProto value) {
            Builder builder = value.newBuilder();
            // Each element is replaced by TagProto's own redacted form, and then this message's
            // unknown fields are dropped.
            Internal.redactElements(builder.tags, TagProto.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
