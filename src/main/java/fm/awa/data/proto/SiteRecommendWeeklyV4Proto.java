/*
 * Holds one immutable record made of a string id, a list of dated groups and two 64-bit
 * timestamps. The nested PlaylistProto message describes each group: an id, a 64-bit date and its
 * own list of SitePlaylistV4Proto entries. Both levels follow the same Wire pattern. An adapter
 * decodes tags into a Builder whose build() calls the full constructor, and encoding writes the
 * fields in tag order followed by the kept unknown bytes. Decoding the outer message hands each
 * tag 2 payload to PlaylistProto's adapter, which hands each of its tag 3 payloads to
 * SitePlaylistV4Proto's adapter, so one decode call walks all three levels.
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

public final class SiteRecommendWeeklyV4Proto extends Message<SiteRecommendWeeklyV4Proto, SiteRecommendWeeklyV4Proto.Builder> {
    /**
     * This shared adapter is passed to Message by the constructor and performs all reading,
     * writing and sizing for this type.
     */
    public static final ProtoAdapter<SiteRecommendWeeklyV4Proto> ADAPTER = new ProtoAdapter_SiteRecommendWeeklyV4Proto();
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_ID = "";
    /**
     * These are constants for callers only. Nothing here substitutes them for null, so unset
     * timestamps stay null.
     */
    public static final Long DEFAULT_UPDATEDAT = 0L;
    public static final Long DEFAULT_CACHEDAT = DEFAULT_UPDATEDAT;
    /**
     * The fields are declared out of tag order, but encode, decode, equals, hashCode and toString
     * all follow tag order 1, 2, 14, 15.
     */
    @WireField(adapter = "fm.awa.data.proto.SiteRecommendWeeklyV4Proto$PlaylistProto#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<PlaylistProto> contents;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 15)
    public final Long cachedAt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 14)
    public final Long updatedAt;

    public SiteRecommendWeeklyV4Proto(String id, List<PlaylistProto> list, Long updatedAt, Long cachedAt) {
        this(id, list, updatedAt, cachedAt, ByteString.EMPTY);
    }

    public SiteRecommendWeeklyV4Proto(String id, List<PlaylistProto> list, Long updatedAt, Long cachedAt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        // The name "contents" is given to Wire for its error message. The stored list is an
        // unmodifiable copy, so builder edits after build() do not show here.
        this.contents = Internal.immutableCopyOf("contents", list);
        this.updatedAt = updatedAt;
        this.cachedAt = cachedAt;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        // The builder gets a mutable copy because the message's own list cannot be changed.
        builder.contents = Internal.copyOf(this.contents);
        builder.updatedAt = this.updatedAt;
        builder.cachedAt = this.cachedAt;
        // Unknown bytes travel with the builder so that a rebuilt message still re-emits them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SiteRecommendWeeklyV4Proto)) {
            return false;
        }
        SiteRecommendWeeklyV4Proto siteRecommendWeeklyV4Proto = (SiteRecommendWeeklyV4Proto) obj;
        // Unknown bytes are part of equality. contents compares element by element through each
        // PlaylistProto's equals.
        if (unknownFields().equals(siteRecommendWeeklyV4Proto.unknownFields()) && Internal.equals(this.id, siteRecommendWeeklyV4Proto.id) && this.contents.equals(siteRecommendWeeklyV4Proto.contents) && Internal.equals(this.updatedAt, siteRecommendWeeklyV4Proto.updatedAt) && Internal.equals(this.cachedAt, siteRecommendWeeklyV4Proto.cachedAt)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means not yet computed, so a true hash of 0 is recomputed on each
        // call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Nulls count as 0 and every step multiplies by 37. With unknown hash U and field hashes
        // I, Q, A and C, the result is (((U*37+I)*37+Q)*37+A)*37+C, where Q is the list hash built
        // from each PlaylistProto's own hash.
        int hashCode = unknownFields().hashCode() * 37;
        String str = this.id;
        int i2 = 0;
        int hashCode2 = (((hashCode + (str != null ? str.hashCode() : 0)) * 37) + this.contents.hashCode()) * 37;
        Long l = this.updatedAt;
        hashCode2 = (hashCode2 + (l != null ? l.hashCode() : 0)) * 37;
        Long l2 = this.cachedAt;
        if (l2 != null) {
            i2 = l2.hashCode();
        }
        hashCode2 += i2;
        this.hashCode = hashCode2;
        return hashCode2;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.id != null) {
            stringBuilder.append(", id=");
            stringBuilder.append(Internal.sanitize(this.id));
        }
        // The list prints through each PlaylistProto's toString, so nested groups appear inline.
        if (!this.contents.isEmpty()) {
            stringBuilder.append(", contents=");
            stringBuilder.append(this.contents);
        }
        if (this.updatedAt != null) {
            stringBuilder.append(", updatedAt=");
            stringBuilder.append(this.updatedAt);
        }
        if (this.cachedAt != null) {
            stringBuilder.append(", cachedAt=");
            stringBuilder.append(this.cachedAt);
        }
        // The leading ", " becomes the class name. For example, id a and cachedAt 7 print
        // SiteRecommendWeeklyV4Proto{id=a, cachedAt=7}, and a message with no fields prints
        // SiteRecommendWeeklyV4Proto{}.
        StringBuilder replace = stringBuilder.replace(0, 2, "SiteRecommendWeeklyV4Proto{");
        replace.append('}');
        return replace.toString();
    }

    public static final class ProtoAdapter_SiteRecommendWeeklyV4Proto extends ProtoAdapter<SiteRecommendWeeklyV4Proto> {
        public ProtoAdapter_SiteRecommendWeeklyV4Proto() {
            super(FieldEncoding.LENGTH_DELIMITED, SiteRecommendWeeklyV4Proto.class, "type.googleapis.com/proto.SiteRecommendWeeklyV4Proto");
        }

        @Override
        public SiteRecommendWeeklyV4Proto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // -1 marks the end of this message's bytes; other values are field numbers.
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    builder.id(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 2) {
                    // Each tag 2 payload is decoded as a whole PlaylistProto, nested playlists
                    // included, and appended in wire order.
                    builder.contents.add(PlaylistProto.ADAPTER.decode(protoReader));
                } else if (nextTag == 14) {
                    builder.updatedAt(ProtoAdapter.INT64.decode(protoReader));
                } else if (nextTag != 15) {
                    protoReader.readUnknownField(nextTag);
                } else {
                    builder.cachedAt(ProtoAdapter.INT64.decode(protoReader));
                }
            }
            // The token from beginMessage closes this level and returns only the unknown bytes
            // read inside it.
            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter protoWriter, SiteRecommendWeeklyV4Proto siteRecommendWeeklyV4Proto) throws IOException {
            // The null id writes nothing, so an unset id adds no bytes.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, siteRecommendWeeklyV4Proto.id);
            // The repeated adapter writes one tag 2 record per group, and an empty list writes
            // nothing.
            PlaylistProto.ADAPTER.asRepeated().encodeWithTag(protoWriter, 2, siteRecommendWeeklyV4Proto.contents);
            ProtoAdapter<Long> protoAdapter = ProtoAdapter.INT64;
            protoAdapter.encodeWithTag(protoWriter, 14, siteRecommendWeeklyV4Proto.updatedAt);
            protoAdapter.encodeWithTag(protoWriter, 15, siteRecommendWeeklyV4Proto.cachedAt);
            // Unknown bytes are written last, after all known tags.
            protoWriter.writeBytes(siteRecommendWeeklyV4Proto.unknownFields());
        }

        @Override
        public int encodedSize(SiteRecommendWeeklyV4Proto siteRecommendWeeklyV4Proto) {
            // The sum must match what encode writes tag for tag, since an enclosing message uses
            // it as the length prefix.
            int encodedSizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(1, siteRecommendWeeklyV4Proto.id) + PlaylistProto.ADAPTER.asRepeated().encodedSizeWithTag(2, siteRecommendWeeklyV4Proto.contents);
            ProtoAdapter<Long> protoAdapter = ProtoAdapter.INT64;
            return (encodedSizeWithTag + protoAdapter.encodedSizeWithTag(14, siteRecommendWeeklyV4Proto.updatedAt)) + protoAdapter.encodedSizeWithTag(15, siteRecommendWeeklyV4Proto.cachedAt) + siteRecommendWeeklyV4Proto.unknownFields().size();
        }

        @Override
        public SiteRecommendWeeklyV4Proto redact(SiteRecommendWeeklyV4Proto siteRecommendWeeklyV4Proto) {
            // Redaction recurses. Each group goes through PlaylistProto's redact, which in turn
            // redacts its playlists, and the unknown bytes at this level are cleared.
            Builder newBuilder = siteRecommendWeeklyV4Proto.newBuilder();
            Internal.redactElements(newBuilder.contents, PlaylistProto.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SiteRecommendWeeklyV4Proto, Builder> {
        public Long cachedAt;
        /**
         * The list starts mutable so that decode can append groups one by one.
         */
        public List<PlaylistProto> contents = Internal.newMutableList();
        public String id;
        public Long updatedAt;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder contents(List<PlaylistProto> list) {
            // Elements are checked for null, but the list is stored as given. Callers that keep
            // editing it change what build() will copy.
            Internal.checkElementsNotNull(list);
            this.contents = list;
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

        @Override
        public SiteRecommendWeeklyV4Proto build() {
            // Includes the unknown bytes collected in the base Builder.
            return new SiteRecommendWeeklyV4Proto(this.id, this.contents, this.updatedAt, this.cachedAt, super.buildUnknownFields());
        }
    }

    /**
     * One dated group of playlists, carried as the elements of the outer contents list.
     */
    public static final class PlaylistProto extends Message<PlaylistProto, PlaylistProto.Builder> {
        public static final ProtoAdapter<PlaylistProto> ADAPTER = new ProtoAdapter_PlaylistProto();
        private static final long serialVersionUID = 0;
        /**
         * These are constants only. The constructor keeps null for an unset date or id.
         */
        public static final Long DEFAULT_DATE = 0L;
        public static final String DEFAULT_ID = "";
        /**
         * Field numbers are per message, so tag 2 here is the date while tag 2 in the outer
         * message is contents.
         */
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 2)
        public final Long date;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String id;
        @WireField(adapter = "fm.awa.data.proto.SitePlaylistV4Proto#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
        public final List<SitePlaylistV4Proto> playlists;

        public PlaylistProto(String id, Long date, List<SitePlaylistV4Proto> list) {
            this(id, date, list, ByteString.EMPTY);
        }

        public PlaylistProto(String id, Long date, List<SitePlaylistV4Proto> list, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.id = id;
            this.date = date;
            // The playlists are stored as an unmodifiable copy, so builder edits after build()
            // cannot change this group.
            this.playlists = Internal.immutableCopyOf("playlists", list);
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.id = this.id;
            builder.date = this.date;
            // The copy lets the builder add or remove playlists without touching this instance.
            builder.playlists = Internal.copyOf(this.playlists);
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PlaylistProto)) {
                return false;
            }
            PlaylistProto playlistProto = (PlaylistProto) obj;
            // Equality needs matching unknown bytes, id, date and playlist lists. Internal.equals
            // treats two nulls as equal.
            if (unknownFields().equals(playlistProto.unknownFields()) && Internal.equals(this.id, playlistProto.id) && Internal.equals(this.date, playlistProto.date) && this.playlists.equals(playlistProto.playlists)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int i = this.hashCode;
            if (i != 0) {
                return i;
            }
            // With unknown hash U, id hash I, date hash D and list hash P, the result is
            // ((U*37+I)*37+D)*37+P, with no multiply after the last field. A date of 5 gives D =
            // 5.
            int hashCode = unknownFields().hashCode() * 37;
            String str = this.id;
            int i2 = 0;
            hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 37;
            Long l = this.date;
            if (l != null) {
                i2 = l.hashCode();
            }
            hashCode = ((hashCode + i2) * 37) + this.playlists.hashCode();
            this.hashCode = hashCode;
            return hashCode;
        }

        @Override
        public String toString() {
            // Fields print in tag order, and null or empty ones are left out.
            StringBuilder stringBuilder = new StringBuilder();
            if (this.id != null) {
                stringBuilder.append(", id=");
                stringBuilder.append(Internal.sanitize(this.id));
            }
            if (this.date != null) {
                stringBuilder.append(", date=");
                stringBuilder.append(this.date);
            }
            if (!this.playlists.isEmpty()) {
                stringBuilder.append(", playlists=");
                stringBuilder.append(this.playlists);
            }
            // The first ", " becomes "PlaylistProto{". For example, id w1 and date 5 give
            // PlaylistProto{id=w1, date=5}.
            StringBuilder replace = stringBuilder.replace(0, 2, "PlaylistProto{");
            replace.append('}');
            return replace.toString();
        }

        public static final class ProtoAdapter_PlaylistProto extends ProtoAdapter<PlaylistProto> {
            public ProtoAdapter_PlaylistProto() {
                // The type URL names this type as nested inside SiteRecommendWeeklyV4Proto.
                super(FieldEncoding.LENGTH_DELIMITED, PlaylistProto.class, "type.googleapis.com/proto.SiteRecommendWeeklyV4Proto.PlaylistProto");
            }

            @Override
            public PlaylistProto decode(ProtoReader protoReader) throws IOException {
                Builder builder = new Builder();
                long beginMessage = protoReader.beginMessage();
                while (true) {
                    // -1 ends this group's bytes only, and control returns to the outer decode
                    // loop.
                    int nextTag = protoReader.nextTag();
                    if (nextTag == -1) {
                        break;
                    } else if (nextTag == 1) {
                        builder.id(ProtoAdapter.STRING.decode(protoReader));
                    } else if (nextTag == 2) {
                        builder.date(ProtoAdapter.INT64.decode(protoReader));
                    } else if (nextTag != 3) {
                        protoReader.readUnknownField(nextTag);
                    } else {
                        // Each tag 3 occurrence appends one playlist, in the order the playlists
                        // appear on the wire.
                        builder.playlists.add(SitePlaylistV4Proto.ADAPTER.decode(protoReader));
                    }
                }
                // These unknown bytes belong to this group, separate from the outer message's own.
                builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                return builder.build();
            }

            @Override
            public void encode(ProtoWriter protoWriter, PlaylistProto playlistProto) throws IOException {
                // Fields are written in tag order, with null values skipped.
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, playlistProto.id);
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 2, playlistProto.date);
                // Each playlist becomes its own tag 3 record, and an empty list adds nothing.
                SitePlaylistV4Proto.ADAPTER.asRepeated().encodeWithTag(protoWriter, 3, playlistProto.playlists);
                protoWriter.writeBytes(playlistProto.unknownFields());
            }

            @Override
            public int encodedSize(PlaylistProto playlistProto) {
                // This must equal the byte count that encode produces, because the outer adapter
                // relies on it to size each group's length prefix.
                return (ProtoAdapter.STRING.encodedSizeWithTag(1, playlistProto.id) + ProtoAdapter.INT64.encodedSizeWithTag(2, playlistProto.date)) + SitePlaylistV4Proto.ADAPTER.asRepeated().encodedSizeWithTag(3, playlistProto.playlists) + playlistProto.unknownFields().size();
            }

            @Override
            public PlaylistProto redact(PlaylistProto playlistProto) {
                Builder newBuilder = playlistProto.newBuilder();
                // Each nested playlist is redacted by its own adapter, and the group's unknown
                // bytes are dropped. id and date stay.
                Internal.redactElements(newBuilder.playlists, SitePlaylistV4Proto.ADAPTER);
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        }

        public static final class Builder extends com.squareup.wire.Message.Builder<PlaylistProto, Builder> {
            public Long date;
            public String id;
            /**
             * The list starts mutable so the decode loop can append to it.
             */
            public List<SitePlaylistV4Proto> playlists = Internal.newMutableList();

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public Builder date(Long date) {
                this.date = date;
                return this;
            }

            public Builder playlists(List<SitePlaylistV4Proto> list) {
                // Elements are checked here, but the copy is taken only inside the constructor at
                // build time.
                Internal.checkElementsNotNull(list);
                this.playlists = list;
                return this;
            }

            @Override
            public PlaylistProto build() {
                // Passes the unknown bytes gathered while decoding this group.
                return new PlaylistProto(this.id, this.date, this.playlists, super.buildUnknownFields());
            }
        }
    }
}
