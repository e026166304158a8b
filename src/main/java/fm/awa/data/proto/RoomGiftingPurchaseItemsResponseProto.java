/*
 * Holds a protobuf message with one repeated field, a list of paid-message purchase items under
 * tag 1, plus raw bytes for any fields it does not recognise. The ADAPTER encodes the list and
 * then replays the unknown bytes. It decodes by appending items to a Builder, whose build produces
 * the immutable message, and newBuilder turns a message back into an editable Builder. Equality
 * and the cached hash cover both the list and the unknown bytes.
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

public final class RoomGiftingPurchaseItemsResponseProto extends Message<RoomGiftingPurchaseItemsResponseProto, RoomGiftingPurchaseItemsResponseProto.Builder> {
    public static final ProtoAdapter<RoomGiftingPurchaseItemsResponseProto> ADAPTER = new ProtoAdapter_RoomGiftingPurchaseItemsResponseProto();
    private static final long serialVersionUID = 0;
    /**
     * Tag 1 is repeated, so each element is written as its own tagged entry in list order, and an
     * empty list writes nothing.
     */
    @WireField(adapter = "fm.awa.data.proto.PaidMessagePurchaseItemProto#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<PaidMessagePurchaseItemProto> paidMessageItems;

    public static final class Builder extends com.squareup.wire.Message.Builder<RoomGiftingPurchaseItemsResponseProto, Builder> {
        /**
         * Starts as an empty mutable list so the decoder can append elements one at a time without
         * a setter call.
         */
        public List<PaidMessagePurchaseItemProto> paidMessageItems = Internal.newMutableList();

        /**
         * Checks that no element is null, then stores the caller's list as is. Later changes to
         * that list show up in the builder until build copies it.
         */
        public Builder paidMessageItems(List<PaidMessagePurchaseItemProto> list) {
            Internal.checkElementsNotNull(list);
            this.paidMessageItems = list;
            return this;
        }

        public RoomGiftingPurchaseItemsResponseProto build() {
            return new RoomGiftingPurchaseItemsResponseProto(this.paidMessageItems, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_RoomGiftingPurchaseItemsResponseProto extends ProtoAdapter<RoomGiftingPurchaseItemsResponseProto> {
        public ProtoAdapter_RoomGiftingPurchaseItemsResponseProto() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomGiftingPurchaseItemsResponseProto.class, "type.googleapis.com/proto.RoomGiftingPurchaseItemsResponseProto");
        }

        public int encodedSize(RoomGiftingPurchaseItemsResponseProto roomGiftingPurchaseItemsResponseProto) {
            // The size is the tagged size of every list element plus the unknown-field byte count,
            // matching exactly what encode writes.
            return PaidMessagePurchaseItemProto.ADAPTER.asRepeated().encodedSizeWithTag(1, roomGiftingPurchaseItemsResponseProto.paidMessageItems) + roomGiftingPurchaseItemsResponseProto.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, RoomGiftingPurchaseItemsResponseProto roomGiftingPurchaseItemsResponseProto) throws IOException {
            PaidMessagePurchaseItemProto.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, roomGiftingPurchaseItemsResponseProto.paidMessageItems);
            // Unknown bytes go last, so a message decoded with fields from a newer schema
            // re-encodes with those bytes kept.
            protoWriter.writeBytes(roomGiftingPurchaseItemsResponseProto.unknownFields());
        }

        public RoomGiftingPurchaseItemsResponseProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 marks the end of this message's bytes.
                if (nextTag == -1) {
                    break;
                } else if (nextTag != 1) {
                    // Any tag other than 1 is kept as an unknown field rather than dropped.
                    protoReader.readUnknownField(nextTag);
                } else {
                    // Each tag-1 entry decodes one element and appends it, so repeated entries
                    // build up in wire order.
                    builder.paidMessageItems.add(PaidMessagePurchaseItemProto.ADAPTER.decode(protoReader));
                }
            }
            // Closes the message and attaches the unknown bytes gathered since beginMessage. It
            // must run after the loop has consumed every tag.
            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
            return builder.build();
        }

        /**
         * Returns a copy in which each item is redacted by its own adapter and the unknown bytes
         * are cleared.
         */
        public RoomGiftingPurchaseItemsResponseProto redact(RoomGiftingPurchaseItemsResponseProto roomGiftingPurchaseItemsResponseProto) {
            Builder newBuilder = roomGiftingPurchaseItemsResponseProto.newBuilder();
            Internal.redactElements(newBuilder.paidMessageItems, PaidMessagePurchaseItemProto.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public RoomGiftingPurchaseItemsResponseProto(List<PaidMessagePurchaseItemProto> list) {
        this(list, ByteString.EMPTY);
    }

    public RoomGiftingPurchaseItemsResponseProto(List<PaidMessagePurchaseItemProto> list, ByteString byteString) {
        super(ADAPTER, byteString);
        // Keeps an immutable copy, so later edits to the caller's list or to a builder list do not
        // reach this message.
        this.paidMessageItems = Internal.immutableCopyOf("paidMessageItems", list);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // Gives the builder its own mutable copy so edits there cannot touch this message.
        builder.paidMessageItems = Internal.copyOf(this.paidMessageItems);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RoomGiftingPurchaseItemsResponseProto)) {
            return false;
        }
        RoomGiftingPurchaseItemsResponseProto roomGiftingPurchaseItemsResponseProto = (RoomGiftingPurchaseItemsResponseProto) obj;
        if (!(unknownFields().equals(roomGiftingPurchaseItemsResponseProto.unknownFields()) && this.paidMessageItems.equals(roomGiftingPurchaseItemsResponseProto.paidMessageItems))) {
            result = false;
        }
        return result;
    }

    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not yet computed. A message
        // whose real hash is 0 is therefore recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // For example, an unknown-field hash of 3 and a list hash of 5 give 3*37+5 = 116.
        i = (unknownFields().hashCode() * 37) + this.paidMessageItems.hashCode();
        this.hashCode = i;
        return i;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // An empty list is left out of the text.
        if (!this.paidMessageItems.isEmpty()) {
            stringBuilder.append(", paidMessageItems=");
            stringBuilder.append(this.paidMessageItems);
        }
        // Overwrites the leading ", " from the first appended field with the class name. With
        // nothing appended, the replace on an empty builder still gives
        // "RoomGiftingPurchaseItemsResponseProto{}".
        StringBuilder replace = stringBuilder.replace(0, 2, "RoomGiftingPurchaseItemsResponseProto{");
        replace.append('}');
        return replace.toString();
    }
}
