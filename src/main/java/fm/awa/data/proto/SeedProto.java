/*
 * Combines lists of SeedArtistProto and SeedTrackProto entries with three string fields, era,
 * genre and audienceTypeId, into one immutable Wire protobuf message, and converts it to and from
 * bytes. The adapter decodes each tag-1 or tag-2 record through the element type's own ADAPTER and
 * appends it to the builder's list, so list order follows the input. Unlike the two scalar
 * messages beside it, encode and encodedSize pass every field to the library without null checks.
 * equals, hashCode and toString call methods on both lists directly, so they depend on the
 * constructor leaving the lists non-null.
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


public final class SeedProto extends Message<SeedProto, SeedProto.Builder> {
    public static final ProtoAdapter<SeedProto> ADAPTER;

    public static final String DEFAULT_ERA = "";

    public static final String DEFAULT_GENRE = "";

    public static final String DEFAULT_AUDIENCETYPEID = "";

    private static final long serialVersionUID = 0;

    /**
     * Repeated field in which each element is its own tag-1 record, read and written through
     * SeedArtistProto.ADAPTER.
     */
    @WireField(tag = 1, label = WireField.Label.REPEATED, adapter = "fm.awa.data.proto.SeedArtistProto#ADAPTER")
    public final List<SeedArtistProto> artists;

    @WireField(tag = 2, label = WireField.Label.REPEATED, adapter = "fm.awa.data.proto.SeedTrackProto#ADAPTER")
    public final List<SeedTrackProto> tracks;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String era;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String genre;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String audienceTypeId;

    /**
     * Starts with no unknown bytes.
     */
    public SeedProto(List<SeedArtistProto> artists, List<SeedTrackProto> tracks, String era, String genre, String audienceTypeId) {
        this(artists, tracks, era, genre, audienceTypeId, ByteString.EMPTY);
    }

    /**
     * Both lists pass through Internal.immutableCopyOf, with the field name as its first argument;
     * the three strings are stored as given.
     */
    public SeedProto(List<SeedArtistProto> artists, List<SeedTrackProto> tracks, String era, String genre, String audienceTypeId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.artists = Internal.immutableCopyOf("artists", artists);
        this.tracks = Internal.immutableCopyOf("tracks", tracks);
        this.era = era;
        this.genre = genre;
        this.audienceTypeId = audienceTypeId;
    }

    /**
     * The builder's lists come from Internal.copyOf on this message's lists, together with the
     * strings and unknown bytes, so calling build() unchanged gives an equal message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.artists = Internal.copyOf(this.artists);
        builder.tracks = Internal.copyOf(this.tracks);
        builder.era = this.era;
        builder.genre = this.genre;
        builder.audienceTypeId = this.audienceTypeId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SeedProto)) {
            return false;
        }
        SeedProto seedProto = (SeedProto) obj;
        // List equality compares elements pairwise in order, so the same artists in a different
        // order make the messages unequal.
        if (!(unknownFields().equals(seedProto.unknownFields()) && this.artists.equals(seedProto.artists) && this.tracks.equals(seedProto.tracks) && Internal.equals(this.era, seedProto.era) && Internal.equals(this.genre, seedProto.genre) && Internal.equals(this.audienceTypeId, seedProto.audienceTypeId))) {
            z = false;
        }
        return z;
    }

    /**
     * The result is cached in the inherited hashCode field, with zero meaning not yet computed.
     * The order is unknown bytes, artists, tracks, era, genre, audienceTypeId; each step
     * multiplies the total by 37 before adding the next hash, null strings count as 0, and lists
     * contribute their List.hashCode.
     */
    @Override
    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        int hashCode2;
        int hashCode3 = (((((unknownFields().hashCode() * 37) + this.artists.hashCode()) * 37) + this.tracks.hashCode()) * 37) + (this.era != null ? this.era.hashCode() : 0);
        if (this.genre != null) {
            hashCode2 = this.genre.hashCode();
        } else {
            hashCode2 = 0;
        }
        hashCode2 = (hashCode3 * 37) + hashCode2;
        if (this.audienceTypeId != null) {
            hashCode3 = this.audienceTypeId.hashCode();
        } else {
            hashCode3 = 0;
        }
        hashCode = (hashCode2 * 37) + hashCode3;
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Empty lists are left out just like null strings, so a message with everything empty
        // prints "SeedProto{}" after the replace below.
        if (!this.artists.isEmpty()) {
            stringBuilder.append(", artists=");
            stringBuilder.append(this.artists);
        }
        if (!this.tracks.isEmpty()) {
            stringBuilder.append(", tracks=");
            stringBuilder.append(this.tracks);
        }
        if (this.era != null) {
            stringBuilder.append(", era=");
            stringBuilder.append(Internal.sanitize(this.era));
        }
        if (this.genre != null) {
            stringBuilder.append(", genre=");
            stringBuilder.append(Internal.sanitize(this.genre));
        }
        if (this.audienceTypeId != null) {
            stringBuilder.append(", audienceTypeId=");
            stringBuilder.append(Internal.sanitize(this.audienceTypeId));
        }
        return stringBuilder.replace(0, 2, "SeedProto{").append('}').toString();
    }

    static {
        ADAPTER = new ProtoAdapter_SeedProto();
    }

    /**
     * Lists start as Internal.newMutableList() because decode calls add on them directly.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SeedProto, Builder> {
        public String audienceTypeId;
        public List<SeedArtistProto> artists = Internal.newMutableList();
        public String era;
        public String genre;
        public List<SeedTrackProto> tracks = Internal.newMutableList();

        @Override
        public SeedProto build() {
            return new SeedProto(this.artists, this.tracks, this.era, this.genre, this.audienceTypeId, buildUnknownFields());
        }

        /**
         * Internal.checkElementsNotNull runs over the list first. The builder then keeps the
         * caller's list object itself, so changes the caller makes to it before build() are seen
         * by build().
         */
        public Builder artists(List<SeedArtistProto> artists) {
            Internal.checkElementsNotNull(artists);
            this.artists = artists;
            return this;
        }

        public Builder tracks(List<SeedTrackProto> tracks) {
            Internal.checkElementsNotNull(tracks);
            this.tracks = tracks;
            return this;
        }

        public Builder era(String era) {
            this.era = era;
            return this;
        }

        public Builder audienceTypeId(String audienceTypeId) {
            this.audienceTypeId = audienceTypeId;
            return this;
        }

        public Builder genre(String genre) {
            this.genre = genre;
            return this;
        }
    }

    public static final class ProtoAdapter_SeedProto extends ProtoAdapter<SeedProto> {
        public ProtoAdapter_SeedProto() {
            super(FieldEncoding.LENGTH_DELIMITED, SeedProto.class, "type.googleapis.com/proto.SeedProto");
        }

        @Override
        public SeedProto decode(ProtoReader protoReader) throws IOException {
            // A fresh builder per call keeps appended elements from mixing with an earlier decode.
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            for (int tag = protoReader.nextTag(); tag != -1; tag = protoReader.nextTag()) {
                switch (tag) {
                    case 1:
                        // Each tag-1 record appends one artist to the end of the list, so repeated
                        // tags accumulate here. For the string fields below, the last value wins
                        // instead.
                        builder.artists.add(SeedArtistProto.ADAPTER.decode(protoReader));
                        break;
                    case 2:
                        builder.tracks.add(SeedTrackProto.ADAPTER.decode(protoReader));
                        break;
                    case 3:
                        builder.era(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 4:
                        builder.genre(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 5:
                        builder.audienceTypeId(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    default:
                        // Tags other than 1 to 5 are kept and returned through
                        // endMessageAndGetUnknownFields.
                        protoReader.readUnknownField(tag);
                        break;
                }
            }
            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public int encodedSize(SeedProto value) {
            return ((((SeedArtistProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.artists) + SeedTrackProto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.tracks)) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.era)) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.genre)) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.audienceTypeId)) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, SeedProto value) throws IOException {
            SeedArtistProto.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, value.artists);
            SeedTrackProto.ADAPTER.asRepeated().encodeWithTag(protoWriter, 2, value.tracks);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, value.era);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, value.genre);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, value.audienceTypeId);
            protoWriter.writeBytes(value.unknownFields());
        }

        @Override
        public SeedProto redact(SeedProto value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.artists, SeedArtistProto.ADAPTER);
            Internal.redactElements(builder.tracks, SeedTrackProto.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
