/*
 * Carries an ordered list of InterstitialNewsRowProto rows as one protocol-buffer message through
 * the Wire runtime. Decoding appends each tag-1 element to the Builder's mutable list, and build
 * freezes that list into an immutable copy. Encoding hands every element to the row type's own
 * adapter through asRepeated. Redaction walks the list and applies the row adapter's redaction to
 * each element.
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

public final class InterstitialNewsProto extends Message<InterstitialNewsProto, InterstitialNewsProto.Builder> {

    public static final ProtoAdapter<InterstitialNewsProto> ADAPTER = new ProtoAdapter_InterstitialNewsProto();

    private static final long serialVersionUID = 0L;

    /**
     * Repeated field: every element is written under tag 1 and read back in wire order. An empty
     * list stands for no rows.
     */
    @WireField(tag = 1, adapter = "fm.awa.data.proto.InterstitialNewsRowProto#ADAPTER", label = WireField.Label.REPEATED)
    public final List<InterstitialNewsRowProto> items;

    public InterstitialNewsProto(List<InterstitialNewsRowProto> items) {
        this(items, ByteString.EMPTY);
    }

    public InterstitialNewsProto(List<InterstitialNewsRowProto> items, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The immutable copy means later changes to the list passed in, including a Builder's
        // list, cannot alter this message.
        this.items = Internal.immutableCopyOf("items", items);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Gives the builder a fresh mutable copy, so appends and element redaction on it never
        // touch this message's immutable list.
        builder.items = Internal.copyOf(items);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) return true;
        if(!(other instanceof InterstitialNewsProto)) return false;
        InterstitialNewsProto o = (InterstitialNewsProto) other;
        // Lists compare element by element in order, so the same rows in a different order are not
        // equal. The unknown bytes must also match.
        return unknownFields().equals(o.unknownFields()) && items.equals(o.items);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if(result == 0) {
            result = unknownFields().hashCode();
            // Cached like the other fields, with 0 meaning not yet computed. The list hash depends
            // on each row's hash and on their order.
            result = result * 37 + items.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out, giving "InterstitialNewsProto{}". Otherwise each row's own
        // toString appears inside the list brackets.
        if(!items.isEmpty()) builder.append(", items=").append(items);
        return builder.replace(0, 2, "InterstitialNewsProto{").append('}').toString();
    }

    public static final class ProtoAdapter_InterstitialNewsProto extends ProtoAdapter<InterstitialNewsProto> {
        public ProtoAdapter_InterstitialNewsProto() {
            super(FieldEncoding.LENGTH_DELIMITED, InterstitialNewsProto.class, "type.googleapis.com/proto.InterstitialNewsProto");
        }

        @Override
        public int encodedSize(InterstitialNewsProto value) {
            // asRepeated sizes each element with its own tag and length prefix, so an empty list
            // adds nothing. This must match encode byte for byte.
            return InterstitialNewsRowProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, InterstitialNewsProto value) throws IOException {
            InterstitialNewsRowProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public InterstitialNewsProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) break;
                switch(tag) {
                    case 1:
                        // Each occurrence of tag 1 adds one row. This relies on the Builder's list
                        // being mutable from the start.
                        builder.items.add(InterstitialNewsRowProto.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are kept by the reader and attached below as unknown
                        // bytes.
                        reader.readUnknownField(tag);
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public InterstitialNewsProto redact(InterstitialNewsProto value) {
            Builder builder = value.newBuilder();
            // Replaces each row in the builder's list with the row adapter's redacted version. The
            // unknown bytes of this message are then dropped as well.
            Internal.redactElements(builder.items, InterstitialNewsRowProto.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<InterstitialNewsProto, Builder> {
        /**
         * Starts as an empty mutable list, so decode can add to it directly without calling a
         * setter.
         */
        public List<InterstitialNewsRowProto> items = Internal.newMutableList();

        public Builder() {}

        /**
         * Rejects lists that hold null rows, then keeps the caller's list itself rather than a
         * copy. Edits made to that list before build therefore still show up in the built message.
         */
        public Builder items(List<InterstitialNewsRowProto> items) {
            Internal.checkElementsNotNull(items);
            this.items = items;
            return this;
        }

        @Override
        public InterstitialNewsProto build() {
            // The constructor takes an immutable copy, so the builder's list may be reused or
            // changed after build.
            return new InterstitialNewsProto(items, super.buildUnknownFields());
        }
    }
}
