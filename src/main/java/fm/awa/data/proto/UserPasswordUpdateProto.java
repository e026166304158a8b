/*
 * Carries a password change as an immutable Wire protobuf message: the account e-mail under tag 1,
 * the current password under tag 2 and the new one under tag 3. Callers fill a Builder and call
 * build(), or use a constructor directly. The private adapter sizes and writes the three strings
 * in tag order and then the unknown bytes, and its decode rebuilds a message through a Builder.
 * Unknown fields from decoding stay with the message through newBuilder, equals, hashCode and
 * encoding.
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

import okio.ByteString;

/**
 * A password change: the account e-mail, the current and the new password.
 */
public final class UserPasswordUpdateProto extends Message<UserPasswordUpdateProto, UserPasswordUpdateProto.Builder> {
  /**
   * This single adapter instance is handed to Message by every constructor call below.
   */
  public static final ProtoAdapter<UserPasswordUpdateProto> ADAPTER = new ProtoAdapter_UserPasswordUpdateProto();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String currentPassword;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String newPassword;

  public UserPasswordUpdateProto(String id, String currentPassword, String newPassword) {
    // A message made this way carries no unknown fields; decode keeps the ones it read by going
    // through the Builder instead.
    this(id, currentPassword, newPassword, ByteString.EMPTY);
  }

  public UserPasswordUpdateProto(String id, String currentPassword, String newPassword, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.currentPassword = currentPassword;
    this.newPassword = newPassword;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.currentPassword = currentPassword;
    builder.newPassword = newPassword;
    // Copying the unknown fields means a rebuilt message re-encodes them as well.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserPasswordUpdateProto)) return false;
    UserPasswordUpdateProto o = (UserPasswordUpdateProto) other;
    // Equality needs the unknown fields and all three strings to match, with null equal only to
    // null; currentPassword and newPassword are compared in their own positions, so swapping them
    // makes the messages differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(currentPassword, o.currentPassword)
        && Internal.equals(newPassword, o.newPassword);
  }

  @Override
  public int hashCode() {
    // The cached value sits in the inherited hashCode field, and 0 means it is not yet computed.
    // With unknown-fields hash h and string hashes a, b and c, the result is ((h*37+a)*37+b)*37+c,
    // with int overflow wrapping.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (currentPassword != null ? currentPassword.hashCode() : 0);
      result = result * 37 + (newPassword != null ? newPassword.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (currentPassword != null) builder.append(", currentPassword=").append(Internal.sanitize(currentPassword));
    if (newPassword != null) builder.append(", newPassword=").append(Internal.sanitize(newPassword));
    // Only non-null fields appear: with id "a" and newPassword "n" set, the result is
    // UserPasswordUpdateProto{id=a, newPassword=n}.
    return builder.replace(0, 2, "UserPasswordUpdateProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserPasswordUpdateProto, Builder> {
    public String id;

    public String currentPassword;

    public String newPassword;

    public Builder() {

    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder currentPassword(String currentPassword) {
      this.currentPassword = currentPassword;
      return this;
    }

    public Builder newPassword(String newPassword) {
      this.newPassword = newPassword;
      return this;
    }

    @Override
    public UserPasswordUpdateProto build() {
      // build() does not check whether any field is missing; null strings pass straight into the
      // message.
      return new UserPasswordUpdateProto(id, currentPassword, newPassword, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserPasswordUpdateProto extends ProtoAdapter<UserPasswordUpdateProto> {
    ProtoAdapter_UserPasswordUpdateProto() {
      super(FieldEncoding.LENGTH_DELIMITED, UserPasswordUpdateProto.class, "type.googleapis.com/proto.UserPasswordUpdateProto");
    }

    @Override
    public int encodedSize(UserPasswordUpdateProto value) {
      // Sizes are UTF-8 byte counts plus one key byte and the length varint per present field. For
      // id "a", currentPassword "old" and newPassword "new1", the total is 3+5+6 = 14 bytes before
      // the unknown fields.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.currentPassword)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.newPassword)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserPasswordUpdateProto value) throws IOException {
      // The fields go out in ascending tag order, 1 to 3, and the unknown fields are appended
      // after them, unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currentPassword);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.newPassword);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserPasswordUpdateProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields are read until nextTag returns -1. Each known tag calls its setter, so a repeated
      // tag ends up with the last value seen.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.currentPassword(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.newPassword(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognized tag is consumed and kept by the reader, which stops decoding from
            // failing on fields this schema does not define.
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage closes this message and brings back the kept unknown fields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UserPasswordUpdateProto redact(UserPasswordUpdateProto value) {
      Builder builder = value.newBuilder();

      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
