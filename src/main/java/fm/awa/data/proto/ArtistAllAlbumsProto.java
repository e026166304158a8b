/*
 * Defines a protobuf message that carries an optional DataSetProto (tag 1) and two separate
 * repeated lists of ArtistAlbumProto, arrivals (tag 2) and releases (tag 3), built on the Wire
 * runtime. Both lists are copied into immutable lists at construction. newBuilder gives the
 * Builder mutable copies of them, and build copies them back, so a message and its Builders never
 * share list state. The nested adapter writes the dataSet, then each arrival, then each release,
 * and then the unknown bytes. Its decode sorts incoming entries into the two lists by tag alone.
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

public final class ArtistAllAlbumsProto extends Message<ArtistAllAlbumsProto, ArtistAllAlbumsProto.Builder> {
    private static final long serialVersionUID = 0;

    public static final ProtoAdapter<ArtistAllAlbumsProto> ADAPTER = new ProtoAdapter_ArtistAllAlbumsProto();

    @WireField(adapter = "fm.awa.data.proto.DataSetProto#ADAPTER", tag = 1)
    public final DataSetProto dataSet;

    /**
     * Shares its element type with releases; only the tag number tells the two lists apart on the
     * wire.
     */
    @WireField(adapter = "fm.awa.data.proto.ArtistAlbumProto#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<ArtistAlbumProto> arrivals;

    @WireField(adapter = "fm.awa.data.proto.ArtistAlbumProto#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
    public final List<ArtistAlbumProto> releases;

    public ArtistAllAlbumsProto(DataSetProto dataSet, List<ArtistAlbumProto> arrivals, List<ArtistAlbumProto> releases) {
        this(dataSet, arrivals, releases, ByteString.EMPTY);
    }

    public ArtistAllAlbumsProto(DataSetProto dataSet, List<ArtistAlbumProto> arrivals, List<ArtistAlbumProto> releases, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.dataSet = dataSet;
        // Each list is copied separately and is non-null afterwards. The name passed in identifies
        // the list in any error that immutableCopyOf raises.
        this.arrivals = Internal.immutableCopyOf("arrivals", arrivals);
        this.releases = Internal.immutableCopyOf("releases", releases);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.dataSet = dataSet;
        // Mutable copies, so edits made through the Builder, including by redact, leave this
        // message's immutable lists unchanged.
        builder.arrivals = Internal.copyOf(arrivals);
        builder.releases = Internal.copyOf(releases);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ArtistAllAlbumsProto)) return false;
        ArtistAllAlbumsProto o = (ArtistAllAlbumsProto) other;
        // List equality depends on order, so the same albums in a different order, or moved from
        // arrivals to releases, make two messages unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(dataSet, o.dataSet)
                && arrivals.equals(o.arrivals)
                && releases.equals(o.releases);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (dataSet != null ? dataSet.hashCode() : 0);
            // Each list feeds the hash in field order with multiplier 37, so swapping the contents
            // of arrivals and releases changes the hash.
            result = result * 37 + arrivals.hashCode();
            result = result * 37 + releases.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (dataSet != null)  builder.append(", dataSet=").append(dataSet);
        // Empty lists are omitted. For example, one arrival and no releases print only dataSet (if
        // present) and arrivals inside ArtistAllAlbumsProto{...}.
        if (!arrivals.isEmpty())  builder.append(", arrivals=").append(arrivals);
        if (!releases.isEmpty())  builder.append(", releases=").append(releases);
        return builder.replace(0, 2, "ArtistAllAlbumsProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ArtistAllAlbumsProto, Builder> {
        public DataSetProto dataSet;

        public List<ArtistAlbumProto> arrivals;

        public List<ArtistAlbumProto> releases;

        public Builder() {
            // Both lists start empty and non-null, which lets decode append without a setter and
            // lets build copy them even when no entries arrived.
            arrivals = Internal.newMutableList();
            releases = Internal.newMutableList();
        }

        public Builder dataSet(DataSetProto dataSet) {
            this.dataSet = dataSet;
            return this;
        }

        public Builder arrivals(List<ArtistAlbumProto> arrivals) {
            // Rejects null elements immediately instead of at build time; the caller's list is
            // kept by reference until build copies it.
            Internal.checkElementsNotNull(arrivals);
            this.arrivals = arrivals;
            return this;
        }

        public Builder releases(List<ArtistAlbumProto> releases) {
            Internal.checkElementsNotNull(releases);
            this.releases = releases;
            return this;
        }

        @Override
        public ArtistAllAlbumsProto build() {
            return new ArtistAllAlbumsProto(dataSet, arrivals, releases, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_ArtistAllAlbumsProto extends ProtoAdapter<ArtistAllAlbumsProto> {
        public ProtoAdapter_ArtistAllAlbumsProto() {
            super(FieldEncoding.LENGTH_DELIMITED, ArtistAllAlbumsProto.class, "type.googleapis.com/proto.ArtistAllAlbumsProto");
        }

        @Override
        public int encodedSize(ArtistAllAlbumsProto value) {
            // Sum of the nested dataSet size, one keyed, length-prefixed entry per album in each
            // list, and the unknown bytes; it must match encode exactly, because it becomes this
            // message's length prefix when nested.
            return DataSetProto.ADAPTER.encodedSizeWithTag(1, value.dataSet)
                    + ArtistAlbumProto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.arrivals)
                    + ArtistAlbumProto.ADAPTER.asRepeated().encodedSizeWithTag(3, value.releases)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ArtistAllAlbumsProto value) throws IOException {
            DataSetProto.ADAPTER.encodeWithTag(writer, 1, value.dataSet);
            // Every arrival is written before any release, so re-encoding a decoded message groups
            // entries by list even if the input interleaved tags 2 and 3.
            ArtistAlbumProto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.arrivals);
            ArtistAlbumProto.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.releases);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ArtistAllAlbumsProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1. A repeated tag 1 replaces the earlier dataSet, while
            // tags 2 and 3 append to their lists.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.dataSet(DataSetProto.ADAPTER.decode(reader)); break;
                    // An input sequence of tags 2, 3, 2 yields two arrivals in order and one
                    // release, since each entry goes to the list its tag selects.
                    case 2: builder.arrivals.add(ArtistAlbumProto.ADAPTER.decode(reader)); break;
                    case 3: builder.releases.add(ArtistAlbumProto.ADAPTER.decode(reader)); break;
                    default: reader.readUnknownField(tag); break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public ArtistAllAlbumsProto redact(ArtistAllAlbumsProto value) {
            Builder builder = value.newBuilder();
            if (builder.dataSet != null) builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
            // Redacts each element in place in the Builder's mutable copy, once for each list, so
            // the original message stays unchanged.
            Internal.redactElements(builder.arrivals, ArtistAlbumProto.ADAPTER);
            Internal.redactElements(builder.releases, ArtistAlbumProto.ADAPTER);
            // Cleared last, after the nested redactions, so the result carries no unknown fields
            // at this level either.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
