/*
 * Immutable Wire protobuf message that pairs a string id with an int64 version under tags 1 and 2,
 * plus unrecognized fields. ADAPTER.decode reads tags into a Builder, keeping unknown ones, and
 * build produces the message. encodedSize and encode emit the two fields in tag order followed by
 * the unknown bytes, and they must agree byte for byte. newBuilder copies the message back into a
 * Builder, and redact uses it only to drop unknown fields because neither known field is altered.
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


public final class SiteImageVersionProto extends com.squareup.wire.Message<SiteImageVersionProto, SiteImageVersionProto.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<SiteImageVersionProto> ADAPTER = new ProtoAdapter_SiteImageVersionProto();

    /**
     * These defaults are never applied by the constructor, so a field absent from the input stays
     * null rather than becoming "" or 0.
     */
    public static final String DEFAULT_ID = "";

    public static final Long DEFAULT_VERSION = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long version;

    public SiteImageVersionProto(String id, Long version) {
        // Delegates with ByteString.EMPTY for callers without unknown fields.
        this(id, version, ByteString.EMPTY);
    }

    public SiteImageVersionProto(String id, Long version, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.version = version;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.version = version;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SiteImageVersionProto)) return false;
        SiteImageVersionProto o = (SiteImageVersionProto) other;
        // Unknown fields count toward equality, so identical id and version with different
        // unrecognized data compare unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(version, o.version);
    }

    @Override
    public int hashCode() {
        // The hash folds each field in as result * 37 + h, with 0 standing for a null field, and
        // caches it. Because 0 marks the cache as empty, a real hash of 0 is recomputed on each
        // call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (version != null ? version.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // id "x" and version 3 give ", id=x, version=3", whose first two characters become
        // "SiteImageVersionProto{"; with both fields null the empty buffer yields
        // SiteImageVersionProto{}.
        if (id != null) builder.append(", id=").append(Internal.sanitize(id));
        if (version != null) builder.append(", version=").append(version);
        return builder.replace(0, 2, "SiteImageVersionProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SiteImageVersionProto, Builder> {
        public String id;

        public Long version;

        public Builder() {
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder version(Long version) {
            this.version = version;
            return this;
        }

        @Override
        public SiteImageVersionProto build() {
            // Unknown fields added through addUnknownFields, as decode does, are collected here
            // into the built message.
            return new SiteImageVersionProto(id, version, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_SiteImageVersionProto extends ProtoAdapter<SiteImageVersionProto> {
        public ProtoAdapter_SiteImageVersionProto() {
            super(FieldEncoding.LENGTH_DELIMITED, SiteImageVersionProto.class, "type.googleapis.com/proto.SiteImageVersionProto");
        }

        @Override
        public int encodedSize(SiteImageVersionProto value) {
            // This must equal the bytes encode writes, because it is used as the length prefix
            // when the message is nested. For example, version 3 costs 2 bytes (key byte for tag 2
            // plus one varint byte), and a null id costs 0.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.version)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SiteImageVersionProto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.version);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SiteImageVersionProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message; if a tag repeats, its setter runs
            // again and the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.version(ProtoAdapter.INT64.decode(reader)); break;
                    default: {
                        // Unrecognized tags are buffered rather than dropped, so they survive a
                        // decode and re-encode round trip.
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public SiteImageVersionProto redact(SiteImageVersionProto value) {
            Builder builder = value.newBuilder();
            // Neither id nor version is changed, so redacting this message only discards its
            // unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
