/*
 * Pairs a repeated list of UserBlockProto entries under tag 1 with an optional DataSetProto under
 * tag 10, and converts both to and from protobuf wire format through the Wire library. Decoding
 * appends each tag 1 entry to a fresh Builder's mutable list and replaces the data set on each tag
 * 10. Any other tag is kept as unknown bytes. build then freezes the list into the immutable
 * message. Encoding, sizing and redaction go through the element and data set adapters, so nested
 * messages are handled by their own adapters.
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

/**
 * ユーザブロックのリストとデータセットを保持します.
 */
public final class PlaylistDetailV5Proto extends Message<PlaylistDetailV5Proto, PlaylistDetailV5Proto.Builder> {
    /**
     * Shared adapter instance passed to every message through the constructor.
     */
    public static final ProtoAdapter<PlaylistDetailV5Proto> ADAPTER = new ProtoAdapter_PlaylistDetailV5Proto();

    private static final long serialVersionUID = 0L;

    /**
     * ユーザブロックのリストです.
     */
    @WireField(
            tag = 1,
            adapter = "fm.awa.data.proto.UserBlockProto#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<UserBlockProto> userBlocks;

    /**
     * データセットです.
     */
    @WireField(
            tag = 10,
            adapter = "fm.awa.data.proto.DataSetProto#ADAPTER"
    )
    public final DataSetProto dataSet;

    public PlaylistDetailV5Proto(List<UserBlockProto> userBlocks, DataSetProto dataSet) {
        this(userBlocks, dataSet, ByteString.EMPTY);
    }

    public PlaylistDetailV5Proto(List<UserBlockProto> userBlocks, DataSetProto dataSet, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Makes an unmodifiable copy of the list and rejects a null list, so userBlocks is never
        // null and later changes to the source list do not reach this message.
        this.userBlocks = Internal.immutableCopyOf("userBlocks", userBlocks);
        this.dataSet = dataSet;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Mutable copy, so the builder can append or redact entries without touching this
        // message's list.
        builder.userBlocks = Internal.copyOf(this.userBlocks);
        builder.dataSet = dataSet;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PlaylistDetailV5Proto)) return false;
        PlaylistDetailV5Proto o = (PlaylistDetailV5Proto) other;
        // The lists must hold equal blocks in the same order. The data set may be null on both
        // sides, and the unknown bytes must match too.
        return unknownFields().equals(o.unknownFields())
                && userBlocks.equals(o.userBlocks)
                && Internal.equals(dataSet, o.dataSet);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // An empty list hashes to 1, so a message with no blocks, no data set and no unknown
            // bytes hashes to (unknownFields().hashCode() * 37 + 1) * 37, cached in the inherited
            // field.
            result = result * 37 + userBlocks.hashCode();
            result = result * 37 + (dataSet != null ? dataSet.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!userBlocks.isEmpty()) builder.append(", userBlocks=").append(userBlocks);
        if (dataSet != null) builder.append(", dataSet=").append(dataSet);
        // An empty list and a null data set are both omitted, which gives PlaylistDetailV5Proto{}
        // when nothing is set.
        return builder.replace(0, 2, "PlaylistDetailV5Proto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PlaylistDetailV5Proto, Builder> {
        public List<UserBlockProto> userBlocks;

        public DataSetProto dataSet;

        public Builder() {
            // Starts with a fresh mutable list so decode can append to it directly.
            userBlocks = Internal.newMutableList();
        }

        /**
         * ユーザブロックのリストです.
         */
        public Builder userBlocks(List<UserBlockProto> userBlocks) {
            // Throws if any element is null. The list is kept as passed and copied only when build
            // runs.
            Internal.checkElementsNotNull(userBlocks);
            this.userBlocks = userBlocks;
            return this;
        }

        /**
         * データセットです.
         */
        public Builder dataSet(DataSetProto dataSet) {
            // A null argument clears the data set, so it is not encoded.
            this.dataSet = dataSet;
            return this;
        }

        @Override
        public PlaylistDetailV5Proto build() {
            return new PlaylistDetailV5Proto(userBlocks, dataSet, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_PlaylistDetailV5Proto extends ProtoAdapter<PlaylistDetailV5Proto> {
        public ProtoAdapter_PlaylistDetailV5Proto() {
            // Length-delimited, as for any embedded message; the string is the type URL this
            // adapter reports.
            super(FieldEncoding.LENGTH_DELIMITED, PlaylistDetailV5Proto.class, "type.googleapis.com/proto.PlaylistDetailV5Proto");
        }

        @Override
        public int encodedSize(PlaylistDetailV5Proto value) {
            // The gap between tags 1 and 10 costs nothing on the wire, and the tag 10 key still
            // fits in one byte because fields 1 to 15 use single-byte keys.
            return UserBlockProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.userBlocks)
                    + DataSetProto.ADAPTER.encodedSizeWithTag(10, value.dataSet)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PlaylistDetailV5Proto value) throws IOException {
            // Each block is written as its own tag 1 record in list order, then the data set if
            // present, then the unknown bytes.
            UserBlockProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.userBlocks);
            DataSetProto.ADAPTER.encodeWithTag(writer, 10, value.dataSet);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PlaylistDetailV5Proto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Appends one block per tag 1 occurrence, keeping wire order. The builder
                    // comes from the constructor above, so its list is the mutable one created in
                    // Builder().
                    case 1: builder.userBlocks.add(UserBlockProto.ADAPTER.decode(reader)); break;
                    // A repeated tag 10 replaces the earlier data set rather than merging.
                    case 10: builder.dataSet(DataSetProto.ADAPTER.decode(reader)); break;
                    default: {
                        // Skips the field and buffers its bytes for endMessageAndGetUnknownFields.
                        reader.readUnknownField(tag);
                    }
                }
            }
            // Closes the message opened with the matching token and attaches the buffered unknown
            // bytes.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public PlaylistDetailV5Proto redact(PlaylistDetailV5Proto value) {
            Builder builder = value.newBuilder();
            // Replaces each block in the builder's copied list with its redacted form in place.
            // The data set is redacted only when present, and the unknown fields are dropped.
            Internal.redactElements(builder.userBlocks, UserBlockProto.ADAPTER);
            if (builder.dataSet != null) builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
