/*
 * Defines a protobuf message holding a repeated list of ArtistAlbumProto entries (tag 1) and an
 * optional DataSetProto (tag 2), built on the Wire runtime. The constructor copies the album list
 * into an immutable list. newBuilder hands a mutable copy to the Builder, and build copies it
 * again, so a message and its Builders never share a list. The nested adapter encodes each album
 * as its own length-prefixed tag-1 entry, and decode appends entries one at a time. redact works
 * on a Builder copy, redacting each nested element and dropping unknown fields.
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

public final class ArtistAlbumsProto extends Message<ArtistAlbumsProto, ArtistAlbumsProto.Builder> {
    private static final long serialVersionUID = 0;

    public static final ProtoAdapter<ArtistAlbumsProto> ADAPTER = new ProtoAdapter_ArtistAlbumsProto();

    /**
     * Never null after construction, because the constructor copies it through immutableCopyOf;
     * equals, hashCode and toString call it without a null check.
     */
    @WireField(adapter = "fm.awa.data.proto.ArtistAlbumProto#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<ArtistAlbumProto> albums;

    @WireField(adapter = "fm.awa.data.proto.DataSetProto#ADAPTER", tag = 2)
    public final DataSetProto dataSet;

    public ArtistAlbumsProto(List<ArtistAlbumProto> albums, DataSetProto dataSet) {
        this(albums, dataSet, ByteString.EMPTY);
    }

    public ArtistAlbumsProto(List<ArtistAlbumProto> albums, DataSetProto dataSet, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copies into an immutable list, so later changes to the caller's list or to a Builder's
        // list cannot alter this message.
        this.albums = Internal.immutableCopyOf("albums", albums);
        this.dataSet = dataSet;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy, so the Builder, and redact working through it, can change the list
        // without touching this message.
        builder.albums = Internal.copyOf(albums);
        builder.dataSet = dataSet;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ArtistAlbumsProto)) return false;
        ArtistAlbumsProto o = (ArtistAlbumsProto) other;
        return unknownFields().equals(o.unknownFields())
                && albums.equals(o.albums)
                && Internal.equals(dataSet, o.dataSet);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + albums.hashCode();
            result = result * 37 + (dataSet != null ? dataSet.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty album list is left out, the same way a null field is: with neither field
        // present the result is ArtistAlbumsProto{}.
        if (!albums.isEmpty())  builder.append(", albums=").append(albums);
        if (dataSet != null)  builder.append(", dataSet=").append(dataSet);
        return builder.replace(0, 2, "ArtistAlbumsProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ArtistAlbumsProto, Builder> {
        public List<ArtistAlbumProto> albums;

        public DataSetProto dataSet;

        public Builder() {
            // Starts as an empty list rather than null, so decode can append to it directly
            // without a setter call.
            albums = Internal.newMutableList();
        }

        public Builder albums(List<ArtistAlbumProto> albums) {
            // Rejects null elements up front; the list is kept by reference until build copies it.
            Internal.checkElementsNotNull(albums);
            this.albums = albums;
            return this;
        }

        public Builder dataSet(DataSetProto dataSet) {
            this.dataSet = dataSet;
            return this;
        }

        @Override
        public ArtistAlbumsProto build() {
            return new ArtistAlbumsProto(albums, dataSet, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_ArtistAlbumsProto extends ProtoAdapter<ArtistAlbumsProto> {
        public ProtoAdapter_ArtistAlbumsProto() {
            super(FieldEncoding.LENGTH_DELIMITED, ArtistAlbumsProto.class, "type.googleapis.com/proto.ArtistAlbumsProto");
        }

        @Override
        public int encodedSize(ArtistAlbumsProto value) {
            // asRepeated sizes one tag-1 entry per album, each with its own key and length prefix,
            // so an empty list adds zero bytes; this must match what encode writes.
            return ArtistAlbumProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.albums)
                    + DataSetProto.ADAPTER.encodedSizeWithTag(2, value.dataSet)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ArtistAlbumsProto value) throws IOException {
            ArtistAlbumProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.albums);
            DataSetProto.ADAPTER.encodeWithTag(writer, 2, value.dataSet);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ArtistAlbumsProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 entry is a single album appended in arrival order, and duplicates
                    // are kept.
                    case 1: builder.albums.add(ArtistAlbumProto.ADAPTER.decode(reader)); break;
                    case 2: builder.dataSet(DataSetProto.ADAPTER.decode(reader)); break;
                    default: reader.readUnknownField(tag); break;
                }
            }
            // Unknown tags read in the loop are collected here and attached to the Builder before
            // build.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public ArtistAlbumsProto redact(ArtistAlbumsProto value) {
            Builder builder = value.newBuilder();
            // Replaces each album in the Builder's copied list with its redacted form, which drops
            // only that album's unknown fields.
            Internal.redactElements(builder.albums, ArtistAlbumProto.ADAPTER);
            // Skipped when dataSet is absent; otherwise the nested message is redacted by its own
            // adapter.
            if (builder.dataSet != null) builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
