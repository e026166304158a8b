/*
 * Represents a user's playlists as an immutable protobuf message holding an ordered list of string
 * identifiers, an optional nested DataSetProto and a 64-bit value under tag 15. Messages are built
 * through the Builder, whose mutable list is copied into an immutable one on build. Decoding
 * appends each identifier to that list in wire order and hands the nested message to
 * DataSetProto's own adapter. newBuilder reverses build by copying everything, unknown bytes
 * included, back into a Builder.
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


public final class UserPlaylistsProto extends Message<UserPlaylistsProto, UserPlaylistsProto.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<UserPlaylistsProto> ADAPTER = new ProtoAdapter_UserPlaylistsProto();

    /**
     * This default is not filled in automatically; a missing updatedAt reads as null after
     * decoding.
     */
    public static final Long DEFAULT_UPDATEDAT = 0L;

    /**
     * A repeated field holds an empty list, not null, when no identifiers were given to the
     * builder or found in decoded input.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> playlistIds;

    @WireField(
            tag = 2,
            adapter = "fm.awa.data.proto.DataSetProto#ADAPTER"
    )
    public final DataSetProto dataSet;

    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long updatedAt;

    public UserPlaylistsProto(List<String> playlistIds, DataSetProto dataSet, Long updatedAt) {
        this(playlistIds, dataSet, updatedAt, ByteString.EMPTY);
    }

    public UserPlaylistsProto(List<String> playlistIds, DataSetProto dataSet, Long updatedAt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The immutable copy detaches the message from the caller's list, so later edits to that
        // list cannot change this message.
        this.playlistIds = Internal.immutableCopyOf("playlistIds", playlistIds);
        this.dataSet = dataSet;
        this.updatedAt = updatedAt;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy lets the builder add or remove identifiers without touching this
        // message's immutable list.
        builder.playlistIds = Internal.copyOf(playlistIds);
        builder.dataSet = dataSet;
        builder.updatedAt = updatedAt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserPlaylistsProto)) return false;
        UserPlaylistsProto o = (UserPlaylistsProto) other;
        // List comparison is order-sensitive, so the same identifiers in a different order make
        // the messages unequal.
        return unknownFields().equals(o.unknownFields())
                && playlistIds.equals(o.playlistIds)
                && Internal.equals(dataSet, o.dataSet)
                && Internal.equals(updatedAt, o.updatedAt);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + playlistIds.hashCode();
            result = result * 37 + (dataSet != null ? dataSet.hashCode() : 0);
            result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Internal.sanitize formats the identifiers for display; an empty list is left out
        // entirely rather than printed as [].
        if (!playlistIds.isEmpty()) builder.append(", playlistIds=").append(Internal.sanitize(playlistIds));
        if (dataSet != null) builder.append(", dataSet=").append(dataSet);
        if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
        return builder.replace(0, 2, "UserPlaylistsProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UserPlaylistsProto, Builder> {
        public List<String> playlistIds;

        public DataSetProto dataSet;

        public Long updatedAt;

        public Builder() {
            // Starting with an empty list lets decode append identifiers directly without first
            // checking for null.
            playlistIds = Internal.newMutableList();
        }

        /**
         * Throws on a null list or a null element; the list is kept by reference, not copied, so
         * the caller's later changes still show up until build copies it.
         */
        public Builder playlistIds(List<String> playlistIds) {
            Internal.checkElementsNotNull(playlistIds);
            this.playlistIds = playlistIds;
            return this;
        }

        public Builder dataSet(DataSetProto dataSet) {
            this.dataSet = dataSet;
            return this;
        }

        public Builder updatedAt(Long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        @Override
        public UserPlaylistsProto build() {
            // Each build copies the current list, so the builder can keep being changed and built
            // again.
            return new UserPlaylistsProto(playlistIds, dataSet, updatedAt, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_UserPlaylistsProto extends ProtoAdapter<UserPlaylistsProto> {
        public ProtoAdapter_UserPlaylistsProto() {
            super(FieldEncoding.LENGTH_DELIMITED, UserPlaylistsProto.class, "type.googleapis.com/proto.UserPlaylistsProto");
        }

        @Override
        public int encodedSize(UserPlaylistsProto value) {
            // The repeated adapter sizes each identifier with its own tag; the nested message's
            // size includes its length prefix, and a null dataSet or updatedAt adds zero.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.playlistIds)
                    + DataSetProto.ADAPTER.encodedSizeWithTag(2, value.dataSet)
                    + ProtoAdapter.INT64.encodedSizeWithTag(15, value.updatedAt)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserPlaylistsProto value) throws IOException {
            // Each identifier is written as a separate tag-1 field in list order, followed by the
            // nested message, the tag-15 value and then the retained unknown bytes.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.playlistIds);
            DataSetProto.ADAPTER.encodeWithTag(writer, 2, value.dataSet);
            ProtoAdapter.INT64.encodeWithTag(writer, 15, value.updatedAt);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserPlaylistsProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 occurrence appends one identifier, so identifiers keep their wire
                    // order even when mixed with other fields; for example tags 1, 15, 1 produce a
                    // two-element list.
                    case 1: builder.playlistIds.add(ProtoAdapter.STRING.decode(reader)); break;
                    // A repeated tag 2 replaces the earlier nested message through the setter
                    // rather than combining the two.
                    case 2: builder.dataSet(DataSetProto.ADAPTER.decode(reader)); break;
                    case 15: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
                    default: reader.readUnknownField(tag); break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public UserPlaylistsProto redact(UserPlaylistsProto value) {
            Builder builder = value.newBuilder();
            // Redaction recurses into the nested message so fields DataSetProto marks as redacted
            // are cleared too; the identifier list and updatedAt are kept.
            if (builder.dataSet != null) builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
