/*
 * Carries one playlist record made of three strings, an id, a user id and a description, as fields
 * 1, 2 and 3 of a protocol buffer message handled by the Wire library. The nested adapter writes
 * the strings in tag order followed by unknown fields, reads them back into a Builder one field at
 * a time, and strips unknown fields when redacting. Any of the strings may be null: equals,
 * hashCode and toString each allow for that, and the builder leaves unset fields null.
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


public final class OfficialLanmerixPlaylistProto extends Message<OfficialLanmerixPlaylistProto, OfficialLanmerixPlaylistProto.Builder> {
    public static final ProtoAdapter<OfficialLanmerixPlaylistProto> ADAPTER = new ProtoAdapter_OfficialLanmerixPlaylistProto();
    public static final String DEFAULT_DESCRIPTION = "";
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_USERID = "";
    private static final long serialVersionUID = 0;

    /**
     * Fields are declared in a different order from their tags. The encoder and decoder go by tag
     * number, so id is 1, userId 2 and description 3.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String description;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String userId;

    /**
     * Used when no unknown fields are to be kept; they default to ByteString.EMPTY.
     */
    public OfficialLanmerixPlaylistProto(String id, String userId, String description) {
        this(id, userId, description, ByteString.EMPTY);
    }

    /**
     * Stores the strings as given, null included; no default value is put in their place.
     */
    public OfficialLanmerixPlaylistProto(String id, String userId, String description, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.userId = userId;
        this.description = description;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder starts from this message's values and unknown fields, so changing one field
        // and rebuilding keeps the rest.
        builder.id = this.id;
        builder.userId = this.userId;
        builder.description = this.description;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OfficialLanmerixPlaylistProto)) {
            return false;
        }
        OfficialLanmerixPlaylistProto officialLanmerixPlaylistProto = (OfficialLanmerixPlaylistProto) obj;
        // Unknown fields take part in equality, so equal strings with different unknown bytes are
        // not equal. Internal.equals is used because each string may be null.
        return unknownFields().equals(officialLanmerixPlaylistProto.unknownFields()) && Internal.equals(this.id, officialLanmerixPlaylistProto.id) && Internal.equals(this.userId, officialLanmerixPlaylistProto.userId) && Internal.equals(this.description, officialLanmerixPlaylistProto.description);
    }

    public int hashCode() {
        // A result of zero is never cached, because zero also means not yet computed.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // The + 0 is the seed. The result is ((u * 37 + idHash) * 37 + userIdHash) * 37 +
        // descriptionHash, where u is the unknown-field hash and each null string counts as 0. For
        // example, with u = 0, id and userId null and description "a" (hash 97), the result is 97.
        int hashCode = (unknownFields().hashCode() * 37) + 0;
        String id = this.id;
        int descriptionHash = 0;
        int withId = (hashCode + (id != null ? id.hashCode() : 0)) * 37;
        String userId = this.userId;
        int withUserId = (withId + (userId != null ? userId.hashCode() : 0)) * 37;
        String description = this.description;
        if (description != null) {
            descriptionHash = description.hashCode();
        }
        int result = withUserId + descriptionHash;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Null fields are left out entirely, and each present string goes through
        // Internal.sanitize before it is appended.
        if (this.id != null) {
            sb.append(", id=");
            sb.append(Internal.sanitize(this.id));
        }
        if (this.userId != null) {
            sb.append(", userId=");
            sb.append(Internal.sanitize(this.userId));
        }
        if (this.description != null) {
            sb.append(", description=");
            sb.append(Internal.sanitize(this.description));
        }
        // Replacing the first two characters swaps the leading ", " of the first present field for
        // the class name and brace. If only userId "u" is set, the result is
        // "OfficialLanmerixPlaylistProto{userId=u}".
        StringBuilder replace = sb.replace(0, 2, "OfficialLanmerixPlaylistProto{");
        replace.append('}');
        return replace.toString();
    }

    public static final class ProtoAdapter_OfficialLanmerixPlaylistProto extends ProtoAdapter<OfficialLanmerixPlaylistProto> {
        public ProtoAdapter_OfficialLanmerixPlaylistProto() {
            super(FieldEncoding.LENGTH_DELIMITED, OfficialLanmerixPlaylistProto.class, "type.googleapis.com/proto.OfficialLanmerixPlaylistProto");
        }

        @Override
        public int encodedSize(OfficialLanmerixPlaylistProto officialLanmerixPlaylistProto) {
            ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
            // Must match what encode writes byte for byte: three tagged strings plus the
            // unknown-field bytes.
            return protoAdapter.encodedSizeWithTag(1, officialLanmerixPlaylistProto.id) + protoAdapter.encodedSizeWithTag(2, officialLanmerixPlaylistProto.userId) + protoAdapter.encodedSizeWithTag(3, officialLanmerixPlaylistProto.description) + officialLanmerixPlaylistProto.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, OfficialLanmerixPlaylistProto officialLanmerixPlaylistProto) throws IOException {
            ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
            protoAdapter.encodeWithTag(protoWriter, 1, officialLanmerixPlaylistProto.id);
            protoAdapter.encodeWithTag(protoWriter, 2, officialLanmerixPlaylistProto.userId);
            protoAdapter.encodeWithTag(protoWriter, 3, officialLanmerixPlaylistProto.description);
            // Unknown fields go last, after the three known tags.
            protoWriter.writeBytes(officialLanmerixPlaylistProto.unknownFields());
        }

        public OfficialLanmerixPlaylistProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 ends the message. The unknown fields gathered so far are attached to the
                // builder before build() runs.
                if (nextTag == -1) {
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                } else if (nextTag == 1) {
                    // A single string field that appears twice is overwritten by the later value,
                    // so the last occurrence wins.
                    builder.id(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.userId(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag != 3) {
                    protoReader.readUnknownField(nextTag);
                } else {
                    builder.description(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        public OfficialLanmerixPlaylistProto redact(OfficialLanmerixPlaylistProto officialLanmerixPlaylistProto) {
            // Redaction copies all three strings unchanged and removes only the unknown fields.
            Builder newBuilder = officialLanmerixPlaylistProto.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<OfficialLanmerixPlaylistProto, Builder> {
        public String description;
        public String id;
        public String userId;

        /**
         * Each setter stores its value, null included, and returns the builder so calls can be
         * chained before build().
         */
        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public OfficialLanmerixPlaylistProto build() {
            // Passes id, userId and description in constructor order, which differs from the order
            // the builder's fields are declared in.
            return new OfficialLanmerixPlaylistProto(this.id, this.userId, this.description, super.buildUnknownFields());
        }
    }
}
