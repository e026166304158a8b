/*
 * An immutable protobuf message that carries a list of UserRoomSalesHistoryProto entries in field
 * tag 1, with a Builder for assembling one and a nested ProtoAdapter for encoding, decoding,
 * sizing and redacting. Decoding fills a fresh Builder's mutable list, and build() freezes it into
 * a new message; newBuilder() goes the other way by copying the frozen list back into a mutable
 * one. Unknown fields read from the wire are kept on the message and written back out after the
 * known field, so they survive a decode and re-encode round trip.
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

import text.TextUtil;

import java.io.IOException;
import java.util.List;

public final class UserRoomSalesHistoryListResponseProto extends Message<UserRoomSalesHistoryListResponseProto, UserRoomSalesHistoryListResponseProto.Builder> {
    /**
     * ADAPTER is declared before any instance can exist, because every constructor passes it to
     * the Message superclass.
     */
    public static final ProtoAdapter<UserRoomSalesHistoryListResponseProto> ADAPTER = new ProtoAdapter_UserRoomSalesHistoryListResponseProto();
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "fm.awa.data.proto.UserRoomSalesHistoryProto#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 1
    )
    public final List<UserRoomSalesHistoryProto> histories;

    public UserRoomSalesHistoryListResponseProto(List<UserRoomSalesHistoryProto> list) {
        // A message made from just a list carries no unknown fields.
        this(list, ByteString.EMPTY);
    }

    public UserRoomSalesHistoryListResponseProto(List<UserRoomSalesHistoryProto> list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The list is copied into an immutable list, so later edits to the caller's list or to a
        // Builder's list do not change this message.
        this.histories = Internal.immutableCopyOf("histories", list);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // This is a mutable copy, so editing the Builder never touches this message's own list.
        builder.histories = Internal.copyOf(this.histories);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserRoomSalesHistoryListResponseProto)) {
            return false;
        }
        UserRoomSalesHistoryListResponseProto userRoomSalesHistoryListResponseProto = (UserRoomSalesHistoryListResponseProto) obj;
        // Unknown fields take part in equality, so two messages with equal histories but different
        // unknown bytes are not equal.
        return unknownFields().equals(userRoomSalesHistoryListResponseProto.unknownFields()) && this.histories.equals(userRoomSalesHistoryListResponseProto.histories);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field is 0 until the hash is computed, so a hash that really is 0
        // is worked out again on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = (unknownFields().hashCode() * 37) + this.histories.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // An empty list is left out of the text entirely.
        if (!this.histories.isEmpty()) {
            sb.append(", histories=");
            sb.append(this.histories);
        }
        // Swaps the leading ", " for the type prefix and closes the brace
        return TextUtil.replaceAndAppend(sb, 0, 2, "UserRoomSalesHistoryListResponseProto{", '}');
    }

    public static final class Builder extends Message.Builder<UserRoomSalesHistoryListResponseProto, Builder> {
        public List<UserRoomSalesHistoryProto> histories = Internal.newMutableList();

        public Builder histories(List<UserRoomSalesHistoryProto> list) {
            // Null elements are rejected here, but the caller's list is stored as is, so changes
            // to it before build() still show up.
            Internal.checkElementsNotNull(list);
            this.histories = list;
            return this;
        }

        @Override
        public UserRoomSalesHistoryListResponseProto build() {
            return new UserRoomSalesHistoryListResponseProto(this.histories, buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_UserRoomSalesHistoryListResponseProto extends ProtoAdapter<UserRoomSalesHistoryListResponseProto> {
        public ProtoAdapter_UserRoomSalesHistoryListResponseProto() {
            // Messages are length-delimited on the wire, and the type URL names this type when it
            // is packed in a google.protobuf.Any.
            super(FieldEncoding.LENGTH_DELIMITED, UserRoomSalesHistoryListResponseProto.class, "type.googleapis.com/proto.UserRoomSalesHistoryListResponseProto");
        }

        @Override
        public UserRoomSalesHistoryListResponseProto redact(UserRoomSalesHistoryListResponseProto userRoomSalesHistoryListResponseProto) {
            Builder newBuilder = userRoomSalesHistoryListResponseProto.newBuilder();
            // Each element is redacted through its own adapter, and unknown fields are dropped so
            // redacted data cannot leak through them.
            Internal.redactElements(newBuilder.histories, UserRoomSalesHistoryProto.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }

        @Override
        public int encodedSize(UserRoomSalesHistoryListResponseProto userRoomSalesHistoryListResponseProto) {
            // This size has to match what encode writes: every element with its tag 1 header, plus
            // the raw unknown bytes.
            return UserRoomSalesHistoryProto.ADAPTER.asRepeated().encodedSizeWithTag(1, userRoomSalesHistoryListResponseProto.histories) + userRoomSalesHistoryListResponseProto.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, UserRoomSalesHistoryListResponseProto userRoomSalesHistoryListResponseProto) throws IOException {
            UserRoomSalesHistoryProto.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, userRoomSalesHistoryListResponseProto.histories);
            // Unknown bytes are written verbatim after the known field.
            protoWriter.writeBytes(userRoomSalesHistoryListResponseProto.unknownFields());
        }

        @Override
        public UserRoomSalesHistoryListResponseProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token returned here must be handed to endMessageAndGetUnknownFields so the
            // reader can close this message.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // A tag of -1 means the message's bytes are used up.
                if (nextTag == -1) {
                    break;
                } else if (nextTag != 1) {
                    // Unrecognised tags are buffered by the reader and attached to the Builder
                    // once the loop ends.
                    protoReader.readUnknownField(nextTag);
                } else {
                    // Each tag 1 occurrence adds one element, so entries accumulate in wire order.
                    builder.histories.add(UserRoomSalesHistoryProto.ADAPTER.decode(protoReader));
                }
            }
            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
            return builder.build();
        }
    }
}
