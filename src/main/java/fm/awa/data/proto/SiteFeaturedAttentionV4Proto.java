/*
 * Immutable Wire protobuf message that pairs a string id with one nested PlaylistPackageProto and
 * two int64 timestamps at tags 14 and 15, plus any unrecognized fields. Instances come from the
 * constructors, from Builder, or from ADAPTER.decode, which fills a Builder tag by tag and then
 * calls build. ADAPTER's encodedSize and encode walk the same fields in the same tag order and
 * then append unknownFields, so a decoded message re-encodes with its unrecognized data kept.
 * newBuilder copies every field back into a Builder for changes, and redact uses it to return a
 * copy with the nested package redacted and unknown fields dropped.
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


public final class SiteFeaturedAttentionV4Proto extends com.squareup.wire.Message<SiteFeaturedAttentionV4Proto, SiteFeaturedAttentionV4Proto.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<SiteFeaturedAttentionV4Proto> ADAPTER = new ProtoAdapter_SiteFeaturedAttentionV4Proto();

    /**
     * The defaults exist only as constants: the constructor does not substitute them, so an unset
     * field stays null and encode writes nothing for it.
     */
    public static final String DEFAULT_ID = "";

    public static final Long DEFAULT_UPDATEDAT = 0L;

    public static final Long DEFAULT_CACHEDAT = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    /**
     * パッケージ情報
     */
    @WireField(
            tag = 2,
            adapter = "fm.awa.data.proto.PlaylistPackageProto#ADAPTER",
            declaredName = "package"
    )
    public final PlaylistPackageProto package_;

    /**
     * Tags jump from 2 to 14, so fields with tags 3 to 13 that arrive on the wire are not mapped
     * here and end up in unknownFields.
     */
    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long updatedAt;

    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long cachedAt;

    public SiteFeaturedAttentionV4Proto(String id, PlaylistPackageProto package_, Long updatedAt, Long cachedAt) {
        // For callers with no unknown fields to carry; it delegates with ByteString.EMPTY.
        this(id, package_, updatedAt, cachedAt, ByteString.EMPTY);
    }

    public SiteFeaturedAttentionV4Proto(String id, PlaylistPackageProto package_, Long updatedAt, Long cachedAt, ByteString unknownFields) {
        // super runs first because it records the adapter and the unknownFields that
        // unknownFields(), encode and redact read later.
        super(ADAPTER, unknownFields);
        this.id = id;
        this.package_ = package_;
        this.updatedAt = updatedAt;
        this.cachedAt = cachedAt;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.package_ = package_;
        builder.updatedAt = updatedAt;
        builder.cachedAt = cachedAt;
        // Carrying unknownFields into the builder keeps them when it is rebuilt, unless the caller
        // clears them as redact does.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SiteFeaturedAttentionV4Proto)) return false;
        SiteFeaturedAttentionV4Proto o = (SiteFeaturedAttentionV4Proto) other;
        // Unknown fields take part in equality, so two messages with identical known fields but
        // different unrecognized data are not equal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(package_, o.package_)
                && Internal.equals(updatedAt, o.updatedAt)
                && Internal.equals(cachedAt, o.cachedAt);
    }

    @Override
    public int hashCode() {
        // hashCode is a cached field from Message in which 0 means not yet computed; a real hash
        // of 0 is simply recomputed on each call, and the cache holds only because every field is
        // final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (package_ != null ? package_.hashCode() : 0);
            result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
            result = result * 37 + (cachedAt != null ? cachedAt.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is prefixed with ", " and the first two characters are then replaced
        // by the class name and brace: id "a" and cachedAt 5 give ", id=a, cachedAt=5", then
        // SiteFeaturedAttentionV4Proto{id=a, cachedAt=5}. With every field null the buffer is
        // empty, replace clamps its end, and the result is SiteFeaturedAttentionV4Proto{}.
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(Internal.sanitize(id));
        if (package_ != null) builder.append(", package=").append(package_);
        if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
        if (cachedAt != null) builder.append(", cachedAt=").append(cachedAt);
        return builder.replace(0, 2, "SiteFeaturedAttentionV4Proto{").append('}').toString();
    }

    /**
     * Mutable counterpart used by decode and newBuilder; its public fields can be set directly or
     * through the chaining setters before build reads them.
     */
    public static final class Builder extends Message.Builder<SiteFeaturedAttentionV4Proto, Builder> {
        public String id;

        public PlaylistPackageProto package_;

        public Long updatedAt;

        public Long cachedAt;

        public Builder() {
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * パッケージ情報
         */
        public Builder package_(PlaylistPackageProto package_) {
            this.package_ = package_;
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
        public SiteFeaturedAttentionV4Proto build() {
            // buildUnknownFields returns what was added through addUnknownFields, so decode must
            // add them before calling build.
            return new SiteFeaturedAttentionV4Proto(id, package_, updatedAt, cachedAt, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_SiteFeaturedAttentionV4Proto extends ProtoAdapter<SiteFeaturedAttentionV4Proto> {
        public ProtoAdapter_SiteFeaturedAttentionV4Proto() {
            // LENGTH_DELIMITED means the message is written as a length-prefixed blob when nested;
            // the string is the type URL Wire associates with this message.
            super(FieldEncoding.LENGTH_DELIMITED, SiteFeaturedAttentionV4Proto.class, "type.googleapis.com/proto.SiteFeaturedAttentionV4Proto");
        }

        @Override
        public int encodedSize(SiteFeaturedAttentionV4Proto value) {
            // This must count exactly the bytes encode writes, because Wire uses the size as the
            // length prefix when the message is nested; null fields contribute zero.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                    + PlaylistPackageProto.ADAPTER.encodedSizeWithTag(2, value.package_)
                    + ProtoAdapter.INT64.encodedSizeWithTag(14, value.updatedAt)
                    + ProtoAdapter.INT64.encodedSizeWithTag(15, value.cachedAt)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SiteFeaturedAttentionV4Proto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            PlaylistPackageProto.ADAPTER.encodeWithTag(writer, 2, value.package_);
            ProtoAdapter.INT64.encodeWithTag(writer, 14, value.updatedAt);
            ProtoAdapter.INT64.encodeWithTag(writer, 15, value.cachedAt);
            // Unknown fields are written last, after the known tags, in the raw form in which they
            // were read.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SiteFeaturedAttentionV4Proto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. A repeated tag just calls the
            // setter again, so the last occurrence wins, and a second tag-2 package replaces the
            // first instead of merging with it.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.package_(PlaylistPackageProto.ADAPTER.decode(reader)); break;
                    case 14: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
                    case 15: builder.cachedAt(ProtoAdapter.INT64.decode(reader)); break;
                    default: {
                        // Unrecognized tags are read and buffered by the reader rather than
                        // dropped, so endMessageAndGetUnknownFields can return them.
                        reader.readUnknownField(tag);
                    }
                }
            }
            // The token from beginMessage must be passed back here to close the same nesting
            // level.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public SiteFeaturedAttentionV4Proto redact(SiteFeaturedAttentionV4Proto value) {
            Builder builder = value.newBuilder();
            // Only the nested package is redacted recursively; the id and the timestamps are kept
            // unchanged.
            if (builder.package_ != null) builder.package_ = PlaylistPackageProto.ADAPTER.redact(builder.package_);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
