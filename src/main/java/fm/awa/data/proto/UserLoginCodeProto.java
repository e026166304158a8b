/*
 * Carries one optional string, code, as an immutable protobuf message, with ADAPTER to write it to
 * bytes and read it back through a Builder. Unknown tags survive a decode and re-encode cycle as
 * raw bytes, and they take part in equality and hashing.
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


public final class UserLoginCodeProto extends Message<UserLoginCodeProto, UserLoginCodeProto.Builder> {
  public static final ProtoAdapter<UserLoginCodeProto> ADAPTER = new ProtoAdapter_UserLoginCodeProto();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CODE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String code;

  /**
   * Builds a message with no unknown fields.
   */
  public UserLoginCodeProto(String code) {
    this(code, ByteString.EMPTY);
  }

  public UserLoginCodeProto(String code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.code = code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.code = code;
    // Keeps any unknown bytes, so build on this builder reproduces the same message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserLoginCodeProto)) return false;
    UserLoginCodeProto o = (UserLoginCodeProto) other;
    // Internal.equals handles nulls, so a message with no code equals another with no code when
    // the unknown bytes match too.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(code, o.code);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Only computed when the cached value is 0; the string's hash is folded in after the
      // unknown-field hash, multiplied by 37.
      result = result * 37 + (code != null ? code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only a non-null code is listed, and when there is none replace(0, 2, ...) works on an empty
    // builder and gives UserLoginCodeProto{}.
    if (code != null) builder.append(", code=").append(Internal.sanitize(code));
    return builder.replace(0, 2, "UserLoginCodeProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserLoginCodeProto, Builder> {
    public String code;

    public Builder() {
    }

    public Builder code(String code) {
      this.code = code;
      return this;
    }

    @Override
    public UserLoginCodeProto build() {
      return new UserLoginCodeProto(code, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UserLoginCodeProto extends ProtoAdapter<UserLoginCodeProto> {
    public ProtoAdapter_UserLoginCodeProto() {
      super(FieldEncoding.LENGTH_DELIMITED, UserLoginCodeProto.class, "type.googleapis.com/proto.UserLoginCodeProto");
    }

    @Override
    public int encodedSize(UserLoginCodeProto value) {
      // Agrees with encode: a null code contributes 0, and "" still costs 2 bytes, one tag byte
      // and a zero length byte, because a set value is written even when it is empty.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.code)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserLoginCodeProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserLoginCodeProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the message end; the last value seen for tag 1 is the
      // one kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.code(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The field is read into the reader's unknown buffer rather than thrown away, then
            // attached to the builder after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UserLoginCodeProto redact(UserLoginCodeProto value) {
      // Leaves code as it is and removes only the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
