/*
 * Holds one immutable protobuf message that combines an optional MyFavoritesProto under tag 1, a
 * repeated list of MyPlaylistProto under tag 2, an optional DataSetProto under tag 10 and an
 * optional int64 loadedAt under tag 15, plus unknown fields kept from decoding. The nested adapter
 * reads tags into a Builder, appending each tag-2 record to its list and setting the other fields
 * through their setters, and build then passes everything to the constructor. encode and
 * encodedSize visit the same four tags in ascending order and append unknown bytes last. redact
 * goes through newBuilder to give a value with every nested message redacted and unknown fields
 * removed, keeping loadedAt.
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


public final class SyncUpdatesProto extends Message<SyncUpdatesProto, SyncUpdatesProto.Builder> {
    public static final ProtoAdapter<SyncUpdatesProto> ADAPTER = new ProtoAdapter_SyncUpdatesProto();

    /**
     * Decode does not apply this constant; an absent tag 15 leaves loadedAt null.
     */
    public static final Long DEFAULT_LOADEDAT = 0L;

    private static final long serialVersionUID = 0;

    @WireField(adapter = "fm.awa.data.proto.MyFavoritesProto#ADAPTER", tag = 1)
    public final MyFavoritesProto favorites;

    /**
     * Tags 1, 2, 10 and 15 are the wire identity of these fields and appear again as literals in
     * encodedSize, encode and decode, which must stay in step.
     */
    @WireField(adapter = "fm.awa.data.proto.MyPlaylistProto#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<MyPlaylistProto> playlists;

    @WireField(adapter = "fm.awa.data.proto.DataSetProto#ADAPTER", tag = 10)
    public final DataSetProto dataSet;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 15)
    public final Long loadedAt;

    public SyncUpdatesProto(MyFavoritesProto favorites, List<MyPlaylistProto> playlists, DataSetProto dataSet, Long loadedAt) {
        // Values built by hand start with no unknown fields.
        this(favorites, playlists, dataSet, loadedAt, ByteString.EMPTY);
    }

    public SyncUpdatesProto(MyFavoritesProto favorites, List<MyPlaylistProto> playlists, DataSetProto dataSet, Long loadedAt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.favorites = favorites;
        // equals, hashCode and toString use playlists without a null check, so they depend on this
        // call leaving it non-null.
        this.playlists = Internal.immutableCopyOf("playlists", playlists);
        this.dataSet = dataSet;
        this.loadedAt = loadedAt;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.favorites = favorites;
        // The builder's list comes from Internal.copyOf rather than the field, and redact edits
        // that builder list in place.
        builder.playlists = Internal.copyOf(playlists);
        builder.dataSet = dataSet;
        builder.loadedAt = loadedAt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SyncUpdatesProto)) return false;
        SyncUpdatesProto o = (SyncUpdatesProto) other;
        // Unknown fields take part in equality; the nullable message and Long fields go through
        // Internal.equals, while playlists is compared directly.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(favorites, o.favorites)
                && playlists.equals(o.playlists)
                && Internal.equals(dataSet, o.dataSet)
                && Internal.equals(loadedAt, o.loadedAt);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field with 0 as the unset marker. With an unknown-field
        // hash of 0, a favorites hash of 2, an empty playlists list (List hash 1) and dataSet and
        // loadedAt null, the chain gives 2, then 2*37+1 = 75, then 2775, then 102675.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (favorites != null ? favorites.hashCode() : 0);
            result = result * 37 + playlists.hashCode();
            result = result * 37 + (dataSet != null ? dataSet.hashCode() : 0);
            result = result * 37 + (loadedAt != null ? loadedAt.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (favorites != null) builder.append(", favorites=").append(favorites);
        // An empty playlists list is left out just like a null field.
        if (!playlists.isEmpty()) builder.append(", playlists=").append(playlists);
        if (dataSet != null) builder.append(", dataSet=").append(dataSet);
        if (loadedAt != null) builder.append(", loadedAt=").append(loadedAt);
        // Strips the leading ", " of the first field printed; with nothing printed the result is
        // SyncUpdatesProto{}.
        return builder.replace(0, 2, "SyncUpdatesProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SyncUpdatesProto, Builder> {
        public MyFavoritesProto favorites;

        public List<MyPlaylistProto> playlists;

        public DataSetProto dataSet;

        public Long loadedAt;

        public Builder() {
            // Starts non-null and mutable so decode can add tag-2 records straight to it.
            playlists = Internal.newMutableList();
        }

        public Builder favorites(MyFavoritesProto favorites) {
            this.favorites = favorites;
            return this;
        }

        public Builder playlists(List<MyPlaylistProto> playlists) {
            // Elements are checked only here; assigning the public field directly bypasses the
            // check.
            Internal.checkElementsNotNull(playlists);
            this.playlists = playlists;
            return this;
        }

        public Builder dataSet(DataSetProto dataSet) {
            this.dataSet = dataSet;
            return this;
        }

        public Builder loadedAt(Long loadedAt) {
            this.loadedAt = loadedAt;
            return this;
        }

        @Override
        public SyncUpdatesProto build() {
            return new SyncUpdatesProto(favorites, playlists, dataSet, loadedAt, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_SyncUpdatesProto extends ProtoAdapter<SyncUpdatesProto> {
        public ProtoAdapter_SyncUpdatesProto() {
            super(FieldEncoding.LENGTH_DELIMITED, SyncUpdatesProto.class, "type.googleapis.com/proto.SyncUpdatesProto");
        }

        @Override
        public int encodedSize(SyncUpdatesProto value) {
            // Must equal the number of bytes encode writes; null fields and an empty playlists
            // list add 0.
            return MyFavoritesProto.ADAPTER.encodedSizeWithTag(1, value.favorites)
                    + MyPlaylistProto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.playlists)
                    + DataSetProto.ADAPTER.encodedSizeWithTag(10, value.dataSet)
                    + ProtoAdapter.INT64.encodedSizeWithTag(15, value.loadedAt)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SyncUpdatesProto value) throws IOException {
            MyFavoritesProto.ADAPTER.encodeWithTag(writer, 1, value.favorites);
            // Each playlist is written as its own tag-2 record in list order, between favorites
            // and dataSet.
            MyPlaylistProto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.playlists);
            DataSetProto.ADAPTER.encodeWithTag(writer, 10, value.dataSet);
            ProtoAdapter.INT64.encodeWithTag(writer, 15, value.loadedAt);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SyncUpdatesProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.favorites(MyFavoritesProto.ADAPTER.decode(reader)); break;
                    // Each tag-2 record adds one playlist at the end, so wire order is kept; a
                    // singular field keeps the last value if its tag repeats.
                    case 2: builder.playlists.add(MyPlaylistProto.ADAPTER.decode(reader)); break;
                    case 10: builder.dataSet(DataSetProto.ADAPTER.decode(reader)); break;
                    case 15: builder.loadedAt(ProtoAdapter.INT64.decode(reader)); break;
                    // Unknown tags are skipped over and gathered by the reader, then attached
                    // through endMessageAndGetUnknownFields with the token from beginMessage.
                    default: reader.readUnknownField(tag); break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public SyncUpdatesProto redact(SyncUpdatesProto value) {
            Builder builder = value.newBuilder();
            if (builder.favorites != null) builder.favorites = MyFavoritesProto.ADAPTER.redact(builder.favorites);
            // Redacts each playlist in the builder's list in place; loadedAt is not a message and
            // is left unchanged.
            Internal.redactElements(builder.playlists, MyPlaylistProto.ADAPTER);
            if (builder.dataSet != null) builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
