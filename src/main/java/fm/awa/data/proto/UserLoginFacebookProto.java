/*
 * Models an immutable protobuf message with two strings, id and access_token, and an int64
 * expiration_date, and encodes and decodes it with the Wire runtime. Decoding goes through
 * ADAPTER, which sets fields on a Builder by tag and then calls build; newBuilder reverses that so
 * a message can be edited. Unknown tags are preserved as raw bytes, re-encoded after the three
 * known fields, and included in equals and hashCode. Every field is nullable, and a null field
 * produces no bytes.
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


public final class UserLoginFacebookProto extends Message<UserLoginFacebookProto, UserLoginFacebookProto.Builder> {
  public static final ProtoAdapter<UserLoginFacebookProto> ADAPTER = new ProtoAdapter_UserLoginFacebookProto();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_ACCESS_TOKEN = "";

  public static final Long DEFAULT_EXPIRATION_DATE = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String access_token;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long expiration_date;

  /**
   * The unknown fields start empty, so encoding writes only tags 1 to 3.
   */
  public UserLoginFacebookProto(String id, String access_token, Long expiration_date) {
    this(id, access_token, expiration_date, ByteString.EMPTY);
  }

  public UserLoginFacebookProto(String id, String access_token, Long expiration_date,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.access_token = access_token;
    this.expiration_date = expiration_date;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.access_token = access_token;
    builder.expiration_date = expiration_date;
    // Keeps unknown bytes, so a copy built from here still carries them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserLoginFacebookProto)) return false;
    UserLoginFacebookProto o = (UserLoginFacebookProto) other;
    // Besides the three fields, equality needs identical unknown bytes; a null expiration_date
    // equals only another null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(access_token, o.access_token)
        && Internal.equals(expiration_date, o.expiration_date);
  }

  @Override
  public int hashCode() {
    // Reuses the cached hash unless it is 0. With unknown-field hash h, id and access_token null
    // and expiration_date 5, the result is h*37*37*37 + 5, since a Long of 5 hashes to 5.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (access_token != null ? access_token.hashCode() : 0);
      result = result * 37 + (expiration_date != null ? expiration_date.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    // Strings pass through Internal.sanitize, while expiration_date is appended as a plain number.
    if (access_token != null) builder.append(", access_token=").append(Internal.sanitize(access_token));
    if (expiration_date != null) builder.append(", expiration_date=").append(expiration_date);
    // Removes the ", " before the first listed field; with all fields null the result is
    // UserLoginFacebookProto{}.
    return builder.replace(0, 2, "UserLoginFacebookProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserLoginFacebookProto, Builder> {
    public String id;

    public String access_token;

    public Long expiration_date;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder access_token(String access_token) {
      this.access_token = access_token;
      return this;
    }

    public Builder expiration_date(Long expiration_date) {
      this.expiration_date = expiration_date;
      return this;
    }

    @Override
    public UserLoginFacebookProto build() {
      return new UserLoginFacebookProto(id, access_token, expiration_date, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UserLoginFacebookProto extends ProtoAdapter<UserLoginFacebookProto> {
    public ProtoAdapter_UserLoginFacebookProto() {
      super(FieldEncoding.LENGTH_DELIMITED, UserLoginFacebookProto.class, "type.googleapis.com/proto.UserLoginFacebookProto");
    }

    @Override
    public int encodedSize(UserLoginFacebookProto value) {
      // Must match encode exactly. With only expiration_date = 300 set, the size is 3 bytes: one
      // tag byte plus a two-byte varint, since 300 is above 127 and below 16384. A negative value
      // takes 11 bytes because int64 uses a plain varint.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.access_token)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.expiration_date)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserLoginFacebookProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.access_token);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.expiration_date);
      // Unknown bytes come last, after tags 1 to 3, which is the order encodedSize counts them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserLoginFacebookProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Stops when nextTag returns -1. Repeated tags overwrite earlier values, and missing ones
      // stay null; the DEFAULT constants are not applied here.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.access_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.expiration_date(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognised tags are kept by the reader and returned by
            // endMessageAndGetUnknownFields, which must get the token from beginMessage.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UserLoginFacebookProto redact(UserLoginFacebookProto value) {
      // id, access_token and expiration_date are kept as they are; only the unknown fields are
      // cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
