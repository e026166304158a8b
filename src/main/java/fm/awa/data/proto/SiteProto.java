/*
 * Holds the top-level payload of a site as an immutable Wire message. It has a repeated list of
 * SiteContentProto entries under tag 1, an optional SiteRadioProto under tag 2 and an optional
 * DataSetProto under tag 3, plus raw unknown fields. Decoding walks the tags, appending each
 * content entry to the builder's mutable list and handing nested messages to their own ADAPTER,
 * and build() then freezes the list into an immutable copy. Encoding, sizing and redaction use the
 * same nested adapters in tag order, so a change to one field must be mirrored in decode, encode,
 * encodedSize and redact together.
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
import java.util.List;

import okio.ByteString;

public final class SiteProto extends Message<SiteProto, SiteProto.Builder> {
    public static final ProtoAdapter<SiteProto> ADAPTER = new ProtoAdapter_SiteProto();
    private static final long serialVersionUID = 0;
    @WireField(adapter = "fm.awa.data.proto.DataSetProto#ADAPTER", tag = 3)
    public final DataSetProto dataSet;
    @WireField(adapter = "fm.awa.data.proto.SiteContentProto#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<SiteContentProto> contents;
    @WireField(adapter = "fm.awa.data.proto.SiteRadioProto#ADAPTER", tag = 2)
    public final SiteRadioProto radio;

    public SiteProto(List<SiteContentProto> contents, SiteRadioProto radio, DataSetProto dataSet) {
        this(contents, radio, dataSet, ByteString.EMPTY);
    }

    public SiteProto(List<SiteContentProto> contents, SiteRadioProto radio, DataSetProto dataSet, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The message keeps its own immutable copy, so later changes to the builder's list do not
        // reach it. A null list is rejected with an error naming this field.
        this.contents = Internal.immutableCopyOf("contents", contents);
        this.radio = radio;
        this.dataSet = dataSet;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // copyOf gives the builder a mutable list, so adding to builder.contents never touches
        // this message.
        builder.contents = Internal.copyOf(this.contents);
        builder.radio = this.radio;
        builder.dataSet = this.dataSet;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SiteProto)) {
            return false;
        }
        SiteProto o = (SiteProto) other;
        // contents is compared without a null check because the constructor never leaves it null.
        // List equality depends on order, so the same entries in a different order make the
        // messages unequal.
        if (unknownFields().equals(o.unknownFields()) && this.contents.equals(o.contents) && Internal.equals(this.radio, o.radio) && Internal.equals(this.dataSet, o.dataSet)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The list needs no null guard here, unlike radio and dataSet, because it is always a
            // non-null copy.
            result = result * 37 + this.contents.hashCode();
            result = result * 37 + (this.radio != null ? this.radio.hashCode() : 0);
            result = result * 37 + (this.dataSet != null ? this.dataSet.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out of the text just as null single fields are, so with nothing
        // set the result is "SiteProto{}".
        if (!this.contents.isEmpty()) {
            builder.append(", contents=");
            builder.append(this.contents);
        }
        if (this.radio != null) {
            builder.append(", radio=");
            builder.append(this.radio);
        }
        if (this.dataSet != null) {
            builder.append(", dataSet=");
            builder.append(this.dataSet);
        }
        return builder.replace(0, 2, "SiteProto{").append('}').toString();
    }

    public static final class ProtoAdapter_SiteProto extends ProtoAdapter<SiteProto> {
        public ProtoAdapter_SiteProto() {
            super(FieldEncoding.LENGTH_DELIMITED, SiteProto.class, "type.googleapis.com/proto.SiteProto");
        }

        @Override
        public SiteProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag = reader.nextTag(); tag != -1; tag = reader.nextTag()) {
                switch (tag) {
                    case 1:
                        // Each occurrence of tag 1 decodes one entry and appends it, so entries
                        // keep their wire order. The builder's default list is mutable, which add
                        // requires.
                        builder.contents.add(SiteContentProto.ADAPTER.decode(reader));
                        break;
                    case 2:
                        // A repeated tag 2 or 3 replaces the earlier value; nothing is merged.
                        builder.radio(SiteRadioProto.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.dataSet(DataSetProto.ADAPTER.decode(reader));
                        break;
                    default:
                        reader.readUnknownField(tag);
                        break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, SiteProto value) throws IOException {
            // The repeated adapter writes one tag-1 record per element and nothing for an empty
            // list. The other fields and the unknown bytes follow in tag order.
            SiteContentProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.contents);
            SiteRadioProto.ADAPTER.encodeWithTag(writer, 2, value.radio);
            DataSetProto.ADAPTER.encodeWithTag(writer, 3, value.dataSet);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(SiteProto value) {
            // This must match encode field for field, since the total becomes the length prefix
            // when this message is nested.
            return SiteContentProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.contents)
                    + SiteRadioProto.ADAPTER.encodedSizeWithTag(2, value.radio)
                    + DataSetProto.ADAPTER.encodedSizeWithTag(3, value.dataSet)
                    + value.unknownFields().size();
        }

        @Override
        public SiteProto redact(SiteProto value) {
            Builder builder = value.newBuilder();
            // Each element of the builder's copied list is replaced by its redacted form, which
            // leaves the original message's list untouched. The single nested messages are
            // redacted only when present, because a null field has nothing to redact.
            Internal.redactElements(builder.contents, SiteContentProto.ADAPTER);
            if (builder.radio != null) {
                builder.radio = SiteRadioProto.ADAPTER.redact(builder.radio);
            }
            if (builder.dataSet != null) {
                builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SiteProto, Builder> {
        public DataSetProto dataSet;
        public SiteRadioProto radio;
        /**
         * The list starts as an empty mutable one, so decode can append to it without calling the
         * setter first.
         */
        public List<SiteContentProto> contents = Internal.newMutableList();

        public Builder contents(List<SiteContentProto> contents) {
            // The setter rejects null elements but keeps the caller's list itself rather than a
            // copy. Changes the caller makes before build() therefore still show up, and build()
            // then takes the immutable copy.
            Internal.checkElementsNotNull(contents);
            this.contents = contents;
            return this;
        }

        public Builder dataSet(DataSetProto dataSet) {
            this.dataSet = dataSet;
            return this;
        }

        public Builder radio(SiteRadioProto radio) {
            this.radio = radio;
            return this;
        }

        @Override
        public SiteProto build() {
            return new SiteProto(this.contents, this.radio, this.dataSet, super.buildUnknownFields());
        }
    }
}
