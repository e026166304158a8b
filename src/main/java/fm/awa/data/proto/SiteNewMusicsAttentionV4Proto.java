/*
 * Defines an immutable Wire protocol-buffer message holding an id, a repeated list of
 * ContentCaptionProto captions and two int64 values, updatedAt and cachedAt. Messages are made
 * through the nested Builder, either by callers or by ADAPTER.decode, which fills a fresh Builder
 * tag by tag and then calls build. ADAPTER.encode and encodedSize cover the fields in tag order 1,
 * 2, 14, 15 and then the unknown-field bytes kept from decoding, so unrecognised data survives a
 * decode and re-encode. newBuilder goes the other way and loads a Builder from an existing
 * message, which redact relies on.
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

public final class SiteNewMusicsAttentionV4Proto extends Message<SiteNewMusicsAttentionV4Proto, SiteNewMusicsAttentionV4Proto.Builder> {
    public static final ProtoAdapter<SiteNewMusicsAttentionV4Proto> ADAPTER = new ProtoAdapter_SiteNewMusicsAttentionV4Proto();

    public static final Long DEFAULT_CACHEDAT = 0L;

    public static final String DEFAULT_ID = "";

    public static final Long DEFAULT_UPDATEDAT = 0L;

    private static final long serialVersionUID = 0;
    /**
     * Repeated tag 2, where decoding appends one caption per occurrence. equals, hashCode and
     * toString call methods on this list with no null check, so an empty list, not null, stands
     * for "no captions".
     */
    @WireField(
        adapter = "fm.awa.data.proto.ContentCaptionProto#ADAPTER",
        label = WireField.Label.REPEATED,
        tag = 2
    )
    public final List<ContentCaptionProto> captions;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        tag = 15
    )
    public final Long cachedAt;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
    )
    public final String id;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        tag = 14
    )
    public final Long updatedAt;

    public SiteNewMusicsAttentionV4Proto(String str, List<ContentCaptionProto> list, Long l2, Long l3) {
        this(str, list, l2, l3, ByteString.EMPTY);
    }

    /**
     * The parameter order is id, captions, updatedAt, cachedAt, which differs from the field
     * declaration order, so callers must pass the two Long values in that order or they get
     * swapped silently.
     */
    public SiteNewMusicsAttentionV4Proto(String str, List<ContentCaptionProto> list, Long l2, Long l3, ByteString byteString) {
        super(ADAPTER, byteString);
        this.id = str;
        this.captions = Internal.immutableCopyOf("captions", list);
        this.updatedAt = l2;
        this.cachedAt = l3;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SiteNewMusicsAttentionV4Proto)) {
            return false;
        }
        SiteNewMusicsAttentionV4Proto siteNewMusicsAttentionV4Proto = (SiteNewMusicsAttentionV4Proto) obj;
        // Unknown fields take part in equality, so two messages with the same known values but
        // different preserved extra bytes are not equal; Internal.equals is used for the nullable
        // fields.
        return unknownFields().equals(siteNewMusicsAttentionV4Proto.unknownFields()) && Internal.equals(this.id, siteNewMusicsAttentionV4Proto.id) && this.captions.equals(siteNewMusicsAttentionV4Proto.captions) && Internal.equals(this.updatedAt, siteNewMusicsAttentionV4Proto.updatedAt) && Internal.equals(this.cachedAt, siteNewMusicsAttentionV4Proto.cachedAt);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means "not computed yet"; a
        // message whose real hash is 0 just recomputes it on every call.
        int i2 = this.hashCode;
        if (i2 != 0) {
            return i2;
        }
        // Parts are combined in the order unknownFields, id, captions, updatedAt, cachedAt,
        // multiplying by 37 before each addition and using 0 for a null part. For example, if
        // every part contributed 1 the result would be ((((1*37+1)*37+1)*37+1)*37+1) = 1926221,
        // and int overflow wraps.
        int hashCode = (((unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0)) * 37) + this.captions.hashCode();
        int hashCode2 = (hashCode * 37) + (this.updatedAt != null ? this.updatedAt.hashCode() : 0);
        int hashCode3 = (hashCode2 * 37) + (this.cachedAt != null ? this.cachedAt.hashCode() : 0);
        this.hashCode = hashCode3;
        return hashCode3;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.id != null) {
            sb.append(", id=");
            sb.append(Internal.sanitize(this.id));
        }
        if (!this.captions.isEmpty()) {
            sb.append(", captions=");
            sb.append(this.captions);
        }
        if (this.updatedAt != null) {
            sb.append(", updatedAt=");
            sb.append(this.updatedAt);
        }
        if (this.cachedAt != null) {
            sb.append(", cachedAt=");
            sb.append(this.cachedAt);
        }
        // Every present field was appended with a leading ", ", and this replace turns the first
        // one into the type name and brace. For example, id "a" and updatedAt 5 give
        // "SiteNewMusicsAttentionV4Proto{id=a, updatedAt=5}". With every field absent the builder
        // is empty, replace clamps its end to 0, and the result is
        // "SiteNewMusicsAttentionV4Proto{}".
        StringBuilder replace = sb.replace(0, 2, "SiteNewMusicsAttentionV4Proto{");
        replace.append('}');
        return replace.toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.captions = Internal.copyOf(this.captions);
        builder.updatedAt = this.updatedAt;
        builder.cachedAt = this.cachedAt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<SiteNewMusicsAttentionV4Proto, Builder> {
        public Long cachedAt;
        public List<ContentCaptionProto> captions = Internal.newMutableList();
        public String id;
        public Long updatedAt;

        @Override
        public SiteNewMusicsAttentionV4Proto build() {
            return new SiteNewMusicsAttentionV4Proto(this.id, this.captions, this.updatedAt, this.cachedAt, super.buildUnknownFields());
        }

        /**
         * Rejects null elements but stores the caller's list object itself. Changes the caller
         * makes to that list before build therefore show up in the built message.
         */
        public Builder captions(List<ContentCaptionProto> list) {
            Internal.checkElementsNotNull(list);
            this.captions = list;
            return this;
        }

        public Builder cachedAt(Long l2) {
            this.cachedAt = l2;
            return this;
        }

        public Builder id(String str) {
            this.id = str;
            return this;
        }

        public Builder updatedAt(Long l2) {
            this.updatedAt = l2;
            return this;
        }
    }

    public static final class ProtoAdapter_SiteNewMusicsAttentionV4Proto extends ProtoAdapter<SiteNewMusicsAttentionV4Proto> {
        public ProtoAdapter_SiteNewMusicsAttentionV4Proto() {
            super(FieldEncoding.LENGTH_DELIMITED, SiteNewMusicsAttentionV4Proto.class, "type.googleapis.com/proto.SiteNewMusicsAttentionV4Proto");
        }

        @Override
        public SiteNewMusicsAttentionV4Proto redact(SiteNewMusicsAttentionV4Proto siteNewMusicsAttentionV4Proto) {
            // Each caption is redacted through its own adapter and unknown fields are dropped. id
            // and both timestamps are kept unchanged, because none of their annotations marks them
            // as redacted.
            Builder newBuilder = siteNewMusicsAttentionV4Proto.newBuilder();
            Internal.redactElements(newBuilder.captions, ContentCaptionProto.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }

        @Override
        public int encodedSize(SiteNewMusicsAttentionV4Proto siteNewMusicsAttentionV4Proto) {
            ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
            // This must count exactly what encode writes, including the unknown-field bytes,
            // because the result serves as the length prefix when this message is nested. A
            // mismatch would corrupt the surrounding data.
            int encodedSizeWithTag = protoAdapter.encodedSizeWithTag(1, siteNewMusicsAttentionV4Proto.id) + ContentCaptionProto.ADAPTER.asRepeated().encodedSizeWithTag(2, siteNewMusicsAttentionV4Proto.captions);
            ProtoAdapter<Long> protoAdapter2 = ProtoAdapter.INT64;
            return encodedSizeWithTag + protoAdapter2.encodedSizeWithTag(14, siteNewMusicsAttentionV4Proto.updatedAt) + protoAdapter2.encodedSizeWithTag(15, siteNewMusicsAttentionV4Proto.cachedAt) + siteNewMusicsAttentionV4Proto.unknownFields().size();
        }

        @Override
        public SiteNewMusicsAttentionV4Proto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessageAndGetUnknownFields
            // once nextTag returns -1, which marks the end of this message.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                } else if (nextTag == 1) {
                    // A repeated occurrence of a scalar tag overwrites the earlier value, so the
                    // last one wins.
                    builder.id(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.captions.add(ContentCaptionProto.ADAPTER.decode(protoReader));
                } else if (nextTag == 14) {
                    builder.updatedAt(ProtoAdapter.INT64.decode(protoReader));
                } else if (nextTag != 15) {
                    // Tags other than 1, 2, 14 and 15 are read and kept as unknown data rather
                    // than dropped; tag 15 falls through to the final else.
                    protoReader.readUnknownField(nextTag);
                } else {
                    builder.cachedAt(ProtoAdapter.INT64.decode(protoReader));
                }
            }
        }

        @Override
        public void encode(ProtoWriter protoWriter, SiteNewMusicsAttentionV4Proto siteNewMusicsAttentionV4Proto) throws IOException {
            // Tags are written in ascending order 1, 2, 14, 15, with the saved unknown bytes
            // appended after all known fields.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, siteNewMusicsAttentionV4Proto.id);
            ContentCaptionProto.ADAPTER.asRepeated().encodeWithTag(protoWriter, 2, siteNewMusicsAttentionV4Proto.captions);
            ProtoAdapter<Long> protoAdapter = ProtoAdapter.INT64;
            protoAdapter.encodeWithTag(protoWriter, 14, siteNewMusicsAttentionV4Proto.updatedAt);
            protoAdapter.encodeWithTag(protoWriter, 15, siteNewMusicsAttentionV4Proto.cachedAt);
            protoWriter.writeBytes(siteNewMusicsAttentionV4Proto.unknownFields());
        }
    }
}
