/*
 * Holds an ordered list of playlist references, each only an id wrapped in the nested
 * PlaylistProto, together with a DataSetProto, and converts them to and from protobuf bytes. The
 * outer message and PlaylistProto follow the same pattern: an immutable message, a Builder for
 * making and changing copies, and an adapter that encodes, decodes and redacts. Decoding the outer
 * message calls PlaylistProto.ADAPTER once per playlist entry and DataSetProto.ADAPTER for the
 * data set, appending playlists in the order they arrive. Unknown field numbers are kept as raw
 * bytes at both levels and written back on encode.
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


public final class TagRelatedPlaylistsProto extends Message<TagRelatedPlaylistsProto, TagRelatedPlaylistsProto.Builder> {
    public static final ProtoAdapter<TagRelatedPlaylistsProto> ADAPTER = new ProtoAdapter_TagRelatedPlaylistsProto();
    private static final long serialVersionUID = 0;
    /**
     * This is a repeated field: every element is written under field number 1, and an empty list
     * writes nothing.
     */
    @WireField(tag = 1, adapter = "fm.awa.data.proto.TagRelatedPlaylistsProto$PlaylistProto#ADAPTER", label = WireField.Label.REPEATED)
    public final List<PlaylistProto> playlists;
    @WireField(tag = 14, adapter = "fm.awa.data.proto.DataSetProto#ADAPTER")
    public final DataSetProto dataSet;

    public TagRelatedPlaylistsProto(List<PlaylistProto> playlists, DataSetProto dataSet) {
        this(playlists, dataSet, ByteString.EMPTY);
    }

    public TagRelatedPlaylistsProto(List<PlaylistProto> playlists, DataSetProto dataSet, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The stored list is the one built by Internal.immutableCopyOf. This is why equals,
        // hashCode and toString below call methods on playlists without a null check, while
        // dataSet is checked.
        this.playlists = Internal.immutableCopyOf("playlists", playlists);
        this.dataSet = dataSet;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets a mutable copy because redact changes the builder's list in place
        // through Internal.redactElements. Callers may also add to that list, and neither change
        // may touch this message's list.
        builder.playlists = Internal.copyOf(this.playlists);
        builder.dataSet = this.dataSet;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof TagRelatedPlaylistsProto)) {
            return false;
        } else {
            TagRelatedPlaylistsProto o = (TagRelatedPlaylistsProto) other;
            // List equality compares elements in order, so the same playlists in a different order
            // are not equal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && this.playlists.equals(o.playlists) && Internal.equals(this.dataSet, o.dataSet);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // The list's hash depends on element order, just as equals does, and it is cached with
            // 0 meaning not yet computed.
            result = result * 37 + this.playlists.hashCode();
            result = result * 37 + (this.dataSet != null ? this.dataSet.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out, so a message with no playlists and no data set prints as
        // "TagRelatedPlaylistsProto{}".
        if (!this.playlists.isEmpty()) {
            builder.append(", playlists=").append(this.playlists);
        }

        if (this.dataSet != null) {
            builder.append(", dataSet=").append(this.dataSet);
        }

        return builder.replace(0, 2, "TagRelatedPlaylistsProto{").append('}').toString();
    }

    /**
     * Wraps one playlist id. Each element carries its own unknown fields, which are encoded with
     * it.
     */
    public static final class PlaylistProto extends Message<PlaylistProto, PlaylistProto.Builder> {
        public static final ProtoAdapter<PlaylistProto> ADAPTER = new ProtoAdapter_PlaylistProto();
        private static final long serialVersionUID = 0;
        public static final String DEFAULT_ID = "";
        @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        public final String id;

        public PlaylistProto(String id) {
            this(id, ByteString.EMPTY);
        }

        public PlaylistProto(String id, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.id = id;
        }

        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.id = this.id;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public boolean equals(Object other) {
            if (other == this) {
                return true;
            } else if (!(other instanceof PlaylistProto)) {
                return false;
            } else {
                PlaylistProto o = (PlaylistProto) other;
                return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.id, o.id);
            }
        }

        public int hashCode() {
            int result = this.hashCode;
            if (result == 0) {
                result = this.unknownFields().hashCode();
                result = result * 37 + (this.id != null ? this.id.hashCode() : 0);
                this.hashCode = result;
            }

            return result;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.id != null) {
                builder.append(", id=").append(Internal.sanitize(this.id));
            }

            return builder.replace(0, 2, "PlaylistProto{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<PlaylistProto, Builder> {
            public String id;

            public Builder() {
            }

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public PlaylistProto build() {
                return new PlaylistProto(this.id, this.buildUnknownFields());
            }
        }

        public static final class ProtoAdapter_PlaylistProto extends ProtoAdapter<PlaylistProto> {
            public ProtoAdapter_PlaylistProto() {
                super(FieldEncoding.LENGTH_DELIMITED, PlaylistProto.class, "type.googleapis.com/proto.TagRelatedPlaylistsProto.PlaylistProto");
            }

            public int encodedSize(PlaylistProto value) {
                // An id of "xyz" costs 1 key byte, 1 length byte and 3 content bytes, 5 in all. A
                // null id costs nothing.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + value.unknownFields().size();
            }

            public void encode(ProtoWriter writer, PlaylistProto value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
                writer.writeBytes(value.unknownFields());
            }

            public PlaylistProto decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();

                long token = reader.beginMessage();

                int tag;
                // If field 1 appears twice, the later id is kept. Any other field number is
                // buffered as unknown.
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            builder.id(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            reader.readUnknownField(tag);
                    }
                }

                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            public PlaylistProto redact(PlaylistProto value) {
                Builder builder = value.newBuilder();
                // With no nested messages, redacting only drops the unknown bytes and keeps the
                // id.
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<TagRelatedPlaylistsProto, Builder> {
        public List<PlaylistProto> playlists;
        public DataSetProto dataSet;

        public Builder() {
            // Starting with an empty mutable list lets decode append through add(). A builder that
            // never calls playlists(...) therefore builds with an empty list.
            this.playlists = Internal.newMutableList();
        }

        public Builder playlists(List<PlaylistProto> playlists) {
            // After checking that no element is null, the caller's list itself is stored, so later
            // changes to it before build are seen. build then passes it to the constructor, which
            // produces the immutable list.
            Internal.checkElementsNotNull(playlists);
            this.playlists = playlists;
            return this;
        }

        public Builder dataSet(DataSetProto dataSet) {
            this.dataSet = dataSet;
            return this;
        }

        public TagRelatedPlaylistsProto build() {
            return new TagRelatedPlaylistsProto(this.playlists, this.dataSet, this.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_TagRelatedPlaylistsProto extends ProtoAdapter<TagRelatedPlaylistsProto> {
        public ProtoAdapter_TagRelatedPlaylistsProto() {
            super(FieldEncoding.LENGTH_DELIMITED, TagRelatedPlaylistsProto.class, "type.googleapis.com/proto.TagRelatedPlaylistsProto");
        }

        public int encodedSize(TagRelatedPlaylistsProto value) {
            // Each playlist adds its own key, length prefix and body. Two playlists with ids "a"
            // and "b" add 2 × (1 key byte + 1 length byte + 3 body bytes) = 10 bytes, where each
            // 3-byte body is key, length and one character of its id field.
            return PlaylistProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.playlists) + DataSetProto.ADAPTER.encodedSizeWithTag(14, value.dataSet) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, TagRelatedPlaylistsProto value) throws IOException {
            // Playlists are written in list order, so decode rebuilds the same order.
            PlaylistProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.playlists);
            DataSetProto.ADAPTER.encodeWithTag(writer, 14, value.dataSet);
            writer.writeBytes(value.unknownFields());
        }

        public TagRelatedPlaylistsProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();

            long token = reader.beginMessage();

            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        // Each field-1 entry is decoded as a whole PlaylistProto and appended, so
                        // repeated tags add up instead of replacing each other, unlike dataSet
                        // below.
                        builder.playlists.add(PlaylistProto.ADAPTER.decode(reader));
                        break;
                    case 14:
                        builder.dataSet(DataSetProto.ADAPTER.decode(reader));
                        break;
                    default:
                        reader.readUnknownField(tag);
                }
            }

            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        public TagRelatedPlaylistsProto redact(TagRelatedPlaylistsProto value) {
            Builder builder = value.newBuilder();
            // Replaces each element of the builder's list with its redacted form, which needs the
            // mutable copy made by newBuilder.
            Internal.redactElements(builder.playlists, PlaylistProto.ADAPTER);
            if (builder.dataSet != null) {
                builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
            }

            // Unknown bytes are dropped both here and inside each redacted element, so the result
            // carries only fields this code knows.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
