/*
 * Holds one ranking record (an id, a list of playlist messages, and two 64-bit numbers, updatedAt
 * and cachedAt) as an immutable Wire protobuf message. The nested adapter converts between this
 * object and protobuf bytes: decode fills a Builder tag by tag and calls build, while encode and
 * encodedSize walk the fields in ascending tag order and must agree byte for byte. Tags the
 * adapter does not know are kept as unknown-field bytes and written back after the known fields.
 * Callers change a value by calling newBuilder, editing the copy and building a new instance.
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

public final class SiteRankingPlaylist100V4Proto extends Message<SiteRankingPlaylist100V4Proto, SiteRankingPlaylist100V4Proto.Builder> {
    /**
     * The single codec that each instance hands to the Message superclass; serialization, decoding
     * and redaction all go through it.
     */
    public static final ProtoAdapter<SiteRankingPlaylist100V4Proto> ADAPTER = new ProtoAdapter_SiteRankingPlaylist100V4Proto();
    /**
     * Exposed defaults only: decode leaves a field null when its tag never appears rather than
     * assigning these values.
     */
    public static final Long DEFAULT_CACHEDAT = 0L;
    public static final String DEFAULT_ID = "";
    public static final Long DEFAULT_UPDATEDAT = 0L;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 15)
    public final Long cachedAt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    /**
     * Repeated field: each tag-2 record on the wire becomes one list element, in wire order.
     */
    @WireField(adapter = "fm.awa.data.proto.SitePlaylistV4Proto#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<SitePlaylistV4Proto> playlists;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 14)
    public final Long updatedAt;

    public SiteRankingPlaylist100V4Proto(String str, List<SitePlaylistV4Proto> list, Long l, Long l2) {
        // No unknown fields are attached when built through this constructor.
        this(str, list, l, l2, ByteString.EMPTY);
    }

    public SiteRankingPlaylist100V4Proto(String str, List<SitePlaylistV4Proto> list, Long l, Long l2, ByteString byteString) {
        super(ADAPTER, byteString);
        this.id = str;
        // The list is stored as an immutable copy, so a caller or Builder that later edits its own
        // list cannot change this message.
        this.playlists = Internal.immutableCopyOf("playlists", list);
        this.updatedAt = l;
        this.cachedAt = l2;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        // The builder gets its own mutable copy of the list, so adding to builder.playlists leaves
        // this instance untouched.
        builder.playlists = Internal.copyOf(this.playlists);
        builder.updatedAt = this.updatedAt;
        builder.cachedAt = this.cachedAt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SiteRankingPlaylist100V4Proto)) {
            return false;
        }
        SiteRankingPlaylist100V4Proto siteRankingPlaylist100V4Proto = (SiteRankingPlaylist100V4Proto) obj;
        // Unknown fields are part of equality, so two messages with the same known fields but
        // different unrecognised bytes compare unequal.
        if (unknownFields().equals(siteRankingPlaylist100V4Proto.unknownFields()) && Internal.equals(this.id, siteRankingPlaylist100V4Proto.id) && this.playlists.equals(siteRankingPlaylist100V4Proto.playlists) && Internal.equals(this.updatedAt, siteRankingPlaylist100V4Proto.updatedAt) && Internal.equals(this.cachedAt, siteRankingPlaylist100V4Proto.cachedAt)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field with 0 meaning not yet computed; a
        // message whose hash really is 0 is recomputed on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = unknownFields().hashCode() * 37;
        String str = this.id;
        int i2 = 0;
        // Each step multiplies the running sum by 37 and adds the next field's hash, with null
        // counting as 0; e.g. unknown hash 1, null id and an empty list (hash 1) give
        // (1*37+0)*37+1 = 1370 before updatedAt is folded in.
        int hashCode2 = (((hashCode + (str != null ? str.hashCode() : 0)) * 37) + this.playlists.hashCode()) * 37;
        Long l = this.updatedAt;
        int hashCode3 = (hashCode2 + (l != null ? l.hashCode() : 0)) * 37;
        Long l2 = this.cachedAt;
        if (l2 != null) {
            i2 = l2.hashCode();
        }
        int i3 = hashCode3 + i2;
        this.hashCode = i3;
        return i3;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.id != null) {
            sb.append(", id=");
            sb.append(Internal.sanitize(this.id));
        }
        if (!this.playlists.isEmpty()) {
            sb.append(", playlists=");
            sb.append(this.playlists);
        }
        if (this.updatedAt != null) {
            sb.append(", updatedAt=");
            sb.append(this.updatedAt);
        }
        if (this.cachedAt != null) {
            sb.append(", cachedAt=");
            sb.append(this.cachedAt);
        }
        // Every present field was written with a leading ", ", and this swaps the first two
        // characters for the class name and brace; with nothing present the empty buffer becomes
        // just the name, "{" and "}".
        StringBuilder replace = sb.replace(0, 2, "SiteRankingPlaylist100V4Proto{");
        replace.append('}');
        return replace.toString();
    }

    public static final class ProtoAdapter_SiteRankingPlaylist100V4Proto extends ProtoAdapter<SiteRankingPlaylist100V4Proto> {
        public ProtoAdapter_SiteRankingPlaylist100V4Proto() {
            // The last argument is the type URL this message is identified by when packed into a
            // protobuf Any.
            super(FieldEncoding.LENGTH_DELIMITED, SiteRankingPlaylist100V4Proto.class, "type.googleapis.com/proto.SiteRankingPlaylist100V4Proto");
        }

        public int encodedSize(SiteRankingPlaylist100V4Proto siteRankingPlaylist100V4Proto) {
            int encodedSizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(1, siteRankingPlaylist100V4Proto.id) + SitePlaylistV4Proto.ADAPTER.asRepeated().encodedSizeWithTag(2, siteRankingPlaylist100V4Proto.playlists);
            ProtoAdapter<Long> protoAdapter = ProtoAdapter.INT64;
            // Unknown-field bytes are counted as well, because encode writes them after the known
            // fields.
            return encodedSizeWithTag + protoAdapter.encodedSizeWithTag(14, siteRankingPlaylist100V4Proto.updatedAt) + protoAdapter.encodedSizeWithTag(15, siteRankingPlaylist100V4Proto.cachedAt) + siteRankingPlaylist100V4Proto.unknownFields().size();
        }

        public SiteRankingPlaylist100V4Proto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 from nextTag marks the end of this message's bytes.
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    builder.id(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 2) {
                    // Appends rather than replaces, so a playlist repeated across several tag-2
                    // records keeps every entry.
                    builder.playlists.add(SitePlaylistV4Proto.ADAPTER.decode(protoReader));
                } else if (nextTag == 14) {
                    builder.updatedAt(ProtoAdapter.INT64.decode(protoReader));
                } else if (nextTag != 15) {
                    // Unrecognised tags are buffered by the reader instead of failing, so newer
                    // senders' fields survive a decode and re-encode.
                    protoReader.readUnknownField(nextTag);
                } else {
                    builder.cachedAt(ProtoAdapter.INT64.decode(protoReader));
                }
            }
            // Must run after the loop, since only the finished reader can return the bytes it
            // buffered under beginMessage.
            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
            return builder.build();
        }

        public void encode(ProtoWriter protoWriter, SiteRankingPlaylist100V4Proto siteRankingPlaylist100V4Proto) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, siteRankingPlaylist100V4Proto.id);
            SitePlaylistV4Proto.ADAPTER.asRepeated().encodeWithTag(protoWriter, 2, siteRankingPlaylist100V4Proto.playlists);
            ProtoAdapter<Long> protoAdapter = ProtoAdapter.INT64;
            protoAdapter.encodeWithTag(protoWriter, 14, siteRankingPlaylist100V4Proto.updatedAt);
            protoAdapter.encodeWithTag(protoWriter, 15, siteRankingPlaylist100V4Proto.cachedAt);
            protoWriter.writeBytes(siteRankingPlaylist100V4Proto.unknownFields());
        }

        public SiteRankingPlaylist100V4Proto redact(SiteRankingPlaylist100V4Proto siteRankingPlaylist100V4Proto) {
            Builder newBuilder = siteRankingPlaylist100V4Proto.newBuilder();
            // Each playlist is redacted with its own adapter on the builder's copied list, and the
            // unknown fields are dropped because their content cannot be inspected.
            Internal.redactElements(newBuilder.playlists, SitePlaylistV4Proto.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SiteRankingPlaylist100V4Proto, Builder> {
        public Long cachedAt;
        public String id;
        /**
         * Starts mutable and non-null so decode can add elements straight away.
         */
        public List<SitePlaylistV4Proto> playlists = Internal.newMutableList();
        public Long updatedAt;

        public Builder id(String str) {
            this.id = str;
            return this;
        }

        public Builder playlists(List<SitePlaylistV4Proto> list) {
            // Rejects a list containing null elements; the list itself is kept as given until
            // build makes the immutable copy.
            Internal.checkElementsNotNull(list);
            this.playlists = list;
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

        public SiteRankingPlaylist100V4Proto build() {
            return new SiteRankingPlaylist100V4Proto(this.id, this.playlists, this.updatedAt, this.cachedAt, super.buildUnknownFields());
        }
    }
}
