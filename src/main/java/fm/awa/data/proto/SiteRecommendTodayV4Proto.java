/*
 * Holds one immutable record made of a string id, a list of SitePlaylistV4Proto entries and two
 * 64-bit timestamps, and converts it to and from protobuf wire bytes through the Wire library. The
 * nested adapter reads tags into a Builder, and the Builder's build() calls the full constructor.
 * Encoding writes the fields back in tag order 1, 2, 14, 15, then any unrecognised bytes kept from
 * decoding. newBuilder() copies an instance back into a Builder so that a changed copy can be
 * built. equals, hashCode and toString cover the same four fields, and equals and hashCode also
 * include the kept unknown bytes.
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

public final class SiteRecommendTodayV4Proto extends Message<SiteRecommendTodayV4Proto, SiteRecommendTodayV4Proto.Builder> {
    /**
     * The constructor hands this one shared adapter to Message, which routes encoding and size
     * calls on an instance through the nested adapter class.
     */
    public static final ProtoAdapter<SiteRecommendTodayV4Proto> ADAPTER = new ProtoAdapter_SiteRecommendTodayV4Proto();
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_ID = "";
    /**
     * These defaults are constants for callers only. The constructors store whatever is passed, so
     * an absent timestamp stays null and does not become 0L.
     */
    public static final Long DEFAULT_UPDATEDAT = 0L;
    public static final Long DEFAULT_CACHEDAT = DEFAULT_UPDATEDAT;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    @WireField(adapter = "fm.awa.data.proto.SitePlaylistV4Proto#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<SitePlaylistV4Proto> playlists;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 14)
    public final Long updatedAt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 15)
    public final Long cachedAt;

    /**
     * Use this form when there are no unrecognised bytes to carry along.
     */
    public SiteRecommendTodayV4Proto(String id, List<SitePlaylistV4Proto> list, Long updatedAt, Long cachedAt) {
        this(id, list, updatedAt, cachedAt, ByteString.EMPTY);
    }

    public SiteRecommendTodayV4Proto(String id, List<SitePlaylistV4Proto> list, Long updatedAt, Long cachedAt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        // Wire's immutableCopyOf stores an unmodifiable copy, so later edits to the builder's list
        // do not reach this message.
        this.playlists = Internal.immutableCopyOf("playlists", list);
        this.updatedAt = updatedAt;
        this.cachedAt = cachedAt;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        // The builder gets its own mutable copy, so adding to it cannot touch this instance's
        // unmodifiable list.
        builder.playlists = Internal.copyOf(this.playlists);
        builder.updatedAt = this.updatedAt;
        builder.cachedAt = this.cachedAt;
        // Carrying the unknown bytes over lets a rebuilt message re-encode fields this class does
        // not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SiteRecommendTodayV4Proto)) {
            return false;
        }
        SiteRecommendTodayV4Proto siteRecommendTodayV4Proto = (SiteRecommendTodayV4Proto) obj;
        // Unknown bytes count toward equality, so two messages with equal fields but different
        // unrecognised data are not equal. Internal.equals accepts null on either side.
        if (unknownFields().equals(siteRecommendTodayV4Proto.unknownFields()) && Internal.equals(this.id, siteRecommendTodayV4Proto.id) && this.playlists.equals(siteRecommendTodayV4Proto.playlists) && Internal.equals(this.updatedAt, siteRecommendTodayV4Proto.updatedAt) && Internal.equals(this.cachedAt, siteRecommendTodayV4Proto.cachedAt)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is cached in Message's hashCode field, with 0 meaning not yet computed, so a
        // message whose hash is really 0 is recomputed on every call. Caching holds because every
        // field is final.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Each field is folded into a running total that is multiplied by 37, and a null counts as
        // 0. With unknown-field hash U and field hashes I, P, A and C, the result is
        // (((U*37+I)*37+P)*37+A)*37+C. A Long of 5 contributes 5.
        int hashCode = unknownFields().hashCode() * 37;
        String str = this.id;
        int i2 = 0;
        int hashCode2 = (((hashCode + (str != null ? str.hashCode() : 0)) * 37) + this.playlists.hashCode()) * 37;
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
        // Each present field is written with a leading comma and space. Null fields and an empty
        // list are left out.
        if (this.id != null) {
            stringBuilder.append(", id=");
            stringBuilder.append(Internal.sanitize(this.id));
        }
        if (!this.playlists.isEmpty()) {
            stringBuilder.append(", playlists=");
            stringBuilder.append(this.playlists);
        }
        if (this.updatedAt != null) {
            stringBuilder.append(", updatedAt=");
            stringBuilder.append(this.updatedAt);
        }
        if (this.cachedAt != null) {
            stringBuilder.append(", cachedAt=");
            stringBuilder.append(this.cachedAt);
        }
        // The first leading ", " is swapped for the class name and a brace. For example, id a and
        // updatedAt 5 give SiteRecommendTodayV4Proto{id=a, updatedAt=5}. With nothing appended,
        // the replace on an empty buffer still yields SiteRecommendTodayV4Proto{}.
        StringBuilder replace = stringBuilder.replace(0, 2, "SiteRecommendTodayV4Proto{");
        replace.append('}');
        return replace.toString();
    }

    public static final class ProtoAdapter_SiteRecommendTodayV4Proto extends ProtoAdapter<SiteRecommendTodayV4Proto> {
        public ProtoAdapter_SiteRecommendTodayV4Proto() {
            super(FieldEncoding.LENGTH_DELIMITED, SiteRecommendTodayV4Proto.class, "type.googleapis.com/proto.SiteRecommendTodayV4Proto");
        }

        @Override
        public SiteRecommendTodayV4Proto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // nextTag returns -1 at the end of this message; any other value is the field
                // number of the next field.
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    builder.id(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 2) {
                    // Each tag 2 occurrence appends one decoded playlist, so entries keep their
                    // wire order. Scalar tags overwrite the builder field, so the last value read
                    // wins.
                    builder.playlists.add(SitePlaylistV4Proto.ADAPTER.decode(protoReader));
                } else if (nextTag == 14) {
                    builder.updatedAt(ProtoAdapter.INT64.decode(protoReader));
                } else if (nextTag != 15) {
                    protoReader.readUnknownField(nextTag);
                } else {
                    builder.cachedAt(ProtoAdapter.INT64.decode(protoReader));
                }
            }
            // The token from beginMessage tells the reader which nesting level to close and return
            // unknown bytes for.
            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter protoWriter, SiteRecommendTodayV4Proto siteRecommendTodayV4Proto) throws IOException {
            // encodeWithTag writes nothing for a null value, so unset fields add no bytes.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, siteRecommendTodayV4Proto.id);
            SitePlaylistV4Proto.ADAPTER.asRepeated().encodeWithTag(protoWriter, 2, siteRecommendTodayV4Proto.playlists);
            ProtoAdapter<Long> protoAdapter = ProtoAdapter.INT64;
            protoAdapter.encodeWithTag(protoWriter, 14, siteRecommendTodayV4Proto.updatedAt);
            protoAdapter.encodeWithTag(protoWriter, 15, siteRecommendTodayV4Proto.cachedAt);
            // Unknown bytes go after the known fields, so a decode-then-encode round trip keeps
            // them.
            protoWriter.writeBytes(siteRecommendTodayV4Proto.unknownFields());
        }

        @Override
        public int encodedSize(SiteRecommendTodayV4Proto siteRecommendTodayV4Proto) {
            // This must add up exactly the pieces that encode writes, because Wire uses the size
            // as the length prefix when this message is nested in another.
            int encodedSizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(1, siteRecommendTodayV4Proto.id) + SitePlaylistV4Proto.ADAPTER.asRepeated().encodedSizeWithTag(2, siteRecommendTodayV4Proto.playlists);
            ProtoAdapter<Long> protoAdapter = ProtoAdapter.INT64;
            return (encodedSizeWithTag + protoAdapter.encodedSizeWithTag(14, siteRecommendTodayV4Proto.updatedAt)) + protoAdapter.encodedSizeWithTag(15, siteRecommendTodayV4Proto.cachedAt) + siteRecommendTodayV4Proto.unknownFields().size();
        }

        @Override
        public SiteRecommendTodayV4Proto redact(SiteRecommendTodayV4Proto siteRecommendTodayV4Proto) {
            // Redaction runs each nested playlist through its own adapter and drops unknown bytes.
            // id and both timestamps are kept as they are.
            Builder newBuilder = siteRecommendTodayV4Proto.newBuilder();
            Internal.redactElements(newBuilder.playlists, SitePlaylistV4Proto.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SiteRecommendTodayV4Proto, Builder> {
        public Long cachedAt;
        public String id;
        /**
         * The list starts mutable so that decode can add to it directly.
         */
        public List<SitePlaylistV4Proto> playlists = Internal.newMutableList();
        public Long updatedAt;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder playlists(List<SitePlaylistV4Proto> list) {
            // The elements are checked, but the caller's list itself is stored, and the copy is
            // made only when build() runs the constructor.
            Internal.checkElementsNotNull(list);
            this.playlists = list;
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
        public SiteRecommendTodayV4Proto build() {
            // The unknown bytes gathered in the base Builder are passed along, so decoded extras
            // survive into the message.
            return new SiteRecommendTodayV4Proto(this.id, this.playlists, this.updatedAt, this.cachedAt, super.buildUnknownFields());
        }
    }
}
