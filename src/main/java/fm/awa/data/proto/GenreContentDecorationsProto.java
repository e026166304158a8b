/*
 * Holds a protobuf message made of three fields and converts it to and from the wire format with
 * the Wire library: a repeated list of ObroVoProto entries under tag 1, an optional DataSetsProto
 * under tag 14, and an optional string next under tag 15. The nested adapter reads records into a
 * mutable Builder, and build() turns that into an immutable message. Encoding reads the final
 * fields back out in tag order. Bytes under tags the adapter does not know are kept as
 * unknownFields and written again on encode, so they survive a decode followed by an encode.
 * equals, the cached hashCode and toString all cover the three fields plus those unknown bytes.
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
import java.util.List;


public final class GenreContentDecorationsProto extends Message<GenreContentDecorationsProto, GenreContentDecorationsProto.Builder> {
    /**
     * The single shared adapter: the constructors pass it to Message, and callers use it to
     * encode, decode and redact instances.
     */
    public static final ProtoAdapter<GenreContentDecorationsProto> ADAPTER = new ProtoAdapter_GenreContentDecorationsProto();
    public static final String DEFAULT_NEXT = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "fm.awa.data.proto.DataSetsProto#ADAPTER", tag = 14)
    public final DataSetsProto dataSet;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 15)
    public final String next;

    /**
     * Never null once built: the Builder starts with an empty mutable list and the constructor
     * copies it with Internal.immutableCopyOf, so a message with no tag-1 records has an empty
     * list.
     */
    @WireField(adapter = "fm.awa.data.proto.ObroVoProto#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<ObroVoProto> contents;

    public static final class ProtoAdapter_GenreContentDecorationsProto extends ProtoAdapter<GenreContentDecorationsProto> {
        public ProtoAdapter_GenreContentDecorationsProto() {
            // LENGTH_DELIMITED means a nested instance is written with a byte-length prefix; the
            // type URL names this message when it is packed into a google.protobuf.Any.
            super(FieldEncoding.LENGTH_DELIMITED, GenreContentDecorationsProto.class, "type.googleapis.com/proto.GenreContentDecorationsProto");
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(GenreContentDecorationsProto value) {
            // This must add up exactly the parts that encode writes, because a nested message's
            // length prefix is taken from this size and a mismatch would corrupt the output. A
            // null dataSet or next adds 0.
            return ObroVoProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.contents) + DataSetsProto.ADAPTER.encodedSizeWithTag(14, value.dataSet) + ProtoAdapter.STRING.encodedSizeWithTag(15, value.next) + value.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, GenreContentDecorationsProto value) throws IOException {
            ObroVoProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.contents);
            DataSetsProto.ADAPTER.encodeWithTag(writer, 14, value.dataSet);
            ProtoAdapter.STRING.encodeWithTag(writer, 15, value.next);
            // Unknown bytes captured during decode go after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public GenreContentDecorationsProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks this message's bounds and must be handed back to
            // endMessageAndGetUnknownFields when the loop ends.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                } else if (nextTag == 1) {
                    // Each tag-1 record appends one element, so list order follows wire order.
                    builder.contents.add(ObroVoProto.ADAPTER.decode(reader));
                } else if (nextTag == 14) {
                    // If tag 14 appears more than once, the setter overwrites it and the last
                    // value wins.
                    builder.dataSet(DataSetsProto.ADAPTER.decode(reader));
                } else if (nextTag != 15) {
                    // Unrecognised tags are buffered here and later returned by
                    // endMessageAndGetUnknownFields.
                    reader.readUnknownField(nextTag);
                } else {
                    builder.next(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public GenreContentDecorationsProto redact(GenreContentDecorationsProto value) {
            // Works on a copy made by newBuilder, so the message passed in is not changed. Each
            // nested message is redacted, next is kept as it is, and the unknown bytes are
            // dropped.
            Builder newBuilder = value.newBuilder();
            Internal.redactElements(newBuilder.contents, ObroVoProto.ADAPTER);
            DataSetsProto dataSetsProto = newBuilder.dataSet;
            if (dataSetsProto != null) {
                newBuilder.dataSet = DataSetsProto.ADAPTER.redact(dataSetsProto);
            }
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public GenreContentDecorationsProto(List<ObroVoProto> contents, DataSetsProto dataSet, String next) {
        this(contents, dataSet, next, ByteString.EMPTY);
    }

    public GenreContentDecorationsProto(List<ObroVoProto> contents, DataSetsProto dataSet, String next, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.contents = Internal.immutableCopyOf("contents", contents);
        this.dataSet = dataSet;
        this.next = next;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Gives the builder its own mutable copy, so edits made through the builder do not touch
        // this message's immutable list.
        builder.contents = Internal.copyOf(this.contents);
        builder.dataSet = this.dataSet;
        builder.next = this.next;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GenreContentDecorationsProto, Builder> {
        public DataSetsProto dataSet;
        public String next;

        public List<ObroVoProto> contents = Internal.newMutableList();

        public Builder contents(List<ObroVoProto> contents) {
            Internal.checkElementsNotNull(contents);
            // Keeps the caller's list reference itself. Changes made to that list before build()
            // are still seen, because the copy is only taken in the constructor.
            this.contents = contents;
            return this;
        }

        public Builder dataSet(DataSetsProto dataSet) {
            this.dataSet = dataSet;
            return this;
        }

        public Builder next(String next) {
            this.next = next;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public GenreContentDecorationsProto build() {
            return new GenreContentDecorationsProto(this.contents, this.dataSet, this.next, super.buildUnknownFields());
        }
    }

    @Override // com.squareup.wire.Message
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GenreContentDecorationsProto)) {
            return false;
        }
        GenreContentDecorationsProto o = (GenreContentDecorationsProto) other;
        if (!unknownFields().equals(o.unknownFields()) || !this.contents.equals(o.contents) || !Internal.equals(this.dataSet, o.dataSet) || !Internal.equals(this.next, o.next)) {
            return false;
        }
        return true;
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        // hashCode is a cache field inherited from Message, and 0 means it has not been computed
        // yet; a hash that really is 0 is simply computed again on each call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        DataSetsProto dataSetsProto = this.dataSet;
        // For example, if the unknown bytes hash to U, contents hashes to C, and dataSet and next
        // are null, the result is ((U*37 + C)*37 + 0)*37 + 0.
        int hashCode = (((unknownFields().hashCode() * 37) + this.contents.hashCode()) * 37) + (dataSetsProto != null ? dataSetsProto.hashCode() : 0);
        int partial = hashCode * 37;
        String nextValue = this.next;
        int result = partial + (nextValue != null ? nextValue.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.contents.isEmpty()) {
            builder.append(", contents=");
            builder.append(this.contents);
        }
        if (this.dataSet != null) {
            builder.append(", dataSet=");
            builder.append(this.dataSet);
        }
        if (this.next != null) {
            builder.append(", next=");
            builder.append(Internal.sanitize(this.next));
        }
        // This swaps the leading ", " for the type prefix. If no field is set, the builder is
        // empty, replace clamps its end to 0, and the result is GenreContentDecorationsProto{}.
        StringBuilder replace = builder.replace(0, 2, "GenreContentDecorationsProto{");
        replace.append('}');
        return replace.toString();
    }
}
