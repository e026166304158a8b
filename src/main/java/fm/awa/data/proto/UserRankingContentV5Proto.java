/*
 * Holds one ranking entry like UserRankingContentProto but adds a repeated list of UserBlockProto
 * under tag 3, read and written through the Wire runtime. ADAPTER decodes by filling a Builder tag
 * by tag and encodes in order 1, 2, 3, 15 followed by retained unknown fields. Because tags 1, 2
 * and 15 match the older message, bytes from either decode as the other: the older class keeps tag
 * 3 as unknown bytes, and this class sees empty userBlocks when tag 3 is absent.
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


public final class UserRankingContentV5Proto extends Message<UserRankingContentV5Proto, UserRankingContentV5Proto.Builder> {
  public static final ProtoAdapter<UserRankingContentV5Proto> ADAPTER = new ProtoAdapter_UserRankingContentV5Proto();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  /**
   * Default for loadedAt; decode leaves the field null when tag 15 is missing.
   */
  public static final Long DEFAULT_LOADEDAT = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.UserProfileProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserProfileProto> users;

  /**
   * Tag 3 is the only field not shared with UserRankingContentProto; each element is decoded by
   * UserBlockProto.ADAPTER and kept in the order read.
   */
  @WireField(
      tag = 3,
      adapter = "fm.awa.data.proto.UserBlockProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserBlockProto> userBlocks;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long loadedAt;

  public UserRankingContentV5Proto(String id, List<UserProfileProto> users,
      List<UserBlockProto> userBlocks, Long loadedAt) {
    this(id, users, userBlocks, loadedAt, ByteString.EMPTY);
  }

  public UserRankingContentV5Proto(String id, List<UserProfileProto> users,
      List<UserBlockProto> userBlocks, Long loadedAt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.users = Internal.immutableCopyOf("users", users);
    // Both lists are copied immutably, so each is non-null and fixed after construction; a list
    // missing from the input becomes empty, not null.
    this.userBlocks = Internal.immutableCopyOf("userBlocks", userBlocks);
    this.loadedAt = loadedAt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.users = Internal.copyOf(users);
    // Fresh copies let redact and other builder edits change the lists without touching this
    // message, which can be shared because it is immutable.
    builder.userBlocks = Internal.copyOf(userBlocks);
    builder.loadedAt = loadedAt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserRankingContentV5Proto)) return false;
    UserRankingContentV5Proto o = (UserRankingContentV5Proto) other;
    // Retained unknown fields count toward equality, so messages that differ only in unrecognized
    // tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && users.equals(o.users)
        && userBlocks.equals(o.userBlocks)
        && Internal.equals(loadedAt, o.loadedAt);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // 0 marks the cache as empty; the result folds each field in with multiplier 37 in declaration
    // order.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + users.hashCode();
      result = result * 37 + userBlocks.hashCode();
      result = result * 37 + (loadedAt != null ? loadedAt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (!users.isEmpty()) builder.append(", users=").append(users);
    if (!userBlocks.isEmpty()) builder.append(", userBlocks=").append(userBlocks);
    if (loadedAt != null) builder.append(", loadedAt=").append(loadedAt);
    // Swaps the leading ", " of the first present field for the class name; with only userBlocks
    // set the output starts "UserRankingContentV5Proto{userBlocks=".
    return builder.replace(0, 2, "UserRankingContentV5Proto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserRankingContentV5Proto, Builder> {
    public String id;

    public List<UserProfileProto> users;

    public List<UserBlockProto> userBlocks;

    public Long loadedAt;

    /**
     * Mutable lists here let decode append elements one by one; the users and userBlocks setters
     * replace them with the caller's list after checking it for null elements.
     */
    public Builder() {
      users = Internal.newMutableList();
      userBlocks = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder users(List<UserProfileProto> users) {
      Internal.checkElementsNotNull(users);
      this.users = users;
      return this;
    }

    public Builder userBlocks(List<UserBlockProto> userBlocks) {
      Internal.checkElementsNotNull(userBlocks);
      this.userBlocks = userBlocks;
      return this;
    }

    public Builder loadedAt(Long loadedAt) {
      this.loadedAt = loadedAt;
      return this;
    }

    @Override
    public UserRankingContentV5Proto build() {
      return new UserRankingContentV5Proto(id, users, userBlocks, loadedAt, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UserRankingContentV5Proto extends ProtoAdapter<UserRankingContentV5Proto> {
    public ProtoAdapter_UserRankingContentV5Proto() {
      super(FieldEncoding.LENGTH_DELIMITED, UserRankingContentV5Proto.class, "type.googleapis.com/proto.UserRankingContentV5Proto");
    }

    @Override
    public int encodedSize(UserRankingContentV5Proto value) {
      // Adds each field's tagged size plus the unknown bytes; must stay in step with encode
      // because a nesting writer uses it as the length prefix.
      return STRING.encodedSizeWithTag(1, value.id)
          + UserProfileProto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.users)
          + UserBlockProto.ADAPTER.asRepeated().encodedSizeWithTag(3, value.userBlocks)
          + INT64.encodedSizeWithTag(15, value.loadedAt)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserRankingContentV5Proto value) throws IOException {
      STRING.encodeWithTag(writer, 1, value.id);
      UserProfileProto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.users);
      UserBlockProto.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.userBlocks);
      INT64.encodeWithTag(writer, 15, value.loadedAt);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserRankingContentV5Proto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags 2 and 3 may interleave in the input; each occurrence appends to its own list, while
      // repeats of tag 1 or 15 keep the last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(STRING.decode(reader)); break;
          case 2: builder.users.add(UserProfileProto.ADAPTER.decode(reader)); break;
          case 3: builder.userBlocks.add(UserBlockProto.ADAPTER.decode(reader)); break;
          case 15: builder.loadedAt(INT64.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Closes the message opened by beginMessage and hands any skipped fields to the builder so
      // re-encoding keeps them.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UserRankingContentV5Proto redact(UserRankingContentV5Proto value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.users, UserProfileProto.ADAPTER);
      // Each block is redacted through its own adapter before unknown fields are dropped.
      Internal.redactElements(builder.userBlocks, UserBlockProto.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
