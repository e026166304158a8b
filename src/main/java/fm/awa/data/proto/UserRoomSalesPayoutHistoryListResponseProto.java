/*
 * Wraps a repeated list of payout history messages under tag 1 in an immutable Wire protobuf
 * message. Decoding appends each tag-1 record to a Builder list in wire order, and build hands
 * that list to the constructor. Encoding writes every element as its own tag-1 record through the
 * element type's adapter. Equality, hashing and redaction go through the list element by element,
 * and the hash is cached in the inherited hashCode field.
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

import util.ToStringHelper;

import java.io.IOException;
import java.util.List;

public final class UserRoomSalesPayoutHistoryListResponseProto extends Message<UserRoomSalesPayoutHistoryListResponseProto, UserRoomSalesPayoutHistoryListResponseProto.Builder> {
    public static final ProtoAdapter<UserRoomSalesPayoutHistoryListResponseProto> ADAPTER = new ProtoAdapter_UserRoomSalesPayoutHistoryListResponseProto();
    private static final long serialVersionUID = 0;
    /**
     * An empty list writes nothing on the wire, and decoding bytes with no tag-1 records gives an
     * empty list.
     */
    @WireField(
            adapter = "fm.awa.data.proto.UserRoomSalesPayoutHistoryProto#ADAPTER",
            tag = 1,
            label = WireField.Label.REPEATED
    )
    public final List<UserRoomSalesPayoutHistoryProto> histories;

    public UserRoomSalesPayoutHistoryListResponseProto(List<UserRoomSalesPayoutHistoryProto> histories) {
        this(histories, ByteString.EMPTY);
    }

    public UserRoomSalesPayoutHistoryListResponseProto(List<UserRoomSalesPayoutHistoryProto> histories, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // hashCode, equals and toString use this stored list without a null check.
        this.histories = Internal.immutableCopyOf("histories", histories);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.histories = Internal.copyOf(this.histories);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof UserRoomSalesPayoutHistoryListResponseProto)) {
            return false;
        } else {
            UserRoomSalesPayoutHistoryListResponseProto o = (UserRoomSalesPayoutHistoryListResponseProto)other;
            // Lists compare in order, so the same histories in a different order make two messages
            // unequal.
            return this.unknownFields().equals(o.unknownFields()) && this.histories.equals(o.histories);
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.histories.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out of the text entirely.
        if (!this.histories.isEmpty()) {
            builder.append(", histories=").append(this.histories);
        }

        return ToStringHelper.buildString(builder, 0, 2, "UserRoomSalesPayoutHistoryListResponseProto{", '}');
    }

    public static final class ProtoAdapter_UserRoomSalesPayoutHistoryListResponseProto extends ProtoAdapter<UserRoomSalesPayoutHistoryListResponseProto> {
        public ProtoAdapter_UserRoomSalesPayoutHistoryListResponseProto() {
            super(FieldEncoding.LENGTH_DELIMITED, UserRoomSalesPayoutHistoryListResponseProto.class, "type.googleapis.com/proto.UserRoomSalesPayoutHistoryListResponseProto");
        }

        @Override
        public int encodedSize(UserRoomSalesPayoutHistoryListResponseProto value) {
            // Each element is a separate length-delimited record under tag 1, so the size is the
            // sum over elements of tag byte, length varint and element size, plus the unknown
            // bytes; it must match what encode writes.
            return UserRoomSalesPayoutHistoryProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.histories) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserRoomSalesPayoutHistoryListResponseProto value) throws IOException {
            UserRoomSalesPayoutHistoryProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.histories);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserRoomSalesPayoutHistoryListResponseProto decode(ProtoReader reader) throws IOException {
            UserRoomSalesPayoutHistoryListResponseProto.Builder builder = new UserRoomSalesPayoutHistoryListResponseProto.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }

                if (tag == 1) {
                    // Each tag-1 record decodes one element and appends it, so the list keeps wire
                    // order; the records need not be adjacent, because other tags between them go
                    // to readUnknownField.
                    builder.histories.add(UserRoomSalesPayoutHistoryProto.ADAPTER.decode(reader));
                } else {
                    reader.readUnknownField(tag);
                }
            }
        }

        @Override
        public UserRoomSalesPayoutHistoryListResponseProto redact(UserRoomSalesPayoutHistoryListResponseProto value) {
            UserRoomSalesPayoutHistoryListResponseProto.Builder builder = value.newBuilder();
            // Besides dropping unknown bytes, redaction here also replaces each history in the
            // builder list with its own redacted form.
            Internal.redactElements(builder.histories, UserRoomSalesPayoutHistoryProto.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<UserRoomSalesPayoutHistoryListResponseProto, Builder> {
        /**
         * Starts as an empty mutable list so that decode can append to it without calling a setter
         * first.
         */
        public List<UserRoomSalesPayoutHistoryProto> histories = Internal.newMutableList();

        public Builder() {
        }

        public Builder histories(List<UserRoomSalesPayoutHistoryProto> histories) {
            // A list with null elements is rejected, but the list itself is stored as passed until
            // build hands it to the constructor.
            Internal.checkElementsNotNull(histories);
            this.histories = histories;
            return this;
        }

        @Override
        public UserRoomSalesPayoutHistoryListResponseProto build() {
            return new UserRoomSalesPayoutHistoryListResponseProto(this.histories, this.buildUnknownFields());
        }
    }
}
