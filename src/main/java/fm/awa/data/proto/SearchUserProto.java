/*
 * Holds one user search result as an immutable Wire protobuf message and converts it to and from
 * protobuf bytes. Instances come from the constructors, from Builder.build(), or from the nested
 * adapter's decode, which fills a Builder tag by tag. The shared ADAPTER is set in the static
 * block and passed to every instance through super. encodedSize and encode must walk the same
 * fields with the same tags. Bytes for tags this class does not read travel in unknownFields, so
 * decoding and then encoding keeps them.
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


public final class SearchUserProto extends Message<SearchUserProto, SearchUserProto.Builder> {
    /**
     * Single adapter used by every instance and by any message that embeds this one, assigned in
     * the static block below.
     */
    public static final ProtoAdapter<SearchUserProto> ADAPTER;

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_NAME = "";

    /**
     * The default constants hold zero values, but decode never applies them, so a field missing
     * from the input stays null rather than becoming zero.
     */
    public static final Integer DEFAULT_FAVORITED;

    public static final Integer DEFAULT_PLAYLISTS;

    public static final Long DEFAULT_UPLOADEDAT;

    public static final Boolean DEFAULT_ISOFFICIAL;

    private static final long serialVersionUID = 0;

    /**
     * ユーザーのID
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String id;

    /**
     * ユーザーの名前
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String name;

    /**
     * Count held as INT32 under tag 3; null means absent, and both encode and encodedSize then
     * skip the field entirely.
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer favorited;

    /**
     * 所有しているプレイリストの数
     */
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer playlists;

    /**
     * Nested message under tag 5, decoded, encoded, sized and redacted through
     * UserImageProto.ADAPTER.
     */
    @WireField(tag = 5, adapter = "fm.awa.data.proto.UserImageProto#ADAPTER")
    public final UserImageProto image;

    /**
     * アップロードした時間
     */
    @WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long uploadedAt;

    /**
     * 公式ユーザーかどうか
     */
    @WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean isOfficial;

    /**
     * Convenience constructor that starts with no unknown bytes, ByteString.EMPTY.
     */
    public SearchUserProto(String id, String name, Integer favorited, Integer playlists, UserImageProto image, Long uploadedAt, Boolean isOfficial) {
        this(id, name, favorited, playlists, image, uploadedAt, isOfficial, ByteString.EMPTY);
    }

    /**
     * Stores every field exactly as given, with no null checks or defaults; unknownFields are the
     * raw bytes of tags outside this schema, kept so they can be written back out.
     */
    public SearchUserProto(String id, String name, Integer favorited, Integer playlists, UserImageProto image, Long uploadedAt, Boolean isOfficial, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
        this.favorited = favorited;
        this.playlists = playlists;
        this.image = image;
        this.uploadedAt = uploadedAt;
        this.isOfficial = isOfficial;
    }

    /**
     * The returned builder starts from every current field plus the unknown bytes, so calling
     * build() on it unchanged gives a message equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.name = this.name;
        builder.favorited = this.favorited;
        builder.playlists = this.playlists;
        builder.image = this.image;
        builder.uploadedAt = this.uploadedAt;
        builder.isOfficial = this.isOfficial;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only when their unknown bytes and all seven fields match, so two
     * decodes that differ only in an unread tag compare unequal.
     */
    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SearchUserProto)) {
            return false;
        }
        SearchUserProto searchUserProto = (SearchUserProto) obj;
        if (!(unknownFields().equals(searchUserProto.unknownFields()) && Internal.equals(this.id, searchUserProto.id) && Internal.equals(this.name, searchUserProto.name) && Internal.equals(this.favorited, searchUserProto.favorited) && Internal.equals(this.playlists, searchUserProto.playlists) && Internal.equals(this.image, searchUserProto.image) && Internal.equals(this.uploadedAt, searchUserProto.uploadedAt) && Internal.equals(this.isOfficial, searchUserProto.isOfficial))) {
            z = false;
        }
        return z;
    }

    /**
     * The result is cached in the inherited hashCode field, where zero means not yet computed; a
     * message whose hash really comes out as zero is recomputed on every call.
     */
    @Override
    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        int hashCode2;
        // Each step multiplies the running total by 37 before adding the next field's hash, in the
        // order unknown bytes, id, name, favorited, playlists, image, uploadedAt, isOfficial, with
        // null counting as 0. The two locals take turns holding the total and the next field hash,
        // and int overflow simply wraps.
        int hashCode3 = ((unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0)) * 37;
        if (this.name != null) {
            hashCode2 = this.name.hashCode();
        } else {
            hashCode2 = 0;
        }
        hashCode2 = (hashCode3 + hashCode2) * 37;
        if (this.favorited != null) {
            hashCode3 = this.favorited.hashCode();
        } else {
            hashCode3 = 0;
        }
        hashCode3 = (hashCode2 + hashCode3) * 37;
        if (this.playlists != null) {
            hashCode2 = this.playlists.hashCode();
        } else {
            hashCode2 = 0;
        }
        hashCode2 = (hashCode3 + hashCode2) * 37;
        if (this.image != null) {
            hashCode3 = this.image.hashCode();
        } else {
            hashCode3 = 0;
        }
        hashCode3 = (hashCode2 + hashCode3) * 37;
        if (this.uploadedAt != null) {
            hashCode2 = this.uploadedAt.hashCode();
        } else {
            hashCode2 = 0;
        }
        hashCode2 = (hashCode3 + hashCode2) * 37;
        if (this.isOfficial != null) {
            hashCode3 = this.isOfficial.hashCode();
        } else {
            hashCode3 = 0;
        }
        hashCode3 += hashCode2;
        // Caching is valid because every field is final and set once in the constructor.
        this.hashCode = hashCode3;
        return hashCode3;
    }

    /**
     * Only non-null fields are printed, each prefixed with ", ", and the two strings go through
     * Internal.sanitize.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.id != null) {
            stringBuilder.append(", id=");
            stringBuilder.append(Internal.sanitize(this.id));
        }
        if (this.name != null) {
            stringBuilder.append(", name=");
            stringBuilder.append(Internal.sanitize(this.name));
        }
        if (this.favorited != null) {
            stringBuilder.append(", favorited=");
            stringBuilder.append(this.favorited);
        }
        if (this.playlists != null) {
            stringBuilder.append(", playlists=");
            stringBuilder.append(this.playlists);
        }
        if (this.image != null) {
            stringBuilder.append(", image=");
            stringBuilder.append(this.image);
        }
        if (this.uploadedAt != null) {
            stringBuilder.append(", uploadedAt=");
            stringBuilder.append(this.uploadedAt);
        }
        if (this.isOfficial != null) {
            stringBuilder.append(", isOfficial=");
            stringBuilder.append(this.isOfficial);
        }
        // replace(0, 2, ...) swaps the leading ", " of the first printed field for the header, so
        // ", id=u1" becomes "SearchUserProto{id=u1}". With every field null the builder is empty,
        // replace clamps the end to length 0, and the result is "SearchUserProto{}".
        return stringBuilder.replace(0, 2, "SearchUserProto{").append('}').toString();
    }

    static {
        // ADAPTER must be set here before any instance exists, because each constructor hands it
        // to super.
        ADAPTER = new ProtoAdapter_SearchUserProto();
        DEFAULT_FAVORITED = Integer.valueOf(0);
        // Reuses the same boxed zero as DEFAULT_FAVORITED.
        DEFAULT_PLAYLISTS = DEFAULT_FAVORITED;
        DEFAULT_UPLOADEDAT = Long.valueOf(0);
        DEFAULT_ISOFFICIAL = Boolean.valueOf(false);
    }

    /**
     * Mutable holder with public fields. Setters only assign and return this for chaining, with no
     * null checks, so passing null clears a field.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SearchUserProto, Builder> {
        public Integer favorited;
        public String id;
        public UserImageProto image;
        public Boolean isOfficial;
        public String name;
        public Integer playlists;
        public Long uploadedAt;

        @Override
        public SearchUserProto build() {
            // buildUnknownFields returns the bytes added through addUnknownFields, either by
            // newBuilder or by decode.
            return new SearchUserProto(this.id, this.name, this.favorited, this.playlists, this.image, this.uploadedAt, this.isOfficial, buildUnknownFields());
        }

        public Builder uploadedAt(Long uploadedAt) {
            this.uploadedAt = uploadedAt;
            return this;
        }

        public Builder playlists(Integer playlists) {
            this.playlists = playlists;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder image(UserImageProto image) {
            this.image = image;
            return this;
        }

        public Builder isOfficial(Boolean isOfficial) {
            this.isOfficial = isOfficial;
            return this;
        }

        public Builder favorited(Integer favorited) {
            this.favorited = favorited;
            return this;
        }
    }

    /**
     * Converts between SearchUserProto and protobuf bytes. LENGTH_DELIMITED means an embedded copy
     * is written with a length prefix, and the type URL names the message proto.SearchUserProto.
     */
    public static final class ProtoAdapter_SearchUserProto extends ProtoAdapter<SearchUserProto> {
        public ProtoAdapter_SearchUserProto() {
            super(FieldEncoding.LENGTH_DELIMITED, SearchUserProto.class, "type.googleapis.com/proto.SearchUserProto");
        }

        @Override
        public SearchUserProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessageAndGetUnknownFields after
            // the loop, so the reader closes this message and not an enclosing one.
            long token = protoReader.beginMessage();
            // nextTag returns -1 at the end of this message. A tag seen twice overwrites the
            // earlier value, so the last one wins.
            for (int tag = protoReader.nextTag(); tag != -1; tag = protoReader.nextTag()) {
                switch (tag) {
                    case 1:
                        builder.id(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 2:
                        builder.name(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 3:
                        builder.favorited(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 4:
                        builder.playlists(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 5:
                        builder.image(UserImageProto.ADAPTER.decode(protoReader));
                        break;
                    // Tags 6 through 13 have no case here and fall through to the default branch.
                    case 14:
                        builder.uploadedAt(ProtoAdapter.INT64.decode(protoReader));
                        break;
                    case 15:
                        builder.isOfficial(ProtoAdapter.BOOL.decode(protoReader));
                        break;
                    default:
                        // Unrecognised fields are read here and come back as bytes from
                        // endMessageAndGetUnknownFields, then stay in unknownFields.
                        protoReader.readUnknownField(tag);
                        break;
                }
            }
            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public int encodedSize(SearchUserProto value) {
            int encodedSizeWithTag;
            int i = 0;
            if (value.id != null) {
                encodedSizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(1, value.id);
            } else {
                encodedSizeWithTag = 0;
            }
            if (value.name != null) {
                encodedSizeWithTag += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name);
            }
            if (value.favorited != null) {
                encodedSizeWithTag += ProtoAdapter.INT32.encodedSizeWithTag(3, value.favorited);
            }
            if (value.playlists != null) {
                encodedSizeWithTag += ProtoAdapter.INT32.encodedSizeWithTag(4, value.playlists);
            }
            if (value.image != null) {
                encodedSizeWithTag += UserImageProto.ADAPTER.encodedSizeWithTag(5, value.image);
            }
            if (value.uploadedAt != null) {
                encodedSizeWithTag += ProtoAdapter.INT64.encodedSizeWithTag(14, value.uploadedAt);
            }
            if (value.isOfficial != null) {
                i = ProtoAdapter.BOOL.encodedSizeWithTag(15, value.isOfficial);
            }
            return (encodedSizeWithTag + i) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, SearchUserProto value) throws IOException {
            if (value.id != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, value.id);
            }
            if (value.name != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, value.name);
            }
            if (value.favorited != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, value.favorited);
            }
            if (value.playlists != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 4, value.playlists);
            }
            if (value.image != null) {
                UserImageProto.ADAPTER.encodeWithTag(protoWriter, 5, value.image);
            }
            if (value.uploadedAt != null) {
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 14, value.uploadedAt);
            }
            if (value.isOfficial != null) {
                ProtoAdapter.BOOL.encodeWithTag(protoWriter, 15, value.isOfficial);
            }
            protoWriter.writeBytes(value.unknownFields());
        }

        @Override
        public SearchUserProto redact(SearchUserProto value) {
            Builder builder = value.newBuilder();
            if (builder.image != null) {
                builder.image = UserImageProto.ADAPTER.redact(builder.image);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
