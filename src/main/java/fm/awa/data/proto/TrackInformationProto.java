/*
 * Holds an immutable message of four strings, five 32-bit integers and three 64-bit integers, and
 * converts it to and from the protobuf wire format through Wire. Every field is a boxed type, so
 * null means the tag was absent or never set. Data enters through the constructors, Builder.build,
 * or ADAPTER.decode, which fills a Builder tag by tag and builds when the message ends; encode
 * walks the same tags in ascending order. Tags it does not handle, 10 to 12 included, are kept in
 * unknownFields, survive a decode and re-encode, and count in equals and hashCode.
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

public final class TrackInformationProto extends Message<TrackInformationProto, TrackInformationProto.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<TrackInformationProto> ADAPTER;
    public static final String DEFAULT_ALBUMARTISTNAME = "";
    public static final String DEFAULT_ALBUMNAME = "";
    public static final Integer DEFAULT_BPM = 0;
    public static final Long DEFAULT_LASTPLAYEDAT = 0L;
    public static final Integer DEFAULT_PLAYCOUNT = 0;
    public static final Long DEFAULT_PLAYBACKTIME = 0L;
    public static final Integer DEFAULT_RATING = 0;
    public static final Long DEFAULT_RELEASEDAT = 0L;
    public static final Integer DEFAULT_SKIPCOUNT = 0;
    public static final String DEFAULT_TRACKARTISTNAME = "";
    public static final String DEFAULT_TRACKNAME = "";
    public static final Integer DEFAULT_TRACKNUMBER = 0;
    /**
     * Fields here are declared alphabetically, while tags, constructor parameters, encode and
     * hashCode follow tag order 1 to 9 then 13 to 15; match fields by tag, not by position.
     */
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String albumArtistName;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String albumName;
    /**
     * Under protobuf varint rules an INT32 field writes a negative value as a sign-extended
     * ten-byte varint and a non-negative one in one to five bytes.
     */
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer bpm;
    @WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long lastPlayedAt;
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer playCount;
    @WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long playbackTime;
    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer rating;
    @WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long releasedAt;
    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer skipCount;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String trackArtistName;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String trackName;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer trackNumber;

    /**
     * Fields start null and change only through the setters or newBuilder; no setter checks its
     * argument, so whatever is set reaches the message as is.
     */
    public static final class Builder extends Message.Builder<TrackInformationProto, Builder> {
        public String albumArtistName;
        public String albumName;
        public Integer bpm;
        public Long lastPlayedAt;
        public Integer playCount;
        public Long playbackTime;
        public Integer rating;
        public Long releasedAt;
        public Integer skipCount;
        public String trackArtistName;
        public String trackName;
        public Integer trackNumber;

        public Builder albumArtistName(String albumArtistName2) {
            this.albumArtistName = albumArtistName2;
            return this;
        }

        public Builder albumName(String albumName2) {
            this.albumName = albumName2;
            return this;
        }

        public Builder bpm(Integer bpm2) {
            this.bpm = bpm2;
            return this;
        }

        public Builder lastPlayedAt(Long lastPlayedAt2) {
            this.lastPlayedAt = lastPlayedAt2;
            return this;
        }

        public Builder playCount(Integer playCount2) {
            this.playCount = playCount2;
            return this;
        }

        public Builder playbackTime(Long playbackTime2) {
            this.playbackTime = playbackTime2;
            return this;
        }

        public Builder rating(Integer rating2) {
            this.rating = rating2;
            return this;
        }

        public Builder releasedAt(Long releasedAt2) {
            this.releasedAt = releasedAt2;
            return this;
        }

        public Builder skipCount(Integer skipCount2) {
            this.skipCount = skipCount2;
            return this;
        }

        public Builder trackArtistName(String trackArtistName2) {
            this.trackArtistName = trackArtistName2;
            return this;
        }

        public Builder trackName(String trackName2) {
            this.trackName = trackName2;
            return this;
        }

        public Builder trackNumber(Integer trackNumber2) {
            this.trackNumber = trackNumber2;
            return this;
        }

        public TrackInformationProto build() {
            // Arguments follow tag order, trackName at tag 1 through lastPlayedAt at tag 15, which
            // is the constructor's parameter order; swapping two of the same type would still
            // compile and exchange their values.
            return new TrackInformationProto(this.trackName, this.trackArtistName, this.albumName, this.albumArtistName, this.trackNumber, this.bpm, this.playCount, this.skipCount, this.rating, this.playbackTime, this.releasedAt, this.lastPlayedAt, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_TrackInformationProto extends ProtoAdapter<TrackInformationProto> {
        public ProtoAdapter_TrackInformationProto() {
            // Marks the message as length-delimited for nesting and registers the type URL used
            // when it is packed into an Any.
            super(FieldEncoding.LENGTH_DELIMITED, TrackInformationProto.class, "type.googleapis.com/proto.TrackInformationProto");
        }

        public TrackInformationProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // nextTag returns -1 at the end of this message; the token from beginMessage is
                // then needed to gather the unknown bytes and finish the read.
                if (nextTag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
                // Each known tag sets one builder field; a repeated tag replaces the earlier
                // value, so the last occurrence wins.
                switch (tag) {
                    case 1:
                        builder.trackName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.trackArtistName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.albumName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.albumArtistName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        // INT32 decode reads a varint and keeps its low 32 bits, so a ten-byte
                        // sign-extended -1 comes back as -1.
                        builder.trackNumber(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 6:
                        builder.bpm(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 7:
                        builder.playCount(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 8:
                        builder.skipCount(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 9:
                        builder.rating(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 13:
                        // Tags 13 to 15 carry 64-bit varints read as Long.
                        builder.playbackTime(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 14:
                        builder.releasedAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 15:
                        builder.lastPlayedAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    default:
                        // Tags 10 to 12 and any other unhandled number land here and are kept as
                        // unknown bytes rather than dropped.
                        reader.readUnknownField(tag);
                        break;
                }
            }
        }

        public void encode(ProtoWriter writer, TrackInformationProto value) throws IOException {
            // Writes tags in ascending order, 1 to 9 then 13 to 15, then appends the preserved
            // unknown bytes as read.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.trackName);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.trackArtistName);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.albumName);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.albumArtistName);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.trackNumber);
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.bpm);
            ProtoAdapter.INT32.encodeWithTag(writer, 7, value.playCount);
            ProtoAdapter.INT32.encodeWithTag(writer, 8, value.skipCount);
            ProtoAdapter.INT32.encodeWithTag(writer, 9, value.rating);
            ProtoAdapter.INT64.encodeWithTag(writer, 13, value.playbackTime);
            ProtoAdapter.INT64.encodeWithTag(writer, 14, value.releasedAt);
            ProtoAdapter.INT64.encodeWithTag(writer, 15, value.lastPlayedAt);
            writer.writeBytes(value.unknownFields());
        }

        public int encodedSize(TrackInformationProto value) {
            // Must equal the byte count encode writes, as Wire sizes an enclosing length prefix
            // from it. Every tag is below 16, so each key is one byte: tag 15 as a varint is
            // 15*8+0 = 120, tag 4 as a string is 4*8+2 = 34. For example trackNumber 7 alone costs
            // two bytes, and rating -1 alone costs eleven.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.trackName) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.trackArtistName) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.albumName) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.albumArtistName) + ProtoAdapter.INT32.encodedSizeWithTag(5, value.trackNumber) + ProtoAdapter.INT32.encodedSizeWithTag(6, value.bpm) + ProtoAdapter.INT32.encodedSizeWithTag(7, value.playCount) + ProtoAdapter.INT32.encodedSizeWithTag(8, value.skipCount) + ProtoAdapter.INT32.encodedSizeWithTag(9, value.rating) + ProtoAdapter.INT64.encodedSizeWithTag(13, value.playbackTime) + ProtoAdapter.INT64.encodedSizeWithTag(14, value.releasedAt) + ProtoAdapter.INT64.encodedSizeWithTag(15, value.lastPlayedAt) + value.unknownFields().size();
        }

        public TrackInformationProto redact(TrackInformationProto value) {
            Builder builder = value.newBuilder();
            // Only unknown bytes are cleared; every named field, strings included, keeps its
            // value.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        // ADAPTER has to be set before any instance exists, because the full constructor passes it
        // to Message.
        ProtoAdapter_TrackInformationProto protoAdapter_TrackInformationProto = new ProtoAdapter_TrackInformationProto();
        ADAPTER = protoAdapter_TrackInformationProto;
    }

    public TrackInformationProto(String trackName2, String trackArtistName2, String albumName2, String albumArtistName2, Integer trackNumber2, Integer bpm2, Integer playCount2, Integer skipCount2, Integer rating2, Long playbackTime2, Long releasedAt2, Long lastPlayedAt2) {
        // Same as the full form, with no unknown bytes.
        this(trackName2, trackArtistName2, albumName2, albumArtistName2, trackNumber2, bpm2, playCount2, skipCount2, rating2, playbackTime2, releasedAt2, lastPlayedAt2, ByteString.EMPTY);
    }

    public TrackInformationProto(String trackName2, String trackArtistName2, String albumName2, String albumArtistName2, Integer trackNumber2, Integer bpm2, Integer playCount2, Integer skipCount2, Integer rating2, Long playbackTime2, Long releasedAt2, Long lastPlayedAt2, ByteString unknownFields) {
        // Values are stored as given: nothing is checked or defaulted, so a null stays null and
        // the DEFAULT_ constants are not applied here.
        super(ADAPTER, unknownFields);
        this.trackName = trackName2;
        this.trackArtistName = trackArtistName2;
        this.albumName = albumName2;
        this.albumArtistName = albumArtistName2;
        this.trackNumber = trackNumber2;
        this.bpm = bpm2;
        this.playCount = playCount2;
        this.skipCount = skipCount2;
        this.rating = rating2;
        this.playbackTime = playbackTime2;
        this.releasedAt = releasedAt2;
        this.lastPlayedAt = lastPlayedAt2;
    }

    /**
     * Copies every field and the unknown bytes into a new builder; strings and boxed numbers are
     * immutable, so editing the builder leaves this message unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.trackName = this.trackName;
        builder.trackArtistName = this.trackArtistName;
        builder.albumName = this.albumName;
        builder.albumArtistName = this.albumArtistName;
        builder.trackNumber = this.trackNumber;
        builder.bpm = this.bpm;
        builder.playCount = this.playCount;
        builder.skipCount = this.skipCount;
        builder.rating = this.rating;
        builder.playbackTime = this.playbackTime;
        builder.releasedAt = this.releasedAt;
        builder.lastPlayedAt = this.lastPlayedAt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TrackInformationProto)) {
            return false;
        }
        TrackInformationProto o = (TrackInformationProto) other;
        // Compares unknown bytes first, then each field null-aware through Internal.equals; null
        // and an explicit 0 differ, so a message with bpm unset is not equal to one with bpm 0.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.trackName, o.trackName) || !Internal.equals(this.trackArtistName, o.trackArtistName) || !Internal.equals(this.albumName, o.albumName) || !Internal.equals(this.albumArtistName, o.albumArtistName) || !Internal.equals(this.trackNumber, o.trackNumber) || !Internal.equals(this.bpm, o.bpm) || !Internal.equals(this.playCount, o.playCount) || !Internal.equals(this.skipCount, o.skipCount) || !Internal.equals(this.rating, o.rating) || !Internal.equals(this.playbackTime, o.playbackTime) || !Internal.equals(this.releasedAt, o.releasedAt) || !Internal.equals(this.lastPlayedAt, o.lastPlayedAt)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Zero marks a hash not yet computed; a hash that works out to zero is recomputed on each
        // call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int result2 = unknownFields().hashCode();
        String str = this.trackName;
        int hashCode2 = 0;
        // The paired multiplications fold every part in as h = h*37 + part, in tag order after
        // unknown fields: trackName, trackArtistName, albumName, albumArtistName, trackNumber,
        // bpm, playCount, skipCount, rating, playbackTime, releasedAt, lastPlayedAt, with a null
        // counting as 0.
        int result3 = ((result2 * 37) + (str != null ? str.hashCode() : 0)) * 37;
        String str2 = this.trackArtistName;
        int result4 = result3 + (str2 != null ? str2.hashCode() : 0);
        String str3 = this.albumName;
        int result5 = ((result4 * 37) + (str3 != null ? str3.hashCode() : 0)) * 37;
        String str4 = this.albumArtistName;
        int result6 = result5 + (str4 != null ? str4.hashCode() : 0);
        Integer num = this.trackNumber;
        int result7 = ((result6 * 37) + (num != null ? num.hashCode() : 0)) * 37;
        Integer num2 = this.bpm;
        int result8 = result7 + (num2 != null ? num2.hashCode() : 0);
        Integer num3 = this.playCount;
        int result9 = ((result8 * 37) + (num3 != null ? num3.hashCode() : 0)) * 37;
        Integer num4 = this.skipCount;
        int result10 = result9 + (num4 != null ? num4.hashCode() : 0);
        Integer num5 = this.rating;
        int result11 = ((result10 * 37) + (num5 != null ? num5.hashCode() : 0)) * 37;
        Long l = this.playbackTime;
        int result12 = result11 + (l != null ? l.hashCode() : 0);
        Long l2 = this.releasedAt;
        int result13 = ((result12 * 37) + (l2 != null ? l2.hashCode() : 0)) * 37;
        Long l3 = this.lastPlayedAt;
        // lastPlayedAt is added after the final *37 on the line above, which completes the same
        // h*37 + part step.
        if (l3 != null) {
            hashCode2 = l3.hashCode();
        }
        int result14 = result13 + hashCode2;
        // Cached so later calls return at once; every field is final, so the stored value stays
        // valid.
        this.hashCode = result14;
        return result14;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // A null field is skipped entirely, so the text lists only the fields that are present.
        if (this.trackName != null) {
            builder.append(", trackName=");
            // Only strings go through sanitize; numbers are appended as their decimal text.
            builder.append(Internal.sanitize(this.trackName));
        }
        if (this.trackArtistName != null) {
            builder.append(", trackArtistName=");
            builder.append(Internal.sanitize(this.trackArtistName));
        }
        if (this.albumName != null) {
            builder.append(", albumName=");
            builder.append(Internal.sanitize(this.albumName));
        }
        if (this.albumArtistName != null) {
            builder.append(", albumArtistName=");
            builder.append(Internal.sanitize(this.albumArtistName));
        }
        if (this.trackNumber != null) {
            builder.append(", trackNumber=");
            builder.append(this.trackNumber);
        }
        if (this.bpm != null) {
            builder.append(", bpm=");
            builder.append(this.bpm);
        }
        if (this.playCount != null) {
            builder.append(", playCount=");
            builder.append(this.playCount);
        }
        if (this.skipCount != null) {
            builder.append(", skipCount=");
            builder.append(this.skipCount);
        }
        if (this.rating != null) {
            builder.append(", rating=");
            builder.append(this.rating);
        }
        if (this.playbackTime != null) {
            builder.append(", playbackTime=");
            builder.append(this.playbackTime);
        }
        if (this.releasedAt != null) {
            builder.append(", releasedAt=");
            builder.append(this.releasedAt);
        }
        if (this.lastPlayedAt != null) {
            builder.append(", lastPlayedAt=");
            builder.append(this.lastPlayedAt);
        }
        // Drops the leading ", " of the first part; only bpm 120 set gives ", bpm=120" and then
        // "TrackInformationProto{bpm=120}", and with nothing set the result is
        // "TrackInformationProto{}".
        return builder.replace(0, 2, "TrackInformationProto{").append('}').toString();
    }
}
