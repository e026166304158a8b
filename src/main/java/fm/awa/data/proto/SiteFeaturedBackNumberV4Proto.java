/*
 * Immutable Wire protobuf message holding a string id, a list of PlaylistPackageProto entries
 * under repeated tag 2, and two int64 timestamps at tags 14 and 15, plus unrecognized fields.
 * ADAPTER.decode fills a Builder, appending one package per tag-2 record, and build then makes an
 * immutable copy of that list. encodedSize and encode visit the fields in tag order and add
 * unknownFields last, so the two must stay in step. newBuilder returns a mutable copy of the list,
 * and redact redacts it element by element before rebuilding without unknown fields.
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


public final class SiteFeaturedBackNumberV4Proto extends com.squareup.wire.Message<SiteFeaturedBackNumberV4Proto, SiteFeaturedBackNumberV4Proto.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<SiteFeaturedBackNumberV4Proto> ADAPTER = new ProtoAdapter_SiteFeaturedBackNumberV4Proto();

    /**
     * The defaults exist only as constants: the constructor never applies them, so an unset scalar
     * stays null and encode writes nothing for it.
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
            label = WireField.Label.REPEATED
    )
    public final List<PlaylistPackageProto> packages;

    /**
     * Tags jump from 2 to 14, so incoming tags 3 to 13 are treated as unknown and kept in
     * unknownFields.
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

    public SiteFeaturedBackNumberV4Proto(String id, List<PlaylistPackageProto> packages, Long updatedAt, Long cachedAt) {
        // Delegates with ByteString.EMPTY for callers that have no unknown fields.
        this(id, packages, updatedAt, cachedAt, ByteString.EMPTY);
    }

    public SiteFeaturedBackNumberV4Proto(String id, List<PlaylistPackageProto> packages, Long updatedAt, Long cachedAt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        // immutableCopyOf rejects a null list, naming it "packages" in the error, and stores an
        // immutable copy, so later changes to a builder's or caller's list do not reach the
        // message. packages is never null here, which equals, hashCode and toString rely on by
        // using it without a null check.
        this.packages = Internal.immutableCopyOf("packages", packages);
        this.updatedAt = updatedAt;
        this.cachedAt = cachedAt;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        // Internal.copyOf gives the builder a mutable list, so add calls and caller edits leave
        // this message's immutable list untouched.
        builder.packages = Internal.copyOf(packages);
        builder.updatedAt = updatedAt;
        builder.cachedAt = cachedAt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SiteFeaturedBackNumberV4Proto)) return false;
        SiteFeaturedBackNumberV4Proto o = (SiteFeaturedBackNumberV4Proto) other;
        // List equality is element by element and order-sensitive, so the same packages in a
        // different order make the messages unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && packages.equals(o.packages)
                && Internal.equals(updatedAt, o.updatedAt)
                && Internal.equals(cachedAt, o.cachedAt);
    }

    @Override
    public int hashCode() {
        // The cached hash uses 0 to mean not computed; it is valid only because every field,
        // including the immutable list, is final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + packages.hashCode();
            result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
            result = result * 37 + (cachedAt != null ? cachedAt.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(Internal.sanitize(id));
        // An empty list is left out of the output, just as a null scalar is.
        if (!packages.isEmpty()) builder.append(", packages=").append(packages);
        if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
        if (cachedAt != null) builder.append(", cachedAt=").append(cachedAt);
        return builder.replace(0, 2, "SiteFeaturedBackNumberV4Proto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SiteFeaturedBackNumberV4Proto, Builder> {
        public String id;

        /**
         * Made a mutable list in the constructor so decode can append to it directly.
         */
        public List<PlaylistPackageProto> packages;

        public Long updatedAt;

        public Long cachedAt;

        public Builder() {
            packages = Internal.newMutableList();
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * パッケージ情報
         */
        public Builder packages(List<PlaylistPackageProto> packages) {
            // Throws for a null list or for one holding a null element; the list is stored as
            // given and is copied only when build runs.
            Internal.checkElementsNotNull(packages);
            this.packages = packages;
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
        public SiteFeaturedBackNumberV4Proto build() {
            // The constructor copies packages, so reusing this builder after build does not change
            // the built message.
            return new SiteFeaturedBackNumberV4Proto(id, packages, updatedAt, cachedAt, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_SiteFeaturedBackNumberV4Proto extends ProtoAdapter<SiteFeaturedBackNumberV4Proto> {
        public ProtoAdapter_SiteFeaturedBackNumberV4Proto() {
            // LENGTH_DELIMITED marks a length-prefixed message; the string is its type URL.
            super(FieldEncoding.LENGTH_DELIMITED, SiteFeaturedBackNumberV4Proto.class, "type.googleapis.com/proto.SiteFeaturedBackNumberV4Proto");
        }

        @Override
        public int encodedSize(SiteFeaturedBackNumberV4Proto value) {
            // asRepeated sizes each element with its own tag-2 key, and an empty list adds zero;
            // the total must match what encode writes because it serves as the length prefix when
            // nested.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                    + PlaylistPackageProto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.packages)
                    + ProtoAdapter.INT64.encodedSizeWithTag(14, value.updatedAt)
                    + ProtoAdapter.INT64.encodedSizeWithTag(15, value.cachedAt)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SiteFeaturedBackNumberV4Proto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            // Each package is written as a separate tag-2 record, since message fields cannot be
            // packed; this matches the add-per-record loop in decode.
            PlaylistPackageProto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.packages);
            ProtoAdapter.INT64.encodeWithTag(writer, 14, value.updatedAt);
            ProtoAdapter.INT64.encodeWithTag(writer, 15, value.cachedAt);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SiteFeaturedBackNumberV4Proto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 when the message ends; singular fields take their last
            // occurrence, while tag 2 accumulates.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    // This appends rather than replaces, so packages spread over several tag-2
                    // records are collected in arrival order; three such records give a
                    // three-element list.
                    case 2: builder.packages.add(PlaylistPackageProto.ADAPTER.decode(reader)); break;
                    case 14: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
                    case 15: builder.cachedAt(ProtoAdapter.INT64.decode(reader)); break;
                    default: {
                        // Unrecognized tags are buffered by the reader so they can be returned at
                        // the end.
                        reader.readUnknownField(tag);
                    }
                }
            }
            // The token from beginMessage closes the same nesting level here.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public SiteFeaturedBackNumberV4Proto redact(SiteFeaturedBackNumberV4Proto value) {
            Builder builder = value.newBuilder();
            // redactElements replaces each entry of the builder's list with its redacted form,
            // which works because newBuilder handed over a mutable copy.
            Internal.redactElements(builder.packages, PlaylistPackageProto.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
