/*
 * Holds a ranking entry made of a string id and an ordered list of ranked artists, as an immutable
 * Wire protobuf message with a Builder and an adapter. The adapter's decode fills a Builder from
 * tags 1 and 2 and builds the message. encode and encodedSize write the same two tags plus any
 * preserved unknown bytes, and redact rebuilds the message with each artist redacted and unknown
 * fields removed. The artist list is never null on a message: the Builder starts it empty and the
 * constructor stores an immutable copy.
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

public final class ArtistRankingContentProto extends Message<ArtistRankingContentProto, ArtistRankingContentProto.Builder> {
    private static final long serialVersionUID = 0;

    public static final ProtoAdapter<ArtistRankingContentProto> ADAPTER = new ProtoAdapter_ArtistRankingContentProto();

    /**
     * Not applied anywhere here; an id missing from the input stays null.
     */
    public static final String DEFAULT_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    /**
     * アーティスト
     */
    @WireField(
            tag = 2,
            adapter = "fm.awa.data.proto.RankedArtistProto#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<RankedArtistProto> artists;

    public ArtistRankingContentProto(String id, List<RankedArtistProto> artists) {
        this(id, artists, ByteString.EMPTY);
    }

    /**
     * Freezes the artist list into an immutable copy, so the order decoded or set on the builder
     * is fixed from here on.
     */
    public ArtistRankingContentProto(String id, List<RankedArtistProto> artists, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.artists = Internal.immutableCopyOf("artists", artists);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.artists = Internal.copyOf(artists);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ArtistRankingContentProto)) return false;
        ArtistRankingContentProto o = (ArtistRankingContentProto) other;
        // Artist lists are equal only with the same entries in the same order, and the unknown
        // bytes must match as well.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && artists.equals(o.artists);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited field, with 0 meaning not yet computed; each step multiplies by
        // 37 and adds the next part, so id and list order both matter.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + artists.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(Internal.sanitize(id));
        // An empty list is left out, so a message with nothing set prints
        // ArtistRankingContentProto{}.
        if (!artists.isEmpty()) builder.append(", artists=").append(artists);
        return builder.replace(0, 2, "ArtistRankingContentProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ArtistRankingContentProto, Builder> {
        public String id;

        public List<RankedArtistProto> artists;

        /**
         * Starts empty so decode can append each tag-2 artist directly.
         */
        public Builder() {
            artists = Internal.newMutableList();
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * アーティスト
         */
        public Builder artists(List<RankedArtistProto> artists) {
            // Rejects null entries but keeps the caller's list by reference until build copies it.
            Internal.checkElementsNotNull(artists);
            this.artists = artists;
            return this;
        }

        @Override
        public ArtistRankingContentProto build() {
            return new ArtistRankingContentProto(id, artists, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_ArtistRankingContentProto extends ProtoAdapter<ArtistRankingContentProto> {
        public ProtoAdapter_ArtistRankingContentProto() {
            super(FieldEncoding.LENGTH_DELIMITED, ArtistRankingContentProto.class, "type.googleapis.com/proto.ArtistRankingContentProto");
        }

        /**
         * Must cover the same tags as encode, because the total becomes this message's length
         * prefix when nested. Each artist counts its own tag and length, and a null id adds
         * nothing.
         */
        @Override
        public int encodedSize(ArtistRankingContentProto value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                    + RankedArtistProto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.artists)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ArtistRankingContentProto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            RankedArtistProto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.artists);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ArtistRankingContentProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1. Every tag-2 occurrence appends one artist in wire
            // order, while a repeated tag 1 keeps the last id.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.artists.add(RankedArtistProto.ADAPTER.decode(reader)); break;
                    // Other tags are preserved as unknown fields rather than dropped.
                    default: {
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        /**
         * Works on a builder copy so the input message is untouched. The id is kept, each artist
         * is redacted in place in the copied list, and unknown fields are cleared.
         */
        @Override
        public ArtistRankingContentProto redact(ArtistRankingContentProto value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.artists, RankedArtistProto.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
