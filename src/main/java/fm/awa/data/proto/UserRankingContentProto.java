/*
 * Holds one ranking entry as an immutable protobuf message: an id, a repeated list of
 * UserProfileProto and a loadedAt number, read and written through the Wire runtime. ADAPTER
 * decodes by filling a Builder tag by tag, and encodes in tag order 1, 2, 15 followed by any
 * unknown fields kept from input. newBuilder copies a message into a mutable Builder and build
 * freezes it again, which is the path redact takes to strip the nested users.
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


public final class UserRankingContentProto extends Message<UserRankingContentProto, UserRankingContentProto.Builder> {
  public static final ProtoAdapter<UserRankingContentProto> ADAPTER = new ProtoAdapter_UserRankingContentProto();

  private static final long serialVersionUID = 0L;

  /**
   * Default for id; decode leaves id null rather than this string when tag 1 never appears.
   */
  public static final String DEFAULT_ID = "";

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
   * Tags 3 to 14 are not known here, so decode keeps any it meets as unknown fields instead of
   * dropping them.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long loadedAt;

  public UserRankingContentProto(String id, List<UserProfileProto> users, Long loadedAt) {
    this(id, users, loadedAt, ByteString.EMPTY);
  }

  public UserRankingContentProto(String id, List<UserProfileProto> users, Long loadedAt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    // Immutable copy, so later edits to a Builder's list do not reach this message; the field is a
    // list even with no users, so equals and hashCode use it without a null check.
    this.users = Internal.immutableCopyOf("users", users);
    this.loadedAt = loadedAt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.users = Internal.copyOf(users);
    builder.loadedAt = loadedAt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserRankingContentProto)) return false;
    UserRankingContentProto o = (UserRankingContentProto) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && users.equals(o.users)
        && Internal.equals(loadedAt, o.loadedAt);
  }

  @Override
  public int hashCode() {
    // Cached in Message; 0 means not yet computed, so a message whose hash really is 0 recomputes
    // on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + users.hashCode();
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
    if (loadedAt != null) builder.append(", loadedAt=").append(loadedAt);
    // Each present field starts with ", " and replace swaps those first two characters for the
    // class name: id "a" alone gives ", id=a" and then "UserRankingContentProto{id=a}"; with
    // nothing present the buffer is empty and the result is "UserRankingContentProto{}".
    return builder.replace(0, 2, "UserRankingContentProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserRankingContentProto, Builder> {
    public String id;

    public List<UserProfileProto> users;

    public Long loadedAt;

    public Builder() {
      users = Internal.newMutableList();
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

    public Builder loadedAt(Long loadedAt) {
      this.loadedAt = loadedAt;
      return this;
    }

    @Override
    public UserRankingContentProto build() {
      return new UserRankingContentProto(id, users, loadedAt, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UserRankingContentProto extends ProtoAdapter<UserRankingContentProto> {
    public ProtoAdapter_UserRankingContentProto() {
      super(FieldEncoding.LENGTH_DELIMITED, UserRankingContentProto.class, "type.googleapis.com/proto.UserRankingContentProto");
    }

    @Override
    public int encodedSize(UserRankingContentProto value) {
      // Must equal the bytes encode writes, because this size becomes the length prefix when the
      // message is nested, as in UserRankingProto; a null id or loadedAt adds 0.
      return STRING.encodedSizeWithTag(1, value.id)
          + UserProfileProto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.users)
          + INT64.encodedSizeWithTag(15, value.loadedAt)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserRankingContentProto value) throws IOException {
      STRING.encodeWithTag(writer, 1, value.id);
      UserProfileProto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.users);
      INT64.encodeWithTag(writer, 15, value.loadedAt);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserRankingContentProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag gives -1 at the end of this message; each tag 2 appends one user, while a repeated
      // tag 1 or 15 overwrites, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(STRING.decode(reader)); break;
          case 2: builder.users.add(UserProfileProto.ADAPTER.decode(reader)); break;
          case 15: builder.loadedAt(INT64.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage closes this message and returns the bytes readUnknownField
      // kept, which encode later writes after the known fields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UserRankingContentProto redact(UserRankingContentProto value) {
      Builder builder = value.newBuilder();
      // Works on the builder's own copy of users; id and loadedAt pass through unredacted.
      Internal.redactElements(builder.users, UserProfileProto.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
