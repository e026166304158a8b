/*
 * Immutable protobuf message, built on the Wire runtime, with one optional string field, email
 * under tag 1, plus unrecognized field bytes, encoded and decoded by ADAPTER and assembled by
 * Builder or newBuilder. An email missing from the input or never set stays null rather than
 * taking DEFAULT_EMAIL.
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


public final class UserEmailProto extends Message<UserEmailProto, UserEmailProto.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<UserEmailProto> ADAPTER = new ProtoAdapter_UserEmailProto();

  public static final String DEFAULT_EMAIL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String email;

  public UserEmailProto(String email) {
    this(email, ByteString.EMPTY);
  }

  public UserEmailProto(String email, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.email = email;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.email = email;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserEmailProto)) return false;
    UserEmailProto o = (UserEmailProto) other;
    // Both the email, compared null-aware, and the unknown field bytes must match for two
    // instances to be equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(email, o.email);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null email adds 0 at its position, so the cached result is then u * 37, where u is the
      // unknown-fields hash.
      result = result * 37 + (email != null ? email.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Internal.sanitize escapes the separator and bracket characters this format uses, so an email
    // containing them cannot blur the field boundaries in the output.
    if (email != null) builder.append(", email=").append(Internal.sanitize(email));
    return builder.replace(0, 2, "UserEmailProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserEmailProto, Builder> {
    public String email;

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    @Override
    public UserEmailProto build() {
      return new UserEmailProto(email, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UserEmailProto extends ProtoAdapter<UserEmailProto> {
    public ProtoAdapter_UserEmailProto() {
      super(FieldEncoding.LENGTH_DELIMITED, UserEmailProto.class, "type.googleapis.com/proto.UserEmailProto");
    }

    @Override
    public int encodedSize(UserEmailProto value) {
      // STRING writes the value as UTF-8 after a length prefix: "abc" costs one tag byte, one
      // length byte and three data bytes, 5 in all, while a null email adds nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.email)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserEmailProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserEmailProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The setter overwrites, so if tag 1 appears more than once the last value read wins.
          case 1: builder.email(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UserEmailProto redact(UserEmailProto value) {
      // Redaction leaves email unchanged and only drops the unknown field bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
