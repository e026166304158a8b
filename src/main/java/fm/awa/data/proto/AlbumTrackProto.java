/*
 * Defines a protobuf message with one optional string id, built on the Wire runtime. Instances are
 * immutable. To change one, call newBuilder, which copies the id and any unknown fields into a
 * Builder, then call build to get a new instance. The nested adapter converts instances to and
 * from wire bytes. Its decode fills a Builder tag by tag and keeps tags it does not recognise as
 * unknown fields, so a later encode writes them back after the id.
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

import okio.ByteString;

public final class AlbumTrackProto extends Message<AlbumTrackProto, AlbumTrackProto.Builder> {
    /**
     * The constructors and the Builder never apply this value, so an absent id stays null.
     */
    public static final String DEFAULT_ID = "";

    private static final long serialVersionUID = 0;

    /**
     * Shared codec passed to the superclass; the nested class holds the encode, decode and redact
     * logic.
     */
    public static final ProtoAdapter<AlbumTrackProto> ADAPTER = new ProtoAdapter_AlbumTrackProto();

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;

    public AlbumTrackProto(String id) {
        this(id, ByteString.EMPTY);
    }

    public AlbumTrackProto(String id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AlbumTrackProto)) return false;
        AlbumTrackProto o = (AlbumTrackProto) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id);
    }

    @Override
    public int hashCode() {
        // The hashCode field is inherited from Message and caches the result, with 0 meaning not
        // yet computed; a result that is itself 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null)  builder.append(", id=").append(Internal.sanitize(id));
        // Each present field is appended with a leading comma, and replace swaps the first two
        // characters for the class name: id "a1" gives AlbumTrackProto{id=a1}, and with no id the
        // empty buffer becomes AlbumTrackProto{}.
        return builder.replace(0, 2, "AlbumTrackProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<AlbumTrackProto, Builder> {
        public String id;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        @Override
        public AlbumTrackProto build() {
            return new AlbumTrackProto(id, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_AlbumTrackProto extends ProtoAdapter<AlbumTrackProto> {
        public ProtoAdapter_AlbumTrackProto() {
            super(FieldEncoding.LENGTH_DELIMITED, AlbumTrackProto.class, "type.googleapis.com/proto.AlbumTrackProto");
        }

        @Override
        public int encodedSize(AlbumTrackProto value) {
            // Must match encode byte for byte, because this size becomes the length prefix when
            // the message is nested. For example, id "ab" costs one key byte, one length byte and
            // two data bytes, 4 in all, while a null id costs nothing.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AlbumTrackProto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            // Unknown fields go after the known ones, as raw bytes already in wire form.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AlbumTrackProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; if tag 1 appears twice the second id
            // overwrites the first, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    default: reader.readUnknownField(tag); break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public AlbumTrackProto redact(AlbumTrackProto value) {
            Builder builder = value.newBuilder();
            // No field is marked as redacted, so the id is kept and only the unknown fields are
            // dropped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
