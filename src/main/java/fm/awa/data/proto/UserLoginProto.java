/*
 * Carries an e-mail login, the address under tag 1 and the password under tag 2, as an immutable
 * Wire protobuf message that can be built, copied, compared and converted to and from bytes.
 * Values go into the public Builder fields or its chained setters, and build() freezes them
 * together with any unknown fields. The private adapter sizes and writes the two strings in tag
 * order and then the unknown bytes. Its decode reverses this through a fresh Builder. A null field
 * is simply absent on the wire.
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
 * E-mail login: the address and the password.
 */
public final class UserLoginProto extends Message<UserLoginProto, UserLoginProto.Builder> {
  public static final ProtoAdapter<UserLoginProto> ADAPTER = new ProtoAdapter_UserLoginProto();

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
  public final String password;

  public UserLoginProto(String id, String password) {
    // No unknown fields here; only decode, through the builder, supplies them.
    this(id, password, ByteString.EMPTY);
  }

  public UserLoginProto(String id, String password, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.password = password;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.password = password;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserLoginProto)) return false;
    UserLoginProto o = (UserLoginProto) other;
    // Unknown fields are compared first, then each string, with two nulls counted as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(password, o.password);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field once it is non-zero. With unknown-fields
    // hash h and string hashes a and b, the result is (h*37+a)*37+b, and overflow wraps as int
    // arithmetic does; a null field contributes 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (password != null ? password.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (password != null) builder.append(", password=").append(Internal.sanitize(password));
    // With only id "x" set, this gives UserLoginProto{id=x}; with neither field set, it gives
    // UserLoginProto{}.
    return builder.replace(0, 2, "UserLoginProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserLoginProto, Builder> {
    public String id;

    public String password;

    public Builder() {

    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    @Override
    public UserLoginProto build() {
      // No field is checked, so either string may be null and the message is still built.
      return new UserLoginProto(id, password, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserLoginProto extends ProtoAdapter<UserLoginProto> {
    ProtoAdapter_UserLoginProto() {
      super(FieldEncoding.LENGTH_DELIMITED, UserLoginProto.class, "type.googleapis.com/proto.UserLoginProto");
    }

    @Override
    public int encodedSize(UserLoginProto value) {
      // The string size is the UTF-8 byte count, so a non-ASCII character counts more than once.
      // For id "a@b" and password "pw", this gives (1+1+3)+(1+1+2) = 9 bytes, plus the unknown
      // fields.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.password)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserLoginProto value) throws IOException {
      // The fields are written in ascending tag order, and the unknown bytes are written after
      // them, unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.password);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserLoginProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A tag is read until -1 marks the end; tags 1 and 2 set the builder, and a later copy of
      // either replaces an earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.password(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token must be the one that beginMessage returned for this message; the call hands back
      // every skipped field as bytes.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UserLoginProto redact(UserLoginProto value) {
      Builder builder = value.newBuilder();

      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
