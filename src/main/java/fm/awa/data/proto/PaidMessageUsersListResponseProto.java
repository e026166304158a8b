/*
 * Wraps a repeated list of RoomEventProto.User messages under tag 1 as a Wire message, with an
 * adapter that encodes, decodes and redacts it. Decoding appends one user per tag-1 field to the
 * Builder's mutable list, and build() turns that into an immutable copy owned by the message.
 * newBuilder copies the list back out, so edits never reach an existing message. Unread tags are
 * kept in unknownFields; they count in equals and hashCode and are written back on encode, but
 * redact removes them.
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

import text.StringBuilders;

import java.io.IOException;
import java.util.List;

public final class PaidMessageUsersListResponseProto extends Message<PaidMessageUsersListResponseProto, PaidMessageUsersListResponseProto.Builder> {
    public static final ProtoAdapter<PaidMessageUsersListResponseProto> ADAPTER = new ProtoAdapter_PaidMessageUsersListResponseProto();
    private static final long serialVersionUID = 0;
    @WireField(adapter = "fm.awa.data.proto.RoomEventProto$User#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<RoomEventProto.User> users;

    public PaidMessageUsersListResponseProto(List<RoomEventProto.User> list) {
        this(list, ByteString.EMPTY);
    }

    public PaidMessageUsersListResponseProto(List<RoomEventProto.User> list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A null list throws here, with users named in the error; the stored list is an immutable
        // copy, so the caller's list can change without affecting this message.
        this.users = Internal.immutableCopyOf("users", list);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Mutable copy so builder edits leave this message's list alone.
        builder.users = Internal.copyOf(this.users);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PaidMessageUsersListResponseProto)) {
            return false;
        }
        PaidMessageUsersListResponseProto paidMessageUsersListResponseProto = (PaidMessageUsersListResponseProto) obj;
        // The list comparison is order-sensitive, and differing unknown bytes alone make two
        // messages unequal.
        return unknownFields().equals(paidMessageUsersListResponseProto.unknownFields()) && this.users.equals(paidMessageUsersListResponseProto.users);
    }

    @Override
    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Example: an unknown-bytes hash U and a list hash L give U*37 + L, which wraps on int
        // overflow; a result of 0 is recomputed on each call because 0 means not cached.
        int hashCode = (unknownFields().hashCode() * 37) + this.users.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // An empty list is left out of the text entirely.
        if (!this.users.isEmpty()) {
            sb.append(", users=");
            sb.append(this.users);
        }
        return StringBuilders.wrap(sb, 0, 2, "PaidMessageUsersListResponseProto{", '}');
    }

    public static final class Builder extends Message.Builder<PaidMessageUsersListResponseProto, Builder> {
        /**
         * Mutable from the start so decode can add users directly.
         */
        public List<RoomEventProto.User> users = Internal.newMutableList();

        public Builder users(List<RoomEventProto.User> list) {
            // Rejects null elements but keeps the caller's list by reference until build() copies
            // it.
            Internal.checkElementsNotNull(list);
            this.users = list;
            return this;
        }

        @Override
        public PaidMessageUsersListResponseProto build() {
            // Every build() produces its own immutable copy, so the builder stays usable
            // afterwards.
            return new PaidMessageUsersListResponseProto(this.users, buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_PaidMessageUsersListResponseProto extends ProtoAdapter<PaidMessageUsersListResponseProto> {
        public ProtoAdapter_PaidMessageUsersListResponseProto() {
            super(FieldEncoding.LENGTH_DELIMITED, PaidMessageUsersListResponseProto.class, "type.googleapis.com/proto.PaidMessageUsersListResponseProto");
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(PaidMessageUsersListResponseProto paidMessageUsersListResponseProto) {
            // An empty list adds nothing to the size, just as encode writes nothing for it.
            return RoomEventProto.User.ADAPTER.asRepeated().encodedSizeWithTag(1, paidMessageUsersListResponseProto.users) + paidMessageUsersListResponseProto.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, PaidMessageUsersListResponseProto paidMessageUsersListResponseProto) throws IOException {
            RoomEventProto.User.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, paidMessageUsersListResponseProto.users);
            protoWriter.writeBytes(paidMessageUsersListResponseProto.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public PaidMessageUsersListResponseProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // Reaching -1 ends the message; the skipped fields are collected before build().
                if (nextTag == -1) {
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                } else if (nextTag != 1) {
                    // Other tags are skipped but kept as unknown fields.
                    protoReader.readUnknownField(nextTag);
                } else {
                    // One user per tag-1 field, in wire order; with no such fields the list stays
                    // empty, never null.
                    builder.users.add(RoomEventProto.User.ADAPTER.decode(protoReader));
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public PaidMessageUsersListResponseProto redact(PaidMessageUsersListResponseProto paidMessageUsersListResponseProto) {
            Builder newBuilder = paidMessageUsersListResponseProto.newBuilder();
            // Each user is redacted in place within the builder's copy, so the original message
            // keeps its own list unchanged.
            Internal.redactElements(newBuilder.users, RoomEventProto.User.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
