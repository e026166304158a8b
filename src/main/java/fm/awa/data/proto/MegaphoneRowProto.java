/*
 * Defines an immutable protobuf message of five optional strings (id, label, contents, deepLink,
 * imageUrl), built on the Wire runtime. Bytes under tags this class does not know are kept as
 * unknown fields, so a decode followed by an encode does not drop them. The nested adapter handles
 * size, encoding, decoding and redaction. Decoding fills a Builder one tag at a time and then
 * calls build(). newBuilder() goes the other way, copying a message back into a Builder. The
 * message then takes part in equality, hashing and toString.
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


public final class MegaphoneRowProto extends Message<MegaphoneRowProto, MegaphoneRowProto.Builder> {
    /**
     * One shared adapter instance; the constructor passes it to the Message superclass, so the
     * field must be initialized before any instance is created.
     */
    public static final ProtoAdapter<MegaphoneRowProto> ADAPTER = new ProtoAdapter_MegaphoneRowProto();
    public static final String DEFAULT_CONTENTS = "";
    public static final String DEFAULT_DEEPLINK = "";
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_IMAGEURL = "";
    public static final String DEFAULT_LABEL = "";
    private static final long serialVersionUID = 0;
    /**
     * Tag numbers, not declaration order, identify each field on the wire; renumbering a tag would
     * misread data already encoded with the old number.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String contents;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String deepLink;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String imageUrl;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String label;

    public MegaphoneRowProto(String id, String label, String contents, String deepLink, String imageUrl) {
        // Passes ByteString.EMPTY as the unknown-field value for messages built directly in code.
        this(id, label, contents, deepLink, imageUrl, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of unrecognized tags, so encode can write them back out
     * unchanged.
     */
    public MegaphoneRowProto(String id, String label, String contents, String deepLink, String imageUrl, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.label = label;
        this.contents = contents;
        this.deepLink = deepLink;
        this.imageUrl = imageUrl;
    }

    @Override
    public Builder newBuilder() {
        // All five strings and the unknown fields are carried over, so calling build() right away
        // yields a message equal to this one.
        Builder builder = new Builder();
        builder.id = this.id;
        builder.label = this.label;
        builder.contents = this.contents;
        builder.deepLink = this.deepLink;
        builder.imageUrl = this.imageUrl;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MegaphoneRowProto)) {
            return false;
        }
        MegaphoneRowProto o = (MegaphoneRowProto) other;
        // Unknown fields take part in equality, so two rows with the same five strings but
        // different unknown bytes are not equal; Internal.equals treats two nulls as equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.label, o.label) && Internal.equals(this.contents, o.contents) && Internal.equals(this.deepLink, o.deepLink) && Internal.equals(this.imageUrl, o.imageUrl)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed; if the
        // computed value is itself 0 it is simply recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int withUnknown = unknownFields().hashCode() * 37;
        int imageUrlHash = 0;
        String id = this.id;
        // Each step multiplies the running value by 37 and adds the next field's hash, with null
        // adding 0 and int overflow wrapping; for example, with unknown-field hash U and id "a"
        // (hash 97), withId is (U*37+97)*37.
        int withId = (withUnknown + (id != null ? id.hashCode() : 0)) * 37;
        String label = this.label;
        int withLabel = (withId + (label != null ? label.hashCode() : 0)) * 37;
        String contents = this.contents;
        int withContents = (withLabel + (contents != null ? contents.hashCode() : 0)) * 37;
        String deepLink = this.deepLink;
        int withDeepLink = (withContents + (deepLink != null ? deepLink.hashCode() : 0)) * 37;
        String imageUrl = this.imageUrl;
        if (imageUrl != null) {
            imageUrlHash = imageUrl.hashCode();
        }
        int computed = withDeepLink + imageUrlHash;
        this.hashCode = computed;
        return computed;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.id != null) {
            builder.append(", id=");
            builder.append(Internal.sanitize(this.id));
        }
        if (this.label != null) {
            builder.append(", label=");
            builder.append(Internal.sanitize(this.label));
        }
        if (this.contents != null) {
            builder.append(", contents=");
            builder.append(Internal.sanitize(this.contents));
        }
        if (this.deepLink != null) {
            builder.append(", deepLink=");
            builder.append(Internal.sanitize(this.deepLink));
        }
        if (this.imageUrl != null) {
            builder.append(", imageUrl=");
            builder.append(Internal.sanitize(this.imageUrl));
        }
        // Every appended field starts with ", ", and this replace swaps the first two characters
        // for the class prefix, so an id of "x" alone gives "MegaphoneRowProto{id=x}". With every
        // field null the builder is empty, replace clamps its end to the length, and the result is
        // "MegaphoneRowProto{}".
        StringBuilder result = builder.replace(0, 2, "MegaphoneRowProto{");
        result.append('}');
        return result.toString();
    }

    /**
     * Mutable holder with public fields; any field left unset stays null and is treated as absent
     * when encoding.
     */
    public static final class Builder extends Message.Builder<MegaphoneRowProto, Builder> {
        public String contents;
        public String deepLink;
        public String id;
        public String imageUrl;
        public String label;

        public Builder contents(String contents) {
            this.contents = contents;
            return this;
        }

        public Builder deepLink(String deepLink) {
            this.deepLink = deepLink;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder label(String label) {
            this.label = label;
            return this;
        }

        public MegaphoneRowProto build() {
            // buildUnknownFields() supplies whatever addUnknownFields collected, such as the bytes
            // gathered during decode.
            return new MegaphoneRowProto(this.id, this.label, this.contents, this.deepLink, this.imageUrl, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_MegaphoneRowProto extends ProtoAdapter<MegaphoneRowProto> {
        public ProtoAdapter_MegaphoneRowProto() {
            // LENGTH_DELIMITED means that, inside a parent message, this message is written as a
            // length-prefixed blob; the string is its type URL.
            super(FieldEncoding.LENGTH_DELIMITED, MegaphoneRowProto.class, "type.googleapis.com/proto.MegaphoneRowProto");
        }

        /**
         * Must equal the byte count encode writes, because a parent writer uses it as this
         * message's length prefix. A null field adds 0 under Wire's tag helpers, and unknown
         * fields add their raw byte length.
         */
        public int encodedSize(MegaphoneRowProto value) {
            ProtoAdapter<String> idAdapter = ProtoAdapter.STRING;
            int sizeWithId = idAdapter.encodedSizeWithTag(1, value.id);
            ProtoAdapter<String> labelAdapter = ProtoAdapter.STRING;
            int sizeWithLabel = sizeWithId + labelAdapter.encodedSizeWithTag(2, value.label);
            ProtoAdapter<String> contentsAdapter = ProtoAdapter.STRING;
            int sizeWithContents = sizeWithLabel + contentsAdapter.encodedSizeWithTag(3, value.contents);
            ProtoAdapter<String> deepLinkAdapter = ProtoAdapter.STRING;
            int sizeWithDeepLink = sizeWithContents + deepLinkAdapter.encodedSizeWithTag(4, value.deepLink);
            ProtoAdapter<String> imageUrlAdapter = ProtoAdapter.STRING;
            return sizeWithDeepLink + imageUrlAdapter.encodedSizeWithTag(5, value.imageUrl) + value.unknownFields().size();
        }

        /**
         * Writes tags in ascending order 1 to 5 whatever the field declaration order, then appends
         * the preserved unknown bytes at the end.
         */
        public void encode(ProtoWriter writer, MegaphoneRowProto value) throws IOException {
            ProtoAdapter<String> idAdapter = ProtoAdapter.STRING;
            idAdapter.encodeWithTag(writer, 1, value.id);
            ProtoAdapter<String> labelAdapter = ProtoAdapter.STRING;
            labelAdapter.encodeWithTag(writer, 2, value.label);
            ProtoAdapter<String> contentsAdapter = ProtoAdapter.STRING;
            contentsAdapter.encodeWithTag(writer, 3, value.contents);
            ProtoAdapter<String> deepLinkAdapter = ProtoAdapter.STRING;
            deepLinkAdapter.encodeWithTag(writer, 4, value.deepLink);
            ProtoAdapter<String> imageUrlAdapter = ProtoAdapter.STRING;
            imageUrlAdapter.encodeWithTag(writer, 5, value.imageUrl);
            writer.writeBytes(value.unknownFields());
        }

        public MegaphoneRowProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessageAndGetUnknownFields to
            // close this nesting level and collect its unknown bytes.
            long token = reader.beginMessage();
            while (true) {
                // A value of -1 marks the end of this message's bytes.
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    if (nextTag == 1) {
                        // If a tag repeats, each decode overwrites the earlier value, so the last
                        // occurrence wins.
                        builder.id(ProtoAdapter.STRING.decode(reader));
                    } else if (nextTag == 2) {
                        builder.label(ProtoAdapter.STRING.decode(reader));
                    } else if (nextTag == 3) {
                        builder.contents(ProtoAdapter.STRING.decode(reader));
                    } else if (nextTag == 4) {
                        builder.deepLink(ProtoAdapter.STRING.decode(reader));
                    } else if (nextTag != 5) {
                        reader.readUnknownField(nextTag);
                    } else {
                        builder.imageUrl(ProtoAdapter.STRING.decode(reader));
                    }
                } else {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
            }
        }

        public MegaphoneRowProto redact(MegaphoneRowProto value) {
            // None of the five strings is marked for redaction, so they are kept; only the unknown
            // fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
