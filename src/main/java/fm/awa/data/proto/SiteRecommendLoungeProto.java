/*
 * Holds one lounge recommendation record as an immutable Wire protobuf message: an id string under
 * tag 1, a repeated list of RoomCustomSectionProto sections under tag 2, and two 64-bit timestamps
 * under tags 14 and 15. The nested adapter reads wire bytes into a Builder field by field and then
 * builds the message. When writing, it emits the fields in tag order and then any unrecognised
 * bytes it kept. Changes go through newBuilder and a Builder, and end in a new instance. equals
 * and hashCode treat the kept unknown bytes as part of the value.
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

public final class SiteRecommendLoungeProto extends Message<SiteRecommendLoungeProto, SiteRecommendLoungeProto.Builder> {
    /**
     * Single adapter handed to the Message superclass by each constructor; it drives all
     * serialisation of this type.
     */
    public static final ProtoAdapter<SiteRecommendLoungeProto> ADAPTER = new ProtoAdapter_SiteRecommendLoungeProto();
    public static final Long DEFAULT_CACHEDAT = 0L;
    public static final String DEFAULT_ID = "";
    public static final Long DEFAULT_UPDATEDAT = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Null when tag 15 was absent on the wire, since decode only sets it on seeing that tag.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 15)
    public final Long cachedAt;
    /**
     * Not null after construction: the constructor stores an immutable copy of the given list, and
     * decode appends one element per tag-2 record.
     */
    @WireField(adapter = "fm.awa.data.proto.RoomCustomSectionProto#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<RoomCustomSectionProto> contents;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 14)
    public final Long updatedAt;

    /**
     * Convenience form for a message with no retained unknown bytes.
     */
    public SiteRecommendLoungeProto(String id, List<RoomCustomSectionProto> list, Long updatedAt, Long cachedAt) {
        this(id, list, updatedAt, cachedAt, ByteString.EMPTY);
    }

    public SiteRecommendLoungeProto(String id, List<RoomCustomSectionProto> list, Long updatedAt, Long cachedAt, ByteString byteString) {
        super(ADAPTER, byteString);
        this.id = id;
        // A null list or a null element makes Wire's helper throw here rather than store it.
        this.contents = Internal.immutableCopyOf("contents", list);
        this.updatedAt = updatedAt;
        this.cachedAt = cachedAt;
    }

    public boolean equals(Object obj) {
        boolean isEqual = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SiteRecommendLoungeProto)) {
            return false;
        }
        SiteRecommendLoungeProto siteRecommendLoungeProto = (SiteRecommendLoungeProto) obj;
        // Unknown bytes take part in the comparison, so two messages with identical known fields
        // but different retained unknown fields are unequal; Internal.equals treats two nulls as
        // equal.
        if (!(unknownFields().equals(siteRecommendLoungeProto.unknownFields()) && Internal.equals(this.id, siteRecommendLoungeProto.id) && this.contents.equals(siteRecommendLoungeProto.contents) && Internal.equals(this.updatedAt, siteRecommendLoungeProto.updatedAt) && Internal.equals(this.cachedAt, siteRecommendLoungeProto.cachedAt))) {
            isEqual = false;
        }
        return isEqual;
    }

    public int hashCode() {
        // Cached in the field inherited from Message; a real result of 0 can't be told apart from
        // "not computed yet", so it is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Folds terms as h = h*37 + term in the order unknownFields, id, contents, updatedAt,
        // cachedAt, and a null field adds 0; for example, if the first four terms give h and
        // cachedAt is null, the result is h*37.
        int hashCode = (((((((unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0)) * 37) + this.contents.hashCode()) * 37) + (this.updatedAt != null ? this.updatedAt.hashCode() : 0)) * 37) + (this.cachedAt != null ? this.cachedAt.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each present part is prefixed with ", ", and empty contents or null fields are skipped.
        if (this.id != null) {
            sb.append(", id=");
            sb.append(Internal.sanitize(this.id));
        }
        if (!this.contents.isEmpty()) {
            sb.append(", contents=");
            sb.append(this.contents);
        }
        if (this.updatedAt != null) {
            sb.append(", updatedAt=");
            sb.append(this.updatedAt);
        }
        if (this.cachedAt != null) {
            sb.append(", cachedAt=");
            sb.append(this.cachedAt);
        }
        // Overwriting the leading ", " turns ", id=a, cachedAt=5" into
        // "SiteRecommendLoungeProto{id=a, cachedAt=5"; with nothing set the builder is empty,
        // replace only inserts the prefix, and the result is "SiteRecommendLoungeProto{}".
        StringBuilder replace = sb.replace(0, 2, "SiteRecommendLoungeProto{");
        replace.append('}');
        return replace.toString();
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        // Mutable copy, so edits made through the builder leave this message's list untouched.
        builder.contents = Internal.copyOf(this.contents);
        builder.updatedAt = this.updatedAt;
        builder.cachedAt = this.cachedAt;
        // Carries the retained unknown bytes over, so a message rebuilt from this builder
        // re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<SiteRecommendLoungeProto, Builder> {
        public Long cachedAt;
        public String id;
        /**
         * Starts as an empty mutable list so decode can append to it directly.
         */
        public List<RoomCustomSectionProto> contents = Internal.newMutableList();
        public Long updatedAt;

        public Builder cachedAt(Long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        public Builder contents(List<RoomCustomSectionProto> list) {
            // Null elements are rejected here, while the list itself is stored as given; the
            // immutable copy is made only in build().
            Internal.checkElementsNotNull(list);
            this.contents = list;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder updatedAt(Long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public SiteRecommendLoungeProto build() {
            // buildUnknownFields returns whatever addUnknownFields collected, including bytes from
            // decode or newBuilder.
            return new SiteRecommendLoungeProto(this.id, this.contents, this.updatedAt, this.cachedAt, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_SiteRecommendLoungeProto extends ProtoAdapter<SiteRecommendLoungeProto> {
        public ProtoAdapter_SiteRecommendLoungeProto() {
            // The message is length-delimited when nested, and the last argument is the type URL
            // naming this message.
            super(FieldEncoding.LENGTH_DELIMITED, SiteRecommendLoungeProto.class, "type.googleapis.com/proto.SiteRecommendLoungeProto");
        }

        public int encodedSize(SiteRecommendLoungeProto siteRecommendLoungeProto) {
            // Must match encode exactly, with the same tags and the same unknown bytes, because a
            // nested message's length prefix is taken from this size; a null scalar adds 0.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, siteRecommendLoungeProto.id) + RoomCustomSectionProto.ADAPTER.asRepeated().encodedSizeWithTag(2, siteRecommendLoungeProto.contents) + ProtoAdapter.INT64.encodedSizeWithTag(14, siteRecommendLoungeProto.updatedAt) + ProtoAdapter.INT64.encodedSizeWithTag(15, siteRecommendLoungeProto.cachedAt) + siteRecommendLoungeProto.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, SiteRecommendLoungeProto siteRecommendLoungeProto) throws IOException {
            // Fields go out in ascending tag order 1, 2, 14, 15, and the retained unknown bytes
            // are appended verbatim at the end.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, siteRecommendLoungeProto.id);
            RoomCustomSectionProto.ADAPTER.asRepeated().encodeWithTag(protoWriter, 2, siteRecommendLoungeProto.contents);
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 14, siteRecommendLoungeProto.updatedAt);
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 15, siteRecommendLoungeProto.cachedAt);
            protoWriter.writeBytes(siteRecommendLoungeProto.unknownFields());
        }

        public SiteRecommendLoungeProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // The reader returns -1 when this message's bytes are used up.
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    builder.id = ProtoAdapter.STRING.decode(protoReader);
                } else if (nextTag == 2) {
                    // Each tag-2 record is one section, appended in wire order; a repeated scalar
                    // tag such as 1 overwrites instead, so the last value read wins.
                    builder.contents.add(RoomCustomSectionProto.ADAPTER.decode(protoReader));
                } else if (nextTag == 14) {
                    builder.updatedAt = ProtoAdapter.INT64.decode(protoReader);
                } else if (nextTag != 15) {
                    // Tags other than 1, 2, 14 and 15 are kept rather than dropped, so re-encoding
                    // preserves fields this class does not declare.
                    protoReader.readUnknownField(nextTag);
                } else {
                    builder.cachedAt = ProtoAdapter.INT64.decode(protoReader);
                }
            }
            // The token from beginMessage closes the right nesting level, and the call returns the
            // unknown bytes read in between.
            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
            return builder.build();
        }

        public SiteRecommendLoungeProto redact(SiteRecommendLoungeProto siteRecommendLoungeProto) {
            Builder newBuilder = siteRecommendLoungeProto.newBuilder();
            // Each nested section is redacted by its own adapter, while id and both timestamps
            // pass through unchanged.
            Internal.redactElements(newBuilder.contents, RoomCustomSectionProto.ADAPTER);
            // The redacted copy carries no unknown bytes.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
