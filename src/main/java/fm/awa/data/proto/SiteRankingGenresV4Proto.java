/*
 * Holds an immutable protobuf message, on the Wire runtime, with a string id (tag 1), a repeated
 * list of SitePlaylistV4Proto messages (tag 2) and two int64 timestamps, updatedAt (tag 14) and
 * cachedAt (tag 15). The nested adapter decodes bytes into a Builder, adding one playlist for each
 * tag-2 record, and encodes fields in ascending tag order. It hands each playlist to
 * SitePlaylistV4Proto.ADAPTER. newBuilder and build move values between the message and its
 * mutable Builder. Unrecognized fields travel through decode and encode as unknownFields.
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


public final class SiteRankingGenresV4Proto extends Message<SiteRankingGenresV4Proto, SiteRankingGenresV4Proto.Builder> {
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<SiteRankingGenresV4Proto> ADAPTER = new ProtoAdapter_SiteRankingGenresV4Proto();
    public static final Long DEFAULT_UPDATEDAT = 0L;
    /**
     * Both timestamps share the default 0L, but an unset timestamp stays null, because neither the
     * constructor nor the Builder applies it.
     */
    public static final Long DEFAULT_CACHEDAT = DEFAULT_UPDATEDAT;
    public static final String DEFAULT_ID = "";
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 15)
    public final Long cachedAt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    /**
     * equals, hashCode and toString use this list without a null check, so the constructor must
     * receive a non-null list.
     */
    @WireField(adapter = "fm.awa.data.proto.SitePlaylistV4Proto#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<SitePlaylistV4Proto> playlists;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 14)
    public final Long updatedAt;

    public SiteRankingGenresV4Proto(String id, List<SitePlaylistV4Proto> playlists, Long updatedAt, Long cachedAt) {
        this(id, playlists, updatedAt, cachedAt, ByteString.EMPTY);
    }

    public SiteRankingGenresV4Proto(String id, List<SitePlaylistV4Proto> playlists, Long updatedAt, Long cachedAt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        // Stored through immutableCopyOf, so the message keeps its own list rather than the
        // builder's or the caller's.
        this.playlists = Internal.immutableCopyOf("playlists", playlists);
        this.updatedAt = updatedAt;
        this.cachedAt = cachedAt;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        // The builder works on its own list, so redact or later edits there do not reach this
        // message.
        builder.playlists = Internal.copyOf(this.playlists);
        builder.updatedAt = this.updatedAt;
        builder.cachedAt = this.cachedAt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SiteRankingGenresV4Proto)) {
            return false;
        }
        SiteRankingGenresV4Proto o = (SiteRankingGenresV4Proto) other;
        // List equality compares elements in order, so the same playlists in a different order
        // make two messages unequal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && this.playlists.equals(o.playlists) && Internal.equals(this.updatedAt, o.updatedAt) && Internal.equals(this.cachedAt, o.cachedAt)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // A cached 0 counts as not computed, so a hash that really is 0 is computed again on every
        // call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Same 37-multiplier chain as the scalar fields, except the list adds its own hashCode,
        // which is 1 when it is empty, instead of 0 for null.
        int result2 = ((((unknownFields().hashCode() * 37 + (this.id != null ? this.id.hashCode() : 0)) * 37 + this.playlists.hashCode()) * 37 + (this.updatedAt != null ? this.updatedAt.hashCode() : 0)) * 37) + (this.cachedAt != null ? this.cachedAt.hashCode() : 0);
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.id != null) {
            builder.append(", id=");
            builder.append(Internal.sanitize(this.id));
        }
        // An empty list is left out like a null scalar, so SiteRankingGenresV4Proto{} means no id,
        // no timestamps and no playlists.
        if (!this.playlists.isEmpty()) {
            builder.append(", playlists=");
            builder.append(this.playlists);
        }
        if (this.updatedAt != null) {
            builder.append(", updatedAt=");
            builder.append(this.updatedAt);
        }
        if (this.cachedAt != null) {
            builder.append(", cachedAt=");
            builder.append(this.cachedAt);
        }
        // Swaps the leading ", " of the first part for the prefix, and inserts the prefix into an
        // empty builder when nothing was appended.
        builder.replace(0, 2, "SiteRankingGenresV4Proto{");
        builder.append('}');
        return builder.toString();
    }

    public static final class ProtoAdapter_SiteRankingGenresV4Proto extends ProtoAdapter<SiteRankingGenresV4Proto> {
        public ProtoAdapter_SiteRankingGenresV4Proto() {
            super(FieldEncoding.LENGTH_DELIMITED, SiteRankingGenresV4Proto.class, "type.googleapis.com/proto.SiteRankingGenresV4Proto");
        }

        public int encodedSize(SiteRankingGenresV4Proto value) {
            // The repeated adapter sizes each playlist as its own tag-2 record, and each key is
            // the single byte (2 << 3) | 2 = 18.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + SitePlaylistV4Proto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.playlists) + ProtoAdapter.INT64.encodedSizeWithTag(14, value.updatedAt) + ProtoAdapter.INT64.encodedSizeWithTag(15, value.cachedAt) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SiteRankingGenresV4Proto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            SitePlaylistV4Proto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.playlists);
            ProtoAdapter.INT64.encodeWithTag(writer, 14, value.updatedAt);
            ProtoAdapter.INT64.encodeWithTag(writer, 15, value.cachedAt);
            writer.writeBytes(value.unknownFields());
        }

        public SiteRankingGenresV4Proto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                } else if (tag == 1) {
                    builder.id(ProtoAdapter.STRING.decode(reader));
                } else if (tag == 2) {
                    // Each tag-2 record adds one playlist, so the playlists keep their wire order
                    // and none replaces another. A repeated scalar tag instead keeps only its last
                    // value.
                    builder.playlists.add(SitePlaylistV4Proto.ADAPTER.decode(reader));
                } else if (tag == 14) {
                    builder.updatedAt(ProtoAdapter.INT64.decode(reader));
                } else if (tag != 15) {
                    // Any tag other than 1, 2, 14 or 15 is kept as an unknown field.
                    reader.readUnknownField(tag);
                } else {
                    builder.cachedAt(ProtoAdapter.INT64.decode(reader));
                }
            }
        }

        public SiteRankingGenresV4Proto redact(SiteRankingGenresV4Proto value) {
            Builder builder = value.newBuilder();
            // Replaces each playlist with the redacted form from SitePlaylistV4Proto.ADAPTER. The
            // id and both timestamps stay, and only the unknown bytes are dropped.
            Internal.redactElements(builder.playlists, SitePlaylistV4Proto.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SiteRankingGenresV4Proto, Builder> {
        public Long cachedAt;
        public String id;
        /**
         * Starts as an empty mutable list so decode can add to it directly.
         */
        public List<SitePlaylistV4Proto> playlists = Internal.newMutableList();
        public Long updatedAt;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * Rejects null elements, then keeps the caller's list itself rather than a copy, so the
         * caller's changes before build() show up in the result.
         */
        public Builder playlists(List<SitePlaylistV4Proto> playlists) {
            Internal.checkElementsNotNull(playlists);
            this.playlists = playlists;
            return this;
        }

        public Builder updatedAt(Long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public Builder cachedAt(Long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        /**
         * The list is copied in the constructor, so the builder can be reused or changed after
         * build() without affecting the message.
         */
        public SiteRankingGenresV4Proto build() {
            return new SiteRankingGenresV4Proto(this.id, this.playlists, this.updatedAt, this.cachedAt, super.buildUnknownFields());
        }
    }
}
