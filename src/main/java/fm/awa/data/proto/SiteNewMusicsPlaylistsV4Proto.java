/*
 * Holds one protobuf message made of an id string, a repeated list of SitePlaylistV4Proto entries
 * and two int64 values, read and written through Wire. The nested adapter drives the wire format:
 * decode fills a Builder tag by tag and then calls build, while encode and encodedSize walk the
 * same four tags in the same order and append unknown fields last. newBuilder copies a message
 * back into a Builder, and redact uses it to drop unknown fields and redact each playlist.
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


public final class SiteNewMusicsPlaylistsV4Proto
        extends Message<SiteNewMusicsPlaylistsV4Proto, SiteNewMusicsPlaylistsV4Proto.Builder> {
    /**
     * A single adapter instance is handed to Message by each constructor call, so every instance
     * encodes and decodes with the tag layout declared below.
     */
    public static final ProtoAdapter<SiteNewMusicsPlaylistsV4Proto> ADAPTER = new ProtoAdapter_SiteNewMusicsPlaylistsV4Proto();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ID = "";

    /**
     * These defaults are declared but the constructor never applies them; an unset updatedAt or
     * cachedAt stays null, and a null field is left out when encoding.
     */
    public static final Long DEFAULT_UPDATEDAT = 0L;

    public static final Long DEFAULT_CACHEDAT = DEFAULT_UPDATEDAT;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    @WireField(
            tag = 2,
            adapter = "fm.awa.data.proto.SitePlaylistV4Proto#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<SitePlaylistV4Proto> playlists;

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

    public SiteNewMusicsPlaylistsV4Proto(String id, List<SitePlaylistV4Proto> playlists, Long updatedAt, Long cachedAt) {
        this(id, playlists, updatedAt, cachedAt, ByteString.EMPTY);
    }

    public SiteNewMusicsPlaylistsV4Proto(String id, List<SitePlaylistV4Proto> playlists, Long updatedAt, Long cachedAt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        // The message keeps its own unmodifiable copy of the list, so edits to a Builder's list
        // after build do not reach it.
        this.playlists = Internal.immutableCopyOf("playlists", playlists);
        this.updatedAt = updatedAt;
        this.cachedAt = cachedAt;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        // The builder gets a mutable copy because the message's own list is unmodifiable.
        builder.playlists = Internal.copyOf(playlists);
        builder.updatedAt = updatedAt;
        builder.cachedAt = cachedAt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SiteNewMusicsPlaylistsV4Proto)) return false;
        SiteNewMusicsPlaylistsV4Proto o = (SiteNewMusicsPlaylistsV4Proto)other;
        // Unknown fields take part in equality, so two messages with the same id, playlists and
        // timestamps but different unrecognised bytes compare unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && playlists.equals(o.playlists)
                && Internal.equals(updatedAt, o.updatedAt)
                && Internal.equals(cachedAt, o.cachedAt);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a hash that really is 0 is recomputed on each call. Fields are folded in declaration
        // order as result * 37 plus the next field's hash, with null counting as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + playlists.hashCode();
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
        if (!playlists.isEmpty()) builder.append(", playlists=").append(playlists);
        if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
        if (cachedAt != null) builder.append(", cachedAt=").append(cachedAt);
        // Each field is appended with a leading ", " that this replace drops, so an id of "a" and
        // nothing else gives "SiteNewMusicsPlaylistsV4Proto{id=a}".
        return builder.replace(0, 2, "SiteNewMusicsPlaylistsV4Proto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SiteNewMusicsPlaylistsV4Proto, Builder> {
        public String id;

        public List<SitePlaylistV4Proto> playlists;

        public Long updatedAt;

        public Long cachedAt;

        public Builder() {
            // Starts with an empty mutable list so decode can append tag-2 entries directly
            // without going through playlists(...).
            playlists = Internal.newMutableList();
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder playlists(List<SitePlaylistV4Proto> playlists) {
            // Null elements are rejected here, but the caller's list itself is stored, so changing
            // that list before build changes what build copies.
            Internal.checkElementsNotNull(playlists);
            this.playlists = playlists;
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
        public SiteNewMusicsPlaylistsV4Proto build() {
            // build does no validation of its own; any field left unset stays null in the message.
            return new SiteNewMusicsPlaylistsV4Proto(id, playlists, updatedAt, cachedAt, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_SiteNewMusicsPlaylistsV4Proto extends ProtoAdapter<SiteNewMusicsPlaylistsV4Proto> {
        public ProtoAdapter_SiteNewMusicsPlaylistsV4Proto() {
            super(FieldEncoding.LENGTH_DELIMITED, SiteNewMusicsPlaylistsV4Proto.class, "type.googleapis.com/proto.SiteNewMusicsPlaylistsV4Proto");
        }

        @Override
        public int encodedSize(SiteNewMusicsPlaylistsV4Proto value) {
            // Must add up to exactly the bytes encode writes for the same value; a null field adds
            // 0, and the repeated field adds one tagged entry per playlist.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                    + SitePlaylistV4Proto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.playlists)
                    + ProtoAdapter.INT64.encodedSizeWithTag(14, value.updatedAt)
                    + ProtoAdapter.INT64.encodedSizeWithTag(15, value.cachedAt)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SiteNewMusicsPlaylistsV4Proto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            SitePlaylistV4Proto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.playlists);
            ProtoAdapter.INT64.encodeWithTag(writer, 14, value.updatedAt);
            ProtoAdapter.INT64.encodeWithTag(writer, 15, value.cachedAt);
            // Unknown fields are written back last, so bytes under tags this class does not know
            // survive a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SiteNewMusicsPlaylistsV4Proto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessageAndGetUnknownFields after
            // the loop to close this message and collect the skipped fields.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Tags 1, 14 and 15 overwrite on each occurrence, so the last value in the
                    // input wins; tag 2 appends, so playlists keep their input order.
                    case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.playlists.add(SitePlaylistV4Proto.ADAPTER.decode(reader)); break;
                    case 14: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
                    case 15: builder.cachedAt(ProtoAdapter.INT64.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read and buffered by the reader rather than
                        // dropped, and are attached to the builder once the loop ends.
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public SiteNewMusicsPlaylistsV4Proto redact(SiteNewMusicsPlaylistsV4Proto value) {
            Builder builder = value.newBuilder();
            // Each playlist is replaced by its redacted form through SitePlaylistV4Proto.ADAPTER,
            // while id and both timestamps are kept as they are.
            Internal.redactElements(builder.playlists, SitePlaylistV4Proto.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
