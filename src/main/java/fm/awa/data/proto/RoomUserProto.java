/*
 * Describes a user in a room with four string fields, id, userId, roomId and nickname, plus a
 * 64-bit uploadedAt, under tags 1 to 5, as an immutable Wire message. Builder gathers values and
 * build passes them with unknown fields to the six-argument constructor; newBuilder copies every
 * field back for edits. The adapter encodes fields in tag order followed by kept unknown bytes,
 * decodes by dispatching on tag into the Builder, and redacts by dropping unknown fields only.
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


public final class RoomUserProto extends Message<RoomUserProto, RoomUserProto.Builder> {
  public static final ProtoAdapter<RoomUserProto> ADAPTER = new ProtoAdapter_RoomUserProto();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_ROOMID = "";

  public static final String DEFAULT_NICKNAME = "";

  public static final Long DEFAULT_UPLOADEDAT = 0L;

  /**
   * ユーザールームID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String id;

  /**
   * ユーザーID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String userId;

  /**
   * RoomId
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String roomId;

  /**
   * ニックネーム
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String nickname;

  /**
   * uploadedAt is an INT64 varint: small non-negative values take few bytes, while a negative one
   * takes 10 plus the key.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      tag = 5
  )
  public final Long uploadedAt;

  /**
   * Delegates, passing ByteString.EMPTY as the unknown fields.
   */
  public RoomUserProto(String id, String userId, String roomId, String nickname, Long uploadedAt) {
    this(id, userId, roomId, nickname, uploadedAt, ByteString.EMPTY);
  }

  public RoomUserProto(String id, String userId, String roomId, String nickname, Long uploadedAt,
      ByteString unknownFields) {
    // The unknown fields passed up are the bytes of tags this class does not read, kept so encode
    // can write them back unchanged.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.userId = userId;
    this.roomId = roomId;
    this.nickname = nickname;
    this.uploadedAt = uploadedAt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.userId = userId;
    builder.roomId = roomId;
    builder.nickname = nickname;
    builder.uploadedAt = uploadedAt;
    // Unknown fields travel into the builder too, so newBuilder().build() yields a message equal
    // to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomUserProto)) return false;
    RoomUserProto o = (RoomUserProto) other;
    // Unknown fields take part in equality, so two messages with the same five values differ if
    // one was decoded with extra tags the other lacks.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(userId, o.userId)
        && Internal.equals(roomId, o.roomId)
        && Internal.equals(nickname, o.nickname)
        && Internal.equals(uploadedAt, o.uploadedAt);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
      result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
      // Each field is folded in with multiplier 37 in declaration order and null counts as 0, so
      // swapping the values of two string fields generally changes the hash.
      result = result * 37 + (uploadedAt != null ? uploadedAt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (userId != null) builder.append(", userId=").append(Internal.sanitize(userId));
    if (roomId != null) builder.append(", roomId=").append(Internal.sanitize(roomId));
    // String fields go through sanitize before being appended, while uploadedAt, a number, is
    // appended as is.
    if (nickname != null) builder.append(", nickname=").append(Internal.sanitize(nickname));
    if (uploadedAt != null) builder.append(", uploadedAt=").append(uploadedAt);
    return builder.replace(0, 2, "RoomUserProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RoomUserProto, Builder> {
    public String id;

    public String userId;

    public String roomId;

    public String nickname;

    public Long uploadedAt;

    public Builder() {
    }

    /**
     * ユーザールームID
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * ユーザーID
     */
    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    /**
     * RoomId
     */
    public Builder roomId(String roomId) {
      this.roomId = roomId;
      return this;
    }

    /**
     * ニックネーム
     */
    public Builder nickname(String nickname) {
      this.nickname = nickname;
      return this;
    }

    /**
     * Like the other setters, this stores the value with no check, and null leaves the field out
     * when encoded.
     */
    public Builder uploadedAt(Long uploadedAt) {
      this.uploadedAt = uploadedAt;
      return this;
    }

    @Override
    public RoomUserProto build() {
      return new RoomUserProto(id, userId, roomId, nickname, uploadedAt, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RoomUserProto extends ProtoAdapter<RoomUserProto> {
    public ProtoAdapter_RoomUserProto() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomUserProto.class, "type.googleapis.com/proto.RoomUserProto");
    }

    @Override
    public int encodedSize(RoomUserProto value) {
      // Must equal what encode writes; for example userId "u1" alone costs 1 key byte, 1 length
      // byte and 2 data bytes, so 4, and each null field adds nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.userId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.roomId)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.nickname)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.uploadedAt)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomUserProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.roomId);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.nickname);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.uploadedAt);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomUserProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each case calls the setter, so a tag seen twice keeps its last value, and any tag other
      // than 1 to 5 falls to default and is kept as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.roomId(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.uploadedAt(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Collected unknown fields are attached after the loop ends, since the reader only returns
      // them when the message is closed with its token.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RoomUserProto redact(RoomUserProto value) {
      // None of the five fields is treated as redacted, so nickname and the ids pass through
      // unchanged and only unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
