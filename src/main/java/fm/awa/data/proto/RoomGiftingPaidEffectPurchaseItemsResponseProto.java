/*
 * Models a response pairing a category id with an ordered list of paid effect purchase items, and
 * converts it to and from the protocol buffer wire format through the Wire library. The message is
 * immutable; its Builder is filled either by the ProtoAdapter while decoding or by callers, and
 * newBuilder() copies a message back into a Builder. Each list item is handled by
 * PaidEffectPurchaseItemProto.ADAPTER, to which this adapter delegates decoding, encoding, sizing
 * and redaction. Unrecognized tags are preserved as unknownFields, compared in equals and
 * hashCode, and written back on encode.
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

public final class RoomGiftingPaidEffectPurchaseItemsResponseProto extends Message<RoomGiftingPaidEffectPurchaseItemsResponseProto, RoomGiftingPaidEffectPurchaseItemsResponseProto.Builder> {
    public static final ProtoAdapter<RoomGiftingPaidEffectPurchaseItemsResponseProto> ADAPTER = new ProtoAdapter_RoomGiftingPaidEffectPurchaseItemsResponseProto();
    public static final String DEFAULT_CATEGORYID = "";
    private static final long serialVersionUID = 0;
    /**
     * Uses tag 2 even though it is declared first; encode writes the item list under tag 1 before
     * this field.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String categoryId;
    /**
     * Repeated tag 1; each occurrence on the wire becomes one element, in wire order.
     */
    @WireField(adapter = "fm.awa.data.proto.PaidEffectPurchaseItemProto#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<PaidEffectPurchaseItemProto> paidEffectItems;

    public RoomGiftingPaidEffectPurchaseItemsResponseProto(List<PaidEffectPurchaseItemProto> list, String categoryId) {
        this(list, categoryId, ByteString.EMPTY);
    }

    public RoomGiftingPaidEffectPurchaseItemsResponseProto(List<PaidEffectPurchaseItemProto> list, String categoryId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The immutable copy detaches the message from the builder's or caller's list, while
        // categoryId is stored as given and may be null.
        this.paidEffectItems = Internal.immutableCopyOf("paidEffectItems", list);
        this.categoryId = categoryId;
    }

    @Override // com.squareup.wire.Message
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RoomGiftingPaidEffectPurchaseItemsResponseProto)) {
            return false;
        }
        RoomGiftingPaidEffectPurchaseItemsResponseProto roomGiftingPaidEffectPurchaseItemsResponseProto = (RoomGiftingPaidEffectPurchaseItemsResponseProto) obj;
        // Equal only when unknown fields, the item lists element by element, and the category ids
        // (null matching null) all match.
        return !unknownFields().equals(roomGiftingPaidEffectPurchaseItemsResponseProto.unknownFields()) || !this.paidEffectItems.equals(roomGiftingPaidEffectPurchaseItemsResponseProto.paidEffectItems) || !Internal.equals(this.categoryId, roomGiftingPaidEffectPurchaseItemsResponseProto.categoryId) ? false : true;
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Cached in the inherited hashCode field with zero meaning not computed; combines unknown
        // fields, item list and categoryId, multiplying by 37 at each step, with a null categoryId
        // counting as 0.
        int result = ((unknownFields().hashCode() * 37) + this.paidEffectItems.hashCode()) * 37;
        String categoryId = this.categoryId;
        result = result + (categoryId != null ? categoryId.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (!this.paidEffectItems.isEmpty()) {
            sb.append(", paidEffectItems=");
            sb.append(this.paidEffectItems);
        }
        if (this.categoryId != null) {
            sb.append(", categoryId=");
            sb.append(Internal.sanitize(this.categoryId));
        }
        // Empty lists and null ids are omitted; with id "c1" and no items the result is
        // "RoomGiftingPaidEffectPurchaseItemsResponseProto{categoryId=c1}", since replace swaps
        // the leading ", " for the type name.
        StringBuilder replace = sb.replace(0, 2, "RoomGiftingPaidEffectPurchaseItemsResponseProto{");
        replace.append('}');
        return replace.toString();
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy, so edits and redaction on the builder leave this message unchanged.
        builder.paidEffectItems = Internal.copyOf(this.paidEffectItems);
        builder.categoryId = this.categoryId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class ProtoAdapter_RoomGiftingPaidEffectPurchaseItemsResponseProto extends ProtoAdapter<RoomGiftingPaidEffectPurchaseItemsResponseProto> {
        public ProtoAdapter_RoomGiftingPaidEffectPurchaseItemsResponseProto() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomGiftingPaidEffectPurchaseItemsResponseProto.class, "type.googleapis.com/proto.RoomGiftingPaidEffectPurchaseItemsResponseProto");
        }

        @Override // com.squareup.wire.ProtoAdapter
        public RoomGiftingPaidEffectPurchaseItemsResponseProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    if (nextTag == 1) {
                        // Each tag 1 decodes one nested item and appends it, keeping wire order
                        // wherever tag 2 appears.
                        builder.paidEffectItems.add(PaidEffectPurchaseItemProto.ADAPTER.decode(protoReader));
                    } else if (nextTag != 2) {
                        // Unrecognized tags are recorded and later attached as unknown fields; a
                        // repeated tag 2 keeps the last value read.
                        protoReader.readUnknownField(nextTag);
                    } else {
                        builder.categoryId(ProtoAdapter.STRING.decode(protoReader));
                    }
                } else {
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, RoomGiftingPaidEffectPurchaseItemsResponseProto roomGiftingPaidEffectPurchaseItemsResponseProto) throws IOException {
            PaidEffectPurchaseItemProto.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, roomGiftingPaidEffectPurchaseItemsResponseProto.paidEffectItems);
            // A null categoryId writes nothing, and the unknown fields follow last so they survive
            // re-encoding.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, roomGiftingPaidEffectPurchaseItemsResponseProto.categoryId);
            protoWriter.writeBytes(roomGiftingPaidEffectPurchaseItemsResponseProto.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(RoomGiftingPaidEffectPurchaseItemsResponseProto roomGiftingPaidEffectPurchaseItemsResponseProto) {
            // Must match the size of encode's output exactly; the terms are added in a different
            // order than they are written, but the sum is the same.
            return ProtoAdapter.STRING.encodedSizeWithTag(2, roomGiftingPaidEffectPurchaseItemsResponseProto.categoryId) + PaidEffectPurchaseItemProto.ADAPTER.asRepeated().encodedSizeWithTag(1, roomGiftingPaidEffectPurchaseItemsResponseProto.paidEffectItems) + roomGiftingPaidEffectPurchaseItemsResponseProto.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public RoomGiftingPaidEffectPurchaseItemsResponseProto redact(RoomGiftingPaidEffectPurchaseItemsResponseProto roomGiftingPaidEffectPurchaseItemsResponseProto) {
            Builder newBuilder = roomGiftingPaidEffectPurchaseItemsResponseProto.newBuilder();
            // Delegates redaction of every item to its own adapter within the builder's copied
            // list, then drops this message's unknown fields; categoryId is left intact.
            Internal.redactElements(newBuilder.paidEffectItems, PaidEffectPurchaseItemProto.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<RoomGiftingPaidEffectPurchaseItemsResponseProto, Builder> {
        public String categoryId;
        public List<PaidEffectPurchaseItemProto> paidEffectItems;

        public Builder() {
            List<PaidEffectPurchaseItemProto> newMutableList;
            newMutableList = Internal.newMutableList();
            // Begins empty and mutable so decode can append items directly.
            this.paidEffectItems = newMutableList;
        }

        public Builder categoryId(String categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public Builder paidEffectItems(List<PaidEffectPurchaseItemProto> list) {
            // Null elements are rejected, and the list is stored by reference until build() copies
            // it.
            Internal.checkElementsNotNull(list);
            this.paidEffectItems = list;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public RoomGiftingPaidEffectPurchaseItemsResponseProto build() {
            // The constructor takes the list first and categoryId second, the reverse of the field
            // declaration order.
            return new RoomGiftingPaidEffectPurchaseItemsResponseProto(this.paidEffectItems, this.categoryId, buildUnknownFields());
        }
    }
}
