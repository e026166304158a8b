/*
 * Holds one immutable message with three optional string fields, id, deepLink and imageUrl, and
 * converts it to and from the protobuf wire format through the Wire library. Instances come from
 * the constructors or from Builder.build. decode fills a Builder tag by tag and then builds.
 * ADAPTER is the shared codec: encodedSize and encode walk the same tags 1 to 3 in the same order.
 * Bytes read under unrecognised tags travel along as unknown fields, so a decoded message writes
 * them back out when re-encoded. newBuilder copies a message back into a Builder, and redact uses
 * it to drop those unknown fields.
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


public final class InterstitialNewsRowProto extends Message<InterstitialNewsRowProto, InterstitialNewsRowProto.Builder> {
    /**
     * A single codec shared by every instance; it is created during class initialisation, before
     * any constructor passes it to the Message superclass.
     */
    public static final ProtoAdapter<InterstitialNewsRowProto> ADAPTER = new ProtoAdapter_InterstitialNewsRowProto();
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_DEEPLINK = "";
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_IMAGEURL = "";

    /**
     * The tag numbers, not the declaration order, fix the wire layout: id is 1, deepLink is 2 and
     * imageUrl is 3.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String deepLink;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String imageUrl;

    /**
     * A mutable staging area; build passes the values as they stand, so a field never set stays
     * null rather than taking its DEFAULT_ constant.
     */
    public static final class Builder extends Message.Builder<InterstitialNewsRowProto, Builder> {
        public String deepLink;
        public String id;
        public String imageUrl;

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

        public InterstitialNewsRowProto build() {
            // The argument order is id, deepLink, imageUrl, matching the constructor; all three
            // are String, so a swap here would still compile and silently mix the fields.
            return new InterstitialNewsRowProto(this.id, this.deepLink, this.imageUrl, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_InterstitialNewsRowProto extends ProtoAdapter<InterstitialNewsRowProto> {
        public ProtoAdapter_InterstitialNewsRowProto() {
            super(FieldEncoding.LENGTH_DELIMITED, InterstitialNewsRowProto.class, "type.googleapis.com/proto.InterstitialNewsRowProto");
        }

        /**
         * Must count exactly what encode writes, tag for tag, plus the raw unknown-field bytes; a
         * field added to one method but not the other makes the declared length disagree with the
         * bytes actually written.
         */
        public int encodedSize(InterstitialNewsRowProto interstitialNewsRowProto) {
            return (ProtoAdapter.STRING.encodedSizeWithTag(1, interstitialNewsRowProto.id) + ProtoAdapter.STRING.encodedSizeWithTag(2, interstitialNewsRowProto.deepLink)) + ProtoAdapter.STRING.encodedSizeWithTag(3, interstitialNewsRowProto.imageUrl) + interstitialNewsRowProto.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, InterstitialNewsRowProto interstitialNewsRowProto) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, interstitialNewsRowProto.id);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, interstitialNewsRowProto.deepLink);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, interstitialNewsRowProto.imageUrl);
            // Unknown fields go last as the raw bytes kept from decoding, so data under tags this
            // class does not know survives a decode and re-encode.
            protoWriter.writeBytes(interstitialNewsRowProto.unknownFields());
        }

        public InterstitialNewsRowProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is what endMessageAndGetUnknownFields needs to close
            // this message and hand back the bytes gathered by readUnknownField.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 from nextTag means the message has no more fields. Tags may arrive in any
                // order, and a repeated tag simply overwrites the earlier value through its
                // setter.
                if (nextTag == -1) {
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.id(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.deepLink(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag != 3) {
                    protoReader.readUnknownField(nextTag);
                } else {
                    builder.imageUrl(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        /**
         * Keeps all three known fields and discards only the unknown-field bytes.
         */
        public InterstitialNewsRowProto redact(InterstitialNewsRowProto interstitialNewsRowProto) {
            Builder newBuilder = interstitialNewsRowProto.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Equivalent to the four-argument constructor with no unknown fields.
     */
    public InterstitialNewsRowProto(String id, String deepLink, String imageUrl) {
        this(id, deepLink, imageUrl, ByteString.EMPTY);
    }

    public InterstitialNewsRowProto(String id, String deepLink, String imageUrl, ByteString byteString) {
        super(ADAPTER, byteString);
        this.id = id;
        this.deepLink = deepLink;
        this.imageUrl = imageUrl;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.deepLink = this.deepLink;
        builder.imageUrl = this.imageUrl;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InterstitialNewsRowProto)) {
            return false;
        }
        InterstitialNewsRowProto interstitialNewsRowProto = (InterstitialNewsRowProto) obj;
        // Unknown fields take part, so two messages with equal id, deepLink and imageUrl still
        // differ if their kept unknown bytes differ; Internal.equals counts two nulls as equal.
        if (!(unknownFields().equals(interstitialNewsRowProto.unknownFields()) && Internal.equals(this.id, interstitialNewsRowProto.id) && Internal.equals(this.deepLink, interstitialNewsRowProto.deepLink) && Internal.equals(this.imageUrl, interstitialNewsRowProto.imageUrl))) {
            equal = false;
        }
        return equal;
    }

    public int hashCode() {
        // hashCode is the cache field inherited from Message, and 0 means "not yet computed", so a
        // message whose hash really is 0 recomputes it on every call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // The result is ((u*37 + h(id))*37 + h(deepLink))*37 + h(imageUrl), where u is the
        // unknown-field hash and a null field counts as 0; with u=1 and all three fields null,
        // that gives 37*37*37 = 50653.
        int hashCode = ((unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0)) * 37;
        String deepLink = this.deepLink;
        int result = 0;
        int deepLinkHash = (hashCode + (deepLink != null ? deepLink.hashCode() : 0)) * 37;
        String imageUrl = this.imageUrl;
        if (imageUrl != null) {
            result = imageUrl.hashCode();
        }
        result += deepLinkHash;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Each present field is appended with a leading ", ", and null fields are left out
        // entirely.
        if (this.id != null) {
            stringBuilder.append(", id=");
            stringBuilder.append(Internal.sanitize(this.id));
        }
        if (this.deepLink != null) {
            stringBuilder.append(", deepLink=");
            stringBuilder.append(Internal.sanitize(this.deepLink));
        }
        if (this.imageUrl != null) {
            stringBuilder.append(", imageUrl=");
            stringBuilder.append(Internal.sanitize(this.imageUrl));
        }
        // Replacing the first two characters swaps the leading ", " for the class prefix, so ",
        // id=…" becomes "InterstitialNewsRowProto{id=…"; with every field null the builder is
        // empty, end index 2 is clamped to 0, and the output is "InterstitialNewsRowProto{}".
        StringBuilder replace = stringBuilder.replace(0, 2, "InterstitialNewsRowProto{");
        replace.append('}');
        return replace.toString();
    }
}
