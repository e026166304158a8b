/*
 * Holds a string id, an ordered list of nested playlist messages, an optional DataSetProto and an
 * optional 64-bit updatedAt as an immutable protocol-buffer message, together with its codec. The
 * nested PlaylistProto carries a single string id and has its own adapter and builder. The outer
 * adapter writes fields 1, 2, 14 and 15 in that order, delegating each playlist to
 * PlaylistProto.ADAPTER and the data set to DataSetProto.ADAPTER. Decoding fills a Builder tag by
 * tag and calls build at the end of the message. newBuilder and redact turn a message back into a
 * Builder. Unrecognised tags travel along as unknown fields.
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


public final class ArtistRelatedPlaylistProto extends Message<ArtistRelatedPlaylistProto, ArtistRelatedPlaylistProto.Builder> {
    public static final ProtoAdapter<ArtistRelatedPlaylistProto> ADAPTER = new ProtoAdapter_ArtistRelatedPlaylistProto();
    public static final String DEFAULT_ID = "";
    public static final Long DEFAULT_UPDATEDAT = 0L;
    private static final long serialVersionUID = 0;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;
    @WireField(
            tag = 2,
            label = WireField.Label.REPEATED,
            adapter = "fm.awa.data.proto.ArtistRelatedPlaylistProto$PlaylistProto#ADAPTER"
    )
    public final List<ArtistRelatedPlaylistProto.PlaylistProto> playlists;
    /**
     * Tag numbers are each field's identity on the wire, so this annotation, encodedSize, encode
     * and decode must all use the same numbers, here 14 and 15 after the gap from 2.
     */
    @WireField(
            tag = 14,
            adapter = "fm.awa.data.proto.DataSetProto#ADAPTER"
    )
    public final DataSetProto dataSet;
    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long updatedAt;

    /**
     * Uses empty unknown fields, for messages built in code rather than decoded from bytes.
     */
    public ArtistRelatedPlaylistProto(String id, List<ArtistRelatedPlaylistProto.PlaylistProto> playlists, DataSetProto dataSet, Long updatedAt) {
        this(id, playlists, dataSet, updatedAt, ByteString.EMPTY);
    }

    public ArtistRelatedPlaylistProto(String id, List<ArtistRelatedPlaylistProto.PlaylistProto> playlists, DataSetProto dataSet, Long updatedAt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        // Only the list is copied into an unmodifiable one; id, dataSet and updatedAt are stored
        // as given, and a null in any of them means the field is absent.
        this.playlists = Internal.immutableCopyOf("playlists", playlists);
        this.dataSet = dataSet;
        this.updatedAt = updatedAt;
    }

    @Override
    public ArtistRelatedPlaylistProto.Builder newBuilder() {
        ArtistRelatedPlaylistProto.Builder builder = new ArtistRelatedPlaylistProto.Builder();
        builder.id = this.id;
        // A mutable copy lets the builder add to, or redact, playlists without touching this
        // message's unmodifiable list.
        builder.playlists = Internal.copyOf(this.playlists);
        builder.dataSet = this.dataSet;
        builder.updatedAt = this.updatedAt;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ArtistRelatedPlaylistProto)) {
            return false;
        } else {
            ArtistRelatedPlaylistProto o = (ArtistRelatedPlaylistProto) other;
            // Nullable fields go through Internal.equals so two nulls count as equal; unknown
            // fields take part too, so messages with equal known fields but different unknown
            // bytes are unequal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && this.playlists.equals(o.playlists) && Internal.equals(this.dataSet, o.dataSet) && Internal.equals(this.updatedAt, o.updatedAt);
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Folds each field in with multiplier 37 and uses 0 for a null field: for part hashes
            // u, i, p, d, t the result is (((u*37+i)*37+p)*37+d)*37+t, wrapping on int overflow,
            // then cached in the inherited field.
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.id != null ? this.id.hashCode() : 0);
            result = result * 37 + this.playlists.hashCode();
            result = result * 37 + (this.dataSet != null ? this.dataSet.hashCode() : 0);
            result = result * 37 + (this.updatedAt != null ? this.updatedAt.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.id != null) {
            builder.append(", id=").append(Internal.sanitize(this.id));
        }

        if (!this.playlists.isEmpty()) {
            builder.append(", playlists=").append(this.playlists);
        }

        if (this.dataSet != null) {
            builder.append(", dataSet=").append(this.dataSet);
        }

        if (this.updatedAt != null) {
            builder.append(", updatedAt=").append(this.updatedAt);
        }

        // Null fields and an empty playlist list are left out, so a message holding only updatedAt
        // 5 prints as ArtistRelatedPlaylistProto{updatedAt=5}.
        return builder.replace(0, 2, "ArtistRelatedPlaylistProto{").append('}').toString();
    }

    /**
     * Nested message with a single string field, written and read by the outer adapter as the
     * elements of field 2.
     */
    public static final class PlaylistProto extends Message<PlaylistProto, PlaylistProto.Builder> {
        public static final ProtoAdapter<PlaylistProto> ADAPTER = new PlaylistProto.ProtoAdapter_PlaylistProto();
        public static final String DEFAULT_ID = "";
        private static final long serialVersionUID = 0;
        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String id;

        public PlaylistProto(String id) {
            this(id, ByteString.EMPTY);
        }

        public PlaylistProto(String id, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.id = id;
        }

        @Override
        public ArtistRelatedPlaylistProto.PlaylistProto.Builder newBuilder() {
            ArtistRelatedPlaylistProto.PlaylistProto.Builder builder = new ArtistRelatedPlaylistProto.PlaylistProto.Builder();
            builder.id = this.id;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            } else if (!(other instanceof PlaylistProto)) {
                return false;
            } else {
                PlaylistProto o = (PlaylistProto) other;
                return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id);
            }
        }

        @Override
        public int hashCode() {
            // Same caching scheme as the outer message: 0 means not yet computed, and the result
            // is unknown-field hash times 37 plus the id hash, or plus 0 when id is null.
            int result = this.hashCode;
            if (result == 0) {
                result = this.unknownFields().hashCode();
                result = result * 37 + (this.id != null ? this.id.hashCode() : 0);
                this.hashCode = result;
            }

            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.id != null) {
                builder.append(", id=").append(Internal.sanitize(this.id));
            }

            // With a null id nothing is appended and the result is PlaylistProto{}.
            return builder.replace(0, 2, "PlaylistProto{").append('}').toString();
        }

        public static final class ProtoAdapter_PlaylistProto extends ProtoAdapter<PlaylistProto> {
            public ProtoAdapter_PlaylistProto() {
                super(FieldEncoding.LENGTH_DELIMITED, PlaylistProto.class, "type.googleapis.com/proto.ArtistRelatedPlaylistProto.PlaylistProto");
            }

            @Override
            public int encodedSize(PlaylistProto value) {
                // A null id adds no bytes, because encodedSizeWithTag returns 0 and encodeWithTag
                // writes nothing for a null value.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, PlaylistProto value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public ArtistRelatedPlaylistProto.PlaylistProto decode(ProtoReader reader) throws IOException {
                ArtistRelatedPlaylistProto.PlaylistProto.Builder builder = new ArtistRelatedPlaylistProto.PlaylistProto.Builder();

                long token = reader.beginMessage();

                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    }

                    switch (tag) {
                        case 1:
                            // If field 1 appears more than once, each read overwrites the last, so
                            // the final value wins.
                            builder.id(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            reader.readUnknownField(tag);
                    }
                }
            }

            @Override
            public ArtistRelatedPlaylistProto.PlaylistProto redact(ArtistRelatedPlaylistProto.PlaylistProto value) {
                ArtistRelatedPlaylistProto.PlaylistProto.Builder builder = value.newBuilder();
                // No field is marked for redaction, so redacting only strips the unknown fields.
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        public static final class Builder extends com.squareup.wire.Message.Builder<ArtistRelatedPlaylistProto.PlaylistProto, ArtistRelatedPlaylistProto.PlaylistProto.Builder> {
            public String id;

            public Builder() {
            }

            public ArtistRelatedPlaylistProto.PlaylistProto.Builder id(String id) {
                this.id = id;
                return this;
            }

            @Override
            public ArtistRelatedPlaylistProto.PlaylistProto build() {
                return new ArtistRelatedPlaylistProto.PlaylistProto(this.id, super.buildUnknownFields());
            }
        }
    }

    public static final class ProtoAdapter_ArtistRelatedPlaylistProto extends ProtoAdapter<ArtistRelatedPlaylistProto> {
        public ProtoAdapter_ArtistRelatedPlaylistProto() {
            super(FieldEncoding.LENGTH_DELIMITED, ArtistRelatedPlaylistProto.class, "type.googleapis.com/proto.ArtistRelatedPlaylistProto");
        }

        @Override
        public int encodedSize(ArtistRelatedPlaylistProto value) {
            // Sum of each field's tagged size, where null fields add 0, plus the raw unknown
            // bytes. It must match what encode writes, because an enclosing message uses it as the
            // length prefix.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + ArtistRelatedPlaylistProto.PlaylistProto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.playlists) + DataSetProto.ADAPTER.encodedSizeWithTag(14, value.dataSet) + ProtoAdapter.INT64.encodedSizeWithTag(15, value.updatedAt) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ArtistRelatedPlaylistProto value) throws IOException {
            // Known fields go out in ascending tag order and the unknown bytes are appended
            // unchanged after them, so a decoded message round-trips.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            ArtistRelatedPlaylistProto.PlaylistProto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.playlists);
            DataSetProto.ADAPTER.encodeWithTag(writer, 14, value.dataSet);
            ProtoAdapter.INT64.encodeWithTag(writer, 15, value.updatedAt);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ArtistRelatedPlaylistProto decode(ProtoReader reader) throws IOException {
            ArtistRelatedPlaylistProto.Builder builder = new ArtistRelatedPlaylistProto.Builder();

            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // Each field 2 decodes one nested PlaylistProto from its own
                        // length-delimited span and appends it, so playlists keep their wire
                        // order.
                        builder.playlists.add(ArtistRelatedPlaylistProto.PlaylistProto.ADAPTER.decode(reader));
                        break;
                    case 14:
                        // A second field 14 replaces the first data set rather than merging with
                        // it.
                        builder.dataSet(DataSetProto.ADAPTER.decode(reader));
                        break;
                    case 15:
                        builder.updatedAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read and buffered so that
                        // endMessageAndGetUnknownFields can return them when the message ends.
                        reader.readUnknownField(tag);
                }
            }
        }

        @Override
        public ArtistRelatedPlaylistProto redact(ArtistRelatedPlaylistProto value) {
            ArtistRelatedPlaylistProto.Builder builder = value.newBuilder();
            // Each playlist is replaced by its redacted form in the builder's mutable list; a data
            // set is redacted only when present, because a null stays null.
            Internal.redactElements(builder.playlists, ArtistRelatedPlaylistProto.PlaylistProto.ADAPTER);
            if (builder.dataSet != null) {
                builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ArtistRelatedPlaylistProto, ArtistRelatedPlaylistProto.Builder> {
        public String id;
        public List<ArtistRelatedPlaylistProto.PlaylistProto> playlists;
        public DataSetProto dataSet;
        public Long updatedAt;

        public Builder() {
            // Starts with an empty mutable list so decode can append playlists one at a time.
            this.playlists = Internal.newMutableList();
        }

        public ArtistRelatedPlaylistProto.Builder id(String id) {
            this.id = id;
            return this;
        }

        public ArtistRelatedPlaylistProto.Builder playlists(List<ArtistRelatedPlaylistProto.PlaylistProto> playlists) {
            // Rejects null elements but keeps the caller's list; the constructor makes the
            // unmodifiable copy when build runs.
            Internal.checkElementsNotNull(playlists);
            this.playlists = playlists;
            return this;
        }

        public ArtistRelatedPlaylistProto.Builder dataSet(DataSetProto dataSet) {
            this.dataSet = dataSet;
            return this;
        }

        public ArtistRelatedPlaylistProto.Builder updatedAt(Long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        @Override
        public ArtistRelatedPlaylistProto build() {
            // Any field never set stays null here, and the message keeps it as absent rather than
            // filling in a default.
            return new ArtistRelatedPlaylistProto(this.id, this.playlists, this.dataSet, this.updatedAt, super.buildUnknownFields());
        }
    }
}
