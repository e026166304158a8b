/*
 * Holds a protobuf message with two optional nested messages, a StationProto under tag 1 and a
 * DataSetProto under tag 2, and no list or scalar fields. The adapter reads records into a
 * Builder, hands the tag-1 and tag-2 payloads to the nested adapters, and keeps any other tag as
 * unknown bytes. Those bytes are written again after the known fields on encode. Redaction redacts
 * each nested message that is set and clears the unknown bytes. equals, the cached hashCode and
 * toString all cover both fields plus those unknown bytes.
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


public final class GetStationProto extends Message<GetStationProto, GetStationProto.Builder> {
    /**
     * The single shared adapter, passed to Message by the constructors.
     */
    public static final ProtoAdapter<GetStationProto> ADAPTER = new ProtoAdapter_GetStationProto();
    private static final long serialVersionUID = 0;
    @WireField(adapter = "fm.awa.data.proto.DataSetProto#ADAPTER", tag = 2)
    public final DataSetProto dataSet;

    @WireField(adapter = "fm.awa.data.proto.StationProto#ADAPTER", tag = 1)
    public final StationProto station;

    public static final class ProtoAdapter_GetStationProto extends ProtoAdapter<GetStationProto> {
        public ProtoAdapter_GetStationProto() {
            // LENGTH_DELIMITED gives each nested instance a length prefix; the type URL names this
            // message inside a google.protobuf.Any.
            super(FieldEncoding.LENGTH_DELIMITED, GetStationProto.class, "type.googleapis.com/proto.GetStationProto");
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(GetStationProto value) {
            // This has to add up the same parts that encode writes, or the length prefix of an
            // enclosing message would be wrong; a null field adds 0.
            return StationProto.ADAPTER.encodedSizeWithTag(1, value.station) + DataSetProto.ADAPTER.encodedSizeWithTag(2, value.dataSet) + value.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, GetStationProto value) throws IOException {
            StationProto.ADAPTER.encodeWithTag(writer, 1, value.station);
            DataSetProto.ADAPTER.encodeWithTag(writer, 2, value.dataSet);
            // Unknown bytes from decode come last.
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public GetStationProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token has to reach endMessageAndGetUnknownFields to close the message.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                } else if (nextTag == 1) {
                    // If tag 1 appears more than once, the last decoded station wins.
                    builder.station(StationProto.ADAPTER.decode(reader));
                } else if (nextTag != 2) {
                    // Any tag other than 1 or 2 is buffered as unknown bytes.
                    reader.readUnknownField(nextTag);
                } else {
                    builder.dataSet(DataSetProto.ADAPTER.decode(reader));
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public GetStationProto redact(GetStationProto value) {
            // Works on a builder copy, so the message passed in stays unchanged.
            Builder newBuilder = value.newBuilder();
            StationProto stationProto = newBuilder.station;
            if (stationProto != null) {
                // Nested messages are only redacted when set; a null field stays null.
                newBuilder.station = StationProto.ADAPTER.redact(stationProto);
            }
            DataSetProto dataSetProto = newBuilder.dataSet;
            if (dataSetProto != null) {
                newBuilder.dataSet = DataSetProto.ADAPTER.redact(dataSetProto);
            }
            // Dropping the unknown bytes means a redacted message no longer equals the original if
            // it had any.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public GetStationProto(StationProto station, DataSetProto dataSet) {
        this(station, dataSet, ByteString.EMPTY);
    }

    /**
     * Either field may be null; encode, equals, hashCode and toString all treat null as absent.
     */
    public GetStationProto(StationProto station, DataSetProto dataSet, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.station = station;
        this.dataSet = dataSet;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.station = this.station;
        builder.dataSet = this.dataSet;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetStationProto, Builder> {
        public DataSetProto dataSet;
        public StationProto station;

        public Builder station(StationProto station) {
            this.station = station;
            return this;
        }

        public Builder dataSet(DataSetProto dataSet) {
            this.dataSet = dataSet;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public GetStationProto build() {
            return new GetStationProto(this.station, this.dataSet, super.buildUnknownFields());
        }
    }

    @Override // com.squareup.wire.Message
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetStationProto)) {
            return false;
        }
        GetStationProto o = (GetStationProto) other;
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.station, o.station) || !Internal.equals(this.dataSet, o.dataSet)) {
            return false;
        }
        return true;
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        // The inherited cache field uses 0 to mean not computed, so a real hash of 0 is computed
        // again each time.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        int hashCode = unknownFields().hashCode() * 37;
        StationProto stationProto = this.station;
        int dataSetHash = 0;
        // For example, with unknown bytes hashing to U, a station hashing to S and a null dataSet,
        // the result is (U*37 + S)*37 + 0.
        int partial = (hashCode + (stationProto != null ? stationProto.hashCode() : 0)) * 37;
        DataSetProto dataSetProto = this.dataSet;
        if (dataSetProto != null) {
            dataSetHash = dataSetProto.hashCode();
        }
        int result = partial + dataSetHash;
        this.hashCode = result;
        return result;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.station != null) {
            builder.append(", station=");
            builder.append(this.station);
        }
        if (this.dataSet != null) {
            builder.append(", dataSet=");
            builder.append(this.dataSet);
        }
        // This swaps the leading ", " for the prefix. With both fields null, the builder is empty
        // and the output is GetStationProto{}.
        StringBuilder replace = builder.replace(0, 2, "GetStationProto{");
        replace.append('}');
        return replace.toString();
    }
}
