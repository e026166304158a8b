/*
 * Carries one optional string, text, under field tag 1 as an immutable protobuf message, with a
 * Builder to assemble it and a nested adapter to read and write its binary form. Decoding fills a
 * fresh Builder field by field and then attaches any unrecognized bytes. encode writes those bytes
 * back unchanged after the known field. equals, hashCode and toString all treat a null text as
 * absent.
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

import strings.ToStringHelper;

import java.io.IOException;

public final class HasNgWordRequestProto extends Message<HasNgWordRequestProto, HasNgWordRequestProto.Builder> {
    public static final ProtoAdapter<HasNgWordRequestProto> ADAPTER = new ProtoAdapter_HasNgWordRequestProto();
    /**
     * build and decode never use this default, so an unset text stays null rather than taking this
     * constant.
     */
    public static final String DEFAULT_TEXT = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String text;

    public static final class Builder extends com.squareup.wire.Message.Builder<HasNgWordRequestProto, Builder> {
        public String text;

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        @Override
        public HasNgWordRequestProto build() {
            // The unknown fields passed here are whatever addUnknownFields collected on this
            // builder. A message built by hand without that call carries no extra bytes.
            return new HasNgWordRequestProto(this.text, buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_HasNgWordRequestProto extends ProtoAdapter<HasNgWordRequestProto> {
        public ProtoAdapter_HasNgWordRequestProto() {
            super(FieldEncoding.LENGTH_DELIMITED, HasNgWordRequestProto.class, "type.googleapis.com/proto.HasNgWordRequestProto");
        }

        @Override
        public HasNgWordRequestProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage marks where this message started. It must be passed back
            // to endMessageAndGetUnknownFields to close the message and collect its unknown
            // fields.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // If tag 1 appears more than once, each decode replaces the previous
                            // text, so only the last occurrence survives.
                            builder.text(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            reader.readUnknownField(tag);
                            break;
                    }
                } else {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
            }
        }

        @Override
        public void encode(ProtoWriter writer, HasNgWordRequestProto value) throws IOException {
            // A null text is skipped entirely. A non-null one is written with its tag and length,
            // even if it has no characters.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(HasNgWordRequestProto value) {
            // Kept in step with encode: the same field size plus the raw length of the retained
            // unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.text) + value.unknownFields().size();
        }

        @Override
        public HasNgWordRequestProto redact(HasNgWordRequestProto value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are removed. The text is carried over as it is.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public HasNgWordRequestProto(String text) {
        this(text, ByteString.EMPTY);
    }

    public HasNgWordRequestProto(String text, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.text = text;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.text = this.text;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof HasNgWordRequestProto)) {
            return false;
        }
        HasNgWordRequestProto o = (HasNgWordRequestProto) other;
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.text, o.text)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Caching relies on the message being immutable. A zero result cannot be told apart from
        // not-yet-computed, so it is recomputed each time.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int base = unknownFields().hashCode() * 37;
        String text = this.text;
        result = base + (text != null ? text.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.text != null) {
            builder.append(", text=");
            // The text goes through Internal.sanitize instead of being appended raw. A null text
            // appends nothing at all.
            builder.append(Internal.sanitize(this.text));
        }
        return ToStringHelper.replaceAndClose(builder, 0, 2, "HasNgWordRequestProto{", '}');
    }
}
