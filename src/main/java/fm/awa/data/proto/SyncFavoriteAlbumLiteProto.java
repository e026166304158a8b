/*
 * Models one favorite-album entry as an immutable Wire protobuf message with seven nullable
 * fields: strings at tags 1–4, booleans at tags 13 and 15, and an int64 at tag 14. The nested
 * adapter reads bytes into a Builder and then builds the message. It writes messages back in
 * ascending tag order. Tags it does not recognize are kept as unknown fields, so a decode followed
 * by an encode preserves them. newBuilder and build convert between the immutable message and the
 * mutable Builder.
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


public final class SyncFavoriteAlbumLiteProto extends Message<SyncFavoriteAlbumLiteProto, SyncFavoriteAlbumLiteProto.Builder> {
    /**
     * Single codec instance handed to the Message superclass; SyncFavoriteAlbumLitesProto names it
     * in its list field annotation to read and write each element.
     */
    public static final ProtoAdapter<SyncFavoriteAlbumLiteProto> ADAPTER = new ProtoAdapter_SyncFavoriteAlbumLiteProto();
    /**
     * The constructors and the Builder never apply these defaults: a field that was never set
     * stays null, so readers must substitute these values themselves.
     */
    public static final String DEFAULT_ARTISTID = "";
    public static final String DEFAULT_ARTISTNAME = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_TARGETID = "";
    public static final Boolean DEFAULT_TARGETACTIVE = false;
    public static final Long DEFAULT_UPDATEDAT = 0L;
    /**
     * Takes the false value of DEFAULT_TARGETACTIVE, so both boolean fields default to false.
     */
    public static final Boolean DEFAULT_ACTIVE = DEFAULT_TARGETACTIVE;
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared in a different order from their tags; the wire layout follows the tag
     * numbers, not the declaration order.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String artistId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String artistName;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 15)
    public final Boolean active;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 13)
    public final Boolean targetActive;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String targetId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 14)
    public final Long updatedAt;

    public SyncFavoriteAlbumLiteProto(String targetId, String name, String artistName, String artistId, Boolean targetActive, Long updatedAt, Boolean active) {
        this(targetId, name, artistName, artistId, targetActive, updatedAt, active, ByteString.EMPTY);
    }

    public SyncFavoriteAlbumLiteProto(String targetId, String name, String artistName, String artistId, Boolean targetActive, Long updatedAt, Boolean active, ByteString unknownFields) {
        // Gives the superclass the adapter that its own encode methods use for this instance.
        super(ADAPTER, unknownFields);
        this.targetId = targetId;
        this.name = name;
        this.artistName = artistName;
        this.artistId = artistId;
        this.targetActive = targetActive;
        this.updatedAt = updatedAt;
        this.active = active;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        // Copies every field and the unknown fields, so calling build right away yields a message
        // equal to this one.
        Builder builder = new Builder();
        builder.targetId = this.targetId;
        builder.name = this.name;
        builder.artistName = this.artistName;
        builder.artistId = this.artistId;
        builder.targetActive = this.targetActive;
        builder.updatedAt = this.updatedAt;
        builder.active = this.active;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SyncFavoriteAlbumLiteProto)) {
            return false;
        }
        SyncFavoriteAlbumLiteProto o = (SyncFavoriteAlbumLiteProto) other;
        // Unknown fields count toward equality: two messages with identical known fields differ if
        // one was decoded with an extra tag, say 5, that the other lacks.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.targetId, o.targetId) && Internal.equals(this.name, o.name) && Internal.equals(this.artistName, o.artistName) && Internal.equals(this.artistId, o.artistId) && Internal.equals(this.targetActive, o.targetActive) && Internal.equals(this.updatedAt, o.updatedAt) && Internal.equals(this.active, o.active)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash is cached in the superclass field, where 0 means not yet computed; a message
        // whose real hash is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode = unknownFields().hashCode() * 37;
        String targetId = this.targetId;
        int i = 0;
        // Unrolled, the result is hash(unknown)·37⁷ + hash(targetId)·37⁶ + … + hash(updatedAt)·37
        // + hash(active) in wrapping int arithmetic, with each null field adding 0.
        int result2 = (((hashCode + (targetId != null ? targetId.hashCode() : 0)) * 37) + (this.name != null ? this.name.hashCode() : 0)) * 37;
        String artistName = this.artistName;
        int result3 = (result2 + (artistName != null ? artistName.hashCode() : 0)) * 37;
        String artistId = this.artistId;
        int result4 = (result3 + (artistId != null ? artistId.hashCode() : 0)) * 37;
        Boolean targetActive = this.targetActive;
        int result5 = (result4 + (targetActive != null ? targetActive.hashCode() : 0)) * 37;
        Long updatedAt = this.updatedAt;
        int result6 = (result5 + (updatedAt != null ? updatedAt.hashCode() : 0)) * 37;
        Boolean active = this.active;
        if (active != null) {
            i = active.hashCode();
        }
        int i2 = result6 + i;
        this.hashCode = i2;
        return i2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each field that is set gets a leading ", ", and unset fields are skipped; the replace
        // below overwrites the first two characters with the class name and an opening brace.
        if (this.targetId != null) {
            builder.append(", targetId=");
            builder.append(Internal.sanitize(this.targetId));
        }
        if (this.name != null) {
            builder.append(", name=");
            builder.append(Internal.sanitize(this.name));
        }
        if (this.artistName != null) {
            builder.append(", artistName=");
            builder.append(Internal.sanitize(this.artistName));
        }
        if (this.artistId != null) {
            builder.append(", artistId=");
            builder.append(Internal.sanitize(this.artistId));
        }
        if (this.targetActive != null) {
            builder.append(", targetActive=");
            builder.append(this.targetActive);
        }
        if (this.updatedAt != null) {
            builder.append(", updatedAt=");
            builder.append(this.updatedAt);
        }
        if (this.active != null) {
            builder.append(", active=");
            builder.append(this.active);
        }
        // If no field is set, the builder is empty; StringBuilder.replace clamps the end index to
        // the length, so the output is "SyncFavoriteAlbumLiteProto{}" and no exception is thrown.
        StringBuilder replace = builder.replace(0, 2, "SyncFavoriteAlbumLiteProto{");
        replace.append('}');
        return replace.toString();
    }

    public static final class ProtoAdapter_SyncFavoriteAlbumLiteProto extends ProtoAdapter<SyncFavoriteAlbumLiteProto> {
        public ProtoAdapter_SyncFavoriteAlbumLiteProto() {
            // LENGTH_DELIMITED because an embedded message is written as a length prefix followed
            // by its bytes; the string is the type URL used when the message is packed into an
            // Any.
            super(FieldEncoding.LENGTH_DELIMITED, SyncFavoriteAlbumLiteProto.class, "type.googleapis.com/proto.SyncFavoriteAlbumLiteProto");
        }

        public int encodedSize(SyncFavoriteAlbumLiteProto value) {
            // Must equal exactly what encode writes, since the size becomes the length prefix when
            // this message is embedded. A null field adds 0. For example, only targetId "ab" gives
            // 1 key byte + 1 length byte + 2 data bytes = 4.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.targetId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.artistName) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.artistId) + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.targetActive) + ProtoAdapter.INT64.encodedSizeWithTag(14, value.updatedAt) + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.active) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SyncFavoriteAlbumLiteProto value) throws IOException {
            // Null fields are skipped; the raw unknown-field bytes are appended last, unchanged.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.targetId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.artistName);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.artistId);
            ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.targetActive);
            ProtoAdapter.INT64.encodeWithTag(writer, 14, value.updatedAt);
            ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.active);
            writer.writeBytes(value.unknownFields());
        }

        public SyncFavoriteAlbumLiteProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks this message's bounds and must be passed back to
            // endMessageAndGetUnknownFields; nextTag returns -1 once those bounds are reached.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // Setters overwrite, so a repeated tag keeps its last value: two tag-2
                        // records "A" then "B" decode to name "B".
                        builder.targetId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.artistName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.artistId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 13:
                        builder.targetActive(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 14:
                        builder.updatedAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 15:
                        builder.active(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // The reader holds on to unrecognized tags, and they are attached to the
                        // builder after the loop, so re-encoding writes them out again.
                        reader.readUnknownField(tag);
                        break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        /**
         * No field is marked as redacted, so every known field is kept and only the unknown fields
         * are removed.
         */
        public SyncFavoriteAlbumLiteProto redact(SyncFavoriteAlbumLiteProto value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart filled by decode and newBuilder; its fields are public and can be set
     * directly or through the chaining setters, and each one accepts null.
     */
    public static final class Builder extends Message.Builder<SyncFavoriteAlbumLiteProto, Builder> {
        public String artistId;
        public String artistName;
        public Boolean active;
        public String name;
        public Boolean targetActive;
        public String targetId;
        public Long updatedAt;

        public Builder targetId(String targetId) {
            this.targetId = targetId;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder artistName(String artistName) {
            this.artistName = artistName;
            return this;
        }

        public Builder artistId(String artistId) {
            this.artistId = artistId;
            return this;
        }

        public Builder targetActive(Boolean targetActive) {
            this.targetActive = targetActive;
            return this;
        }

        public Builder updatedAt(Long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public Builder active(Boolean active) {
            this.active = active;
            return this;
        }

        public SyncFavoriteAlbumLiteProto build() {
            // Passes every field through as is, nulls included, together with any unknown fields
            // added through addUnknownFields.
            return new SyncFavoriteAlbumLiteProto(this.targetId, this.name, this.artistName, this.artistId, this.targetActive, this.updatedAt, this.active, buildUnknownFields());
        }
    }
}
