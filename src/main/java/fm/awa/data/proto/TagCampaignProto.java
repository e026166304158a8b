/*
 * Holds an immutable pair of strings, an image URL and a deep link, and converts it to and from
 * protobuf bytes through the Wire library. Instances come from the constructors or the Builder.
 * ProtoAdapter_TagCampaignProto, exposed as ADAPTER, writes the two strings as tags 1 and 2 and
 * reads them back into a Builder, keeping any other tag as unknown bytes. Those unknown bytes are
 * re-emitted on encode and dropped by redact.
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


public final class TagCampaignProto extends Message<TagCampaignProto, TagCampaignProto.Builder> {
    public static final ProtoAdapter<TagCampaignProto> ADAPTER = new ProtoAdapter_TagCampaignProto();

    private static final long serialVersionUID = 0;

    public static final String DEFAULT_IMAGEURL = "";

    public static final String DEFAULT_DEEPLINK = "";

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String imageUrl;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String deepLink;

    /**
     * Attaches no unknown fields; either string may be null, and encode then leaves that tag out.
     */
    public TagCampaignProto(String imageUrl, String deepLink) {
        this(imageUrl, deepLink, ByteString.EMPTY);
    }

    /**
     * Unknown bytes passed here are appended unchanged by encode and count in equals and hashCode.
     */
    public TagCampaignProto(String imageUrl, String deepLink, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.imageUrl = imageUrl;
        this.deepLink = deepLink;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.imageUrl = this.imageUrl;
        builder.deepLink = this.deepLink;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TagCampaignProto)) return false;
        TagCampaignProto that = (TagCampaignProto) other;
        return Internal.equals(unknownFields(), that.unknownFields())
                && Internal.equals(imageUrl, that.imageUrl)
                && Internal.equals(deepLink, that.deepLink);
    }

    /**
     * 0 marks a hash not yet computed, so a true hash of 0 is recomputed each call; a null string
     * contributes 0 to the sum.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (imageUrl != null ? imageUrl.hashCode() : 0);
            result = result * 37 + (deepLink != null ? deepLink.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Values pass through Internal.sanitize before appending, and the leading ", " is replaced
     * with the class name, giving TagCampaignProto{} when both strings are null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (imageUrl != null) builder.append(", imageUrl=").append(Internal.sanitize(imageUrl));
        if (deepLink != null) builder.append(", deepLink=").append(Internal.sanitize(deepLink));
        return builder.replace(0, 2, "TagCampaignProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<TagCampaignProto, Builder> {
        public String imageUrl;

        public String deepLink;

        public Builder() {
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder deepLink(String deepLink) {
            this.deepLink = deepLink;
            return this;
        }

        @Override
        public TagCampaignProto build() {
            return new TagCampaignProto(imageUrl, deepLink, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_TagCampaignProto extends ProtoAdapter<TagCampaignProto> {
        public ProtoAdapter_TagCampaignProto() {
            super(FieldEncoding.LENGTH_DELIMITED, TagCampaignProto.class, "type.googleapis.com/proto.TagCampaignProto");
        }

        /**
         * Has to match encode byte for byte; a null string adds 0, so with only deepLink set the
         * size is tag 2's key, its length prefix and its UTF-8 bytes plus any unknown bytes.
         */
        @Override
        public int encodedSize(TagCampaignProto value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.imageUrl)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.deepLink)
                    + value.unknownFields().size();
        }

        /**
         * Tag 1 is written before tag 2, then the raw unknown bytes, whatever order they were read
         * in.
         */
        @Override
        public void encode(ProtoWriter writer, TagCampaignProto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.imageUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deepLink);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Tags other than 1 and 2 go to the unknown fields, and a repeated tag keeps the last
         * value read.
         */
        @Override
        public TagCampaignProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.imageUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.deepLink(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        /**
         * Neither string is altered, so redaction here only strips unknown fields and the result
         * keeps imageUrl and deepLink as they were.
         */
        @Override
        public TagCampaignProto redact(TagCampaignProto value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
