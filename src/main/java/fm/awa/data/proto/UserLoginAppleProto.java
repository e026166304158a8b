/*
 * Wraps a single optional string, authorizationCode, as an immutable protobuf message that Wire
 * can encode and decode. ADAPTER turns bytes into a Builder and then into a message, while
 * newBuilder copies a message back into a Builder. Unrecognised tags are kept as unknownFields
 * bytes, which are re-encoded after field 1 and count in equals and hashCode.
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


public final class UserLoginAppleProto extends Message<UserLoginAppleProto, UserLoginAppleProto.Builder> {
  public static final ProtoAdapter<UserLoginAppleProto> ADAPTER = new ProtoAdapter_UserLoginAppleProto();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_AUTHORIZATIONCODE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String authorizationCode;

  /**
   * Passes ByteString.EMPTY, so the message has no unknown fields to write back.
   */
  public UserLoginAppleProto(String authorizationCode) {
    this(authorizationCode, ByteString.EMPTY);
  }

  public UserLoginAppleProto(String authorizationCode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.authorizationCode = authorizationCode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.authorizationCode = authorizationCode;
    // Without this, a message rebuilt from its builder would lose unknown fields read during
    // decode.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserLoginAppleProto)) return false;
    UserLoginAppleProto o = (UserLoginAppleProto) other;
    // Messages are equal only when the unknown bytes also match, and two null codes count as
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(authorizationCode, o.authorizationCode);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A 0 in the cached field means the hash has not been computed yet. A null authorizationCode
    // adds 0, so the result is then just the unknown-field hash times 37.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (authorizationCode != null ? authorizationCode.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (authorizationCode != null) builder.append(", authorizationCode=").append(Internal.sanitize(authorizationCode));
    // Removes the leading ", " written above; a null code leaves the builder empty, and the output
    // is UserLoginAppleProto{}.
    return builder.replace(0, 2, "UserLoginAppleProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserLoginAppleProto, Builder> {
    public String authorizationCode;

    public Builder() {
    }

    public Builder authorizationCode(String authorizationCode) {
      this.authorizationCode = authorizationCode;
      return this;
    }

    @Override
    public UserLoginAppleProto build() {
      return new UserLoginAppleProto(authorizationCode, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UserLoginAppleProto extends ProtoAdapter<UserLoginAppleProto> {
    public ProtoAdapter_UserLoginAppleProto() {
      // The type URL identifies this message by name when it is packed inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, UserLoginAppleProto.class, "type.googleapis.com/proto.UserLoginAppleProto");
    }

    @Override
    public int encodedSize(UserLoginAppleProto value) {
      // Must equal the bytes encode writes. A 3-character code costs 5 bytes: one tag byte, one
      // length byte and three bytes of UTF-8; a null code costs 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.authorizationCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserLoginAppleProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.authorizationCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserLoginAppleProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1. If tag 1 appears twice, the second value replaces the
      // first.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.authorizationCode(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The skipped field is not lost: endMessageAndGetUnknownFields returns it after the
            // loop, using the token from beginMessage.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UserLoginAppleProto redact(UserLoginAppleProto value) {
      // authorizationCode is copied unchanged, so the redacted copy differs from the input only in
      // having no unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
