/*
 * Holds an immutable bundle of up to seven nested sync sub-messages and converts it to and from
 * protobuf bytes through the Wire library. Callers either use a constructor or fill a Builder and
 * call build, and newBuilder turns an instance back into a Builder so single fields can be
 * changed. The nested ProtoAdapter_SyncsV4Proto, exposed as ADAPTER, decodes by feeding each
 * recognised tag into a Builder and encodes by asking each field's own adapter to write it. Bytes
 * for tags the code does not recognise are kept as unknown fields, so a decode followed by an
 * encode carries them through.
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


public final class SyncsV4Proto extends Message<SyncsV4Proto, SyncsV4Proto.Builder> {
    public static final ProtoAdapter<SyncsV4Proto> ADAPTER = new ProtoAdapter_SyncsV4Proto();

    private static final long serialVersionUID = 0;

    /**
     * Any of these fields may be null when the sender left it out; the wire numbers are 1 to 6 and
     * 10, so tags 7 to 9 arrive only as unknown fields.
     */
    @WireField(
            adapter = "fm.awa.data.proto.SyncFavoriteAllProto#ADAPTER",
            tag = 1
    )
    public final SyncFavoriteAllProto favorites;

    @WireField(
            adapter = "fm.awa.data.proto.SyncMyPlaylistsV4Proto#ADAPTER",
            tag = 2
    )
    public final SyncMyPlaylistsV4Proto playlists;

    @WireField(
            adapter = "fm.awa.data.proto.UserStatProto#ADAPTER",
            tag = 3
    )
    public final UserStatProto stat;

    @WireField(
            adapter = "fm.awa.data.proto.SyncOfflineAllProto#ADAPTER",
            tag = 4
    )
    public final SyncOfflineAllProto offlines;

    @WireField(
            adapter = "fm.awa.data.proto.SyncCampaignAllProto#ADAPTER",
            tag = 5
    )
    public final SyncCampaignAllProto campaigns;

    @WireField(
            adapter = "fm.awa.data.proto.SyncBlockAllProto#ADAPTER",
            tag = 6
    )
    public final SyncBlockAllProto blocks;

    @WireField(
            adapter = "fm.awa.data.proto.DataSetProto#ADAPTER",
            tag = 10
    )
    public final DataSetProto dataSet;

    /**
     * Attaches no unknown fields, so an instance made here encodes only the seven listed fields.
     */
    public SyncsV4Proto(SyncFavoriteAllProto favorites, SyncMyPlaylistsV4Proto playlists, UserStatProto stat, SyncOfflineAllProto offlines, SyncCampaignAllProto campaigns, SyncBlockAllProto blocks, DataSetProto dataSet) {
        this(favorites, playlists, stat, offlines, campaigns, blocks, dataSet, ByteString.EMPTY);
    }

    /**
     * unknownFields holds raw bytes of fields not listed above; they are appended unchanged by
     * encode and take part in equals and hashCode.
     */
    public SyncsV4Proto(SyncFavoriteAllProto favorites, SyncMyPlaylistsV4Proto playlists, UserStatProto stat, SyncOfflineAllProto offlines, SyncCampaignAllProto campaigns, SyncBlockAllProto blocks, DataSetProto dataSet, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.favorites = favorites;
        this.playlists = playlists;
        this.stat = stat;
        this.offlines = offlines;
        this.campaigns = campaigns;
        this.blocks = blocks;
        this.dataSet = dataSet;
    }

    /**
     * The builder gets the same nested message references plus the unknown fields, so calling
     * build on it without changes gives a message equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.favorites = this.favorites;
        builder.playlists = this.playlists;
        builder.stat = this.stat;
        builder.offlines = this.offlines;
        builder.campaigns = this.campaigns;
        builder.blocks = this.blocks;
        builder.dataSet = this.dataSet;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Because unknown fields are compared too, two messages with identical known fields but
     * different unrecognised bytes are not equal; Internal.equals treats two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SyncsV4Proto)) return false;
        SyncsV4Proto that = (SyncsV4Proto) other;
        return Internal.equals(unknownFields(), that.unknownFields())
                && Internal.equals(favorites, that.favorites)
                && Internal.equals(playlists, that.playlists)
                && Internal.equals(stat, that.stat)
                && Internal.equals(offlines, that.offlines)
                && Internal.equals(campaigns, that.campaigns)
                && Internal.equals(blocks, that.blocks)
                && Internal.equals(dataSet, that.dataSet);
    }

    /**
     * The hash is cached in Message's hashCode field with 0 meaning not yet computed, so a message
     * whose hash really is 0 is recomputed on every call. Null fields add 0, so with all seven
     * null the result is unknownFields().hashCode() multiplied by 37 seven times, with int
     * overflow wrapping.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (favorites != null ? favorites.hashCode() : 0);
            result = result * 37 + (playlists != null ? playlists.hashCode() : 0);
            result = result * 37 + (stat != null ? stat.hashCode() : 0);
            result = result * 37 + (offlines != null ? offlines.hashCode() : 0);
            result = result * 37 + (campaigns != null ? campaigns.hashCode() : 0);
            result = result * 37 + (blocks != null ? blocks.hashCode() : 0);
            result = result * 37 + (dataSet != null ? dataSet.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each present field is appended after ", " and replace(0, 2, ...) swaps the first ", " for
     * the class name; with every field null the builder is empty, replace clamps its end to the
     * length, and the output is SyncsV4Proto{}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (favorites != null) builder.append(", favorites=").append(favorites);
        if (playlists != null) builder.append(", playlists=").append(playlists);
        if (stat != null) builder.append(", stat=").append(stat);
        if (offlines != null) builder.append(", offlines=").append(offlines);
        if (campaigns != null) builder.append(", campaigns=").append(campaigns);
        if (blocks != null) builder.append(", blocks=").append(blocks);
        if (dataSet != null) builder.append(", dataSet=").append(dataSet);
        return builder.replace(0, 2, "SyncsV4Proto{").append('}').toString();
    }

    /**
     * Used by callers and by decode alike; the fields are public so redact can rewrite them in
     * place.
     */
    public static final class Builder extends Message.Builder<SyncsV4Proto, Builder> {
        public SyncFavoriteAllProto favorites;

        public SyncMyPlaylistsV4Proto playlists;

        public UserStatProto stat;

        public SyncOfflineAllProto offlines;

        public SyncCampaignAllProto campaigns;

        public SyncBlockAllProto blocks;

        public DataSetProto dataSet;

        public Builder() {
        }

        public Builder favorites(SyncFavoriteAllProto favorites) {
            this.favorites = favorites;
            return this;
        }

        public Builder playlists(SyncMyPlaylistsV4Proto playlists) {
            this.playlists = playlists;
            return this;
        }

        public Builder stat(UserStatProto stat) {
            this.stat = stat;
            return this;
        }

        public Builder offlines(SyncOfflineAllProto offlines) {
            this.offlines = offlines;
            return this;
        }

        public Builder campaigns(SyncCampaignAllProto campaigns) {
            this.campaigns = campaigns;
            return this;
        }

        public Builder blocks(SyncBlockAllProto blocks) {
            this.blocks = blocks;
            return this;
        }

        public Builder dataSet(DataSetProto dataSet) {
            this.dataSet = dataSet;
            return this;
        }

        /**
         * No field is checked for presence here, and buildUnknownFields returns whatever was
         * gathered through addUnknownFields.
         */
        @Override
        public SyncsV4Proto build() {
            return new SyncsV4Proto(favorites, playlists, stat, offlines, campaigns, blocks, dataSet, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_SyncsV4Proto extends ProtoAdapter<SyncsV4Proto> {
        public ProtoAdapter_SyncsV4Proto() {
            // LENGTH_DELIMITED because, inside another message, this one is written as a length
            // prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, SyncsV4Proto.class, "type.googleapis.com/proto.SyncsV4Proto");
        }

        /**
         * Must equal the exact number of bytes encode writes, since Wire uses this size as the
         * length prefix when the message is nested; encodedSizeWithTag gives 0 for a null field,
         * so absent fields cost nothing.
         */
        @Override
        public int encodedSize(SyncsV4Proto value) {
            return SyncFavoriteAllProto.ADAPTER.encodedSizeWithTag(1, value.favorites)
                    + SyncMyPlaylistsV4Proto.ADAPTER.encodedSizeWithTag(2, value.playlists)
                    + UserStatProto.ADAPTER.encodedSizeWithTag(3, value.stat)
                    + SyncOfflineAllProto.ADAPTER.encodedSizeWithTag(4, value.offlines)
                    + SyncCampaignAllProto.ADAPTER.encodedSizeWithTag(5, value.campaigns)
                    + SyncBlockAllProto.ADAPTER.encodedSizeWithTag(6, value.blocks)
                    + DataSetProto.ADAPTER.encodedSizeWithTag(10, value.dataSet)
                    + value.unknownFields().size();
        }

        /**
         * Known fields are written in tag order and the raw unknown bytes last, so a decoded
         * message holding tag 7 re-encodes with that field placed after tag 10.
         */
        @Override
        public void encode(ProtoWriter writer, SyncsV4Proto value) throws IOException {
            SyncFavoriteAllProto.ADAPTER.encodeWithTag(writer, 1, value.favorites);
            SyncMyPlaylistsV4Proto.ADAPTER.encodeWithTag(writer, 2, value.playlists);
            UserStatProto.ADAPTER.encodeWithTag(writer, 3, value.stat);
            SyncOfflineAllProto.ADAPTER.encodeWithTag(writer, 4, value.offlines);
            SyncCampaignAllProto.ADAPTER.encodeWithTag(writer, 5, value.campaigns);
            SyncBlockAllProto.ADAPTER.encodeWithTag(writer, 6, value.blocks);
            DataSetProto.ADAPTER.encodeWithTag(writer, 10, value.dataSet);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * beginMessage and endMessageAndGetUnknownFields bracket this message's bytes, and the
         * token has to be handed back so the reader returns to the enclosing message's limit.
         */
        @Override
        public SyncsV4Proto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up; a tag seen twice has its
            // later value replace the earlier one through the builder setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.favorites(SyncFavoriteAllProto.ADAPTER.decode(reader)); break;
                    case 2: builder.playlists(SyncMyPlaylistsV4Proto.ADAPTER.decode(reader)); break;
                    case 3: builder.stat(UserStatProto.ADAPTER.decode(reader)); break;
                    case 4: builder.offlines(SyncOfflineAllProto.ADAPTER.decode(reader)); break;
                    case 5: builder.campaigns(SyncCampaignAllProto.ADAPTER.decode(reader)); break;
                    case 6: builder.blocks(SyncBlockAllProto.ADAPTER.decode(reader)); break;
                    case 10: builder.dataSet(DataSetProto.ADAPTER.decode(reader)); break;
                    default: {
                        // Reading the field here keeps the reader aligned on the next tag and
                        // records its bytes for the unknown fields collected below.
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        /**
         * Each present nested message goes through its own adapter's redact, so the sub-messages'
         * redaction applies here, and unknown fields are dropped entirely.
         */
        @Override
        public SyncsV4Proto redact(SyncsV4Proto value) {
            Builder builder = value.newBuilder();
            if (builder.favorites != null) builder.favorites = SyncFavoriteAllProto.ADAPTER.redact(builder.favorites);
            if (builder.playlists != null) builder.playlists = SyncMyPlaylistsV4Proto.ADAPTER.redact(builder.playlists);
            if (builder.stat != null) builder.stat = UserStatProto.ADAPTER.redact(builder.stat);
            if (builder.offlines != null) builder.offlines = SyncOfflineAllProto.ADAPTER.redact(builder.offlines);
            if (builder.campaigns != null) builder.campaigns = SyncCampaignAllProto.ADAPTER.redact(builder.campaigns);
            if (builder.blocks != null) builder.blocks = SyncBlockAllProto.ADAPTER.redact(builder.blocks);
            if (builder.dataSet != null) builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
