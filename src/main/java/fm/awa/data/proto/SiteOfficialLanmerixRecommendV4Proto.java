/*
 * Defines an immutable Wire protobuf message with a string id at tag 1, a repeated
 * SitePlaylistV4Proto list at tag 2 and int64 timestamps at tags 14 and 15. It uses the same
 * Builder, adapter and value-method layout as SiteOfficialLanmerixPopularV4Proto, with a playlist
 * list in place of the user list. Decoding fills a Builder tag by tag and keeps unknown fields,
 * and encode and encodedSize must cover exactly the same fields.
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

public final class SiteOfficialLanmerixRecommendV4Proto extends Message<SiteOfficialLanmerixRecommendV4Proto, SiteOfficialLanmerixRecommendV4Proto.Builder> {
    public static final ProtoAdapter<SiteOfficialLanmerixRecommendV4Proto> ADAPTER = new ProtoAdapter_SiteOfficialLanmerixRecommendV4Proto();
    /**
     * Assigned in the static block from DEFAULT_UPDATEDAT, so both are 0L; build() applies neither
     * default, and unset timestamps stay null.
     */
    public static final Long DEFAULT_CACHEDAT;
    public static final String DEFAULT_ID = "";
    public static final Long DEFAULT_UPDATEDAT = 0L;
    private static final long serialVersionUID = 0;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 15)
    public final Long cachedAt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    /**
     * equals, hashCode and toString use it without a null check; decode leaves it empty when no
     * tag-2 record appears.
     */
    @WireField(adapter = "fm.awa.data.proto.SitePlaylistV4Proto#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<SitePlaylistV4Proto> playlists;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 14)
    public final Long updatedAt;

    public static final class Builder extends com.squareup.wire.Message.Builder<SiteOfficialLanmerixRecommendV4Proto, Builder> {
        public Long cachedAt;
        public String id;
        /**
         * Mutable from the start so decode can add each playlist directly.
         */
        public List<SitePlaylistV4Proto> playlists = Internal.newMutableList();
        public Long updatedAt;

        public Builder cachedAt(Long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * Rejects null elements through Internal.checkElementsNotNull, then keeps the caller's
         * list; the constructor gives the built message its own list.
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

        @Override
        public SiteOfficialLanmerixRecommendV4Proto build() {
            // Constructor order is id, playlists, updatedAt, cachedAt, which differs from the
            // order of the builder's fields.
            return new SiteOfficialLanmerixRecommendV4Proto(this.id, this.playlists, this.updatedAt, this.cachedAt, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_SiteOfficialLanmerixRecommendV4Proto extends ProtoAdapter<SiteOfficialLanmerixRecommendV4Proto> {
        public ProtoAdapter_SiteOfficialLanmerixRecommendV4Proto() {
            super(FieldEncoding.LENGTH_DELIMITED, SiteOfficialLanmerixRecommendV4Proto.class, "type.googleapis.com/proto.SiteOfficialLanmerixRecommendV4Proto");
        }

        @Override
        public SiteOfficialLanmerixRecommendV4Proto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token pairs with endMessageAndGetUnknownFields at case -1, which is the reader's
            // end-of-message signal.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                switch (nextTag) {
                    case -1:
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    case 1:
                        builder.id(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Each tag-2 record appends one playlist in wire order, while the scalar tags
                    // overwrite, so their last occurrence wins.
                    case 2:
                        builder.playlists.add(SitePlaylistV4Proto.ADAPTER.decode(reader));
                        break;
                    case 14:
                        builder.updatedAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 15:
                        builder.cachedAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    // Unknown tags are stored for re-encoding, not discarded.
                    default:
                        reader.readUnknownField(nextTag);
                        break;
                }
            }
        }

        @Override
        public void encode(ProtoWriter writer, SiteOfficialLanmerixRecommendV4Proto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            SitePlaylistV4Proto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.playlists);
            ProtoAdapter.INT64.encodeWithTag(writer, 14, value.updatedAt);
            ProtoAdapter.INT64.encodeWithTag(writer, 15, value.cachedAt);
            // Unknown bytes are written last, after tags 1, 2, 14 and 15 in order.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(SiteOfficialLanmerixRecommendV4Proto value) {
            // Must equal the byte count that encode produces, since this size becomes the length
            // prefix when the message is nested inside another.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + SitePlaylistV4Proto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.playlists) + ProtoAdapter.INT64.encodedSizeWithTag(14, value.updatedAt) + ProtoAdapter.INT64.encodedSizeWithTag(15, value.cachedAt) + value.unknownFields().size();
        }

        @Override
        public SiteOfficialLanmerixRecommendV4Proto redact(SiteOfficialLanmerixRecommendV4Proto value) {
            Builder builder = value.newBuilder();
            // Each playlist is redacted through its own adapter and unknown bytes are dropped; id
            // and both timestamps are kept.
            Internal.redactElements(builder.playlists, SitePlaylistV4Proto.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        // Runs after DEFAULT_UPDATEDAT is set, so DEFAULT_CACHEDAT gets 0L and not null.
        DEFAULT_CACHEDAT = DEFAULT_UPDATEDAT;
    }

    public SiteOfficialLanmerixRecommendV4Proto(String id, List<SitePlaylistV4Proto> playlists, Long updatedAt, Long cachedAt) {
        this(id, playlists, updatedAt, cachedAt, ByteString.EMPTY);
    }

    public SiteOfficialLanmerixRecommendV4Proto(String id, List<SitePlaylistV4Proto> playlists, Long updatedAt, Long cachedAt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.playlists = Internal.immutableCopyOf("playlists", playlists);
        this.updatedAt = updatedAt;
        this.cachedAt = cachedAt;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        // Internal.copyOf gives the builder a separate mutable list, so adding to it leaves this
        // message unchanged.
        builder.playlists = Internal.copyOf(this.playlists);
        builder.updatedAt = this.updatedAt;
        builder.cachedAt = this.cachedAt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        boolean z = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof SiteOfficialLanmerixRecommendV4Proto)) {
            return false;
        }
        SiteOfficialLanmerixRecommendV4Proto o = (SiteOfficialLanmerixRecommendV4Proto) other;
        // Unknown fields count toward equality, so two messages differing only in retained unknown
        // bytes are unequal.
        if (!(unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && this.playlists.equals(o.playlists))) {
            z = false;
        } else if (!Internal.equals(this.updatedAt, o.updatedAt)) {
            z = false;
        } else if (!Internal.equals(this.cachedAt, o.cachedAt)) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field; a computed 0 looks the same as not yet computed
        // and is recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i;
        // Example: with id null and updatedAt 2 but cachedAt null, id adds 0, the playlists hash
        // follows, then 2 is added before the last multiply by 37 and a final add of 0.
        int hashCode = (unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0);
        result = ((hashCode * 37) + this.playlists.hashCode()) * 37;
        if (this.updatedAt != null) {
            i = this.updatedAt.hashCode();
        } else {
            i = 0;
        }
        result = (i + result) * 37;
        if (this.cachedAt != null) {
            i = this.cachedAt.hashCode();
        } else {
            i = 0;
        }
        result += i;
        // Caching holds because every field is final and never changes after construction.
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.id != null) {
            builder.append(", id=");
            builder.append(Internal.sanitize(this.id));
        }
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
        // With nothing set, the result is "SiteOfficialLanmerixRecommendV4Proto{}".
        return builder.replace(0, 2, "SiteOfficialLanmerixRecommendV4Proto{").append('}').toString();
    }
}
