/*
 * Immutable message pairing a repeated list of ArtistTrackProto entries (field 1) with one
 * optional DataSetProto (field 2), plus its Wire builder and adapter. The message holds the list
 * through Internal.immutableCopyOf, while the builder holds a mutable list; newBuilder copies one
 * into the other, so editing a builder does not change a built message. Decoding fills a fresh
 * Builder tag by tag and hands each nested record to that type's adapter. Encoding writes the
 * tracks, the data set and then the kept unknown bytes, and redaction descends into every track
 * and the data set.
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

public final class ArtistTracksProto extends Message<ArtistTracksProto, ArtistTracksProto.Builder> {
    public static final ProtoAdapter<ArtistTracksProto> ADAPTER = new ProtoAdapter_ArtistTracksProto();

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "fm.awa.data.proto.ArtistTrackProto#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ArtistTrackProto> tracks;

    @WireField(
            tag = 2,
            adapter = "fm.awa.data.proto.DataSetProto#ADAPTER"
    )
    public final DataSetProto dataSet;

    public ArtistTracksProto(List<ArtistTrackProto> tracks, DataSetProto dataSet) {
        this(tracks, dataSet, ByteString.EMPTY);
    }

    public ArtistTracksProto(List<ArtistTrackProto> tracks, DataSetProto dataSet, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The list is held through Internal.immutableCopyOf, so the message's tracks cannot be
        // changed after construction.
        this.tracks = Internal.immutableCopyOf("tracks", tracks);
        this.dataSet = dataSet;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.tracks = Internal.copyOf(tracks);
        builder.dataSet = dataSet;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ArtistTracksProto)) return false;
        ArtistTracksProto o = (ArtistTracksProto) other;
        // List equality depends on order, so the same tracks in a different order make two
        // messages unequal.
        return unknownFields().equals(o.unknownFields())
                && tracks.equals(o.tracks)
                && Internal.equals(dataSet, o.dataSet);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Fields are mixed in a fixed order with multiplier 37; an empty list still
            // contributes its own hashCode.
            result = result * 37 + tracks.hashCode();
            result = result * 37 + (dataSet != null ? dataSet.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out of the text, as a null dataSet is, so a message with neither
        // prints "ArtistTracksProto{}".
        if (!tracks.isEmpty()) builder.append(", tracks=").append(tracks);
        if (dataSet != null) builder.append(", dataSet=").append(dataSet);
        return builder.replace(0, 2, "ArtistTracksProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ArtistTracksProto, Builder> {
        public List<ArtistTrackProto> tracks;

        public DataSetProto dataSet;

        public Builder() {
            // Starts mutable so decode can append one track per record.
            tracks = Internal.newMutableList();
        }

        public Builder tracks(List<ArtistTrackProto> tracks) {
            // The given list is passed through Internal.checkElementsNotNull and then kept as is;
            // the immutable copy is made only when build calls the constructor.
            Internal.checkElementsNotNull(tracks);
            this.tracks = tracks;
            return this;
        }

        public Builder dataSet(DataSetProto dataSet) {
            this.dataSet = dataSet;
            return this;
        }

        @Override
        public ArtistTracksProto build() {
            return new ArtistTracksProto(tracks, dataSet, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_ArtistTracksProto extends ProtoAdapter<ArtistTracksProto> {
        public ProtoAdapter_ArtistTracksProto() {
            super(FieldEncoding.LENGTH_DELIMITED, ArtistTracksProto.class, "type.googleapis.com/proto.ArtistTracksProto");
        }

        @Override
        public int encodedSize(ArtistTracksProto value) {
            // The repeated adapter sizes each track as its own tag-1 record, so an empty list adds
            // 0. A null dataSet also adds 0.
            return ArtistTrackProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tracks)
                    + DataSetProto.ADAPTER.encodedSizeWithTag(2, value.dataSet)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ArtistTracksProto value) throws IOException {
            ArtistTrackProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tracks);
            // Output order is tracks, then the data set, then the unknown bytes. decode accepts
            // the fields in any order.
            DataSetProto.ADAPTER.encodeWithTag(writer, 2, value.dataSet);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ArtistTracksProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 record holds one track and is appended, so list order follows
                    // record order in the input.
                    case 1: builder.tracks.add(ArtistTrackProto.ADAPTER.decode(reader)); break;
                    // A second tag-2 record replaces the earlier data set rather than merging with
                    // it.
                    case 2: builder.dataSet(DataSetProto.ADAPTER.decode(reader)); break;
                    default: {
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public ArtistTracksProto redact(ArtistTracksProto value) {
            Builder builder = value.newBuilder();
            // Each track in the builder's fresh copy is redacted, leaving the original message
            // untouched. dataSet is redacted only when it is present.
            Internal.redactElements(builder.tracks, ArtistTrackProto.ADAPTER);
            if (builder.dataSet != null) builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
