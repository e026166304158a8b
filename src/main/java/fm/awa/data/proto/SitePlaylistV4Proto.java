/*
 * Holds one playlist entry of a ranking as an immutable Wire message: a string id under tag 1 and
 * a RankingArrow under tag 2, with any unrecognized fields kept as raw bytes. The nested adapter
 * reads the protobuf wire form into a Builder and calls build() to make the message. newBuilder()
 * goes the other way, copying a message back into an editable builder. The single static ADAPTER
 * is handed to the Message base class, so every instance encodes through it.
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

public final class SitePlaylistV4Proto extends Message<SitePlaylistV4Proto, SitePlaylistV4Proto.Builder> {
    public static final ProtoAdapter<SitePlaylistV4Proto> ADAPTER = new ProtoAdapter_SitePlaylistV4Proto();
    /**
     * DEFAULT_ARROW and DEFAULT_ID are not applied by decode or build here, so a field missing
     * from the input stays null on the built message.
     */
    public static final RankingArrow DEFAULT_ARROW = RankingArrow.UNKNOWN;
    public static final String DEFAULT_ID = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "fm.awa.data.proto.RankingArrow#ADAPTER", tag = 2)
    public final RankingArrow arrow;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;

    public SitePlaylistV4Proto(String id, RankingArrow arrow) {
        this(id, arrow, ByteString.EMPTY);
    }

    public SitePlaylistV4Proto(String id, RankingArrow arrow, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.arrow = arrow;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.arrow = this.arrow;
        // Unknown fields are carried over so that a message rebuilt from this builder re-encodes
        // them unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SitePlaylistV4Proto)) {
            return false;
        }
        SitePlaylistV4Proto o = (SitePlaylistV4Proto) other;
        // Unknown fields take part in equality, so two messages with the same id and arrow but
        // different unrecognized bytes are not equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.arrow, o.arrow)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // hash that happens to come out as 0 is recomputed on every call. The value is
        // ((u*37)+idHash)*37+arrowHash, where u is the unknown-fields hash and null fields count
        // as 0.
        int result = this.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.id != null ? this.id.hashCode() : 0);
            result = result * 37 + (this.arrow != null ? this.arrow.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.id != null) {
            builder.append(", id=");
            builder.append(Internal.sanitize(this.id));
        }
        if (this.arrow != null) {
            builder.append(", arrow=");
            builder.append(this.arrow);
        }
        // Every appended part starts with ", ", so replacing the first two characters swaps that
        // separator for the prefix. With both fields null the builder is empty, replace clamps its
        // end to the length, and the result is "SitePlaylistV4Proto{}".
        return builder.replace(0, 2, "SitePlaylistV4Proto{").append('}').toString();
    }

    public static final class ProtoAdapter_SitePlaylistV4Proto extends ProtoAdapter<SitePlaylistV4Proto> {
        public ProtoAdapter_SitePlaylistV4Proto() {
            super(FieldEncoding.LENGTH_DELIMITED, SitePlaylistV4Proto.class,
                    "type.googleapis.com/proto.SitePlaylistV4Proto");
        }

        @Override
        public SitePlaylistV4Proto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. Fields may arrive in any
            // order, and a repeated tag overwrites the earlier value.
            for (int tag = reader.nextTag(); tag != -1; tag = reader.nextTag()) {
                switch (tag) {
                    case 1:
                        builder.id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        try {
                            builder.arrow(RankingArrow.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default:
                        reader.readUnknownField(tag);
                        break;
                }
            }
            // This must follow the loop: the token from beginMessage closes this message and
            // returns the bytes that readUnknownField skipped.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, SitePlaylistV4Proto value) throws IOException {
            // encodeWithTag writes nothing for a null value, so absent fields produce no bytes.
            // Unknown fields go last.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            RankingArrow.ADAPTER.encodeWithTag(writer, 2, value.arrow);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(SitePlaylistV4Proto value) {
            // This must count exactly what encode writes, because the size becomes the length
            // prefix when this message is nested inside another.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                    + RankingArrow.ADAPTER.encodedSizeWithTag(2, value.arrow)
                    + value.unknownFields().size();
        }

        @Override
        public SitePlaylistV4Proto redact(SitePlaylistV4Proto value) {
            // No field here is marked redacted, so redaction only drops the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SitePlaylistV4Proto, Builder> {
        public RankingArrow arrow;
        public String id;

        public Builder arrow(RankingArrow arrow) {
            this.arrow = arrow;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        @Override
        public SitePlaylistV4Proto build() {
            return new SitePlaylistV4Proto(this.id, this.arrow, super.buildUnknownFields());
        }
    }
}
