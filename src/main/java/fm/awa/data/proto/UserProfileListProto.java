/*
 * Carries a list of user profiles as an immutable protobuf message: repeated nested
 * UserProfileProto messages plus two 64-bit values under tags 14 and 15. Callers assemble it
 * through the Builder. The adapter encodes, sizes, decodes and redacts it, decoding each profile
 * through UserProfileProto's adapter into the builder's list, which build turns into an immutable
 * copy. Unknown bytes are carried through decode, newBuilder and encode, and only redact removes
 * them.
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


public final class UserProfileListProto extends Message<UserProfileListProto, UserProfileListProto.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<UserProfileListProto> ADAPTER = new ProtoAdapter_UserProfileListProto();

    /**
     * Neither default is applied automatically; an absent next or loadedAt stays null after
     * decoding.
     */
    public static final Long DEFAULT_NEXT = 0L;

    public static final Long DEFAULT_LOADEDAT = 0L;

    /**
     * Each element is a complete nested message written under tag 1, and the list is empty rather
     * than null when no profiles are present.
     */
    @WireField(
            tag = 1,
            adapter = "fm.awa.data.proto.UserProfileProto#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<UserProfileProto> users;

    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long next;

    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long loadedAt;

    public UserProfileListProto(List<UserProfileProto> users, Long next, Long loadedAt) {
        this(users, next, loadedAt, ByteString.EMPTY);
    }

    public UserProfileListProto(List<UserProfileProto> users, Long next, Long loadedAt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copying into an immutable list keeps the message's contents fixed when the builder or
        // caller later changes its own list.
        this.users = Internal.immutableCopyOf("users", users);
        this.next = next;
        this.loadedAt = loadedAt;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // Only the list is copied; the profile objects inside it are shared between this message
        // and the builder.
        builder.users = Internal.copyOf(users);
        builder.next = next;
        builder.loadedAt = loadedAt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserProfileListProto)) return false;
        UserProfileListProto o = (UserProfileListProto) other;
        // Profiles are compared element by element, in order, through their own equals, together
        // with the unknown bytes.
        return unknownFields().equals(o.unknownFields())
                && users.equals(o.users)
                && Internal.equals(next, o.next)
                && Internal.equals(loadedAt, o.loadedAt);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + users.hashCode();
            result = result * 37 + (next != null ? next.hashCode() : 0);
            result = result * 37 + (loadedAt != null ? loadedAt.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Profiles print through their own toString, and the list is left out when empty.
        if (!users.isEmpty()) builder.append(", users=").append(users);
        if (next != null) builder.append(", next=").append(next);
        if (loadedAt != null) builder.append(", loadedAt=").append(loadedAt);
        return builder.replace(0, 2, "UserProfileListProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UserProfileListProto, Builder> {
        public List<UserProfileProto> users;

        public Long next;

        public Long loadedAt;

        public Builder() {
            // Decode appends straight into this list, so it must exist before any profile arrives.
            users = Internal.newMutableList();
        }

        public Builder users(List<UserProfileProto> users) {
            // Throws on a null list or a null element; the list is kept by reference, so changes
            // the caller makes before build still appear in the message.
            Internal.checkElementsNotNull(users);
            this.users = users;
            return this;
        }

        public Builder next(Long next) {
            this.next = next;
            return this;
        }

        public Builder loadedAt(Long loadedAt) {
            this.loadedAt = loadedAt;
            return this;
        }

        @Override
        public UserProfileListProto build() {
            return new UserProfileListProto(users, next, loadedAt, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_UserProfileListProto extends ProtoAdapter<UserProfileListProto> {
        public ProtoAdapter_UserProfileListProto() {
            super(FieldEncoding.LENGTH_DELIMITED, UserProfileListProto.class, "type.googleapis.com/proto.UserProfileListProto");
        }

        @Override
        public int encodedSize(UserProfileListProto value) {
            // Each profile contributes its tag, its length prefix and its body; the tag-14 and
            // tag-15 values add nothing when null.
            return UserProfileProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.users)
                    + ProtoAdapter.INT64.encodedSizeWithTag(14, value.next)
                    + ProtoAdapter.INT64.encodedSizeWithTag(15, value.loadedAt)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserProfileListProto value) throws IOException {
            // Profiles go out first in list order, then tags 14 and 15, then the unknown bytes;
            // encodedSize must count these same bytes.
            UserProfileProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.users);
            ProtoAdapter.INT64.encodeWithTag(writer, 14, value.next);
            ProtoAdapter.INT64.encodeWithTag(writer, 15, value.loadedAt);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserProfileListProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 field decodes one whole profile and appends it, so three tag-1
                    // entries in the input give a list of three in the same order.
                    case 1: builder.users.add(UserProfileProto.ADAPTER.decode(reader)); break;
                    // A repeated tag 14 or 15 overwrites the earlier value, so the last occurrence
                    // wins.
                    case 14: builder.next(ProtoAdapter.INT64.decode(reader)); break;
                    case 15: builder.loadedAt(ProtoAdapter.INT64.decode(reader)); break;
                    default: reader.readUnknownField(tag); break;
                }
            }
            // Closing the message hands back the unknown fields skipped above, so a later encode
            // writes them out again.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public UserProfileListProto redact(UserProfileListProto value) {
            Builder builder = value.newBuilder();
            // Redacts each profile in place within the builder's copied list, leaving the original
            // message's list untouched; the two 64-bit values are kept.
            Internal.redactElements(builder.users, UserProfileProto.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
