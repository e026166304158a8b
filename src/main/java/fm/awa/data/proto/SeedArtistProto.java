/*
 * Holds an artist reference, an ID and a name, as an immutable Wire protobuf message and converts
 * it to and from protobuf bytes. The nested adapter decodes tags 1 and 2 into a Builder and keeps
 * any other tags as unknown bytes. On encode those bytes are written back after the two known
 * fields. ADAPTER is created in the static block and handed to every instance through the
 * constructor.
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


public final class SeedArtistProto extends Message<SeedArtistProto, SeedArtistProto.Builder> {
    /**
     * Shared adapter, also used by SeedProto to read, write and redact each element of its artists
     * list.
     */
    public static final ProtoAdapter<SeedArtistProto> ADAPTER;

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_NAME = "";

    private static final long serialVersionUID = 0;

    /**
     * アーティストのID
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String id;

    /**
     * アーティストの名前
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String name;

    public SeedArtistProto(String id, String name) {
        this(id, name, ByteString.EMPTY);
    }

    /**
     * Stores id and name as given, with null allowed; a null field counts as absent and is skipped
     * on encode and in encodedSize.
     */
    public SeedArtistProto(String id, String name, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
    }

    /**
     * Copies both fields and the unknown bytes, so calling build() on the result unchanged yields
     * an equal message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.name = this.name;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SeedArtistProto)) {
            return false;
        }
        SeedArtistProto seedArtistProto = (SeedArtistProto) obj;
        // Equality includes the unknown bytes, so otherwise identical messages that carried
        // different unread tags compare unequal.
        if (!(unknownFields().equals(seedArtistProto.unknownFields()) && Internal.equals(this.id, seedArtistProto.id) && Internal.equals(this.name, seedArtistProto.name))) {
            z = false;
        }
        return z;
    }

    /**
     * The result is cached in the inherited hashCode field, with zero meaning not yet computed.
     * The value is (unknownHash * 37 + idHash) * 37 + nameHash, with null fields counting as 0.
     * For example, unknown hash 0, id hash 2 and name hash 3 give (0 + 2) * 37 + 3 = 77.
     */
    @Override
    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        int hashCode2;
        int hashCode3 = ((unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0)) * 37;
        if (this.name != null) {
            hashCode2 = this.name.hashCode();
        } else {
            hashCode2 = 0;
        }
        hashCode = hashCode3 + hashCode2;
        this.hashCode = hashCode;
        return hashCode;
    }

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
        // Replacing the first two characters turns the leading ", " into the header. With both
        // fields null the builder is empty and the result is "SeedArtistProto{}".
        return stringBuilder.replace(0, 2, "SeedArtistProto{").append('}').toString();
    }

    static {
        ADAPTER = new ProtoAdapter_SeedArtistProto();
    }

    /**
     * Setters only assign and return this, with no null checks.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SeedArtistProto, Builder> {
        public String id;
        public String name;

        @Override
        public SeedArtistProto build() {
            return new SeedArtistProto(this.id, this.name, buildUnknownFields());
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }
    }

    public static final class ProtoAdapter_SeedArtistProto extends ProtoAdapter<SeedArtistProto> {
        public ProtoAdapter_SeedArtistProto() {
            super(FieldEncoding.LENGTH_DELIMITED, SeedArtistProto.class, "type.googleapis.com/proto.SeedArtistProto");
        }

        @Override
        public SeedArtistProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            // A repeated tag overwrites the earlier value, and nextTag returns -1 once this
            // message ends.
            for (int tag = protoReader.nextTag(); tag != -1; tag = protoReader.nextTag()) {
                switch (tag) {
                    case 1:
                        builder.id(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 2:
                        builder.name(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    default:
                        // Any tag other than 1 or 2 is read and kept, then returned through
                        // endMessageAndGetUnknownFields.
                        protoReader.readUnknownField(tag);
                        break;
                }
            }
            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public int encodedSize(SeedArtistProto value) {
            int encodedSizeWithTag;
            int i = 0;
            if (value.id != null) {
                encodedSizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(1, value.id);
            } else {
                encodedSizeWithTag = 0;
            }
            if (value.name != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(2, value.name);
            }
            return (encodedSizeWithTag + i) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, SeedArtistProto value) throws IOException {
            if (value.id != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, value.id);
            }
            if (value.name != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, value.name);
            }
            protoWriter.writeBytes(value.unknownFields());
        }

        @Override
        public SeedArtistProto redact(SeedArtistProto value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
