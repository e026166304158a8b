/*
 * Bundles a 64-bit update time with an optional statistics message and an optional data set
 * message, and converts the whole to and from protobuf wire format through the Wire library. The
 * nested adapter delegates the two embedded messages to their own ADAPTER instances, so sizing,
 * encoding, decoding and redaction recurse into them. Decoding collects fields into a Builder by
 * tag, keeps unknown tags as raw bytes, and build produces the immutable message. newBuilder goes
 * the other way and shares the embedded message references.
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

/**
 * プレイリストの詳細を表します.
 */
public final class PlaylistDetailProto extends Message<PlaylistDetailProto, PlaylistDetailProto.Builder> {
    /**
     * Shared adapter instance passed to every message through the constructor.
     */
    public static final ProtoAdapter<PlaylistDetailProto> ADAPTER = new ProtoAdapter_PlaylistDetailProto();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_UPDATEDAT = 0L;

    /**
     * プレイリストの更新日時です.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long updatedAt;

    /**
     * プレイリストの統計情報です.
     */
    @WireField(
            tag = 2,
            adapter = "fm.awa.data.proto.PlaylistStatProto#ADAPTER"
    )
    public final PlaylistStatProto stat;

    /**
     * データセットです.
     */
    @WireField(
            tag = 3,
            adapter = "fm.awa.data.proto.DataSetProto#ADAPTER"
    )
    public final DataSetProto dataSet;

    public PlaylistDetailProto(Long updatedAt, PlaylistStatProto stat, DataSetProto dataSet) {
        this(updatedAt, stat, dataSet, ByteString.EMPTY);
    }

    /**
     * Fields are stored as given; any of them may be null, meaning the field is absent and will
     * not be encoded.
     */
    public PlaylistDetailProto(Long updatedAt, PlaylistStatProto stat, DataSetProto dataSet, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.updatedAt = updatedAt;
        this.stat = stat;
        this.dataSet = dataSet;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.updatedAt = updatedAt;
        // Copies references to the embedded messages, not the messages themselves.
        builder.stat = stat;
        builder.dataSet = dataSet;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PlaylistDetailProto)) return false;
        PlaylistDetailProto o = (PlaylistDetailProto) other;
        // Embedded messages are compared with their own equals, null equals only null, and the
        // unknown bytes must match too.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(updatedAt, o.updatedAt)
                && Internal.equals(stat, o.stat)
                && Internal.equals(dataSet, o.dataSet);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not yet computed. With all
        // three fields null, the result is unknownFields().hashCode() * 37 * 37 * 37, wrapping on
        // int overflow.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
            result = result * 37 + (stat != null ? stat.hashCode() : 0);
            result = result * 37 + (dataSet != null ? dataSet.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
        if (stat != null) builder.append(", stat=").append(stat);
        if (dataSet != null) builder.append(", dataSet=").append(dataSet);
        // Nested messages print through their own toString. The first ", " is replaced by the
        // class name, so an empty message prints as PlaylistDetailProto{}.
        return builder.replace(0, 2, "PlaylistDetailProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PlaylistDetailProto, Builder> {
        public Long updatedAt;

        public PlaylistStatProto stat;

        public DataSetProto dataSet;

        public Builder() {
        }

        /**
         * プレイリストの更新日時です.
         */
        public Builder updatedAt(Long updatedAt) {
            // A null argument clears the field, so it is not encoded.
            this.updatedAt = updatedAt;
            return this;
        }

        /**
         * プレイリストの統計情報です.
         */
        public Builder stat(PlaylistStatProto stat) {
            this.stat = stat;
            return this;
        }

        /**
         * データセットです.
         */
        public Builder dataSet(DataSetProto dataSet) {
            this.dataSet = dataSet;
            return this;
        }

        @Override
        public PlaylistDetailProto build() {
            return new PlaylistDetailProto(updatedAt, stat, dataSet, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_PlaylistDetailProto extends ProtoAdapter<PlaylistDetailProto> {
        public ProtoAdapter_PlaylistDetailProto() {
            // Length-delimited, as for any embedded message; the string is the type URL this
            // adapter reports.
            super(FieldEncoding.LENGTH_DELIMITED, PlaylistDetailProto.class, "type.googleapis.com/proto.PlaylistDetailProto");
        }

        @Override
        public int encodedSize(PlaylistDetailProto value) {
            // Each embedded message counts its key, a length prefix and its own encoded size, and
            // null fields add nothing. Example: updatedAt alone set to 1000 needs one key byte
            // plus a two-byte varint, 3 bytes.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.updatedAt)
                    + PlaylistStatProto.ADAPTER.encodedSizeWithTag(2, value.stat)
                    + DataSetProto.ADAPTER.encodedSizeWithTag(3, value.dataSet)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PlaylistDetailProto value) throws IOException {
            // Writes tags 1 to 3 in order, then the unknown bytes. The embedded adapters size
            // their messages for the length prefix, so encodedSize must stay in step with what
            // encode writes.
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.updatedAt);
            PlaylistStatProto.ADAPTER.encodeWithTag(writer, 2, value.stat);
            DataSetProto.ADAPTER.encodeWithTag(writer, 3, value.dataSet);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PlaylistDetailProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each embedded message is decoded by its own adapter from the reader's
                    // current position. A repeated tag replaces the earlier value through the
                    // setter rather than merging.
                    case 1: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
                    case 2: builder.stat(PlaylistStatProto.ADAPTER.decode(reader)); break;
                    case 3: builder.dataSet(DataSetProto.ADAPTER.decode(reader)); break;
                    default: {
                        // Skips the field and buffers its bytes for endMessageAndGetUnknownFields.
                        reader.readUnknownField(tag);
                    }
                }
            }
            // Closes the message opened with the matching token and attaches the buffered unknown
            // bytes.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public PlaylistDetailProto redact(PlaylistDetailProto value) {
            Builder builder = value.newBuilder();
            // Each embedded message is redacted only when present, so its adapter's redact never
            // receives null; updatedAt is kept as is, and the unknown fields are dropped.
            if (builder.stat != null) builder.stat = PlaylistStatProto.ADAPTER.redact(builder.stat);
            if (builder.dataSet != null) builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
