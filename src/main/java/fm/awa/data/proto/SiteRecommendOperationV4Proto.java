/*
 * Holds one operation recommendation record as an immutable Wire protobuf message: an id under tag
 * 1, a repeated list of PlaylistPackageProto packages under tag 2, and two 64-bit timestamps under
 * tags 14 and 15. Decoding fills a Builder tag by tag and finishes with build(), and encoding
 * writes the same four tags followed by any unrecognised bytes that were kept. A message is never
 * changed in place; newBuilder copies it out, and build() makes a new instance. Unknown bytes
 * count toward equality and the hash, though toString leaves them out.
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

public final class SiteRecommendOperationV4Proto extends Message<SiteRecommendOperationV4Proto, SiteRecommendOperationV4Proto.Builder> {
    /**
     * Passed to the Message superclass by each constructor; all reading and writing of this type
     * goes through it.
     */
    public static final ProtoAdapter<SiteRecommendOperationV4Proto> ADAPTER = new ProtoAdapter_SiteRecommendOperationV4Proto();
    public static final Long DEFAULT_CACHEDAT = 0L;
    public static final String DEFAULT_ID = "";
    public static final Long DEFAULT_UPDATEDAT = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Stays null unless tag 15 appeared on the wire or a builder set it.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 15)
    public final Long cachedAt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    /**
     * Not null once constructed, because the constructor keeps an immutable copy and a builder
     * starts from an empty list.
     */
    @WireField(adapter = "fm.awa.data.proto.PlaylistPackageProto#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<PlaylistPackageProto> packages;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 14)
    public final Long updatedAt;

    /**
     * Delegates with no retained unknown bytes.
     */
    public SiteRecommendOperationV4Proto(String id, List<PlaylistPackageProto> list, Long updatedAt, Long cachedAt) {
        this(id, list, updatedAt, cachedAt, ByteString.EMPTY);
    }

    public SiteRecommendOperationV4Proto(String id, List<PlaylistPackageProto> list, Long updatedAt, Long cachedAt, ByteString byteString) {
        super(ADAPTER, byteString);
        this.id = id;
        // Wire's helper throws on a null list or a null element instead of storing it.
        this.packages = Internal.immutableCopyOf("packages", list);
        this.updatedAt = updatedAt;
        this.cachedAt = cachedAt;
    }

    public boolean equals(Object obj) {
        boolean isEqual = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SiteRecommendOperationV4Proto)) {
            return false;
        }
        SiteRecommendOperationV4Proto siteRecommendOperationV4Proto = (SiteRecommendOperationV4Proto) obj;
        // Retained unknown bytes are compared too, so a decoded message holding extra fields is
        // not equal to one built with only the same known fields; Internal.equals accepts two
        // nulls as equal.
        if (!(unknownFields().equals(siteRecommendOperationV4Proto.unknownFields()) && Internal.equals(this.id, siteRecommendOperationV4Proto.id) && this.packages.equals(siteRecommendOperationV4Proto.packages) && Internal.equals(this.updatedAt, siteRecommendOperationV4Proto.updatedAt) && Internal.equals(this.cachedAt, siteRecommendOperationV4Proto.cachedAt))) {
            isEqual = false;
        }
        return isEqual;
    }

    public int hashCode() {
        // Reuses the hash cached in the inherited field, but since 0 means "unset" there, a
        // message whose hash works out to 0 recomputes it each time.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Each step multiplies the running total by 37 and adds the next term, in the order
        // unknownFields, id, packages, updatedAt, cachedAt, with null counting as 0; e.g. totals
        // a, b give (a*37 + b) after two terms.
        int hashCode = (((((((unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0)) * 37) + this.packages.hashCode()) * 37) + (this.updatedAt != null ? this.updatedAt.hashCode() : 0)) * 37) + (this.cachedAt != null ? this.cachedAt.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Fields are listed only when present; an empty packages list is omitted like a null
        // scalar.
        if (this.id != null) {
            sb.append(", id=");
            sb.append(Internal.sanitize(this.id));
        }
        if (!this.packages.isEmpty()) {
            sb.append(", packages=");
            sb.append(this.packages);
        }
        if (this.updatedAt != null) {
            sb.append(", updatedAt=");
            sb.append(this.updatedAt);
        }
        if (this.cachedAt != null) {
            sb.append(", cachedAt=");
            sb.append(this.cachedAt);
        }
        // Replacing the first two characters removes the leading ", ", so ", packages=[...]"
        // becomes "SiteRecommendOperationV4Proto{packages=[...]"; with no fields set, the result
        // is "SiteRecommendOperationV4Proto{}".
        StringBuilder replace = sb.replace(0, 2, "SiteRecommendOperationV4Proto{");
        replace.append('}');
        return replace.toString();
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        // Gives the builder its own mutable list so changing it can't affect this message.
        builder.packages = Internal.copyOf(this.packages);
        builder.updatedAt = this.updatedAt;
        builder.cachedAt = this.cachedAt;
        // Keeps the unknown bytes, so rebuilding without changes yields an equal message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<SiteRecommendOperationV4Proto, Builder> {
        public Long cachedAt;
        public String id;
        /**
         * Begins empty and mutable, because decode adds packages to it one at a time.
         */
        public List<PlaylistPackageProto> packages = Internal.newMutableList();
        public Long updatedAt;

        public Builder cachedAt(Long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder packages(List<PlaylistPackageProto> list) {
            // Null elements are refused at once; the caller's list is kept as is until build()
            // copies it.
            Internal.checkElementsNotNull(list);
            this.packages = list;
            return this;
        }

        public Builder updatedAt(Long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public SiteRecommendOperationV4Proto build() {
            // Combines the fields with unknown bytes gathered through addUnknownFields.
            return new SiteRecommendOperationV4Proto(this.id, this.packages, this.updatedAt, this.cachedAt, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_SiteRecommendOperationV4Proto extends ProtoAdapter<SiteRecommendOperationV4Proto> {
        public ProtoAdapter_SiteRecommendOperationV4Proto() {
            // The last argument is this message's type URL, and the length-delimited encoding
            // applies when it is nested in another message.
            super(FieldEncoding.LENGTH_DELIMITED, SiteRecommendOperationV4Proto.class, "type.googleapis.com/proto.SiteRecommendOperationV4Proto");
        }

        public int encodedSize(SiteRecommendOperationV4Proto siteRecommendOperationV4Proto) {
            // Must agree with encode field for field, since an enclosing writer uses this size as
            // the length prefix; absent scalars contribute nothing.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, siteRecommendOperationV4Proto.id) + PlaylistPackageProto.ADAPTER.asRepeated().encodedSizeWithTag(2, siteRecommendOperationV4Proto.packages) + ProtoAdapter.INT64.encodedSizeWithTag(14, siteRecommendOperationV4Proto.updatedAt) + ProtoAdapter.INT64.encodedSizeWithTag(15, siteRecommendOperationV4Proto.cachedAt) + siteRecommendOperationV4Proto.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, SiteRecommendOperationV4Proto siteRecommendOperationV4Proto) throws IOException {
            // Writes tags 1, 2, 14 and 15 in that order, then the retained unknown bytes
            // unchanged.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, siteRecommendOperationV4Proto.id);
            PlaylistPackageProto.ADAPTER.asRepeated().encodeWithTag(protoWriter, 2, siteRecommendOperationV4Proto.packages);
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 14, siteRecommendOperationV4Proto.updatedAt);
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 15, siteRecommendOperationV4Proto.cachedAt);
            protoWriter.writeBytes(siteRecommendOperationV4Proto.unknownFields());
        }

        public SiteRecommendOperationV4Proto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // A tag of -1 means the message has no more fields.
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    builder.id = ProtoAdapter.STRING.decode(protoReader);
                } else if (nextTag == 2) {
                    // One package is added per tag-2 record, in the order read; scalar tags seen
                    // twice keep only their last value.
                    builder.packages.add(PlaylistPackageProto.ADAPTER.decode(protoReader));
                } else if (nextTag == 14) {
                    builder.updatedAt = ProtoAdapter.INT64.decode(protoReader);
                } else if (nextTag != 15) {
                    // Any unrecognised tag is read and retained, so nothing is lost when the
                    // message is written back out.
                    protoReader.readUnknownField(nextTag);
                } else {
                    builder.cachedAt = ProtoAdapter.INT64.decode(protoReader);
                }
            }
            // The unknown bytes collected since beginMessage are attached before build(), which is
            // why the begin token must be passed back here.
            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
            return builder.build();
        }

        public SiteRecommendOperationV4Proto redact(SiteRecommendOperationV4Proto siteRecommendOperationV4Proto) {
            Builder newBuilder = siteRecommendOperationV4Proto.newBuilder();
            // Packages are redacted by their own adapter, and the id and timestamps are copied
            // unchanged.
            Internal.redactElements(newBuilder.packages, PlaylistPackageProto.ADAPTER);
            // Unknown bytes are removed from the redacted result.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
