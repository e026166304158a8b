/*
 * Holds a refresh token, an access token and an expiry value as an immutable message, and converts
 * it to and from protobuf wire bytes. Instances come from the constructors, from Builder.build, or
 * from the nested adapter's decode, which fills a Builder tag by tag. newBuilder copies an
 * instance back into a Builder for edits. encodedSize and encode must agree field for field. Tags
 * this class does not recognize are kept as unknownFields and written back after the known fields,
 * so a decode-then-encode round trip preserves them.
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


public final class UserRefreshAuthDataProto extends Message<UserRefreshAuthDataProto, UserRefreshAuthDataProto.Builder> {
  /**
   * Every constructor hands this adapter to Message, so encoding and equality-independent
   * serialization of any instance go through it.
   */
  public static final ProtoAdapter<UserRefreshAuthDataProto> ADAPTER = new ProtoAdapter_UserRefreshAuthDataProto();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_REFRESHTOKEN = "";

  public static final String DEFAULT_ACCESSTOKEN = "";

  /**
   * Neither build nor decode applies the DEFAULT_ constants, so a field missing from the input
   * stays null.
   */
  public static final Long DEFAULT_EXPIRESAT = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String refreshToken;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String accessToken;

  /**
   * INT64 is varint encoded: 300 takes 2 bytes plus 1 tag byte, while any negative value takes 10
   * bytes plus the tag.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long expiresAt;

  public UserRefreshAuthDataProto(String refreshToken, String accessToken, Long expiresAt) {
    // With ByteString.EMPTY there are no unknown fields, so encoding writes only the declared tags
    // whose values are non-null.
    this(refreshToken, accessToken, expiresAt, ByteString.EMPTY);
  }

  public UserRefreshAuthDataProto(String refreshToken, String accessToken, Long expiresAt,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.refreshToken = refreshToken;
    this.accessToken = accessToken;
    this.expiresAt = expiresAt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.refreshToken = refreshToken;
    builder.accessToken = accessToken;
    builder.expiresAt = expiresAt;
    // Copying unknownFields keeps unrecognized tags alive through a decode, edit and encode cycle.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserRefreshAuthDataProto)) return false;
    UserRefreshAuthDataProto o = (UserRefreshAuthDataProto) other;
    // Unknown bytes take part in equality, so two messages with identical tokens but different
    // extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(refreshToken, o.refreshToken)
        && Internal.equals(accessToken, o.accessToken)
        && Internal.equals(expiresAt, o.expiresAt);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode slot caches the result, and 0 means not yet computed. A true result
    // of 0 is simply recomputed on each call, which stays correct because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (refreshToken != null ? refreshToken.hashCode() : 0);
      result = result * 37 + (accessToken != null ? accessToken.hashCode() : 0);
      result = result * 37 + (expiresAt != null ? expiresAt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Internal.sanitize escapes characters such as commas and braces, so string content cannot
    // break the printed layout.
    if (refreshToken != null) builder.append(", refreshToken=").append(Internal.sanitize(refreshToken));
    if (accessToken != null) builder.append(", accessToken=").append(Internal.sanitize(accessToken));
    if (expiresAt != null) builder.append(", expiresAt=").append(expiresAt);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the
    // class name. For example, only expiresAt=5 gives "UserRefreshAuthDataProto{expiresAt=5}".
    // With every field null the builder is empty, replace clamps its end to 0, and the result is
    // "UserRefreshAuthDataProto{}".
    return builder.replace(0, 2, "UserRefreshAuthDataProto{").append('}').toString();
  }

  public static final class ProtoAdapter_UserRefreshAuthDataProto extends ProtoAdapter<UserRefreshAuthDataProto> {
    public ProtoAdapter_UserRefreshAuthDataProto() {
      // LENGTH_DELIMITED makes an enclosing message write this one as a length prefix followed by
      // its bytes. The string is its type URL for google.protobuf.Any.
      super(FieldEncoding.LENGTH_DELIMITED, UserRefreshAuthDataProto.class, "type.googleapis.com/proto.UserRefreshAuthDataProto");
    }

    @Override
    public int encodedSize(UserRefreshAuthDataProto value) {
      // A null field adds 0. For example, refreshToken "abc" alone costs 1 tag byte + 1 length
      // byte + 3 = 5.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.refreshToken)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.accessToken)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.expiresAt)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserRefreshAuthDataProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.refreshToken);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.accessToken);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.expiresAt);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserRefreshAuthDataProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The returned value marks this message's bounds and must be handed back to
      // endMessageAndGetUnknownFields.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag is decoded again, and the
      // later value overwrites the earlier one through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.refreshToken(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.accessToken(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.expiresAt(ProtoAdapter.INT64.decode(reader)); break;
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
    public UserRefreshAuthDataProto redact(UserRefreshAuthDataProto value) {
      // All three declared fields are kept unchanged; only unknownFields is dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UserRefreshAuthDataProto, Builder> {
    public String refreshToken;

    public String accessToken;

    public Long expiresAt;

    public Builder() {
    }

    public Builder refreshToken(String refreshToken) {
      this.refreshToken = refreshToken;
      return this;
    }

    public Builder accessToken(String accessToken) {
      this.accessToken = accessToken;
      return this;
    }

    public Builder expiresAt(Long expiresAt) {
      this.expiresAt = expiresAt;
      return this;
    }

    @Override
    public UserRefreshAuthDataProto build() {
      // buildUnknownFields returns the bytes gathered by addUnknownFields. No field is checked, so
      // any of them may be null.
      return new UserRefreshAuthDataProto(refreshToken, accessToken, expiresAt, super.buildUnknownFields());
    }
  }
}
