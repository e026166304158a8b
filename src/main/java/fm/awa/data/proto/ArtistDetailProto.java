/*
 * Groups an update time as a signed 64-bit value with a nested stats message and a nested data-set
 * message in one immutable protobuf message. The static ADAPTER encodes and decodes it and hands
 * the two nested fields to the ADAPTER of their own types. Decoding sets Builder fields one tag at
 * a time before building. Unknown tags are kept as raw bytes, compared in equals, hashed, and
 * written after tag 3. Redaction walks into both nested messages.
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

import okio.ByteString;

public final class ArtistDetailProto extends Message<ArtistDetailProto, ArtistDetailProto.Builder> {
    public static final ProtoAdapter<ArtistDetailProto> ADAPTER = new ProtoAdapter_ArtistDetailProto();

    private static final long serialVersionUID = 0;

    /**
     * This constant is not applied to a null updatedAt anywhere here. A null time is left out of
     * encoding, while 0L is written as a real value.
     */
    public static final Long DEFAULT_UPDATEDAT = 0L;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        tag = 1
    )
    public final Long updatedAt;

    @WireField(
        adapter = "fm.awa.data.proto.ArtistStatProto#ADAPTER",
        tag = 2
    )
    public final ArtistStatProto stat;

    @WireField(
        adapter = "fm.awa.data.proto.DataSetProto#ADAPTER",
        tag = 3
    )
    public final DataSetProto dataSet;

    public ArtistDetailProto(Long updatedAt, ArtistStatProto stat, DataSetProto dataSet) {
        this(updatedAt, stat, dataSet, ByteString.EMPTY);
    }

    /**
     * The nested messages are stored as given, and each may be null independently of the others.
     */
    public ArtistDetailProto(Long updatedAt, ArtistStatProto stat, DataSetProto dataSet, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.updatedAt = updatedAt;
        this.stat = stat;
        this.dataSet = dataSet;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.updatedAt = updatedAt;
        builder.stat = stat;
        builder.dataSet = dataSet;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ArtistDetailProto)) return false;
        ArtistDetailProto o = (ArtistDetailProto) other;
        // The nested fields are compared with their own equals, so equality reaches into stat and
        // dataSet, including their unknown bytes when those types follow the same pattern.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(updatedAt, o.updatedAt)
                && Internal.equals(stat, o.stat)
                && Internal.equals(dataSet, o.dataSet);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The hash is cached in the inherited field, with 0 meaning not yet computed. It is
            // ((u*37+time)*37+stat)*37+dataSet, where each null adds 0 and the nested hashes come
            // from their own hashCode.
            result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
            result = result * 37 + (stat != null ? stat.hashCode() : 0);
            result = result * 37 + (dataSet != null ? dataSet.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Nested messages are appended with their own toString, so the text grows with their
        // content, and no sanitizing is applied at this level.
        if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
        if (stat != null) builder.append(", stat=").append(stat);
        if (dataSet != null) builder.append(", dataSet=").append(dataSet);
        return builder.replace(0, 2, "ArtistDetailProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ArtistDetailProto, Builder> {
        public Long updatedAt;

        public ArtistStatProto stat;

        public DataSetProto dataSet;

        public Builder() {
        }

        public Builder updatedAt(Long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public Builder stat(ArtistStatProto stat) {
            this.stat = stat;
            return this;
        }

        public Builder dataSet(DataSetProto dataSet) {
            this.dataSet = dataSet;
            return this;
        }

        @Override
        public ArtistDetailProto build() {
            return new ArtistDetailProto(updatedAt, stat, dataSet, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_ArtistDetailProto extends ProtoAdapter<ArtistDetailProto> {
        public ProtoAdapter_ArtistDetailProto() {
            super(FieldEncoding.LENGTH_DELIMITED, ArtistDetailProto.class, "type.googleapis.com/proto.ArtistDetailProto");
        }

        @Override
        public int encodedSize(ArtistDetailProto value) {
            // INT64 is a varint, so its size depends on the value. updatedAt 0 takes one key byte
            // and one value byte, 2 in all. A negative time such as -1 takes the full ten varint
            // bytes plus the key, 11 in all. The nested sizes include each message's length
            // prefix.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.updatedAt)
                    + ArtistStatProto.ADAPTER.encodedSizeWithTag(2, value.stat)
                    + DataSetProto.ADAPTER.encodedSizeWithTag(3, value.dataSet)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ArtistDetailProto value) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.updatedAt);
            // Each nested message is written under its tag as a length-delimited field, so its
            // ADAPTER's encodedSize has to agree with what it writes.
            ArtistStatProto.ADAPTER.encodeWithTag(writer, 2, value.stat);
            DataSetProto.ADAPTER.encodeWithTag(writer, 3, value.dataSet);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ArtistDetailProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
                    // Nested decoding is passed to the nested type's ADAPTER with the same reader.
                    // A repeated tag 2 or 3 replaces the earlier nested message rather than
                    // merging with it.
                    case 2: builder.stat(ArtistStatProto.ADAPTER.decode(reader)); break;
                    case 3: builder.dataSet(DataSetProto.ADAPTER.decode(reader)); break;
                    default: {
                        reader.readUnknownField(tag);
                    }
                }
            }
            // This returns only the unknown tags of this level. Unknown bytes inside stat or
            // dataSet are kept by their own decode.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public ArtistDetailProto redact(ArtistDetailProto value) {
            Builder builder = value.newBuilder();
            // Each nested message that is present is replaced by its own redacted form, and the
            // null checks skip absent ones. The updatedAt time is kept unchanged.
            if (builder.stat != null) builder.stat = ArtistStatProto.ADAPTER.redact(builder.stat);
            if (builder.dataSet != null) builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
