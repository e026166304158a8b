/*
 * An immutable Wire protobuf message holding two repeated sub-messages (users and userBlocks) and
 * two optional int64 values (next and loadedAt). The nested adapter decodes wire bytes into a
 * mutable Builder, and build() freezes that Builder into a message. newBuilder() goes the other
 * way, copying the message's lists into mutable ones for editing. Fields with tags the adapter
 * does not recognise are kept as unknown fields and written back out unchanged when the message is
 * encoded.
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

public final class UserProfileListV5Proto extends Message<UserProfileListV5Proto, UserProfileListV5Proto.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<UserProfileListV5Proto> ADAPTER = new ProtoAdapter_UserProfileListV5Proto();

  public static final Long DEFAULT_NEXT = 0L;

  /**
   * Shares the same boxed 0L instance as DEFAULT_NEXT, so both defaults are zero.
   */
  public static final Long DEFAULT_LOADEDAT = DEFAULT_NEXT;

  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.UserProfileProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserProfileProto> users;

  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.UserBlockProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserBlockProto> userBlocks;

  /**
   * Tags 3 through 13 are not declared, so any such field falls to the default branch in decode
   * and survives as an unknown field.
   */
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

  public UserProfileListV5Proto(List<UserProfileProto> users, List<UserBlockProto> userBlocks, Long next, Long loadedAt) {
    this(users, userBlocks, next, loadedAt, ByteString.EMPTY);
  }

  public UserProfileListV5Proto(List<UserProfileProto> users, List<UserBlockProto> userBlocks, Long next, Long loadedAt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both lists are copied into unmodifiable lists, so later changes to the caller's or builder's
    // list cannot alter this message.
    this.users = Internal.immutableCopyOf("users", users);
    this.userBlocks = Internal.immutableCopyOf("userBlocks", userBlocks);
    this.next = next;
    this.loadedAt = loadedAt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.users = Internal.copyOf(this.users);
    builder.userBlocks = Internal.copyOf(this.userBlocks);
    builder.next = next;
    builder.loadedAt = loadedAt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserProfileListV5Proto)) return false;
    UserProfileListV5Proto o = (UserProfileListV5Proto) other;
    return unknownFields().equals(o.unknownFields())
        && users.equals(o.users)
        && userBlocks.equals(o.userBlocks)
        && Internal.equals(next, o.next)
        && Internal.equals(loadedAt, o.loadedAt);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, and 0 means "not yet computed". A
    // message whose combined hash happens to be 0 is therefore recomputed on every call. Each step
    // multiplies by 37 and adds the next part; a null value adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + users.hashCode();
      result = result * 37 + userBlocks.hashCode();
      result = result * 37 + (next != null ? next.hashCode() : 0);
      result = result * 37 + (loadedAt != null ? loadedAt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!users.isEmpty()) builder.append(", users=").append(users);
    if (!userBlocks.isEmpty()) builder.append(", userBlocks=").append(userBlocks);
    if (next != null) builder.append(", next=").append(next);
    if (loadedAt != null) builder.append(", loadedAt=").append(loadedAt);
    // Each present part starts with ", ", so the first two characters are swapped for the class
    // prefix: with only next=5 set, ", next=5" becomes "UserProfileListV5Proto{next=5}". With
    // nothing set, the empty buffer gives "UserProfileListV5Proto{}".
    return builder.replace(0, 2, "UserProfileListV5Proto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserProfileListV5Proto, Builder> {
    public List<UserProfileProto> users;

    public List<UserBlockProto> userBlocks;

    public Long next;

    public Long loadedAt;

    public Builder() {
      // The lists start mutable so that decode can append elements to them directly.
      users = Internal.newMutableList();
      userBlocks = Internal.newMutableList();
    }

    /**
     * Set the {@link #users}.
     */
    public Builder users(List<UserProfileProto> users) {
      // Throws if any element is null. The list is then stored without a copy, so the caller's
      // later edits show up in the builder until build() copies it.
      Internal.checkElementsNotNull(users);
      this.users = users;
      return this;
    }

    /**
     * Set the {@link #userBlocks}.
     */
    public Builder userBlocks(List<UserBlockProto> userBlocks) {
      Internal.checkElementsNotNull(userBlocks);
      this.userBlocks = userBlocks;
      return this;
    }

    /**
     * Set the {@link #next}.
     */
    public Builder next(Long next) {
      this.next = next;
      return this;
    }

    /**
     * Set the {@link #loadedAt}.
     */
    public Builder loadedAt(Long loadedAt) {
      this.loadedAt = loadedAt;
      return this;
    }

    @Override
    public UserProfileListV5Proto build() {
      return new UserProfileListV5Proto(users, userBlocks, next, loadedAt, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UserProfileListV5Proto extends ProtoAdapter<UserProfileListV5Proto> {
    public ProtoAdapter_UserProfileListV5Proto() {
      // LENGTH_DELIMITED means that when this message is nested inside another, it is written as
      // length-prefixed bytes.
      super(FieldEncoding.LENGTH_DELIMITED, UserProfileListV5Proto.class, "type.googleapis.com/proto.UserProfileListV5Proto");
    }

    @Override
    public int encodedSize(UserProfileListV5Proto value) {
      // The total must match exactly what encode writes. Repeated fields count a tag for every
      // element, and a null next or loadedAt adds nothing.
      return UserProfileProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.users)
          + UserBlockProto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.userBlocks)
          + ProtoAdapter.INT64.encodedSizeWithTag(14, value.next)
          + ProtoAdapter.INT64.encodedSizeWithTag(15, value.loadedAt)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserProfileListV5Proto value) throws IOException {
      UserProfileProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.users);
      UserBlockProto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.userBlocks);
      ProtoAdapter.INT64.encodeWithTag(writer, 14, value.next);
      ProtoAdapter.INT64.encodeWithTag(writer, 15, value.loadedAt);
      // Unknown fields go last, so a field with tag 3 comes back after tag 15 when re-encoded.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserProfileListV5Proto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's boundary and must be passed to
      // endMessageAndGetUnknownFields once every tag has been read.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 or 2 appends one element. For tags 14 and 15, a later
          // occurrence overwrites an earlier one.
          case 1: builder.users.add(UserProfileProto.ADAPTER.decode(reader)); break;
          case 2: builder.userBlocks.add(UserBlockProto.ADAPTER.decode(reader)); break;
          case 14: builder.next(ProtoAdapter.INT64.decode(reader)); break;
          case 15: builder.loadedAt(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UserProfileListV5Proto redact(UserProfileListV5Proto value) {
      Builder builder = value.newBuilder();
      // Each sub-message is replaced by its redacted form, and unknown fields are dropped. The
      // next and loadedAt values are kept as they are.
      Internal.redactElements(builder.users, UserProfileProto.ADAPTER);
      Internal.redactElements(builder.userBlocks, UserBlockProto.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
