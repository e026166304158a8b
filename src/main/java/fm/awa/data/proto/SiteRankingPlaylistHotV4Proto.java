/*
 * Holds one "hot" ranking entry as an immutable Wire protobuf message: an id, a single nested
 * playlist message, an int32 count of tracks to show, and two 64-bit numbers, updatedAt and
 * cachedAt. The nested adapter turns bytes into an instance by feeding each decoded tag to a
 * Builder and calling build, and turns an instance back into bytes by writing tags 1, 2, 3, 14 and
 * 15 in that order followed by any unknown-field bytes. encodedSize adds up the same pieces, so
 * the two must change together. Changes go through newBuilder, which copies every field and the
 * unknown bytes into a fresh Builder.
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

public final class SiteRankingPlaylistHotV4Proto extends Message<SiteRankingPlaylistHotV4Proto, SiteRankingPlaylistHotV4Proto.Builder> {
    /**
     * Shared codec passed to the Message superclass by every instance and used for encoding,
     * decoding and redaction.
     */
    public static final ProtoAdapter<SiteRankingPlaylistHotV4Proto> ADAPTER = new ProtoAdapter_SiteRankingPlaylistHotV4Proto();
    /**
     * Exposed defaults; fields whose tags are absent on the wire stay null rather than taking
     * these values.
     */
    public static final Long DEFAULT_CACHEDAT = 0L;
    public static final String DEFAULT_ID = "";
    public static final Integer DEFAULT_NUMBEROFTRACKSFORSHOWING = 0;
    public static final Long DEFAULT_UPDATEDAT = 0L;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 15)
    public final Long cachedAt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 3)
    public final Integer numberOfTracksForShowing;
    /**
     * Singular embedded message, unlike the list form in the 100-entry ranking; a null value
     * writes no tag-2 record.
     */
    @WireField(adapter = "fm.awa.data.proto.SitePlaylistV4Proto#ADAPTER", tag = 2)
    public final SitePlaylistV4Proto playlist;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 14)
    public final Long updatedAt;

    public SiteRankingPlaylistHotV4Proto(String str, SitePlaylistV4Proto sitePlaylistV4Proto, Integer num, Long l, Long l2) {
        // Builds with no unknown fields attached.
        this(str, sitePlaylistV4Proto, num, l, l2, ByteString.EMPTY);
    }

    public SiteRankingPlaylistHotV4Proto(String str, SitePlaylistV4Proto sitePlaylistV4Proto, Integer num, Long l, Long l2, ByteString byteString) {
        super(ADAPTER, byteString);
        this.id = str;
        // The nested playlist is stored by reference; it is itself an immutable message, so
        // sharing it is how newBuilder copies it too.
        this.playlist = sitePlaylistV4Proto;
        this.numberOfTracksForShowing = num;
        this.updatedAt = l;
        this.cachedAt = l2;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.playlist = this.playlist;
        builder.numberOfTracksForShowing = this.numberOfTracksForShowing;
        builder.updatedAt = this.updatedAt;
        builder.cachedAt = this.cachedAt;
        // Carries over the unknown bytes so a message built from this builder re-encodes them
        // unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SiteRankingPlaylistHotV4Proto)) {
            return false;
        }
        SiteRankingPlaylistHotV4Proto siteRankingPlaylistHotV4Proto = (SiteRankingPlaylistHotV4Proto) obj;
        // Unknown-field bytes count toward equality, so otherwise identical messages with
        // different unrecognised data are not equal.
        if (unknownFields().equals(siteRankingPlaylistHotV4Proto.unknownFields()) && Internal.equals(this.id, siteRankingPlaylistHotV4Proto.id) && Internal.equals(this.playlist, siteRankingPlaylistHotV4Proto.playlist) && Internal.equals(this.numberOfTracksForShowing, siteRankingPlaylistHotV4Proto.numberOfTracksForShowing) && Internal.equals(this.updatedAt, siteRankingPlaylistHotV4Proto.updatedAt) && Internal.equals(this.cachedAt, siteRankingPlaylistHotV4Proto.cachedAt)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Reuses the hash cached in the inherited field; 0 means "not computed", so a genuine hash
        // of 0 is recalculated each time.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = unknownFields().hashCode() * 37;
        String str = this.id;
        int i2 = 0;
        // Folds the fields in the order unknown, id, playlist, count, updatedAt, cachedAt,
        // multiplying by 37 before each addition with nulls as 0 and int overflow wrapping; e.g.
        // unknown hash 2 and id hash 5 give 2*37+5 = 79, multiplied by 37 before the playlist is
        // added.
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 37;
        SitePlaylistV4Proto sitePlaylistV4Proto = this.playlist;
        int hashCode3 = (hashCode2 + (sitePlaylistV4Proto != null ? sitePlaylistV4Proto.hashCode() : 0)) * 37;
        Integer num = this.numberOfTracksForShowing;
        int hashCode4 = (hashCode3 + (num != null ? num.hashCode() : 0)) * 37;
        Long l = this.updatedAt;
        int hashCode5 = (hashCode4 + (l != null ? l.hashCode() : 0)) * 37;
        Long l2 = this.cachedAt;
        if (l2 != null) {
            i2 = l2.hashCode();
        }
        int i3 = hashCode5 + i2;
        this.hashCode = i3;
        return i3;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.id != null) {
            sb.append(", id=");
            sb.append(Internal.sanitize(this.id));
        }
        if (this.playlist != null) {
            sb.append(", playlist=");
            sb.append(this.playlist);
        }
        if (this.numberOfTracksForShowing != null) {
            sb.append(", numberOfTracksForShowing=");
            sb.append(this.numberOfTracksForShowing);
        }
        if (this.updatedAt != null) {
            sb.append(", updatedAt=");
            sb.append(this.updatedAt);
        }
        if (this.cachedAt != null) {
            sb.append(", cachedAt=");
            sb.append(this.cachedAt);
        }
        // Replaces the leading ", " of the first present field with the class name and an opening
        // brace; when every field is null the result is just the name followed by "{}".
        StringBuilder replace = sb.replace(0, 2, "SiteRankingPlaylistHotV4Proto{");
        replace.append('}');
        return replace.toString();
    }

    public static final class ProtoAdapter_SiteRankingPlaylistHotV4Proto extends ProtoAdapter<SiteRankingPlaylistHotV4Proto> {
        public ProtoAdapter_SiteRankingPlaylistHotV4Proto() {
            // The type URL identifies this message when it is wrapped in a protobuf Any.
            super(FieldEncoding.LENGTH_DELIMITED, SiteRankingPlaylistHotV4Proto.class, "type.googleapis.com/proto.SiteRankingPlaylistHotV4Proto");
        }

        public int encodedSize(SiteRankingPlaylistHotV4Proto siteRankingPlaylistHotV4Proto) {
            // Sums tagged sizes of the first three fields; a null field contributes 0 bytes,
            // matching encode, which writes nothing for it.
            int encodedSizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(1, siteRankingPlaylistHotV4Proto.id) + SitePlaylistV4Proto.ADAPTER.encodedSizeWithTag(2, siteRankingPlaylistHotV4Proto.playlist) + ProtoAdapter.INT32.encodedSizeWithTag(3, siteRankingPlaylistHotV4Proto.numberOfTracksForShowing);
            ProtoAdapter<Long> protoAdapter = ProtoAdapter.INT64;
            // Adds the unknown bytes because encode appends them verbatim after tag 15.
            return encodedSizeWithTag + protoAdapter.encodedSizeWithTag(14, siteRankingPlaylistHotV4Proto.updatedAt) + protoAdapter.encodedSizeWithTag(15, siteRankingPlaylistHotV4Proto.cachedAt) + siteRankingPlaylistHotV4Proto.unknownFields().size();
        }

        public SiteRankingPlaylistHotV4Proto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // The reader returns -1 once this message's bytes are used up.
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    builder.id(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 2) {
                    // A later tag-2 record replaces the earlier playlist instead of being merged
                    // with it.
                    builder.playlist(SitePlaylistV4Proto.ADAPTER.decode(protoReader));
                } else if (nextTag == 3) {
                    builder.numberOfTracksForShowing(ProtoAdapter.INT32.decode(protoReader));
                } else if (nextTag == 14) {
                    builder.updatedAt(ProtoAdapter.INT64.decode(protoReader));
                } else if (nextTag != 15) {
                    // Any tag other than 1, 2, 3, 14 or 15 is buffered as unknown data instead of
                    // raising an error.
                    protoReader.readUnknownField(nextTag);
                } else {
                    builder.cachedAt(ProtoAdapter.INT64.decode(protoReader));
                }
            }
            // Collects the buffered unknown bytes for this message; it has to follow the loop and
            // be paired with the beginMessage token.
            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
            return builder.build();
        }

        public void encode(ProtoWriter protoWriter, SiteRankingPlaylistHotV4Proto siteRankingPlaylistHotV4Proto) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, siteRankingPlaylistHotV4Proto.id);
            SitePlaylistV4Proto.ADAPTER.encodeWithTag(protoWriter, 2, siteRankingPlaylistHotV4Proto.playlist);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, siteRankingPlaylistHotV4Proto.numberOfTracksForShowing);
            ProtoAdapter<Long> protoAdapter = ProtoAdapter.INT64;
            protoAdapter.encodeWithTag(protoWriter, 14, siteRankingPlaylistHotV4Proto.updatedAt);
            protoAdapter.encodeWithTag(protoWriter, 15, siteRankingPlaylistHotV4Proto.cachedAt);
            // Unknown bytes go last, so tags unknown to this class come out after the known ones
            // regardless of their original position.
            protoWriter.writeBytes(siteRankingPlaylistHotV4Proto.unknownFields());
        }

        public SiteRankingPlaylistHotV4Proto redact(SiteRankingPlaylistHotV4Proto siteRankingPlaylistHotV4Proto) {
            Builder newBuilder = siteRankingPlaylistHotV4Proto.newBuilder();
            // Only a present playlist is redacted with its own adapter; a null one stays null.
            SitePlaylistV4Proto sitePlaylistV4Proto = newBuilder.playlist;
            if (sitePlaylistV4Proto != null) {
                newBuilder.playlist = SitePlaylistV4Proto.ADAPTER.redact(sitePlaylistV4Proto);
            }
            // Unknown fields are dropped during redaction because their content cannot be checked.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Mutable counterpart filled by decode or by a caller; its fields are public, so redact can
     * assign playlist directly.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SiteRankingPlaylistHotV4Proto, Builder> {
        public Long cachedAt;
        public String id;
        public Integer numberOfTracksForShowing;
        public SitePlaylistV4Proto playlist;
        public Long updatedAt;

        public Builder id(String str) {
            this.id = str;
            return this;
        }

        /**
         * Stores the nested message as given; null is allowed and means the tag is left out on
         * encode.
         */
        public Builder playlist(SitePlaylistV4Proto sitePlaylistV4Proto) {
            this.playlist = sitePlaylistV4Proto;
            return this;
        }

        public Builder numberOfTracksForShowing(Integer num) {
            this.numberOfTracksForShowing = num;
            return this;
        }

        public Builder updatedAt(Long l) {
            this.updatedAt = l;
            return this;
        }

        public Builder cachedAt(Long l) {
            this.cachedAt = l;
            return this;
        }

        public SiteRankingPlaylistHotV4Proto build() {
            // Freezes the current values together with the unknown bytes the builder accumulated
            // into a new immutable message.
            return new SiteRankingPlaylistHotV4Proto(this.id, this.playlist, this.numberOfTracksForShowing, this.updatedAt, this.cachedAt, super.buildUnknownFields());
        }
    }
}
