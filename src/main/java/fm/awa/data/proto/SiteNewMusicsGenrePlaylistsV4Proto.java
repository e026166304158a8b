/*
 * Defines an immutable Wire protocol-buffer message pairing an id with a repeated list of
 * SitePlaylistV4Proto playlists and two int64 values, updatedAt and cachedAt. Callers and the
 * decoder both assemble instances through the nested Builder, and ADAPTER serializes them field by
 * field in tag order 1, 2, 14, 15, followed by any unknown bytes captured during decoding.
 * newBuilder copies a message back into a Builder for edits, and redact uses that path to scrub
 * nested playlists.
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

public final class SiteNewMusicsGenrePlaylistsV4Proto extends Message<SiteNewMusicsGenrePlaylistsV4Proto, SiteNewMusicsGenrePlaylistsV4Proto.Builder> {
    public static final ProtoAdapter<SiteNewMusicsGenrePlaylistsV4Proto> ADAPTER = new ProtoAdapter_SiteNewMusicsGenrePlaylistsV4Proto();
    public static final Long DEFAULT_CACHEDAT = 0L;
    public static final String DEFAULT_ID = "";
    public static final Long DEFAULT_UPDATEDAT = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Tag 15 on the wire even though it is declared first. A null value means unset, and toString
     * leaves it out.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 15)
    public final Long cachedAt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    /**
     * Repeated tag 2. The decoder adds one SitePlaylistV4Proto per tag-2 record, in the order they
     * appear.
     */
    @WireField(adapter = "fm.awa.data.proto.SitePlaylistV4Proto#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<SitePlaylistV4Proto> playlists;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 14)
    public final Long updatedAt;

    /**
     * Convenience form for a message with no unknown fields, which delegates with
     * ByteString.EMPTY.
     */
    public SiteNewMusicsGenrePlaylistsV4Proto(String str, List<SitePlaylistV4Proto> list, Long l2, Long l3) {
        this(str, list, l2, l3, ByteString.EMPTY);
    }

    public SiteNewMusicsGenrePlaylistsV4Proto(String str, List<SitePlaylistV4Proto> list, Long l2, Long l3, ByteString byteString) {
        super(ADAPTER, byteString);
        this.id = str;
        this.playlists = Internal.immutableCopyOf("playlists", list);
        this.updatedAt = l2;
        this.cachedAt = l3;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SiteNewMusicsGenrePlaylistsV4Proto)) {
            return false;
        }
        SiteNewMusicsGenrePlaylistsV4Proto siteNewMusicsGenrePlaylistsV4Proto = (SiteNewMusicsGenrePlaylistsV4Proto) obj;
        // playlists is compared directly, with no null guard. Differing preserved unknown bytes
        // alone make two messages unequal.
        if (unknownFields().equals(siteNewMusicsGenrePlaylistsV4Proto.unknownFields()) && Internal.equals(this.id, siteNewMusicsGenrePlaylistsV4Proto.id) && this.playlists.equals(siteNewMusicsGenrePlaylistsV4Proto.playlists) && Internal.equals(this.updatedAt, siteNewMusicsGenrePlaylistsV4Proto.updatedAt) && Internal.equals(this.cachedAt, siteNewMusicsGenrePlaylistsV4Proto.cachedAt)) {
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
        // The hash is folded with a 37 multiplier over unknownFields, id, playlists, updatedAt and
        // cachedAt in that order, with 0 for a null part. It is stored afterwards so later calls
        // return early.
        int hashCode = (((unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0)) * 37) + this.playlists.hashCode();
        int hashCode2 = (hashCode * 37) + (this.updatedAt != null ? this.updatedAt.hashCode() : 0);
        i = (hashCode2 * 37) + (this.cachedAt != null ? this.cachedAt.hashCode() : 0);
        this.hashCode = i;
        return i;
    }

    @Override
    public String toString() {
        // Absent fields, meaning a null id, an empty playlists list or a null timestamp, are
        // skipped, and each present one is prefixed with ", ".
        StringBuilder stringBuilder = new StringBuilder();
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
        // Swaps the first ", " for the class name and brace. For example, id "x" and cachedAt 7
        // render as "SiteNewMusicsGenrePlaylistsV4Proto{id=x, cachedAt=7}". With no fields present
        // the result is "SiteNewMusicsGenrePlaylistsV4Proto{}".
        StringBuilder replace = stringBuilder.replace(0, 2, "SiteNewMusicsGenrePlaylistsV4Proto{");
        replace.append('}');
        return replace.toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        // The builder gets its own mutable list, so appending playlists to it leaves this
        // message's list untouched.
        builder.playlists = Internal.copyOf(this.playlists);
        builder.updatedAt = this.updatedAt;
        builder.cachedAt = this.cachedAt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<SiteNewMusicsGenrePlaylistsV4Proto, Builder> {
        public Long cachedAt;
        public String id;
        /**
         * Starts as an empty mutable list so decode can append playlists without calling the
         * setter.
         */
        public List<SitePlaylistV4Proto> playlists = Internal.newMutableList();
        public Long updatedAt;

        @Override
        public SiteNewMusicsGenrePlaylistsV4Proto build() {
            // Fields go to the constructor in its order, together with the unknown fields
            // collected by addUnknownFields.
            return new SiteNewMusicsGenrePlaylistsV4Proto(this.id, this.playlists, this.updatedAt, this.cachedAt, super.buildUnknownFields());
        }

        public Builder cachedAt(Long l) {
            this.cachedAt = l;
            return this;
        }

        public Builder id(String str) {
            this.id = str;
            return this;
        }

        /**
         * Null elements are rejected, but the list object is kept by reference rather than copied
         * into a new list here.
         */
        public Builder playlists(List<SitePlaylistV4Proto> list) {
            Internal.checkElementsNotNull(list);
            this.playlists = list;
            return this;
        }

        public Builder updatedAt(Long l) {
            this.updatedAt = l;
            return this;
        }
    }

    public static final class ProtoAdapter_SiteNewMusicsGenrePlaylistsV4Proto extends ProtoAdapter<SiteNewMusicsGenrePlaylistsV4Proto> {
        public ProtoAdapter_SiteNewMusicsGenrePlaylistsV4Proto() {
            // Registers length-delimited encoding, the message class and a type URL naming
            // proto.SiteNewMusicsGenrePlaylistsV4Proto.
            super(FieldEncoding.LENGTH_DELIMITED, SiteNewMusicsGenrePlaylistsV4Proto.class, "type.googleapis.com/proto.SiteNewMusicsGenrePlaylistsV4Proto");
        }

        @Override
        public SiteNewMusicsGenrePlaylistsV4Proto redact(SiteNewMusicsGenrePlaylistsV4Proto siteNewMusicsGenrePlaylistsV4Proto) {
            Builder newBuilder = siteNewMusicsGenrePlaylistsV4Proto.newBuilder();
            // Each nested playlist is redacted with its own adapter before unknown fields are
            // cleared. The id and timestamps pass through unchanged.
            Internal.redactElements(newBuilder.playlists, SitePlaylistV4Proto.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }

        @Override
        public int encodedSize(SiteNewMusicsGenrePlaylistsV4Proto siteNewMusicsGenrePlaylistsV4Proto) {
            // Sums the same parts encode emits, including unknown bytes, so that an enclosing
            // message's length prefix matches the written data.
            int encodedSizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(1, siteNewMusicsGenrePlaylistsV4Proto.id) + SitePlaylistV4Proto.ADAPTER.asRepeated().encodedSizeWithTag(2, siteNewMusicsGenrePlaylistsV4Proto.playlists);
            ProtoAdapter<Long> protoAdapter = ProtoAdapter.INT64;
            return encodedSizeWithTag + protoAdapter.encodedSizeWithTag(14, siteNewMusicsGenrePlaylistsV4Proto.updatedAt) + protoAdapter.encodedSizeWithTag(15, siteNewMusicsGenrePlaylistsV4Proto.cachedAt) + siteNewMusicsGenrePlaylistsV4Proto.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, SiteNewMusicsGenrePlaylistsV4Proto siteNewMusicsGenrePlaylistsV4Proto) throws IOException {
            // The write order is tag 1, then every playlist under tag 2, then tags 14 and 15, and
            // finally the preserved unknown bytes.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, siteNewMusicsGenrePlaylistsV4Proto.id);
            SitePlaylistV4Proto.ADAPTER.asRepeated().encodeWithTag(protoWriter, 2, siteNewMusicsGenrePlaylistsV4Proto.playlists);
            ProtoAdapter<Long> protoAdapter = ProtoAdapter.INT64;
            protoAdapter.encodeWithTag(protoWriter, 14, siteNewMusicsGenrePlaylistsV4Proto.updatedAt);
            protoAdapter.encodeWithTag(protoWriter, 15, siteNewMusicsGenrePlaylistsV4Proto.cachedAt);
            protoWriter.writeBytes(siteNewMusicsGenrePlaylistsV4Proto.unknownFields());
        }

        @Override
        public SiteNewMusicsGenrePlaylistsV4Proto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The value returned here marks this message's start and is needed to finish it when
            // nextTag reports -1.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                } else if (nextTag == 1) {
                    // If tag 1 appears more than once, the later string replaces the earlier one.
                    builder.id(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 2) {
                    // Playlists accumulate in arrival order, and no de-duplication is done.
                    builder.playlists.add(SitePlaylistV4Proto.ADAPTER.decode(protoReader));
                } else if (nextTag == 14) {
                    builder.updatedAt(ProtoAdapter.INT64.decode(protoReader));
                } else if (nextTag != 15) {
                    // Unrecognised tags are preserved instead of discarded, so they reach the
                    // built message's unknown fields.
                    protoReader.readUnknownField(nextTag);
                } else {
                    // Only tag 15 reaches this branch, and a later occurrence overwrites an
                    // earlier cachedAt.
                    builder.cachedAt(ProtoAdapter.INT64.decode(protoReader));
                }
            }
        }
    }
}
