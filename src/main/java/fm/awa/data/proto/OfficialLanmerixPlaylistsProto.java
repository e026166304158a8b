/*
 * Groups a list of playlist records (tag 1, repeated) with one optional data-set message (tag 2)
 * into a single protocol buffer message for the Wire library. The nested adapter sizes, writes and
 * reads both fields plus unknown fields. It hands each element to the playlist adapter and the
 * data set to DataSetProto's adapter, and redaction reaches into both. The Builder adds playlists
 * one at a time and keeps the latest data set, and build() passes them with the gathered unknown
 * fields to the full constructor.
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


public final class OfficialLanmerixPlaylistsProto extends Message<OfficialLanmerixPlaylistsProto, OfficialLanmerixPlaylistsProto.Builder> {
    public static final ProtoAdapter<OfficialLanmerixPlaylistsProto> ADAPTER = new ProtoAdapter_OfficialLanmerixPlaylistsProto();
    private static final long serialVersionUID = 0;

    /**
     * Tag 2, single and nullable: a null dataSet is left out of toString and counts as 0 in
     * hashCode.
     */
    @WireField(adapter = "fm.awa.data.proto.DataSetProto#ADAPTER", tag = 2)
    public final DataSetProto dataSet;
    /**
     * Tag 1, repeated. It is declared after dataSet but encoded first, because encode goes by tag
     * order.
     */
    @WireField(adapter = "fm.awa.data.proto.OfficialLanmerixPlaylistProto#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<OfficialLanmerixPlaylistProto> playlists;

    public OfficialLanmerixPlaylistsProto(List<OfficialLanmerixPlaylistProto> playlists, DataSetProto dataSetProto) {
        this(playlists, dataSetProto, ByteString.EMPTY);
    }

    public OfficialLanmerixPlaylistsProto(List<OfficialLanmerixPlaylistProto> playlists, DataSetProto dataSetProto, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The list goes through Internal.immutableCopyOf, while dataSet is stored as given and may
        // stay null.
        this.playlists = Internal.immutableCopyOf("playlists", playlists);
        this.dataSet = dataSetProto;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Only the list goes through Internal.copyOf. The builder and this message share the same
        // data set reference.
        builder.playlists = Internal.copyOf(this.playlists);
        builder.dataSet = this.dataSet;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OfficialLanmerixPlaylistsProto)) {
            return false;
        }
        OfficialLanmerixPlaylistsProto officialLanmerixPlaylistsProto = (OfficialLanmerixPlaylistsProto) o;
        // Equality needs matching unknown fields, equal playlist lists in the same order, and data
        // sets equal under Internal.equals, which is used because dataSet may be null.
        return unknownFields().equals(officialLanmerixPlaylistsProto.unknownFields()) && this.playlists.equals(officialLanmerixPlaylistsProto.playlists) && Internal.equals(this.dataSet, officialLanmerixPlaylistsProto.dataSet);
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed, so a real hash of zero is recomputed on each call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Same 37-multiplier chain, (u * 37 + playlistsHash) * 37 + dataSetHash, where a null
        // dataSet adds 0.
        int hashCode = (((unknownFields().hashCode() * 37) + this.playlists.hashCode()) * 37) + (this.dataSet != null ? this.dataSet.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (!this.playlists.isEmpty()) {
            sb.append(", playlists=");
            sb.append(this.playlists);
        }
        // dataSet is printed through its own toString, so its nested fields appear inline.
        if (this.dataSet != null) {
            sb.append(", dataSet=");
            sb.append(this.dataSet);
        }
        // The same separator trick applies here. An empty list with a null dataSet gives
        // "OfficialLanmerixPlaylistsProto{}".
        StringBuilder replace = sb.replace(0, 2, "OfficialLanmerixPlaylistsProto{");
        replace.append('}');
        return replace.toString();
    }

    public static final class ProtoAdapter_OfficialLanmerixPlaylistsProto extends ProtoAdapter<OfficialLanmerixPlaylistsProto> {
        public ProtoAdapter_OfficialLanmerixPlaylistsProto() {
            super(FieldEncoding.LENGTH_DELIMITED, OfficialLanmerixPlaylistsProto.class, "type.googleapis.com/proto.OfficialLanmerixPlaylistsProto");
        }

        public int encodedSize(OfficialLanmerixPlaylistsProto officialLanmerixPlaylistsProto) {
            // Adds the repeated playlist entries, the data set under tag 2 and the unknown bytes.
            // It must agree with encode, or an enclosing length prefix would be wrong.
            return OfficialLanmerixPlaylistProto.ADAPTER.asRepeated().encodedSizeWithTag(1, officialLanmerixPlaylistsProto.playlists) + DataSetProto.ADAPTER.encodedSizeWithTag(2, officialLanmerixPlaylistsProto.dataSet) + officialLanmerixPlaylistsProto.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, OfficialLanmerixPlaylistsProto officialLanmerixPlaylistsProto) throws IOException {
            OfficialLanmerixPlaylistProto.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, officialLanmerixPlaylistsProto.playlists);
            DataSetProto.ADAPTER.encodeWithTag(protoWriter, 2, officialLanmerixPlaylistsProto.dataSet);
            // Unknown fields are written after both known fields.
            protoWriter.writeBytes(officialLanmerixPlaylistsProto.unknownFields());
        }

        public OfficialLanmerixPlaylistsProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 ends the message, and the unknown fields collected while reading are attached
                // just before build().
                if (nextTag == -1) {
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                } else if (nextTag != 1) {
                    // Inside the not-1 branch, tag 2 replaces any earlier data set so the last one
                    // wins, and every other tag is kept as unknown.
                    if (nextTag != 2) {
                        protoReader.readUnknownField(nextTag);
                    } else {
                        builder.dataSet(DataSetProto.ADAPTER.decode(protoReader));
                    }
                } else {
                    // Each tag-1 entry decodes one full playlist message and appends it, keeping
                    // wire order.
                    builder.playlists.add(OfficialLanmerixPlaylistProto.ADAPTER.decode(protoReader));
                }
            }
        }

        public OfficialLanmerixPlaylistsProto redact(OfficialLanmerixPlaylistsProto officialLanmerixPlaylistsProto) {
            Builder newBuilder = officialLanmerixPlaylistsProto.newBuilder();
            // Each playlist is redacted in the builder's list. OfficialLanmerixPlaylistProto's
            // redact keeps its strings and drops only its unknown fields.
            Internal.redactElements(newBuilder.playlists, OfficialLanmerixPlaylistProto.ADAPTER);
            // The null check skips the nested redact when no data set was ever set.
            if (newBuilder.dataSet != null) {
                newBuilder.dataSet = DataSetProto.ADAPTER.redact(newBuilder.dataSet);
            }
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<OfficialLanmerixPlaylistsProto, Builder> {
        public DataSetProto dataSet;
        public List<OfficialLanmerixPlaylistProto> playlists = Internal.newMutableList();

        /**
         * Rejects null elements but keeps the caller's list object itself; the constructor copies
         * it only when build() runs.
         */
        public Builder playlists(List<OfficialLanmerixPlaylistProto> list) {
            Internal.checkElementsNotNull(list);
            this.playlists = list;
            return this;
        }

        /**
         * Replaces the current data set, and passing null clears it.
         */
        public Builder dataSet(DataSetProto dataSetProto) {
            this.dataSet = dataSetProto;
            return this;
        }

        @Override
        public OfficialLanmerixPlaylistsProto build() {
            return new OfficialLanmerixPlaylistsProto(this.playlists, this.dataSet, super.buildUnknownFields());
        }
    }
}
