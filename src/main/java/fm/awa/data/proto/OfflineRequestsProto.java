/*
 * Bundles offline requests into three repeated lists of OfflineRequestProto (playlists at tag 1,
 * tracks at tag 2, albums at tag 3) plus an optional INT32 bitrate at tag 4, and converts the
 * bundle to and from protobuf bytes. Each list element is encoded and decoded through
 * OfflineRequestProto.ADAPTER as a nested length-delimited message. Decoding appends each element
 * to the Builder's mutable lists as it arrives, and build() passes them to the constructor, which
 * freezes them into immutable copies. newBuilder goes the other way, copying the lists into
 * mutable ones so that edits never reach the original message.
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

public final class OfflineRequestsProto extends Message<OfflineRequestsProto, OfflineRequestsProto.Builder> {
    private static final long serialVersionUID = 0;

    public static final ProtoAdapter<OfflineRequestsProto> ADAPTER = new ProtoAdapter_OfflineRequestsProto();

    /**
     * Only published here; nothing applies it, so a missing bitrate stays null.
     */
    public static final Integer DEFAULT_OFFLINEBITRATE = 0;

    /**
     * Repeated fields keep elements in the order they were added or decoded, and encode writes
     * them in that order.
     */
    @WireField(
            adapter = "fm.awa.data.proto.OfflineRequestProto#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<OfflineRequestProto> albums;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 4
    )
    public final Integer offlineBitrate;

    @WireField(
            adapter = "fm.awa.data.proto.OfflineRequestProto#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 1
    )
    public final List<OfflineRequestProto> playlists;

    @WireField(
            adapter = "fm.awa.data.proto.OfflineRequestProto#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<OfflineRequestProto> tracks;

    public OfflineRequestsProto(List<OfflineRequestProto> playlists, List<OfflineRequestProto> tracks, List<OfflineRequestProto> albums, Integer offlineBitrate) {
        this(playlists, tracks, albums, offlineBitrate, ByteString.EMPTY);
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof OfflineRequestsProto)) {
            return false;
        }
        OfflineRequestsProto o = (OfflineRequestsProto) other;
        // Lists are compared with List.equals, so element order matters, and unknown bytes are
        // compared too. The lists are dereferenced directly, while offlineBitrate goes through the
        // null-tolerant Internal.equals.
        return unknownFields().equals(o.unknownFields()) && this.playlists.equals(o.playlists) && this.tracks.equals(o.tracks) && this.albums.equals(o.albums) && Internal.equals(this.offlineBitrate, o.offlineBitrate);
    }

    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int i2 = unknownFields().hashCode();
        // Folds the unknown bytes, playlists, tracks, albums and offlineBitrate using multiplier
        // 37. An empty list adds 1 under the List hash contract, and a null bitrate adds 0; a
        // cached 0 means "not computed yet".
        i = (((((((i2 * 37) + this.playlists.hashCode()) * 37) + this.tracks.hashCode()) * 37) + this.albums.hashCode()) * 37) + (this.offlineBitrate != null ? this.offlineBitrate.hashCode() : 0);
        this.hashCode = i;
        return i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Empty lists are skipped just like null values, so a message with nothing set prints
        // "OfflineRequestsProto{}". A non-empty list prints each element through that element's
        // own toString.
        if (!this.playlists.isEmpty()) {
            builder.append(", playlists=").append(this.playlists);
        }
        if (!this.tracks.isEmpty()) {
            builder.append(", tracks=").append(this.tracks);
        }
        if (!this.albums.isEmpty()) {
            builder.append(", albums=").append(this.albums);
        }
        if (this.offlineBitrate != null) {
            builder.append(", offlineBitrate=").append(this.offlineBitrate);
        }
        return builder.replace(0, 2, "OfflineRequestsProto{").append('}').toString();
    }

    public OfflineRequestsProto(List<OfflineRequestProto> playlists, List<OfflineRequestProto> tracks, List<OfflineRequestProto> albums, Integer offlineBitrate, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // immutableCopyOf stores a copy, so later changes to the list passed in, such as a
        // Builder's list, do not alter this message, and the stored list cannot be modified.
        this.playlists = Internal.immutableCopyOf("playlists", playlists);
        this.tracks = Internal.immutableCopyOf("tracks", tracks);
        this.albums = Internal.immutableCopyOf("albums", albums);
        this.offlineBitrate = offlineBitrate;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // Mutable copies let the Builder add or remove elements while this message's immutable
        // lists stay untouched.
        builder.playlists = Internal.copyOf(this.playlists);
        builder.tracks = Internal.copyOf(this.tracks);
        builder.albums = Internal.copyOf(this.albums);
        builder.offlineBitrate = this.offlineBitrate;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class ProtoAdapter_OfflineRequestsProto extends ProtoAdapter<OfflineRequestsProto> {
        public ProtoAdapter_OfflineRequestsProto() {
            super(FieldEncoding.LENGTH_DELIMITED, OfflineRequestsProto.class, "type.googleapis.com/proto.OfflineRequestsProto");
        }

        public int encodedSize(OfflineRequestsProto value) {
            // Each repeated adapter counts one tagged, length-prefixed entry per element, so an
            // empty list contributes 0. The sum must match what encode writes exactly.
            return (((OfflineRequestProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.playlists) + OfflineRequestProto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.tracks)) + OfflineRequestProto.ADAPTER.asRepeated().encodedSizeWithTag(3, value.albums)) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.offlineBitrate)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, OfflineRequestsProto value) throws IOException {
            // Elements are written field by field in list order, but decode sorts them by tag, so
            // interleaved input still lands in the right list.
            OfflineRequestProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.playlists);
            OfflineRequestProto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tracks);
            OfflineRequestProto.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.albums);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.offlineBitrate);
            writer.writeBytes(value.unknownFields());
        }

        public OfflineRequestsProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // Each occurrence of a repeated tag appends one element, so the list's
                        // length and order follow the input; if tag 4 appears twice, the last
                        // value is kept.
                        builder.playlists.add(OfflineRequestProto.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.tracks.add(OfflineRequestProto.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.albums.add(OfflineRequestProto.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.offlineBitrate(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        reader.readUnknownField(tag);
                        break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        public OfflineRequestsProto redact(OfflineRequestsProto value) {
            Builder builder = value.newBuilder();
            // Each element is replaced by the result of OfflineRequestProto.ADAPTER.redact, which
            // drops that element's unknown bytes. offlineBitrate and the element values themselves
            // are kept.
            Internal.redactElements(builder.playlists, OfflineRequestProto.ADAPTER);
            Internal.redactElements(builder.tracks, OfflineRequestProto.ADAPTER);
            Internal.redactElements(builder.albums, OfflineRequestProto.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<OfflineRequestsProto, Builder> {
        /**
         * Each list starts empty and mutable, so decode can append to it directly without calling
         * a setter.
         */
        public List<OfflineRequestProto> albums = Internal.newMutableList();
        public Integer offlineBitrate;
        public List<OfflineRequestProto> playlists = Internal.newMutableList();
        public List<OfflineRequestProto> tracks = Internal.newMutableList();

        public Builder playlists(List<OfflineRequestProto> playlists) {
            // Rejects a list that contains null elements before storing it. The list is kept by
            // reference, not copied, so the caller's later edits show up in it until build()
            // copies it.
            Internal.checkElementsNotNull(playlists);
            this.playlists = playlists;
            return this;
        }

        public Builder tracks(List<OfflineRequestProto> tracks) {
            Internal.checkElementsNotNull(tracks);
            this.tracks = tracks;
            return this;
        }

        public Builder albums(List<OfflineRequestProto> albums) {
            Internal.checkElementsNotNull(albums);
            this.albums = albums;
            return this;
        }

        public Builder offlineBitrate(Integer offlineBitrate) {
            this.offlineBitrate = offlineBitrate;
            return this;
        }

        public OfflineRequestsProto build() {
            return new OfflineRequestsProto(this.playlists, this.tracks, this.albums, this.offlineBitrate, super.buildUnknownFields());
        }
    }
}
