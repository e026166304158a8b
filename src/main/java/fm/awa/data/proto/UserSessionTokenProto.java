/*
 * Wraps a single string token in an immutable message and converts it to and from protobuf wire
 * bytes through the nested adapter. decode fills a Builder from tag 1 and keeps any other tag as
 * unknownFields. encode writes those back after the token, so a decode-then-encode round trip
 * preserves them.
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


public final class UserSessionTokenProto extends Message<UserSessionTokenProto, UserSessionTokenProto.Builder> {
  public static final ProtoAdapter<UserSessionTokenProto> ADAPTER = new ProtoAdapter_UserSessionTokenProto();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  public UserSessionTokenProto(String token) {
    // No unknown fields here, so encoding writes tag 1 only when token is non-null, and otherwise
    // writes nothing.
    this(token, ByteString.EMPTY);
  }

  public UserSessionTokenProto(String token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.token = token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token = token;
    // Carrying unknownFields over lets an edited copy keep tags this class does not read.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserSessionTokenProto)) return false;
    UserSessionTokenProto o = (UserSessionTokenProto) other;
    // A matching token is not enough: differing unknown bytes make the messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(token, o.token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The cached value 0 means uncomputed, so a hash that really is 0 is recomputed each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (token != null ? token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (token != null) builder.append(", token=").append(Internal.sanitize(token));
    // For example, token "t" gives "UserSessionTokenProto{token=t}". A null token leaves the
    // builder empty, and replace clamps its range, giving "UserSessionTokenProto{}".
    return builder.replace(0, 2, "UserSessionTokenProto{").append('}').toString();
  }

  public static final class ProtoAdapter_UserSessionTokenProto extends ProtoAdapter<UserSessionTokenProto> {
    public ProtoAdapter_UserSessionTokenProto() {
      super(FieldEncoding.LENGTH_DELIMITED, UserSessionTokenProto.class, "type.googleapis.com/proto.UserSessionTokenProto");
    }

    @Override
    public int encodedSize(UserSessionTokenProto value) {
      // A 10-character ASCII token costs 1 tag byte + 1 length byte + 10 = 12. A null token adds
      // 0, leaving only the unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserSessionTokenProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserSessionTokenProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This local is the reader's bound marker, not the token field, and it must reach
      // endMessageAndGetUnknownFields.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value read wins.
          case 1: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UserSessionTokenProto redact(UserSessionTokenProto value) {
      // The token is kept as is; only unknownFields is cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UserSessionTokenProto, Builder> {
    public String token;

    public Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    @Override
    public UserSessionTokenProto build() {
      // Nothing is validated, so the message may be built with a null token.
      return new UserSessionTokenProto(token, super.buildUnknownFields());
    }
  }
}
