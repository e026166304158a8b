/*
 * Holds one artist record as an immutable protobuf message built on the Wire runtime, with a
 * mutable Builder for assembling or editing it and a nested adapter for the wire format. Reading
 * bytes goes through the adapter's decode, which fills a fresh Builder tag by tag and then calls
 * build. Writing goes through encodedSize and encode, which must visit the same fields under the
 * same tags. newBuilder copies a message back into a Builder, and redact uses that copy to produce
 * a version with nested messages redacted and unknown fields dropped. Fields absent on the wire
 * stay null rather than taking the DEFAULT_ constants.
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

public final class ArtistProto extends Message<ArtistProto, ArtistProto.Builder> {
    private static final long serialVersionUID = 0;

    /**
     * Single adapter handed to Message by the constructor; encoding, decoding and redaction of
     * this type all route through it.
     */
    public static final ProtoAdapter<ArtistProto> ADAPTER = new ProtoAdapter_ArtistProto();

    /**
     * Default values for the scalar fields; nothing in this class assigns them, so an unset field
     * reads as null and callers must substitute these themselves.
     */
    public static final Long DEFAULT_CACHEDAT = 0L;

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_LINERNOTES = "";

    public static final Boolean DEFAULT_ISDECLINED = false;

    public static final Long DEFAULT_UPDATEDAT = 0L;

    public static final Boolean DEFAULT_ISDELETED = false;

    /**
     * アーティスト ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    /**
     * アーティスト名
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    /**
     * アーティスト統計情報
     */
    @WireField(
            tag = 3,
            adapter = "fm.awa.data.proto.ArtistStatProto#ADAPTER"
    )
    public final ArtistStatProto stat;

    /**
     * アーティスト画像
     */
    @WireField(
            tag = 4,
            adapter = "fm.awa.data.proto.ArtistImageProto#ADAPTER"
    )
    public final ArtistImageProto image;

    /**
     * ライナーノーツ
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String linerNotes;

    /**
     * アーティストが参加しているアルバム一覧
     */
    @WireField(
            tag = 6,
            adapter = "fm.awa.data.proto.ArtistContributeAlbumProto#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ArtistContributeAlbumProto> contributeAlbums;

    /**
     * キャッシュされた日時
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long cachedAt;

    /**
     * 拒否済みか
     */
    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isDeclined;

    /**
     * 最終更新日時
     */
    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long updatedAt;

    /**
     * 削除されたか否か
     */
    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isDeleted;

    /**
     * Builds a message with no unknown fields; otherwise it behaves exactly like the full
     * constructor.
     */
    public ArtistProto(String id, String name, ArtistStatProto stat, ArtistImageProto image,
            String linerNotes, List<ArtistContributeAlbumProto> contributeAlbums, Long cachedAt,
            Boolean isDeclined, Long updatedAt, Boolean isDeleted) {
        this(id, name, stat, image, linerNotes, contributeAlbums, cachedAt, isDeclined, updatedAt, isDeleted, ByteString.EMPTY);
    }

    public ArtistProto(String id, String name, ArtistStatProto stat, ArtistImageProto image,
            String linerNotes, List<ArtistContributeAlbumProto> contributeAlbums, Long cachedAt,
            Boolean isDeclined, Long updatedAt, Boolean isDeleted, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
        this.stat = stat;
        this.image = image;
        this.linerNotes = linerNotes;
        // Stores an immutable copy, so later changes to the caller's or a builder's list cannot
        // alter this message; the string names the field if the list is rejected.
        this.contributeAlbums = Internal.immutableCopyOf("contributeAlbums", contributeAlbums);
        this.cachedAt = cachedAt;
        this.isDeclined = isDeclined;
        this.updatedAt = updatedAt;
        this.isDeleted = isDeleted;
    }

    /**
     * Produces an editable copy, which is the only way to derive a changed artist from this
     * immutable one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.name = name;
        builder.stat = stat;
        builder.image = image;
        builder.linerNotes = linerNotes;
        // Gives the builder a mutable copy, so adding albums to the builder leaves this message's
        // list untouched.
        builder.contributeAlbums = Internal.copyOf(contributeAlbums);
        builder.cachedAt = cachedAt;
        builder.isDeclined = isDeclined;
        builder.updatedAt = updatedAt;
        builder.isDeleted = isDeleted;
        // Unknown fields are carried over, so a round trip through the builder keeps tags this
        // class does not model.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields take part in equality, so two artists with the same known fields but
     * different unrecognized bytes are unequal. The album list is compared directly because the
     * constructor never leaves it null.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ArtistProto)) return false;
        ArtistProto o = (ArtistProto) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(name, o.name)
                && Internal.equals(stat, o.stat)
                && Internal.equals(image, o.image)
                && Internal.equals(linerNotes, o.linerNotes)
                && contributeAlbums.equals(o.contributeAlbums)
                && Internal.equals(cachedAt, o.cachedAt)
                && Internal.equals(isDeclined, o.isDeclined)
                && Internal.equals(updatedAt, o.updatedAt)
                && Internal.equals(isDeleted, o.isDeleted);
    }

    /**
     * The value is cached in the inherited hashCode field, with 0 meaning not yet computed. A
     * message whose hash really is 0 recomputes it on each call and still gets the same answer,
     * because every field is final.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0,
            // so field order matters: swapping the values of id and name changes the result.
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (stat != null ? stat.hashCode() : 0);
            result = result * 37 + (image != null ? image.hashCode() : 0);
            result = result * 37 + (linerNotes != null ? linerNotes.hashCode() : 0);
            result = result * 37 + contributeAlbums.hashCode();
            result = result * 37 + (cachedAt != null ? cachedAt.hashCode() : 0);
            result = result * 37 + (isDeclined != null ? isDeclined.hashCode() : 0);
            result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
            result = result * 37 + (isDeleted != null ? isDeleted.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each present field is appended with a leading ", ", and the first two characters are then
     * replaced by the class name and brace. An artist with only id "a1" prints ArtistProto{id=a1},
     * and with nothing set the empty buffer still yields ArtistProto{}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(Internal.sanitize(id));
        if (name != null) builder.append(", name=").append(Internal.sanitize(name));
        if (stat != null) builder.append(", stat=").append(stat);
        if (image != null) builder.append(", image=").append(image);
        if (linerNotes != null) builder.append(", linerNotes=").append(Internal.sanitize(linerNotes));
        // An empty list is skipped, matching how null is skipped for the other fields.
        if (!contributeAlbums.isEmpty()) builder.append(", contributeAlbums=").append(contributeAlbums);
        if (cachedAt != null) builder.append(", cachedAt=").append(cachedAt);
        if (isDeclined != null) builder.append(", isDeclined=").append(isDeclined);
        if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
        if (isDeleted != null) builder.append(", isDeleted=").append(isDeleted);
        return builder.replace(0, 2, "ArtistProto{").append('}').toString();
    }

    /**
     * Mutable counterpart with public fields. The decoder writes through its setters and appends
     * to contributeAlbums directly, and build freezes everything into a new message.
     */
    public static final class Builder extends Message.Builder<ArtistProto, Builder> {
        public String id;

        public String name;

        public ArtistStatProto stat;

        public ArtistImageProto image;

        public String linerNotes;

        public List<ArtistContributeAlbumProto> contributeAlbums;

        public Long cachedAt;

        public Boolean isDeclined;

        public Long updatedAt;

        public Boolean isDeleted;

        /**
         * The list starts empty rather than null so the decoder can append repeated entries
         * without a check.
         */
        public Builder() {
            contributeAlbums = Internal.newMutableList();
        }

        /**
         * アーティスト ID
         */
        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * アーティスト名
         */
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * アーティスト統計情報
         */
        public Builder stat(ArtistStatProto stat) {
            this.stat = stat;
            return this;
        }

        /**
         * アーティスト画像
         */
        public Builder image(ArtistImageProto image) {
            this.image = image;
            return this;
        }

        /**
         * ライナーノーツ
         */
        public Builder linerNotes(String linerNotes) {
            this.linerNotes = linerNotes;
            return this;
        }

        /**
         * アーティストが参加しているアルバム一覧
         */
        public Builder contributeAlbums(List<ArtistContributeAlbumProto> contributeAlbums) {
            // Null elements are rejected here, but the list itself is kept by reference until
            // build copies it. Edits made to it in between therefore still reach the built
            // message.
            Internal.checkElementsNotNull(contributeAlbums);
            this.contributeAlbums = contributeAlbums;
            return this;
        }

        /**
         * キャッシュされた日時
         */
        public Builder cachedAt(Long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        /**
         * 拒否済みか
         */
        public Builder isDeclined(Boolean isDeclined) {
            this.isDeclined = isDeclined;
            return this;
        }

        /**
         * 最終更新日時
         */
        public Builder updatedAt(Long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        /**
         * 削除されたか否か
         */
        public Builder isDeleted(Boolean isDeleted) {
            this.isDeleted = isDeleted;
            return this;
        }

        @Override
        public ArtistProto build() {
            // Because the constructor copies the album list, the builder can keep being changed
            // after build without affecting the message already returned.
            return new ArtistProto(id, name, stat, image, linerNotes, contributeAlbums, cachedAt, isDeclined, updatedAt, isDeleted, super.buildUnknownFields());
        }
    }

    /**
     * Maps ArtistProto to and from the protobuf wire format. LENGTH_DELIMITED means it is written
     * as a length-prefixed payload when nested in another message, and the type URL identifies it
     * when packed into an Any.
     */
    public static final class ProtoAdapter_ArtistProto extends ProtoAdapter<ArtistProto> {
        public ProtoAdapter_ArtistProto() {
            super(FieldEncoding.LENGTH_DELIMITED, ArtistProto.class, "type.googleapis.com/proto.ArtistProto");
        }

        /**
         * Must add up exactly the fields that encode writes, because that size becomes the length
         * prefix when this message is nested. A field added to one method but not the other
         * corrupts the output. Null fields contribute 0 bytes, and preserved unknown bytes are
         * counted raw.
         */
        @Override
        public int encodedSize(ArtistProto value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                    + ArtistStatProto.ADAPTER.encodedSizeWithTag(3, value.stat)
                    + ArtistImageProto.ADAPTER.encodedSizeWithTag(4, value.image)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.linerNotes)
                    + ArtistContributeAlbumProto.ADAPTER.asRepeated().encodedSizeWithTag(6, value.contributeAlbums)
                    + ProtoAdapter.INT64.encodedSizeWithTag(12, value.cachedAt)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.isDeclined)
                    + ProtoAdapter.INT64.encodedSizeWithTag(14, value.updatedAt)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.isDeleted)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ArtistProto value) throws IOException {
            // Fields go out in ascending tag order, and a null field writes nothing, so an unset
            // field is simply absent from the output.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            ArtistStatProto.ADAPTER.encodeWithTag(writer, 3, value.stat);
            ArtistImageProto.ADAPTER.encodeWithTag(writer, 4, value.image);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.linerNotes);
            ArtistContributeAlbumProto.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.contributeAlbums);
            ProtoAdapter.INT64.encodeWithTag(writer, 12, value.cachedAt);
            ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.isDeclined);
            ProtoAdapter.INT64.encodeWithTag(writer, 14, value.updatedAt);
            ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.isDeleted);
            // Unknown bytes kept from decoding are appended unchanged after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Fills a fresh builder one tag at a time until nextTag returns -1 at the end of this
         * message. A scalar tag seen twice keeps the last value, while each occurrence of tag 6
         * appends one album.
         */
        @Override
        public ArtistProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.stat(ArtistStatProto.ADAPTER.decode(reader)); break;
                    case 4: builder.image(ArtistImageProto.ADAPTER.decode(reader)); break;
                    case 5: builder.linerNotes(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.contributeAlbums.add(ArtistContributeAlbumProto.ADAPTER.decode(reader)); break;
                    case 12: builder.cachedAt(ProtoAdapter.INT64.decode(reader)); break;
                    case 13: builder.isDeclined(ProtoAdapter.BOOL.decode(reader)); break;
                    case 14: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
                    case 15: builder.isDeleted(ProtoAdapter.BOOL.decode(reader)); break;
                    // Any other tag, including 7 through 11, is read past here but recorded so it
                    // reappears in unknownFields.
                    default: {
                        reader.readUnknownField(tag);
                    }
                }
            }
            // The token from beginMessage must be passed back to close this message and collect
            // the recorded unknown bytes.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        /**
         * Works on a builder copy so the input is left unchanged. The nested stat, image and album
         * messages are redacted by their own adapters, scalar fields are kept as they are, and
         * unknown fields are dropped.
         */
        @Override
        public ArtistProto redact(ArtistProto value) {
            Builder builder = value.newBuilder();
            if (builder.stat != null) builder.stat = ArtistStatProto.ADAPTER.redact(builder.stat);
            if (builder.image != null) builder.image = ArtistImageProto.ADAPTER.redact(builder.image);
            // Replaces each list entry with its redacted form in place, which affects only the
            // copy that newBuilder gave the builder.
            Internal.redactElements(builder.contributeAlbums, ArtistContributeAlbumProto.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
